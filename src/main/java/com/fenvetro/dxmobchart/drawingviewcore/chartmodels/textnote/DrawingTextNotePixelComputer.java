/*
 * Turns a text note's point into pixel geometry: wrapped text lines, an optional triangular arrow,
 * an optional icon rectangle and a padded background plate. applySettings copies every setting
 * into fields, picks one Placement by text alignment and drops the cached lines, so it must run
 * before isNeedToCompute or calculateDrawingPixelData. computeTextLines builds the lines once and
 * sets maxLineWidth, which both the visibility check and the placement code read. The Placement
 * subclasses share the computer's fields and scratch objects (pointsPool, iconRect, anchor), so
 * their results hold only until the next call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.SizeF;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A pixel data computer for text notes.
 */
public class DrawingTextNotePixelComputer extends DrawingPixelComputer<DrawingTextNoteDataSource,
    DrawingTextNoteSettings, DrawingTextNotePixelData> {

    /**
     * Scratch list for the three arrow vertices; emptied before each fill and copied into the
     * pixel data.
     */
    public final PointsListPool pointsPool = new PointsListPool();
    /**
     * Reused by isNeedToCompute to hold the note's estimated extent before the viewport
     * intersection test.
     */
    public final RectangleF bounds = new RectangleF();
    /**
     * Written by the placements' computeIconRect; the pixel data copies its values rather than
     * keeping this object.
     */
    public final RectangleF iconRect = new RectangleF();

    /**
     * Chosen in applySettings from the text alignment; null until then.
     */
    public Placement placement;

    public String text;
    /**
     * Wrapped lines built lazily by computeTextLines; null means they must be rebuilt. The same
     * TextLine objects are handed to the pixel data and repositioned on every calculation.
     */
    public List textLines;
    /**
     * Maps a string to its width under the current text paint; replaced on every applySettings so
     * widths from an older paint are not reused.
     */
    public Map widthCache;

    public boolean showArrow;
    public float arrowWidth;
    public float arrowSpacing;

    public TextMeasurer textMeasurer;

    /**
     * Height of one line as measured by the text measurer; lines are stacked at this step.
     */
    public float lineHeight;
    /**
     * Widest wrapped line, valid only after computeTextLines; used for centring, plate width and
     * the visibility bounds.
     */
    public float maxLineWidth;
    public float backgroundPadding;

    public boolean lineWrapping;
    public boolean wordWrapping;
    /**
     * Lines break once the summed word widths reach this value; spaces are not counted.
     */
    public float wrappingWidth;
    public Direction textAlignment;

    public boolean iconOnly;
    public SizeF iconSize;

    /**
     * Constructs a pixel data computer.
     *
     * @param settings The note settings.
     * @param measurerFactory The factory for text measurers.
     */
    public DrawingTextNotePixelComputer(DrawingTextNoteSettings settings, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
    }

    @Override
    public DrawingTextNotePixelData createPixelData() {
        return new DrawingTextNotePixelData();
    }

    @Override
    public boolean isNeedToCompute(DrawingTextNoteDataSource dataSource, Viewport viewport) {
        // While the note is being edited it is always recomputed, even off screen.
        if (getDelegate().isEditing()) {
            return true;
        }
        // A note without a point has nothing to place and is skipped.
        ValueIndexPoint point = dataSource.getSource().getPoint();
        if (point == null) {
            return false;
        }
        float x = viewport.getXByIndex(point.getIndex());
        float y = viewport.getYByValue(point.getValue());
        // Builds the lines if not cached so maxLineWidth and the line count are current.
        computeTextLines();
        float textHeight = textLines.size() * lineHeight;
        // Vertical alignments centre the text horizontally on the point and extend the height by
        // the arrow. Example: x 200, y 100, maxLineWidth 80, two lines of 20, arrow 10 plus
        // spacing 5 gives height 55 and bounds 160,100 to 240,155 for UP; DOWN shifts y to 45,
        // giving 160,45 to 240,100.
        if (textAlignment == Direction.UP || textAlignment == Direction.DOWN) {
            float height = textHeight;
            float width = maxLineWidth;
            if (showArrow) {
                height += arrowWidth + arrowSpacing;
            }
            width /= 2;
            if (textAlignment == Direction.DOWN) {
                y -= height;
            }
            bounds.setValues(x - width, y, x + width, y + height);
        } else {
            float width = maxLineWidth;
            if (showArrow) {
                width += arrowWidth + arrowSpacing;
            }
            // Horizontal alignments centre the first line vertically on the point; the block then
            // extends by the full text height.
            float top = y - lineHeight / 2;
            // For RIGHT the block lies before the point, so the extent starts one full width
            // earlier.
            if (textAlignment == Direction.RIGHT) {
                x -= width;
            }
            bounds.setValues(x, top, x + width, top + textHeight);
        }
        // The note needs computing only if this estimated extent overlaps the chart content area.
        return bounds.intersects(viewport.getContentLeft(), viewport.getContentTop(), viewport.getContentRight(),
            viewport.getContentBottom());
    }

    @Override
    public void addNameLabelRestrictingRects(RectangleFListPool pool, DrawingTextNotePixelData pixelData) {
        // Only the first control point anchors the note; with no point nothing restricts the name
        // label.
        if (!pixelData.getControlPointCoordinates().isEmpty()) {
            NameLabelLayoutHelper.addDirectionRestrictingRects(pool,
                pixelData.getControlPointCoordinates().get(0), textAlignment);
        }
    }

    @Override
    public void applySettings() {
        super.applySettings();
        text = getSettings().getText();
        // Drops cached lines so the new text and wrapping options take effect on the next
        // computeTextLines.
        textLines = null;
        widthCache = new HashMap<>();
        showArrow = getSettings().isShowArrow();
        iconOnly = getSettings().isIconOnly();
        arrowWidth = getSettings().getArrowWidth();
        arrowSpacing = getSettings().getArrowSpacing();
        textAlignment = getSettings().getTextAlignment();
        // The measurer uses the done-mode text paint, so line height and all widths come from that
        // paint.
        textMeasurer = getMeasurerFactory()
            .createTextMeasurer(getSettings().getDoneModeTextPaint());
        lineHeight = textMeasurer.measureTextHeight();
        backgroundPadding = getSettings().getBackgroundPaddingPx();
        lineWrapping = getSettings().isLineWrapping();
        wordWrapping = getSettings().isWordWrapping();
        wrappingWidth = getSettings().getWrappingWidth();
        iconSize = getSettings().getIconSize();
        // LEFT and any other direction fall through to LeftPlacement.
        switch (textAlignment) {
            case UP:
                placement = new UpPlacement();
                break;
            case DOWN:
                placement = new DownPlacement();
                break;
            case RIGHT:
                placement = new RightPlacement();
                break;
            default:
                placement = new LeftPlacement();
                break;
        }
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingTextNotePixelData drawingPixelData) {
        List<PointCoordinates> coordinatesList = drawingPixelData.getControlPointCoordinates();
        // Both lists are cleared first so a missing point or a switch to icon mode leaves no stale
        // geometry.
        drawingPixelData.getTextLines().clear();
        drawingPixelData.getArrowPoints().clear();
        if (!coordinatesList.isEmpty()) {
            PointCoordinates pointCoordinates = coordinatesList.get(0);
            if (showArrow) {
                // The Down, Left and Right placements append without emptying the pool, so it is
                // emptied here.
                pointsPool.reset();
                placement.addArrowPoints(pointCoordinates);
                drawingPixelData.getArrowPoints().addAll(pointsPool.getList());
            }
            if (iconOnly) {
                // Icon mode fills only the icon rectangle; the text list stays empty, so the plate
                // is set to null below.
                placement.computeIconRect(pointCoordinates);
                drawingPixelData.setIconRect(iconRect);
            } else {
                // Lines must exist before placement, since placement reads maxLineWidth and the
                // line count.
                computeTextLines();
                placement.computeTextPlacement(pointCoordinates);
                drawingPixelData.getTextLines().addAll(textLines);
                drawingPixelData.setIconRect(null);
            }
        } else {
            drawingPixelData.setIconRect(null);
        }
        // The plate spans maxLineWidth across and all lines down from the first line's origin,
        // padded on every side.
        if (!drawingPixelData.getTextLines().isEmpty()) {
            TextLine firstLine = drawingPixelData.getTextLines().get(0);
            float left = firstLine.getX();
            if (placement instanceof RightPlacement) {
                left += measureWidth(firstLine.getText()) - maxLineWidth;
            }
            drawingPixelData.setPlateRect(left - backgroundPadding,
                firstLine.getY() - backgroundPadding,
                left + maxLineWidth + backgroundPadding,
                firstLine.getY() + lineHeight * textLines.size() + backgroundPadding);
        } else {
            drawingPixelData.setPlateRect(null);
        }
    }

    /**
     * Sets each line's origin, stepping Y by lineHeight from the given start; when right-aligned
     * each line ends at x instead of starting there.
     */
    public final void placeLines(float x, float y, boolean rightAligned) {
        for (Object o : textLines) {
            TextLine line = (TextLine) o;
            line.setOrigin(x - (rightAligned ? measureWidth(line.getText()) : 0), y);
            y += lineHeight;
        }
    }

    /**
     * Splits the text into lines, cached until applySettings clears textLines, then records the
     * widest line.
     */
    public final void computeTextLines() {
        if (textLines != null) {
            return;
        }
        textLines = new ArrayList<>();
        // Use all variants for text wrapping at the same time.
        if (lineWrapping) {
            // Hard breaks come first and each piece is then word-wrapped if enabled; String.split
            // drops trailing empty pieces, so trailing newlines add no lines.
            for (String line : text.split("\n")) {
                if (wordWrapping) {
                    wrapWords(line);
                } else {
                    textLines.add(new TextLine(line));
                }
            }
        } else if (wordWrapping) {
            // Without line wrapping, newline characters stay inside the string and only spaces
            // break lines.
            wrapWords(text);
        } else {
            textLines.add(new TextLine(text));
        }
        // Calculate max line width.
        maxLineWidth = 0;
        for (Object o : textLines) {
            TextLine line = (TextLine) o;
            float width = measureWidth(line.getText());
            if (width > maxLineWidth) {
                maxLineWidth = width;
            }
        }
    }

    /**
     * Returns the cached width for the string, measuring and storing it on first use.
     */
    public final float measureWidth(String s) {
        Float width = (Float) widthCache.get(s);
        if (width == null) {
            width = textMeasurer.measureTextWidth(s);
            widthCache.put(s, width);
        }
        return width;
    }

    /**
     * Greedy wrap on single spaces: a word joins the current line while the running sum of word
     * widths stays below wrappingWidth, otherwise the line is flushed and the word starts a new
     * one. Example with wrappingWidth 100 and words 40, 50 and 30 wide: 40 + 50 = 90 stays, adding
     * 30 reaches 120, so the lines are the first two words and then the third.
     */
    public final void wrapWords(String line) {
        String[] words = line.split(" ");
        // A line with no space, including an empty one, is kept whole even if wider than
        // wrappingWidth.
        if (words.length <= 1) {
            textLines.add(new TextLine(line));
            return;
        }
        StringBuilder sb = new StringBuilder();
        float width = 0;
        sb.append(words[0]).append(' ');
        width += measureWidth(words[0]);
        for (int i = 1; i < words.length; i++) {
            String word = words[i];
            float wordWidth = measureWidth(word);
            width += wordWidth;
            if (width < wrappingWidth) {
                sb.append(word).append(' ');
            } else {
                textLines.add(new TextLine(
                    sb.toString().substring(0, sb.length() - 1)));
                sb.setLength(0);
                sb.append(word).append(' ');
                width = wordWidth;
            }
        }
        // The loop always leaves the current line's words in the builder, so the final line is
        // flushed here.
        if (sb.length() != 0) {
            textLines.add(new TextLine(
                sb.toString().substring(0, sb.length() - 1)));
        }
    }

    /**
     * Strategy for one text alignment; each subclass positions text, icon and arrow relative to
     * the note's point.
     */
    public abstract class Placement {

        /**
         * Shared result object: each anchorPoint call overwrites and returns it.
         */
        public PointCoordinates anchor = new PointCoordinates();

        public abstract void computeTextPlacement(PointCoordinates pointCoordinates);

        public abstract void computeIconRect(PointCoordinates pointCoordinates);

        public abstract void addArrowPoints(PointCoordinates pointCoordinates);

        /**
         * Distance from the point to the text or icon: arrow length plus spacing when the arrow is
         * shown, else zero so the content starts at the point.
         */
        public float getArrowOffset() {
            return showArrow ? (arrowWidth + arrowSpacing) : 0;
        }

    }

    // Text lines are placed below the anchor point.
    public class UpPlacement extends Placement {

        @Override
        public void computeTextPlacement(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            placeLines(p.getX() - maxLineWidth / 2, p.getY(), false);
        }

        @Override
        public void computeIconRect(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            iconRect.setLeft(p.getX() - iconSize.getWidth() / 2);
            iconRect.setRight(p.getX() + iconSize.getWidth() / 2);
            iconRect.setTop(p.getY());
            iconRect.setBottom(p.getY() + iconSize.getHeight());
        }

        @Override
        public void addArrowPoints(PointCoordinates pointCoordinates) {
            pointsPool.reset();
            // The arrow is a triangle with its tip on the point and its base arrowWidth away along
            // Y, spanning twice arrowWidth.
            pointsPool.addPoint(pointCoordinates.getX(), pointCoordinates.getY());
            float height = pointCoordinates.getY() + arrowWidth;
            pointsPool.addPoint(pointCoordinates.getX() + arrowWidth, height);
            pointsPool.addPoint(pointCoordinates.getX() - arrowWidth, height);
        }

        /**
         * Moves the anchor along Y by the arrow offset, toward the side the text lines grow into.
         */
        public PointCoordinates anchorPoint(PointCoordinates pointCoordinates) {
            anchor.setCoordinates(pointCoordinates.getX(), pointCoordinates.getY() + getArrowOffset());
            return anchor;
        }

    }

    // Text lines are placed above the anchor point.
    public class DownPlacement extends Placement {

        @Override
        public void computeTextPlacement(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            // Lines start one full text height before the anchor so the last line ends at it.
            placeLines(p.getX() - maxLineWidth / 2, p.getY() - textLines.size() * lineHeight, false);
        }

        @Override
        public void computeIconRect(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            iconRect.setLeft(p.getX() - iconSize.getWidth() / 2);
            iconRect.setRight(p.getX() + iconSize.getWidth() / 2);
            iconRect.setTop(p.getY() - iconSize.getHeight());
            iconRect.setBottom(p.getY());
        }

        @Override
        public void addArrowPoints(PointCoordinates pointCoordinates) {
            pointsPool.addPoint(pointCoordinates.getX(), pointCoordinates.getY());
            float height = pointCoordinates.getY() - arrowWidth;
            pointsPool.addPoint(pointCoordinates.getX() + arrowWidth, height);
            pointsPool.addPoint(pointCoordinates.getX() - arrowWidth, height);
        }

        public PointCoordinates anchorPoint(PointCoordinates pointCoordinates) {
            anchor.setCoordinates(pointCoordinates.getX(), pointCoordinates.getY() - getArrowOffset());
            return anchor;
        }

    }

    // Text lines are placed at the right of the anchor point.
    public class LeftPlacement extends Placement {

        @Override
        public void computeTextPlacement(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            // The first line is centred vertically on the anchor and later lines stack after it.
            placeLines(p.getX(), p.getY() - lineHeight / 2, false);
        }

        @Override
        public void computeIconRect(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            iconRect.setLeft(p.getX());
            iconRect.setRight(p.getX() + iconSize.getWidth());
            iconRect.setTop(p.getY() - iconSize.getHeight() / 2);
            iconRect.setBottom(p.getY() + iconSize.getHeight() / 2);
        }

        @Override
        public void addArrowPoints(PointCoordinates pointCoordinates) {
            // Tip on the point, base arrowWidth further along X, on the same side as the text.
            pointsPool.addPoint(pointCoordinates.getX(), pointCoordinates.getY());
            float x = pointCoordinates.getX() + arrowWidth;
            pointsPool.addPoint(x, pointCoordinates.getY() + arrowWidth);
            pointsPool.addPoint(x, pointCoordinates.getY() - arrowWidth);
        }

        public PointCoordinates anchorPoint(PointCoordinates pointCoordinates) {
            anchor.setCoordinates(pointCoordinates.getX() + getArrowOffset(), pointCoordinates.getY());
            return anchor;
        }

    }

    // Text lines are right-aligned at the left of the anchor point.
    public class RightPlacement extends Placement {

        @Override
        public void computeTextPlacement(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            // Right-aligned, so every line ends at the anchor X and the block sits before it.
            placeLines(p.getX(), p.getY() - lineHeight / 2, true);
        }

        @Override
        public void computeIconRect(PointCoordinates pointCoordinates) {
            PointCoordinates p = anchorPoint(pointCoordinates);
            // The icon lies wholly before the anchor X, mirroring LeftPlacement.
            iconRect.setLeft(p.getX() - iconSize.getWidth());
            iconRect.setRight(p.getX());
            iconRect.setTop(p.getY() - iconSize.getHeight() / 2);
            iconRect.setBottom(p.getY() + iconSize.getHeight() / 2);
        }

        @Override
        public void addArrowPoints(PointCoordinates pointCoordinates) {
            pointsPool.addPoint(pointCoordinates.getX(), pointCoordinates.getY());
            float x = pointCoordinates.getX() - arrowWidth;
            pointsPool.addPoint(x, pointCoordinates.getY() + arrowWidth);
            pointsPool.addPoint(x, pointCoordinates.getY() - arrowWidth);
        }

        public PointCoordinates anchorPoint(PointCoordinates pointCoordinates) {
            anchor.setCoordinates(pointCoordinates.getX() - getArrowOffset(), pointCoordinates.getY());
            return anchor;
        }

    }

}
