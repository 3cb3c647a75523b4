package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The pixel data for the drawing text note.
 */
public class DrawingTextNotePixelData extends DrawingPixelData {

    /**
     * Filled from the computer's lines on each pass; it stays empty in icon-only mode.
     */
    public final List textLines = new ArrayList();
    /**
     * Holds three points when an arrow is shown: the tip first, then the two base corners.
     */
    public final List arrowPoints = new ArrayList(3);
    public RectangleF iconRect;
    public RectangleF plateRect;

    /**
     * Sets the position of the icon rectangle.
     *
     * @param left The left side coordinate.
     * @param top The top side coordinate.
     * @param right The right side coordinate.
     * @param bottom The position of the bottom side.
     */
    public void setIconRect(float left, float top, float right, float bottom) {
        // The rectangle is created lazily and then reused, so a null value means no icon is shown.
        if (iconRect == null) {
            iconRect = new RectangleF();
        }
        iconRect.setValues(left, top, right, bottom);
    }

    /**
     * Sets the position of the plate rectangle.
     *
     * @param left The left side coordinate.
     * @param top The top side coordinate.
     * @param right The right side coordinate.
     * @param bottom The position of the bottom side.
     */
    public void setPlateRect(float left, float top, float right, float bottom) {
        if (plateRect == null) {
            plateRect = new RectangleF();
        }
        plateRect.setValues(left, top, right, bottom);
    }

    /**
     * Sets the position of the icon rectangle.
     *
     * @param iconRect The icon rectangle position.
     */
    public void setIconRect(@Nullable RectangleF iconRect) {
        // Passing null hides the icon. Otherwise the values are copied, so the argument can be
        // reused safely afterwards.
        if (iconRect == null) {
            this.iconRect = null;
        } else {
            setIconRect(iconRect.getLeft(), iconRect.getTop(), iconRect.getRight(), iconRect.getBottom());
        }
    }

    /**
     * Sets the position of the plate rectangle.
     *
     * @param plateRect The plate rectangle position.
     */
    public void setPlateRect(@Nullable RectangleF plateRect) {
        // Passing null removes the plate. Otherwise the values are copied rather than keeping the
        // caller's object.
        if (plateRect == null) {
            this.plateRect = null;
        } else {
            setPlateRect(plateRect.getLeft(), plateRect.getTop(), plateRect.getRight(), plateRect.getBottom());
        }
    }

    /**
     * Returns the arrow points coordinates.
     *
     * @return The arrow points coordinates.
     */
    public List<PointCoordinates> getArrowPoints() {
        return arrowPoints;
    }

    /**
     * Returns the icon rectangle.
     *
     * @return The icon rectangle.
     */
    public RectangleF getIconRect() {
        return iconRect;
    }

    /**
     * Returns the plate rectangle.
     *
     * @return The plate rectangle.
     */
    public RectangleF getPlateRect() {
        return plateRect;
    }

    /**
     * Returns the text lines.
     *
     * @return The text lines.
     */
    public List<TextLine> getTextLines() {
        return textLines;
    }

}
