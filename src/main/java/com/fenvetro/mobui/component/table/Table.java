/*
 * Renders controller-supplied rows as a scrollable grid under a fixed header. It keeps three
 * screens of rows in an offscreen frame buffer and copies the visible slice out on each paint.
 * positionY is the scroll offset in table coordinates, and bufY is where the buffer's first pixel
 * sits in the table; checkBufferPosition slides bufY when the view nears a buffer edge. Repaints
 * into the buffer are incremental: invalidate forces every row, while invalidateRow marks single
 * rows, mostly the selected row and the one above it, because focus lines are drawn on both.
 * Navigation keys and pointer taps move the selected row and rebuild its context menu, while drags
 * only shift positionY.
 */
package com.fenvetro.mobui.component.table;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A component that displays the rows supplied by a TableController in a two-dimensional table.
 */
public class Table extends Component {
    private static final String NO_DATA_STRING = "<NO DATA>";
    private static final int DOWN_COLOR = 0xcc0000;
    private static final int UP_COLOR = 0xaa00;
    private static final int SCROLLER_HEIGHT = 9;
    /**
     * Placeholder value for invalidRows, which is used only as a set of row indices.
     */
    private static final Object DUMMY = new Object();

    private final Font highlightingFont;
    private final Font headerFont;
    private TableController controller;
    private int cols;
    private int bufY;//Y position in the table where the buffer starts.
    private int positionY;//Y position of visible area. Needed for visible area shifting.
    private FrameBuffer buffer;
    /**
     * When true, the next paintToBuffer redraws every buffered row rather than just those in
     * invalidRows; it is cleared after each buffer paint.
     */
    private boolean fullyInvalid;
    private Hashtable invalidRows;
    private int selectedRowNum = 0;
    private int selectedColNum = 0;
    /**
     * Set when the component grows by more than a fifth or the buffer was freed; paint then
     * allocates a new buffer.
     */
    private boolean bufferRecreationNeeded;
    /**
     * Height of the visible row area below the header; the buffer is three times this tall.
     */
    private int bufferScreenHeight;
    private boolean hasHorizNavigation = false;
    protected ActionListener actionListener;
    protected int[] columnRatios;//ColumnRatios prevent from resizing on scroll.
    private boolean menuEnabled = true;
    /**
     * Time of the last drag. Paint skips redrawing the buffer for one second after it, and key,
     * tap and buffer-shift code push it into the past to force a redraw.
     */
    private long lastDraggedTime;
    private int arrowsColor = 0x8FB65E;//Color of scrolling arrows
    private int screenWidth;
    private int screenHeight;
    /**
     * Actual pixel widths per column, filled by recalculateColumnWidths on each paint;
     * prefColWidth holds the unscaled preferences.
     */
    protected int[] colWidth = new int[0];
    protected int[] prefColWidth = new int[0];

