/*
 * An arrow marker is stored in a DrawingTO: Impl maps the arrow's direction onto the DrawingTO
 * value location, its size onto decimal parameter slot 0, and its single point onto the start
 * point inherited from ColorDrawingModelImpl, which also supplies getColor and setColor.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.ColorDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface ArrowDrawingModel extends IDrawingModel {
    /**
     * Sizes for setSize run from 0 to 4; setSize stores any int in slot 0 without a range check.
     */
    public static final int EXTRA_SMALL = 0;
    public static final int SMALL = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;
    public static final int EXTRA_LARGE = 4;

    PlacementEnum getDirection();
    void setDirection(PlacementEnum direction);

    DrawingPointTO getPoint();
    void setPoint(DrawingPointTO point);

    int getSize();
    void setSize(int size);

    DrawingColorTO getColor();
    void setColor(DrawingColorTO color);

    public class Impl extends ColorDrawingModelImpl implements ArrowDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.ARROW;
        }

        public PlacementEnum getDirection() {
            return drawingTO.getValueLocation();
        }

        /**
         * The arrow has one anchor, so point and start are the same stored value: a point passed
         * to setPoint is what getStart later returns.
         */
        public DrawingPointTO getPoint() {
            return getStart();
        }

        public int getSize() {
            return (int) drawingTO.getDecimalParam(0);
        }

        /**
         * The direction goes through PlacementEnum.checkDirection before it is written, so if that
         * check throws, the stored value location stays as it was.
         */
        public void setDirection(PlacementEnum direction) {
            PlacementEnum.checkDirection(direction);
            drawingTO.setValueLocation(direction);
        }

        public void setPoint(DrawingPointTO point) {
            setStart(point);
        }

        public void setSize(int size) {
            drawingTO.setDecimalParam(0, size);
        }
    }
}
