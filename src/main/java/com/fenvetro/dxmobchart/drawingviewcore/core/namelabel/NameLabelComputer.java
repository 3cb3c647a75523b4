/*
 * Sizes and positions a drawing's name label so it stays inside the viewport content area and
 * clear of occupied rectangles. applySettings fills the layout fields. compute then derives the
 * label width and height, tries each base point with each corner through placeRect, and finally
 * calls updateLayout to put the text and icon inside the chosen boundaries. The result lives in
 * the one reused label, and pointIndex and placement carry over between calls as the fallback when
 * nothing fits.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.namelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

import java.util.List;

public class NameLabelComputer {
    public final NameLabel label = new NameLabel();

    public float iconSize;
    public String name;
    public float nameIconPadding;
    public Padding contentPadding;
    public PointCoordinates nameLabelOffset;

    public final TextMeasurerFactory textMeasurerFactory;

    public TextMeasurer textMeasurer;

    /**
     * Together with pointIndex, this remembers the last fitting choice, and compute reuses both
     * when no position fits.
     */
    public NameLabelPlacement placement = NameLabelPlacement.BOTTOM_RIGHT;

    public int pointIndex;

    /**
     * Needs the boundaries already placed. The text starts after the left padding and is centered
     * in the height left after vertical padding: a height of 30 with padding 5 top and bottom
     * leaves 20, and a text height of 14 gives an offset of 3, so the text top is the boundary top
     * plus 8.
     */
    public final void updateLayout(boolean iconVisible) {
        RectangleF boundaries = label.getBoundaries();
        float textOffsetX = contentPadding.getLeft();
        float textHeightLeftover = boundaries.getHeight() - contentPadding.getTotalVerticalPadding();
        float textOffsetY = (textHeightLeftover - textMeasurer.measureTextHeight()) / 2;
        label.setValues(
                boundaries.getLeft() + textOffsetX,
                boundaries.getTop() + contentPadding.getTop() + textOffsetY,
                name
        );

        if (iconVisible) {
            // The icon is centered on the same band and pinned against the right padding.
            float iconOffsetY = (textHeightLeftover - iconSize) / 2f;
            float iconLeft = boundaries.getRight() - contentPadding.getRight() - iconSize;
            float iconTop = boundaries.getTop() + contentPadding.getTop() + iconOffsetY;
            label.setIconRect(iconLeft, iconTop, iconLeft + iconSize, iconTop + iconSize);
        } else {
            label.setIconRect(null);
        }
    }

    public NameLabelComputer(NameLabelSettings settings,
                             TextMeasurerFactory textMeasurerFactory) {
        this.textMeasurerFactory = textMeasurerFactory;
        applySettings(settings);
    }

    /**
     * Padding and offset are kept as references to the settings' objects, so edits to those
     * objects show through without another call. The text measurer is rebuilt from the text paint.
     */
    public void applySettings(NameLabelSettings settings) {
        textMeasurer = textMeasurerFactory.createTextMeasurer(settings.getTextPaint());
        name = settings.getName();
        contentPadding = settings.getContentPadding();
        nameIconPadding = settings.getNameIconPadding();
        iconSize = settings.getIconSize();
        nameLabelOffset = settings.getNameLabelOffset();
    }

    /**
     * nameIconPadding is added even when the icon is hidden. Text 60, padding 4 and 4, gap 6 and
     * icon 12 give 86, or 74 without the icon.
     */
    public final float computeWidth(boolean iconVisible) {
        float result = 0;
        if (name != null) {
            result += textMeasurer.measureTextWidth(name);
        }
        result += contentPadding.getTotalHorizontalPadding();
        result += nameIconPadding;
        if (iconVisible) {
            result += iconSize;
        }
        return result;
    }

    /**
     * Puts the label's corner nearest the base point at the offset from it. For TOP_LEFT with base
     * (100, 50), offset (5, 5), width 40 and height 20, the result spans 55 to 95 across and 25 to
     * 45 down. TOP_RIGHT takes the default branch.
     */
    public final void placeRect(RectangleF rect, PointCoordinates baseCoordinates,
                                NameLabelPlacement placementCorner, float width, float height) {
        float left = baseCoordinates.getX();
        float top = baseCoordinates.getY();

        switch (placementCorner) {
            case BOTTOM_RIGHT:
                left += nameLabelOffset.getX();
                top += nameLabelOffset.getY();
                break;
            case BOTTOM_LEFT:
                left -= nameLabelOffset.getX() + width;
                top += nameLabelOffset.getY();
                break;
            case TOP_LEFT:
                left -= nameLabelOffset.getX() + width;
                top -= nameLabelOffset.getY() + height;
                break;
            default:
                left += nameLabelOffset.getX();
                top -= nameLabelOffset.getY() + height;
        }
        rect.setValues(left, top, left + width, top + height);
    }

    /**
     * Uses the larger of text height and icon size, so the content band fits both.
     */
    public final float getLabelHeight() {
        float textHeight = textMeasurer.measureTextHeight();
        textHeight = Math.max(textHeight, iconSize);
        return textHeight + contentPadding.getTotalVerticalPadding();
    }

    /**
     * Computes name label position according to list of occupied rectangles
     */
    public void compute(Viewport viewport,
                        List<PointCoordinates> baseCoordinates,
                        List<RectangleF> occupiedRects,
                        boolean iconVisible) {
        final RectangleF boundaries = label.getBoundaries();
        final float width = computeWidth(iconVisible);
        final float height = getLabelHeight();

        boolean found = false;
        for (int i = 0; i < baseCoordinates.size(); i++) {
            PointCoordinates coordinates = baseCoordinates.get(i);
            // values() gives the corners in declaration order, so earlier points win over later
            // ones, and BOTTOM_RIGHT is tried first at each point.
            for (final NameLabelPlacement c : NameLabelPlacement.values()) {
                placeRect(boundaries, coordinates, c, width, height);
                if (boundaries.isInside(viewport.getContentLeft(), viewport.getContentTop(),
                        viewport.getContentRight(), viewport.getContentBottom()) &&
                        !NameLabelLayoutHelper.rectIntersects(boundaries, occupiedRects)) {
                    pointIndex = i;
                    this.placement = c;
                    found = true;
                    break;
                }
            }
            if (found) {
                break;
            }
        }
        if (!found) {
            // Rectangle with current settings does not fit anywhere
            if (pointIndex >= baseCoordinates.size()) {
                pointIndex = 0;
            }
            placeRect(boundaries, baseCoordinates.get(pointIndex), placement, width, height);
        }

        updateLayout(iconVisible);
    }

    public NameLabel getLabel() {
        return label;
    }
}
