/*
 * Models a text note whose data is spread across the drawing transfer object. The text, font and
 * color live in a separate text-note data object. The arrow flag and text style sit in decimal
 * parameters 0 and 1, the alignment in the value-location field, and the position in the start
 * point. Getters read the text-note data through getTextNoteDrawingData, while setters reach it
 * through changeTextNoteData.
 */
package com.fenvetro.tosmobile.api.drawings.models;

import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingFontTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPointTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.models.base.HorizontalDrawingModelImpl;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;

public interface TextNoteDrawingModel extends IDrawingModel {
    /**
     * Values for the text style kept in decimal parameter 1. The setter stores any int as given,
     * so nothing checks that a value is one of these three.
     */
    int TEXT_STYLE_FULL = 0;
    int TEXT_STYLE_FIRST_LINE = 1;
    int TEXT_STYLE_ICON = 2;

    String getText();

    void setText(String text);

    DrawingFontTO getFont();

    void setFont(DrawingFontTO font);

    DrawingColorTO getColor();

    void setColor(DrawingColorTO color);

    int getTextStyle();

    void setTextStyle(int textStyle);

    PlacementEnum getAlignment();

    void setAlignment(PlacementEnum alignment);

    boolean isShowArrow();

    void setShowArrow(boolean showArrow);

    DrawingPointTO getPosition();

    void setPosition(DrawingPointTO position);

    class Impl extends HorizontalDrawingModelImpl implements TextNoteDrawingModel {
        public Impl() {
            super();
        }

        public Impl(DrawingTO drawingTO) {
            super(drawingTO);
        }

        @Override
        public DrawingTypeEnum getType() {
            return DrawingTypeEnum.TEXT_NOTE;
        }

        @Override
        public String getText() {
            // Reads go through getTextNoteDrawingData, while setText, setFont and setColor use
            // changeTextNoteData to reach the same data.
            return drawingTO.getTextNoteDrawingData().getText();
        }

        @Override
        public DrawingFontTO getFont() {
            return drawingTO.getTextNoteDrawingData().getFont();
        }

        @Override
        public DrawingColorTO getColor() {
            return drawingTO.getTextNoteDrawingData().getColor();
        }

        @Override
        public int getTextStyle() {
            // Slot 1 is the text style and slot 0 the arrow flag, so each getter must keep to the
            // same index as its setter.
            return (int) drawingTO.getDecimalParam(1);
        }

        @Override
        public PlacementEnum getAlignment() {
            // Alignment has no field of its own; it shares the drawing's value-location field.
            return drawingTO.getValueLocation();
        }

        @Override
        public boolean isShowArrow() {
            // Any nonzero stored value counts as showing the arrow, while the setter writes only 1
            // or 0. For example, a stored 2 reads back as true and would be rewritten as 1 on the
            // next set.
            return drawingTO.getDecimalParam(0) != 0;
        }

        @Override
        public DrawingPointTO getPosition() {
            // The note has a single anchor, kept as the drawing's start point. These accessors
            // never touch the end point.
            return getStart();
        }

        @Override
        public void setText(String text) {
            drawingTO.changeTextNoteData().setText(text);
        }

        @Override
        public void setFont(DrawingFontTO font) {
            drawingTO.changeTextNoteData().setFont(font);
        }

        @Override
        public void setColor(DrawingColorTO color) {
            drawingTO.changeTextNoteData().setColor(color);
        }

        @Override
        public void setTextStyle(int textStyle) {
            drawingTO.setDecimalParam(1, textStyle);
        }

        @Override
        public void setAlignment(PlacementEnum alignment) {
            drawingTO.setValueLocation(alignment);
        }

        @Override
        public void setShowArrow(boolean showArrow) {
            // The boolean is stored as 1 or 0, so it can share the numeric decimal-parameter
            // storage with the other settings.
            drawingTO.setDecimalParam(0, showArrow ? 1L : 0L);
        }

        @Override
        public void setPosition(DrawingPointTO position) {
            setStart(position);
        }
    }
}
