/*
 * Cycle brackets settings in a DrawingTO are spread over three decimal parameter slots: the period
 * in slot 0, the time in slot 1 and the painting style in slot 2. Each getter reads its slot and
 * the matching setter writes it, while the curve is handled by HorizontalDrawingModelImpl.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface CycleBracketsDrawingModel extends IDrawingModel {
    /**
     * Values for setPaintingStyle, kept in slot 2; STYLE_LINES stores 1, and the setter does not
     * check the range.
     */
    public static final int STYLE_ARCS = 0;
    public static final int STYLE_LINES = 1;

    DrawingCurveTO getCurve();
    void setCurve(DrawingCurveTO curve);

    int getPeriod();
    void setPeriod(int period);

    long getTime();
    void setTime(long time);

    int getPaintingStyle();
    void setPaintingStyle(int paintingStyle);

     public class Impl extends HorizontalDrawingModelImpl implements CycleBracketsDrawingModel {
         public Impl() {
         }

         public Impl(DrawingTO drawingTO) {
             super(drawingTO);
         }

         @Override
         public DrawingTypeEnum getType() {
             return DrawingTypeEnum.CYCLE_BRACKETS;
         }

         public int getPaintingStyle() {
             return (int) drawingTO.getDecimalParam(2);
         }

         /**
          * Period and painting style are cast to int on read, while getTime returns its slot as a
          * long, so a large time value is not narrowed.
          */
         public int getPeriod() {
             return (int) drawingTO.getDecimalParam(0);
         }

         public long getTime() {
             return drawingTO.getDecimalParam(1);
         }

         public void setPaintingStyle(int paintingStyle) {
             drawingTO.setDecimalParam(2, paintingStyle);
         }

         public void setPeriod(int period) {
             drawingTO.setDecimalParam(0, period);
         }

         public void setTime(long time) {
             drawingTO.setDecimalParam(1, time);
         }
     }
}
