/*
 * Holds the name label's appearance and layout values. NameLabelComputer.applySettings reads the
 * text paint, name, padding, icon size, name-icon gap and offset from it; the corner radius and
 * the three fill paints are not read by that class. The getters hand out the live objects, and
 * clone gives a copy that shares none of them.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.namelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

public class NameLabelSettings implements Cloneable {

    // Settings for drawing name label.

    public Padding contentPadding = new Padding();       // Padding between label edges and content inside label.

    public TextPaint textPaint = new TextPaint();

    public FillPaint iconPaint = new FillPaint();       // Icon coloring.

    public FillPaint platePaint = new FillPaint();      // Plate coloring.

    public FillPaint crossPaint = new FillPaint();      // Cross coloring.

    /**
     * Also acts as a minimum content height in NameLabelComputer.getLabelHeight.
     */
    public float iconSize;                              // Size of icon (width and height).
    public String name;                                 // Displayed name of the drawing.
    public float cornerRadius;                          // Corner radius.
    /**
     * computeWidth adds this to the label width whether or not the icon is visible.
     */
    public float nameIconPadding;                       // Distance between name text and icon on the label.

    /**
     * The gap between the base point and the nearest label corner. placeRect adds or subtracts
     * each component depending on the chosen corner.
     */
    public PointCoordinates nameLabelOffset = new PointCoordinates(); // offset of name label

    @Override
    public NameLabelSettings clone() throws CloneNotSupportedException {
        // super.clone copies the numbers and the name reference. Each padding, paint and offset
        // object is then cloned as well, so edits to the copy leave the original untouched.
        NameLabelSettings copy = (NameLabelSettings) super.clone();
        copy.contentPadding = contentPadding.clone();
        copy.textPaint = textPaint.clone();
        copy.iconPaint = iconPaint.clone();
        copy.platePaint = platePaint.clone();
        copy.crossPaint = crossPaint.clone();
        copy.nameLabelOffset = nameLabelOffset.clone();

        return copy;
    }

    public Padding getContentPadding() {
        return contentPadding;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public FillPaint getCrossPaint() {
        return crossPaint;
    }

    public FillPaint getIconPaint() {
        return iconPaint;
    }

    public float getIconSize() {
        return iconSize;
    }

    public String getName() {
        return name;
    }

    public float getNameIconPadding() {
        return nameIconPadding;
    }

    public PointCoordinates getNameLabelOffset() {
        return nameLabelOffset;
    }

    public FillPaint getPlatePaint() {
        return platePaint;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameIconPadding(float nameIconPadding) {
        this.nameIconPadding = nameIconPadding;
    }

}
