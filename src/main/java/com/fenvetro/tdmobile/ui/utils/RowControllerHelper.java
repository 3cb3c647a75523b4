/*
 * Base for table row controllers. It supplies default header and row heights, gradient
 * backgrounds, a focus-only selection frame and press/release tracking for row taps. Subclasses
 * fill in the row content through drawRow(Graphics, Rectangle, int) and the row action through
 * rowAction. Selection is one index, where -1 stands for the header, plus the last non-negative
 * data row chosen; both are clamped against getRowCount() whenever they are read. A row action
 * fires either on a pointer release over the row that was pressed or from processRowAction for the
 * selected row.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.RowController;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;

public abstract class RowControllerHelper implements RowController
{
    protected Font font  = UIConstants.defaultFont();
    protected Font smallFont  = FontHelper.FONT_SMALL_PLAIN;
    private   int  selectedRowNumber      = 0;
    private   int  selectedDataRowNumber  = 0;
    private   boolean focused             = false;

    /**
     * Row that got the last pointer press. Integer.MIN_VALUE means no press is pending; no row
     * number and not the header index -1 can take that value.
     */
    protected int  touchedRow      = Integer.MIN_VALUE;

    public int getHeaderHeight()
    {
        return HeightMetric.METRIC10.getHeight();
    }

    public int getRowHeight()
    {
        return HeightMetric.METRIC15.getHeight();
    }

    public void drawHeader(Graphics g, int x, int y, int w)
    {
        // A header height of zero or less skips header drawing entirely.
        int h = getHeaderHeight();
        if ( h > 0 ) {
            Rectangle rc = new Rectangle(x, y, w, h);
            drawHeader(g, rc);
            
        }
    }
    public void drawHeader(Graphics g, Rectangle r)
    {
        GraphicsUtil.drawVertivalGradient(g, r.x, r.y, r.x+r.w-1, r.y + r.h, 0x18181f, 0);
    }
    public void drawRow(Graphics g, int x, int y, int w, int rowNumber)
    {
        int h = getRowHeight();
        Rectangle rc = new Rectangle(x, y, w, h);
        // The content rectangle is a copy of the row rectangle trimmed on both sides by METRIC_A.
        // rc itself keeps the full width for the frame.
        Rectangle dataRC = new Rectangle(rc).cutLeftRight(HeightMetric.METRIC_A.getHeight());
        // The background is drawn first, the content second and the frame last. Swapping these
        // would paint over the content or hide the frame.
        drawRowBackground(g,x, y, w, rowNumber, h);
        drawRow(g, dataRC, rowNumber);
        drawSelectionFrame(g, rc, rowNumber);
    }

    public boolean shouldDrawSelection(int rowNumber) {
        // A frame is drawn only while the controller has focus; for example, selected row 3
        // without focus draws no frame.
        return rowNumber == selectedRowNumber && focused;
    }

    protected void drawSelectionFrame(Graphics g, Rectangle rc, int rowNumber) {
        if (shouldDrawSelection(rowNumber)) {
            g.setColor(0x8acaff);
            g.drawRectWH(rc.x, rc.y, rc.w, rc.h);
        }
    }

    protected void drawRowBackground(Graphics g, int x, int y, int w, int rowNumber, int rowHeight) {
        GraphicsUtil.drawVertivalGradient(g, x, y, x+w-1, y + rowHeight - 1, 0x1d1f33, 0x07070a);
    }

    public void drawRow(Graphics g, Rectangle r, int rowNumber)
    {
    }
    public boolean processHeaderClick(int evk, int x, int w, int h)
    {
        return false;
    }
    @Override
    public boolean isHeaderTraversable() {
        return false;
    }
    public boolean selectNextHeaderColumn(int direction) {
        return false;
    }

    public boolean processRowClick(int click_type, int rowNumber, int x, int y, int w)
    {
        // Type 1 records the pressed row. Type 2 clears the pending press and runs rowAction only
        // if it is released over that same row: press row 4 and release on row 5, and nothing
        // runs. Any other type returns false and changes nothing.
        boolean res = false;
        // 1 - pointer pressed, 2 - pointer released
        if (1 == click_type) {
            touchedRow = rowNumber;
            res = true;
        }
        else if (2 == click_type) {
            if (touchedRow != rowNumber) {
                touchedRow = Integer.MIN_VALUE;
            }
            else {
                touchedRow = Integer.MIN_VALUE;
                rowAction(rowNumber);
            }
            res = true;
        }
        return res;
    }

    public boolean processRowAction()
    {
        // A selection of -1 defers to processHeaderAction. A row in 0..getRowCount()-1 runs
        // rowAction. Any other value returns true without acting.
        boolean res = true;
        int row = getSelectedRow();
        if (row == -1) {
            res = processHeaderAction();
        }
        else if (row >=0 && row < getRowCount()) {
            rowAction(row);
        }
        return res;
    }

    protected boolean processHeaderAction()
    {
        return true;
    }
    protected void rowAction(int row)
    {
    }


    public void setSelectedRow(int row)
    {
        selectedRowNumber = row;
        // A negative row such as -1 changes only the current selection, so the last chosen data
        // row is kept.
        if (row >= 0) {
            selectedDataRowNumber = row;
        }
    }
    public int getSelectedRow()
    {
        // Clamps a stale selection after rows are removed and stores it: 7 with 5 rows becomes 4,
        // and with no rows it becomes -1.
        if (selectedRowNumber >= getRowCount()) {
            selectedRowNumber = (getRowCount()-1);
        }
        return selectedRowNumber;
    }
    public int getLastSelectedDataRow() {
        if (selectedDataRowNumber >= getRowCount() ) {
            // An empty table returns -1 without storing it, so the remembered row survives.
            // Otherwise the row is clamped, so 9 with 3 rows gives 2.
            if (getRowCount() <= 0) {
                return -1;
            } else {
                selectedDataRowNumber = getRowCount() - 1;
            }
        }
        return selectedDataRowNumber;
    }
    public void setVisible(boolean isVisible)
    {
    }
    public void setFocused(boolean isFocused)
    {
        focused = isFocused;
    }
    public boolean isFocused()
    {
        return focused;
    }

}