    public Table(TableController controller) {
        this(controller, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    public Table(TableController controller, Font font) {
        this(controller, font, font, font);
    }

    public Table(TableController controller, Font normalFont, Font highlightingFont, Font headerFont) {
        // Starts fully invalid so the first buffer paint draws all rows; the buffer itself is
        // created only after setSize flags growth, which the first non-zero size always does.
        this.fullyInvalid = true;
        this.invalidRows = new Hashtable();
        this.positionY = 0;
        this.bufY = 0;
        this.font = normalFont;
        this.highlightingFont = highlightingFont;
        this.controller = controller;
        this.headerFont = headerFont;
        this.hSpacing = 1;
        this.vSpacing = 0;
    }

    /**
     * Should be called before setting any table data
     */
    public void setCols(int cols) {
        this.cols = cols;
        // Drops ratios that no longer match the column count, so widths fall back to measured
        // text.
        if (columnRatios != null && columnRatios.length != cols) columnRatios = null;
    }

    public void setColumnRatios(int[] ratios) {
        // The ratios are copied, so later changes to the caller's array do not affect layout.
        if (ratios.length != cols) throw new IllegalArgumentException("ratios.length = " + ratios.length + " while columns = " + cols);
        columnRatios = new int[cols];
        System.arraycopy(ratios, 0, columnRatios, 0, cols);
    }

    public void setArrowsColor(int arrowsColor) {
        this.arrowsColor = arrowsColor;
    }

    @Override
    public void setSize(int width, int height) {
        // Only growth by more than a fifth of the new size triggers a new buffer; for example,
        // going from 100 to 130 wide gives 30 > 26. Shrinking keeps the old, larger buffer.
        if (width - this.width > width / 5 || height - this.height > height / 5) {
            bufferRecreationNeeded = true;
        }
        super.setSize(width, height);
    }

    @Override
    public int getPreferredWidth() {
        int prefferedWidth = 0;
        for (int x = 0; x < cols; x++) {
            prefferedWidth += getMaxColWidth(x);
        }
        return prefferedWidth;
    }

    @Override
    public int getPreferredHeight() {
        int rowCount = controller.getRowCount();
        // One extra row is counted for the header; with no rows, the second row holds the no-data
        // box.
        return rowCount == 0 ? getCellHeight() * 2 : (rowCount + 1) * getCellHeight();
    }

    public int getSelectedRow() {
        return selectedRowNum;
    }

    private int getCellHeight() {
        // Rows are sized to the taller of the two fonts so that highlighted text fits.
        return Math.max(font.getHeight(), highlightingFont.getHeight()) + paddingHeight * 2;
    }

    private int getHeaderHeight() {
        return headerFont.getHeight() + paddingHeight * 2;
    }

    private int getCellWidth(String cellValue) {
        return font.stringWidth(cellValue) + 6;
    }

    /**
     * Scans every row, so the cost grows with row count; paint reaches this for each column when
     * no ratios are set. The header width acts as the minimum.
     */
    private int getMaxColWidth(int col) {
        int maxColWidth = 0;
        for (int y = 0; y < controller.getRowCount(); y++) {
            String cellValue;
            cellValue = controller.getStringAt(col, y);
            int colWidth = getCellWidth(cellValue);
            if (colWidth > maxColWidth) {
                maxColWidth = colWidth;
            }
        }
        int headerWidth = getCellWidth(controller.getHeader(col));
        return maxColWidth > headerWidth ? maxColWidth : headerWidth;
    }

    @Override
    public void clearComponentArea(Graphics g) {
        // A full invalidation clears the whole area; otherwise only the header strip is cleared,
        // since the buffer copy covers the rows.
        if (fullyInvalid) {
            super.clearComponentArea(g);
        } else {
            if (parent != null) {
                g.setColor(parent.getBgcolor());
                g.fillRectWH(x, y, width - x, getHeaderHeight());
            }
        }
    }

    @Override
    public void paint(Graphics g) {
        if (bufferRecreationNeeded && width != 0 && height != 0) {
            // The buffer is a fifth wider than the component and three visible heights tall, so
            // the view can scroll a screen either way without repainting; invalidate then forces
            // all rows into it.
            bufferScreenHeight = this.height - getHeaderHeight();
            if (buffer != null) {
                buffer.dispose();
            }
            buffer = g.createFrameBuffer(this.width + this.width / 5, bufferScreenHeight * 3);
            bufferRecreationNeeded = false;
            invalidate();
        }
        // Screen size is cached on the first paint and not read again.
        if (screenWidth == 0 || screenHeight == 0) {
            screenWidth = UIRoot.getDefaultRoot().getMetrics().getScreenWidth();
            screenHeight = UIRoot.getDefaultRoot().getMetrics().getScreenHeight();
        }
        g.setFont(font);
        // Widths must be ready before the header and rows are drawn.
        recalculateColumnWidths();
        drawHeader(g);
        checkBufferPosition();
        if (buffer != null) {
            // While dragging, the old buffer contents are shown shifted and no rows are redrawn;
            // once a second has passed since the last drag, dirty rows are redrawn.
            if (System.currentTimeMillis() - lastDraggedTime > 1000)
                paintToBuffer();
            // Copies the slice starting at positionY - bufY in the buffer to just below the
            // header.
            buffer.paint(g, 0, getHeaderHeight() + 1, 0, this.positionY - bufY, width, bufferScreenHeight);
        }
        // Arrows show when rows lie past either edge of the view.
        drawScrollArrows(g, getLastVisibleRow() < controller.getRowCount(), getFirstVisibleRow() > 0);
    }

    private void checkBufferPosition() {
        int tableHeight = getCellHeight() * controller.getRowCount();
        // Example with cell height 20, 50 rows and a 100-pixel view: tableHeight is 1000, so a
        // positionY of 930 (at least 920) is pulled back to 900, the last full screen.
        if (positionY >= tableHeight - bufferScreenHeight * 4 / 5) {//to show remaining blank space
            positionY = Math.max(0, tableHeight - bufferScreenHeight);
        }
        // With a 100-pixel view the buffer spans 300. Once the view starts more than 180 below
        // bufY, bufY moves to one view above positionY so the view sits in the buffer's middle
        // third, clamped to stay within the table and not below zero. Setting lastDraggedTime to
        // -100 forces the redraw despite a recent drag.
        if (positionY - bufY > bufferScreenHeight * 9 / 5) {//screen shifting down
            bufY = Math.max(0, Math.min(positionY - bufferScreenHeight, tableHeight - bufferScreenHeight * 3));
            lastDraggedTime = -100;
            invalidate();
        }
        else if (positionY - bufY < bufferScreenHeight / 5 && bufY != 0) {//screen shifting up
            bufY = Math.max(positionY - bufferScreenHeight, 0);
            lastDraggedTime = -100;
            invalidate();
        }
        if (selectedRowNum >= controller.getRowCount()) selectedRowNum = Math.max(0, controller.getRowCount() - 1);//table model may be cleared
    }

    //this method paints table to buffer.
    private void paintToBuffer() {
        // paint must have created the buffer before this runs.
        if (buffer == null) throw new IllegalStateException("No frame buffer created");
        Graphics g = buffer.getFrameGraphics();
        g.setFont(font);
        int yPos = 0;
        // With no rows the loop below draws nothing, so only the no-data box appears.
        if (controller.getRowCount() == 0) drawNoData(g);
        int h = getCellHeight();
        // Starts at the row containing bufY and shifts up by its hidden part; for cell height 20
        // and bufY 50, row 2 starts at 40, so translation is -10.
        int y = bufY / getCellHeight();
        int translation = getCellHeight() * y - bufY;
        g.translate(0, translation);
        for (; yPos < bufferScreenHeight * 3 && y < controller.getRowCount(); yPos += h, y++) {
            // Only rows inside the buffer range are redrawn; other marked rows are dropped by the
            // clear below.
            if (fullyInvalid || invalidRows.containsKey(new Integer(y))) {
                int bgColor;
                // Rows alternate between the component background and a fixed light tint.
                if (y % 2 == 0) bgColor = getBgcolor();
                else bgColor = 0xF7F4E2;
                drawRow(g, y, h, yPos, bgColor);
                // draw focus
                if (isFocusOwner() && !hasHorizNavigation) {
                    if (y == this.selectedRowNum) {
                        g.setColor(this.getFocusedColor());
                        g.drawLine(0, yPos, width - 1, yPos);
                        g.drawLine(0, yPos + h - 2, width - 1, yPos + h - 2);
                        g.drawLine(0, yPos + h - 1, width - 1, yPos + h - 1);
                    } else if (y == this.selectedRowNum - 1) {
                        g.setColor(this.getFocusedColor());
                        g.drawLine(0, yPos + h - 1, width - 1, yPos + h - 1);
                    }
                }
            }
        }
        // clean empty tail
        g.setColor(getBgcolor());
        // Fills from the last drawn row to the buffer end, compensating for the translation.
        g.fillRectWH(0, yPos, width, bufferScreenHeight * 3 - translation - yPos);
        // draw bounds
        g.setColor(getDisabledBorderColor());
        g.drawLine(0, 0, 0, yPos);
        g.drawLine(width - 1, 0, width - 1, yPos);
        // Flags are reset after each pass, so marked rows are not redrawn again.
        fullyInvalid = false;
        invalidRows.clear();
        // Undoes the translation so the buffer's graphics is left untranslated.
        g.translate(0, -translation);
    }

    private void drawRow(Graphics g, int y, int h, int yPos, int bgColor) {
        // Starts at 1 to keep clear of the left border line drawn by paintToBuffer.
        int xPos = 1;
        for (int x = 0; x < cols; x++) {
            int w = colWidth[x];
            String cellValue = controller.getStringAt(x, y);
            int style = controller.getStyleAt(x, y);
            drawCell(g, xPos, yPos, h, w, bgColor, cellValue, style);
            xPos += w;
        }
    }

    private void drawCell(Graphics g, int xPos, int yPos, int h, int w, int bgColor, String cellValue, int style) {
        boolean alignRight = CellStyle.doNeedAlignRight(style);
        g.setColor(bgColor);
        g.fillRectWH(xPos, yPos, w, h);
        g.setColor(getBgcolor());
        g.drawRectWH(xPos, yPos, w, h);
        g.setColor(getTextColor());
        // Text is pushed down by the height difference between the two fonts.
        int fontDiff = highlightingFont.getHeight() - font.getHeight();    // center text
        // Styled drawing needs at least two characters; shorter values are drawn as plain text.
        if (CellStyle.isLastDigitsDecorationNeeded(style) && cellValue.length() >= 2) {
            GraphicsUtil.drawStyledQuote(g, xPos + 2, xPos + w - 2, yPos + 2 + fontDiff, cellValue, style, font, highlightingFont, getFgColor(), UP_COLOR, DOWN_COLOR, alignRight);
        } else {
            // Right-aligned text ends 2 pixels inside the cell's right edge.
            int i = alignRight ? xPos + w - 2 - g.getStringWidth(cellValue) : xPos + 2;
            // Red text is chosen when bits 16 to 19 equal COLOR_RED.
            if ((style & 0xF0000) == CellStyle.COLOR_RED) g.setColor(DOWN_COLOR);
            g.drawString(i, yPos + fontDiff + 2, cellValue);
        }
    }

    protected void recalculateColumnWidths() {
        // The arrays are reallocated only when the column count changes.
        if (colWidth.length != cols) {
            colWidth = new int[cols];
            prefColWidth = new int[cols];
        }
        int w = width;
        int colsw = 0;
        for (int i = 0; i < cols; i++) {
            // Ratios replace measured widths as relative weights, so column widths stay fixed
            // while rows scroll.
            if (columnRatios != null) {
                prefColWidth[i] = columnRatios[i];
            } else {
                prefColWidth[i] = getMaxColWidth(i);
            }
            colsw += prefColWidth[i];
        }
        int usedw = 0;
        for (int i = 0; i < cols; i++) {
            // Each column gets its truncated share of the width; for width 101 and three equal
            // preferences, each gets 33, leaving 2.
            colWidth[i] = prefColWidth[i] * w / colsw;
            usedw += colWidth[i];
        }
        // The leftover is below the column count, since each truncation loses less than a pixel;
        // in the example, columns 0 and 1 become 34. The loop also stops at a column whose
        // preference is zero.
        for (int i = 0; usedw < w && prefColWidth[i] != 0; usedw++, i++) { //spread the rounding remainder over the leading columns
            colWidth[i]++;
        }
    }

    private void drawHeader(Graphics g) {
        int borderColor = getDisabledBorderColor();
        int textColor = getDisabledTextColor();
        int h = getHeaderHeight();
        int offset = 0;
        g.setColor(borderColor);
        // Draws the left border, then each column's top and right borders; the line below the
        // header uses the text colour.
        g.drawLine(0, 0, 0, h - 1);
        for (int x = 0; x < cols; x++) {
            int w = colWidth[x];
            g.setColor(borderColor);
            g.drawLine(offset, 0, offset + w - 1, 0);
            g.drawLine(offset + w - 1, 0, offset + w - 1, h - 1);
            g.setColor(textColor);
            g.drawLine(offset, h, offset + w - 2, h);
            g.setFont(headerFont);
            String text = controller.getHeader(x);
            // Header text is right-aligned in its column, using paddingHeight as both the right
            // and top inset.
            g.drawString(offset + w - paddingHeight - g.getStringWidth(text), paddingHeight, text);
            offset += w;
        }
        // Row 0 has no row above it in the buffer to carry the top focus line, so the header draws
        // that line instead.
        if (isFocusOwner() && !hasHorizNavigation && controller.getRowCount() > 0 && selectedRowNum == 0) {
            g.setColor(this.getFocusedColor());
            g.drawLine(0, h, width - 1, h);
        }
    }

    /**
     * Draws the box one cell height down in the buffer, spanning the summed column widths, with
     * the text centred.
     */
    private void drawNoData(Graphics g) {
        int borderColor = getDisabledBorderColor();
        int textColor = getDisabledTextColor();
        int h = getCellHeight();
        int w = 0;
        for (int x = 0; x < cols; x++) w += colWidth[x];
        g.setColor(borderColor);
        g.drawLine(0, h, 0, h + h - 1);
        g.drawLine(w - 1, h, w - 1, h + h - 1);
        g.drawLine(0, h, w - 1, h);
        g.drawLine(0, h + h - 1, w - 1, h + h - 1);
        g.setColor(textColor);
        int strw = g.getStringWidth(NO_DATA_STRING);
        g.drawString((w - strw) / 2, paddingHeight + h, NO_DATA_STRING);
    }

    private void drawScrollArrows(Graphics g, boolean isScrollableDown, boolean isScrollableUp) {
        if (isScrollableDown || isScrollableUp) {
            // The up strip sits just under the header and the down strip sits at the bottom, each
            // SCROLLER_HEIGHT tall; the triangles are 10 pixels wide and 5 tall in the background
            // colour.
            int yOffset = getHeaderHeight();
            int x2 = width / 2;
            int x1 = x2 - 5;
            int x3 = x2 + 5;
            if (isScrollableUp) {
                g.setColor(arrowsColor);
                g.fillRectWH(0, yOffset, width, SCROLLER_HEIGHT);
                int y1 = yOffset + 2;
                int ydelta = 5;
                g.setColor(getBgcolor());
                g.fillTriangle(x1, y1 + ydelta, x2, y1, x3, y1 + ydelta);
            }
            if (isScrollableDown) {
                g.setColor(arrowsColor);
                g.fillRectWH(0, height - SCROLLER_HEIGHT, width, SCROLLER_HEIGHT);
                int y1 = height - 2;
                int ydelta = 5;
                g.setColor(getBgcolor());
                g.fillTriangle(x1, y1 - ydelta, x2, y1, x3, y1 - ydelta);
            }
        }
    }

    private int getFirstVisibleRow() {
        // Index of the row at the top of the view, counting a partly hidden row.
        return positionY / getCellHeight();
    }

    private int getLastVisibleRow() {
        // Uses the full component height, including the header, minus one row; for cell height 20,
        // height 200 and positionY 0 this gives 9. The result is capped at the row count, and
        // callers treat a smaller value as meaning rows remain below.
        int res = (((positionY + height) / getCellHeight()) - 1);
        return res > controller.getRowCount() ? controller.getRowCount() : res;
    }

    public void setMenuEnabled(boolean menuEnabled) {
        this.menuEnabled = menuEnabled;
    }

    @Override
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        // Moves the drag time back a second so the next paint redraws the buffer.
        lastDraggedTime -= 1000;
        boolean result = true;
        switch (navigationEvent.getAction()) {
            case NavigationEvent.NAVIGATION_UP: // up
                // With horizontal navigation, up walks columns left before it moves rows.
                if (hasHorizNavigation && selectedColNum > 0) {
                    selectedColNum--;
                    invalidateRow(selectedRowNum);
                    invalidateRow(selectedRowNum - 1);
                } else if (selectedRowNum > 0) {
                    // Marks the old focus rows and the new row above, since focus lines cover the
                    // selected row and the one above it.
                    invalidateRow(selectedRowNum);
                    invalidateRow(selectedRowNum - 1);
                    invalidateRow(selectedRowNum - 2);
                    selectedRowNum--;
                    // Scrolls up one cell when the selection reaches the top visible row, except
                    // at row 0.
                    if (selectedRowNum > 0 && selectedRowNum < getFirstVisibleRow() + 1) {
                        positionY -= getCellHeight();
                        invalidateAndRepaint();
                    }
                    selectedColNum = cols;
                } else {
                    // At the first row the event goes to the base class, and the context menu is
                    // not rebuilt.
                    result = super.processNavigationEvent(navigationEvent);
                    return result;
                }
                break;
            case NavigationEvent.NAVIGATION_DOWN: // down
                if (hasHorizNavigation && selectedColNum + 1 < cols) {
                    invalidateRow(selectedRowNum);
                    invalidateRow(selectedRowNum - 1);
                    selectedColNum++;
                } else if (selectedRowNum + 1 < controller.getRowCount()) {
                    invalidateRow(selectedRowNum);
                    invalidateRow(selectedRowNum - 1);
                    invalidateRow(selectedRowNum + 1);
                    selectedRowNum++;
                    // Scrolls down one cell when the selection comes within two rows of the last
                    // visible row, unless it is the last row.
                    if (selectedRowNum > getLastVisibleRow() - 2 && selectedRowNum < controller.getRowCount() - 1) {
                        positionY += getCellHeight();
                        invalidateAndRepaint();
                    }
                    selectedColNum = 0;
                } else result = super.processNavigationEvent(navigationEvent);
                break;
            case NavigationEvent.NAVIGATION_ACTION: // context menu, or action when the menu is disabled
                // With the menu disabled, the action key fires the listener directly.
                if (!menuEnabled) {
                    fireActionEvent();
                } else {
                    result = UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
                }
                break;
            case NavigationEvent.NAVIGATION_ALTED_ACTION: // action
                fireActionEvent();
                break;
            default:
                result = false;
        }
        // After every key that gets this far, the selected row's menu items are rebuilt and a
        // repaint is requested without full invalidation.
        createContextMenu(selectedRowNum);
        invalidateInternal();
        return result;
    }

    @Override
    public int getContextMenuX() {
        return 5;
    }

    @Override
    public int getContextMenuY() {
        // Bottom edge of the selected row in component coordinates.
        return (selectedRowNum + 1) * this.getCellHeight() + getHeaderHeight() - positionY;
    }

    @Override
    protected boolean processPointerEvent(PointerEvent pointerEvent) {
        int rc = controller.getRowCount();
        // Dragging only shifts positionY; the buffer is not redrawn until a second after the last
        // drag.
        if (pointerEvent.getType() == PointerEvent.POINTER_DRAGGED) { // drag
            lastDraggedTime = System.currentTimeMillis();
            // Dragging upward scrolls down while rows remain below, clamped to the table height;
            // dragging downward scrolls up, clamped at zero.
            if (pointerEvent.getDraggedY() < 0 && getLastVisibleRow() < rc) {
                positionY -= pointerEvent.getDraggedY();
                positionY = Math.min(getCellHeight() * controller.getRowCount(), positionY);
                invalidateAndRepaint();
                return true;
            } else if (pointerEvent.getDraggedY() > 0 && positionY > 0) {
                positionY -= pointerEvent.getDraggedY();
                positionY = Math.max(0, positionY);
                invalidateAndRepaint();
                return true;
            }
        }
        // Other events, and drags that cannot scroll, go to the base class.
        return super.processPointerEvent(pointerEvent);
    }

    @Override
    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        int xRel = pointerEvent.getX() - this.x;
        int yRel = pointerEvent.getY() - this.y;
        int first = getFirstVisibleRow();
        int last = getLastVisibleRow();
        boolean res;
        // Taps on an arrow strip scroll by one cell, checked only when that arrow is shown.
        if (first > 0 && pointerOnScrollArrow(xRel, yRel, false)) {
            positionY -= getCellHeight();
            invalidateAndRepaint();
            res = true;
        } else if (last < controller.getRowCount() && pointerOnScrollArrow(xRel, yRel, true)) {
            positionY += getCellHeight();
            invalidateAndRepaint();
            res = true;
        } else {
            // Converts the pointer y to table coordinates by removing the header and adding the
            // scroll offset.
            yRel -= getHeaderHeight();
            yRel += positionY;
            // Releasing selects the tapped row, then fires the action or opens the menu at the
            // point in view coordinates; touching only selects.
            if (pointerEvent.getType() == PointerEvent.POINTER_RELEASED) {
                lastDraggedTime -= 1000;
                if (!moveFocus(yRel, first, last)) {
                    res = false;
                } else {
                    invalidateInternal();
                    if (!menuEnabled) {
                        fireActionEvent();
                        res = true;
                    } else {
                        res = UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this, xRel, yRel - positionY);
                    }
                }
            } else if (pointerEvent.getType() == PointerEvent.POINTER_TOUCHED) {
                res = moveFocus(yRel, first, last);
                invalidateInternal();
            } else {
                res = false;
            }
        }
        return res;
    }

    private boolean moveFocus(int yRel, int first, int last) {
        int rowNum = yRel / getCellHeight();
        boolean res;
        // Only rows first through last - 1 can be selected; taps elsewhere leave the selection
        // unchanged.
        if (rowNum >= first && rowNum <= last - 1) {
            this.invalidateRow(selectedRowNum);
            this.invalidateRow(selectedRowNum - 1);
            selectedRowNum = rowNum;
            this.invalidateRow(selectedRowNum);
            this.invalidateRow(selectedRowNum - 1);
            createContextMenu(selectedRowNum);
            res = true;
        } else {
            res = false;
        }
        return res;
    }

    private void createContextMenu(int selected) {
        // Items from the previous row are dropped first; each returned element must be a
        // CustomPositionItem or the cast fails.
        getCustomItemsHolder().clear();
        Vector itemsToSet = controller.menuAtRow(selected);
        if (itemsToSet != null && itemsToSet.size() > 0) {
            for (Enumeration items = itemsToSet.elements(); items.hasMoreElements();) {
                this.getCustomItemsHolder().addItem((CustomPositionItem)items.nextElement());
            }
        }
    }

    private boolean pointerOnScrollArrow(int x, int y, boolean isDownArrow) {
        boolean res;
        // x is not used, because the strips span the full width; the up strip excludes its
        // boundary pixels.
        if (isDownArrow) {
            res = y > height - SCROLLER_HEIGHT;
        } else {
            int headerHeight = getHeaderHeight();
            res = y > headerHeight && y < headerHeight + SCROLLER_HEIGHT;
        }
        return res;
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public void removeActionListener() {
        setActionListener(null);
    }

    protected void fireActionEvent() {
        if (actionListener != null) {
            actionListener.actionPerformed(this);
        }
    }

    @Override
    protected boolean isFocusable() {
        // An empty table cannot take focus.
        return controller.getRowCount() > 0;
    }

    @Override
    public void invalidate() {
        // Full invalidation makes the next buffer paint redraw every row.
        this.fullyInvalid = true;
        super.invalidate();
    }

    private void invalidateRow(int row) {
        // invalidRows acts as a set; row -1 is stored when row 0 is selected, but paintToBuffer
        // never looks it up.
        this.invalidRows.put(new Integer(row), DUMMY);
    }

    public void invalidateInternal() {
        // Skips this class's invalidate, so only rows marked by invalidateRow are redrawn.
        super.invalidate();
        super.repaint();
    }

    @Override
    public void focusGained() {
        // Both focus rows are marked so their focus lines appear or disappear on the next buffer
        // paint.
        this.invalidateRow(selectedRowNum);
        this.invalidateRow(selectedRowNum - 1);
        super.focusGained();
    }

    @Override
    public void focusLost() {
        this.invalidateRow(selectedRowNum);
        this.invalidateRow(selectedRowNum - 1);
        super.focusLost();
    }

    @Override
    protected void freeResources() {
        // Dropping the buffer flags recreation, so the next paint allocates a new one and redraws
        // all rows.
        if (buffer != null) {
            buffer.dispose();
            buffer = null;
            bufferRecreationNeeded = true;
        }
    }
}
