/*
 * Lays out itemCount cells as an equal-sized grid with fixed gaps, and asks subclasses to draw
 * each cell and report its preferred size. The row count is derived from itemCount and colCount,
 * and cells are filled column by column: getItemRect puts index i in column i / rowCount and row i
 * % rowCount. Touches are offered to processItemPointerEvent cell by cell. The first cell that
 * accepts is remembered in pressedItem and gets every later non-touch event until the next touch.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.HeightMetric;

public abstract class GridView extends Component {

    private int itemCount;
    private int rowCount;
    private int colCount;
    private int vGap;
    private int hGap;
    protected final Insets insets;

    /**
     * Index of the cell that accepted the last touch, or -1 when none did.
     */
    protected int pressedItem = -1;

    protected GridView(int itemCount) {
        // itemCount must be set before setColCount, because that call recomputes rowCount from it.
        this.itemCount = itemCount;
        setColCount(2);
        vGap = HeightMetric.METRIC01.getHeight();
        hGap = HeightMetric.METRIC01.getHeight();
        insets = new Insets(0, 0, vGap, 0);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        updateRowCount();
    }

    public int getPreferredWidth() {
        return hGap * (colCount - 1) + colCount * getPreferredItemWidth() + insets.left + insets.right;
    }

    public int getPreferredHeight() {
        return vGap * (rowCount - 1) + rowCount * getPreferredItemHeight() + insets.top + insets.bottom;
    }

    protected Rectangle getItemRect(int index) {
        // Column-major order: with 5 items and 2 columns rowCount is 3, so index 4 lands in column
        // 1, row 1.
        int column = index / rowCount;
        int row = index % rowCount;

        final int clientH = height - insets.top - insets.bottom - vGap * (rowCount - 1);
        final int clientW = width - insets.left - insets.right - hGap * (colCount - 1);

        // Multiplying before dividing spreads the rounding remainder across columns: with clientW
        // 100 and 3 columns each cell is 33 wide, but the columns start at 0, 33 and 66 before
        // gaps.
        final int x = column * clientW / colCount + insets.left + hGap * column;
        final int y = row * clientH / rowCount + insets.top + vGap * row;
        final int w = clientW / colCount;
        final int h = clientH / rowCount;
        return new Rectangle(x, y, w, h);
    }

    @Override
    public void paint(Graphics g) {
        for (int i = 0; i < itemCount; i++) {
            drawItem(g, i, getItemRect(i));
        }
    }

    @Override
    protected boolean processPointerEvent(PointerEvent event) {
        if (event.getType() == PointerEvent.POINTER_TOUCHED) {
            // Cleared first so that a touch hitting no cell leaves nothing pressed.
            pressedItem = -1;

            for (int i = 0; i < itemCount; i++) {
                if (processItemPointerEvent(event, i)) {
                    pressedItem = i;
                    break;
                }
            }
            return pressedItem != -1;

        } else {
            // Events other than a touch go only to the pressed cell; pressedItem is not cleared
            // here.
            return pressedItem != -1 ? processItemPointerEvent(event, pressedItem) : false;
        }
    }

    protected boolean processItemPointerEvent(PointerEvent event, int index) {
        // The default accepts nothing, so a subclass must override this for touches to select
        // cells.
        return false;
    }

    public void setColCount(int colCount) {
        this.colCount = colCount;
        updateRowCount();
    }

    protected void updateRowCount() {
        // Ceiling division: 5 items over 2 columns gives (5 + 1) / 2 = 3 rows.
        rowCount = (itemCount + colCount - 1) / colCount;
    }

    protected abstract void drawItem(Graphics g, int i, Rectangle rect);
    protected abstract int getPreferredItemWidth();
    protected abstract int getPreferredItemHeight();

}
