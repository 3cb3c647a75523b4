/*
 * Price channel settings are kept in a DrawingTO. Impl stores the channel height as a long in
 * decimal parameter slot 0, and it groups the channel lines under the CHANNEL curve type, so
 * setChannelCurves and visitChannelCurves act on the same group. Impl defines neither the start
 * and end points, the single curve, the label box style and location, nor the ExtendedHorizontal
 * methods. Because Impl is concrete, those all come from HorizontalDrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTypeEnum;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.base.ExtendedHorizontal;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface ChannelDrawingModel extends IDrawingModel, ExtendedHorizontal {
    DrawingCurveTO getCurve();
    void setCurve(DrawingCurveTO curve);

    DrawingPointTO getStart();
    void setStart(DrawingPointTO start);

    DrawingPointTO getEnd();
    void setEnd(DrawingPointTO end);

    long getDecimalHeight();
    void setDecimalHeight(long height);

    ShowStyleEnum getLabelBoxShowStyle();
    void setLabelBoxShowStyle(ShowStyleEnum showStyle);

    PlacementEnum getLabelBoxLocation();
    void setLabelBoxLocation(PlacementEnum location);

    void visitChannelCurves(DrawingCurvesVisitor visitor, Object context);

    void setChannelCurves(ListTO<DrawingCurveTO> curves);

    public class Impl extends HorizontalDrawingModelImpl implements ChannelDrawingModel {
        public Impl() {
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.CHANNEL;
        }

        /**
         * Unlike the int-valued settings of other models, the height is returned without a cast,
         * so the full long stored by setDecimalHeight comes back.
         */
        public long getDecimalHeight() {
            return drawingTO.getDecimalParam(0);
        }

        /**
         * The list goes to setCurves under the CHANNEL key, the same key visitChannelCurves reads,
         * so curves set here are the ones a later visit is given.
         */
        public void setChannelCurves(ListTO<DrawingCurveTO> curves) {
            setCurves(curves, DrawingCurveTypeEnum.CHANNEL);
        }

        public void setDecimalHeight(long height) {
            drawingTO.setDecimalParam(0, height);
        }

        public void visitChannelCurves(DrawingCurvesVisitor visitor, Object context) {
            visitCurves(DrawingCurveTypeEnum.CHANNEL, visitor, context);
        }
    }
}
