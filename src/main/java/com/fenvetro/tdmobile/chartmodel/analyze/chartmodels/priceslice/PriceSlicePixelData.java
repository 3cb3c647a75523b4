/*
 * Mutable holder of the slice's drawable geometry, which the computer rewrites on every pass. The
 * float setters reuse the existing object and create one only when the field is null. The object
 * setters replace the reference, and the computer uses them to null out parts absent from the
 * current layout.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;

public class PriceSlicePixelData extends PixelData {

    /**
     * Circle bounds, wider than tall at rest when the text needs it; the touch detector reads
     * these.
     */
    public RectangleF circleRect;
    public RectangleF nestedCircleRect;
    /**
     * Flag rectangle, null outside dragging.
     */
    public RectangleF flagRect;
    /**
     * Vertical guide line, null when hidden at rest outside the control-index range.
     */
    public SegmentCoordinates line;
    public TextLine textLine;

    /**
     * Set only in the drag layout, where the flag's arrow tip meets the price axis.
     */
    public PointCoordinates arrowVertex;

    public RectangleF getCircleRect() {
        return circleRect;
    }

    public void setArrowVertex(float x, float y) {
        if (arrowVertex == null) {
            arrowVertex = new PointCoordinates();
        }
        arrowVertex.setCoordinates(x, y);
    }

    public void setFlagRect(float left, float top, float right, float bottom) {
        flagRect = updateRect(flagRect, left, top, right, bottom);
    }

    /**
     * After setLine(null), the next call allocates a fresh segment.
     */
    public void setLine(float startX, float startY, float stopX, float stopY) {
        if (line == null) {
            line = new SegmentCoordinates();
        }
        line.setStartPoint(startX, startY);
        line.setEndPoint(stopX, stopY);
    }

    public void setNestedCircleRect(float left, float top, float right, float bottom) {
        nestedCircleRect = updateRect(nestedCircleRect, left, top, right, bottom);
    }

    public void setTextLine(float x, float y, String text) {
        if (textLine == null) {
            textLine = new TextLine();
        }
        textLine.setOrigin(x, y);
        textLine.setText(text);
    }

    public void setCircleRect(float left, float top, float right, float bottom) {
        circleRect = updateRect(circleRect, left, top, right, bottom);
    }

    public void setFlagRect(RectangleF flagRect) {
        this.flagRect = flagRect;
    }

    public void setNestedCircleRect(RectangleF nestedCircleRect) {
        this.nestedCircleRect = nestedCircleRect;
    }

    public void setArrowVertex(PointCoordinates arrowVertex) {
        this.arrowVertex = arrowVertex;
    }

    public void setLine(SegmentCoordinates line) {
        this.line = line;
    }

    public void setTextLine(TextLine textLine) {
        this.textLine = textLine;
    }

    public SegmentCoordinates getLine() {
        return line;
    }

    public RectangleF getNestedCircleRect() {
        return nestedCircleRect;
    }

    public RectangleF getFlagRect() {
        return flagRect;
    }

    public PointCoordinates getArrowVertex() {
        return arrowVertex;
    }

    public TextLine getTextLine() {
        return textLine;
    }

    /**
     * Callers must store the return value, since a null input yields a new rectangle while a
     * non-null one is updated in place.
     */
    public static RectangleF updateRect(RectangleF oldRect, float left, float top, float right, float bottom) {
        if (oldRect == null) {
            oldRect = new RectangleF();
        }
        oldRect.setValues(left, top, right, bottom);
        return oldRect;
    }

}
