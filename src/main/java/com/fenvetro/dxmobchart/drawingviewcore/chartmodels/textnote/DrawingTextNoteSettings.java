/*
 * Holds the look and content options of a text note: the text, its paint for done mode, wrapping
 * flags and width, arrow visibility and geometry with its fill paint, text alignment, background
 * padding and icon options, on top of the background settings it extends. Callers read and write
 * the public fields directly or through the accessors. Getters hand out the live paint and size
 * objects, so changing what they return changes these settings. clone() is the way to get an
 * independent copy for editing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithBackgroundSettings;

/**
 * The paints and the icon size have getters but no setters, so callers change them in place or
 * through the public fields.
 */
public class DrawingTextNoteSettings extends DrawingWithBackgroundSettings {

    public TextPaint doneModeTextPaint = new TextPaint();
    public FillPaint arrowFillPaint = new FillPaint();

    /**
     * Starts as an empty string rather than null, so a new note has text to read before setText is
     * called.
     */
    public String text = "";
    public boolean lineWrapping;
    public boolean wordWrapping;
    public float wrappingWidth;

    public boolean showArrow;
    public float arrowSpacing;
    public float arrowWidth;

    public Direction textAlignment;
    public float backgroundPaddingPx;

    public boolean iconOnly;
    public SizeF iconSize = new SizeF();

    /**
     * Builds on super.clone() and then replaces the three object fields with their own clone()
     * results, so the copy does not share those instances with the original. The primitives are
     * copied by value. text and textAlignment are shared as they are.
     */
    @Override
    public DrawingTextNoteSettings clone() throws CloneNotSupportedException {
        DrawingTextNoteSettings result = (DrawingTextNoteSettings) super.clone();
        result.doneModeTextPaint = doneModeTextPaint.clone();
        result.arrowFillPaint = arrowFillPaint.clone();
        result.iconSize = iconSize.clone();

        return result;
    }

    /**
     * Returns the stored paint itself, not a copy; edits to it show up in these settings and in
     * any code that holds the same instance.
     */
    public FillPaint getArrowFillPaint() {
        return arrowFillPaint;
    }

    public float getArrowSpacing() {
        return arrowSpacing;
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    public float getBackgroundPaddingPx() {
        return backgroundPaddingPx;
    }

    public TextPaint getDoneModeTextPaint() {
        return doneModeTextPaint;
    }

    public SizeF getIconSize() {
        return iconSize;
    }

    public String getText() {
        return text;
    }

    public Direction getTextAlignment() {
        return textAlignment;
    }

    public float getWrappingWidth() {
        return wrappingWidth;
    }

    public boolean isIconOnly() {
        return iconOnly;
    }

    public boolean isLineWrapping() {
        return lineWrapping;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean isWordWrapping() {
        return wordWrapping;
    }

    public void setArrowSpacing(float arrowSpacing) {
        this.arrowSpacing = arrowSpacing;
    }

    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    public void setBackgroundPaddingPx(float backgroundPaddingPx) {
        this.backgroundPaddingPx = backgroundPaddingPx;
    }

    public void setIconOnly(boolean iconOnly) {
        this.iconOnly = iconOnly;
    }

    public void setLineWrapping(boolean lineWrapping) {
        this.lineWrapping = lineWrapping;
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlignment(Direction textAlignment) {
        this.textAlignment = textAlignment;
    }

    public void setWordWrapping(boolean wordWrapping) {
        this.wordWrapping = wordWrapping;
    }

    public void setWrappingWidth(float wrappingWidth) {
        this.wrappingWidth = wrappingWidth;
    }
}
