/*
 * Models an oval by reusing the rectangle model whole. Impl extends RectangleDrawingModelImpl, so
 * its corners map to the start and end points, and only getType changes, to OVAL.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

public interface OvalDrawingModel extends RectangleDrawingModel {
    class Impl extends RectangleDrawingModelImpl implements OvalDrawingModel {
        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.OVAL;
        }
    }
}
