/*
 * Draws and edits the rows of the watchlist edit table, reading and changing the page's items
 * Vector directly. On touch devices, each row shows a delete image on the left and a drag handle
 * on the right. A press on the delete area, followed by a second event on the same row, removes
 * that row. Rows are reordered by dragging the handle. On other devices there are no row images,
 * and the dragged row shows a move icon instead. After each removal the page is refreshed.
 */
package com.fenvetro.tdmobile.ui.quotes;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.complex.multitable.RowDragController;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;

import java.util.Vector;

public class EditWatchlistRowController extends RowControllerHelper implements RowDragController {
    private EditWatchlistPage editWatchlistPage;

    public EditWatchlistRowController(EditWatchlistPage editWatchlistPage) {
        this.editWatchlistPage = editWatchlistPage;
    }

    public int getHeaderHeight() {
        return 0;
    }

    public int getRowCount() {
        return editWatchlistPage.getItems().size();
    }

    public static final String IMAGE_DELETE_BUTTON = "DeleteButton";
    public static final String IMAGE_DRAG_BUTTON = "TouchMove";
    public static final String IMAGE_MOVE_BUTTON = "UpDownIcon";
    /**
     * These images are sized to the row height and loaded when the field is initialised.
     */
    private ImageData imgDelete = GraphicsUtil.getStateImage(IMAGE_DELETE_BUTTON, false, false, getRowHeight());
    private ImageData imgDeletePressed = GraphicsUtil.getStateImage(IMAGE_DELETE_BUTTON, false, true, getRowHeight());
    private ImageData imgDrag = GraphicsUtil.getStateImage(IMAGE_DRAG_BUTTON, false, false, getRowHeight());
    private ImageData imgMove = GraphicsUtil.getStateImage(IMAGE_MOVE_BUTTON, false, false, getRowHeight());
    /**
     * Set on the first touch-mode drawRow; until then it stays 0, and no x passes the
     * delete-button test below.
     */
    private int deleteButtonRightBorder;
    /**
     * Row whose delete image is drawn pressed; -1 means none.
     */
    private int touchedButtonIndex = -1;
    private final boolean isTouch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();

    public void drawRow(Graphics g, Rectangle r, int row) {
        super.drawRow(g, r, row);
        Rectangle rc = new Rectangle(r);
        if (isTouch) {
            // draw delete button
            ImageData imgDelete = row == touchedButtonIndex ? imgDeletePressed : this.imgDelete;
            // The pressed image is used only for the row recorded at touch down.
            g.drawImage(rc.x, r.y, imgDelete.getWidth(), imgDelete.getHeight(), imgDelete.getImageObj());
            // calculate text offset
            int textOffset = imgDelete.getWidth() + HeightMetric.METRIC01.getHeight();
            // The text area starts after the delete image plus a METRIC01 gap.
            rc.cutLeft(textOffset);
            // draw drag&drop button
            if (deleteButtonRightBorder == 0)
                deleteButtonRightBorder = rc.x;
            GraphicsUtil.drawAlignedImage(g, rc, 18, imgDrag);
            // calculate text offset
            textOffset = imgDrag.getWidth() + HeightMetric.METRIC01.getHeight();
            // The right edge is cut by the drag image width plus the same gap, so the text does
            // not run under the handle.
            rc.cutRight(textOffset);
        }
        // draw text
        g.setFont(font);
        g.setColor(0xFFFFFF);
        GraphicsUtil.drawTextWithTruncation(g, (String)editWatchlistPage.getItems().elementAt(row), rc, 1);
    }

    public boolean processRowClick(int type, int index, int x, int yRel, int width) {
        if (1 == type) {
            if (x < deleteButtonRightBorder) { // touch down on the "Delete" button
                // touchedRow and touchedButtonIndex remember which row the press began on.
                touchedRow = index;
                touchedButtonIndex = index;
                return true;
            }
        } else if (2 == type) {
            // If the second event lands on a different row, the press is cancelled without
            // deleting anything, and the event is still reported as handled.
            if (index != touchedRow) {
                touchedRow = Integer.MIN_VALUE;
                touchedButtonIndex = -1;
                return true;
            }
            touchedRow = Integer.MIN_VALUE;

            touchedButtonIndex = -1;
            // The row is deleted only when both events hit the same row.
            rowAction(index);
            return true;
        }
        return false;
    }

    public void rowAction(int row) {
        // Selection moves up one row, but not above the top limit, which is -1 when the header can
        // be traversed and 0 otherwise. With row 0 selected and a header that cannot be traversed,
        // -1 is raised to 0.
        int newSelected = getSelectedRow() - 1;
        int i = isHeaderTraversable() ? -1 : 0;
        if (newSelected < i)
            newSelected = i;
        setSelectedRow(newSelected);
        editWatchlistPage.getItems().removeElementAt(row);
        editWatchlistPage.updatePage();
    }

    public boolean isDragSpot(int index, int x, int y, int w) {
        if (!isTouch)
            return false;
        int right = w - HeightMetric.METRIC_A.getHeight();
        // The hit zone ends METRIC_A before the right edge and is as wide as the drag image plus
        // METRIC01. With w 240, METRIC_A 8, image 24 and METRIC01 2, right is 232, left is 206,
        // and x from 206 to 231 starts a drag.
        int left = right - (imgDrag.getWidth() + HeightMetric.METRIC01.getHeight());
        return  x >= left && x < right;
    }

    public void drawDropSpot(Graphics g, int x, int y, int w) {
        int height = getRowHeight();
        if (isTouch) {
            GraphicsUtil.drawVertivalGradient(g, x, y, x + w - 1, y + height - 1, 0x1D1F33, 0x07070A);
            // The colour set here stays active for the separator lines that drawDraggedRow draws
            // next.
            g.setColor(0);
        } else {
            GraphicsUtil.drawVertivalGradient(g, x, y, x + w - 1, y + height - 1, 0x2694FF, 0x001CBB);
            g.setRGBAColor(Color.fromRGBA(0x80000000));
        }
    }

    public void performDragAndDrop(int from, int to) {
        Vector items = editWatchlistPage.getItems();
        int l = items.size();
        // Indexes equal to each other or out of range are ignored. Removing first and then
        // inserting moves the item, so [A,B,C] with from 0 and to 2 gives [B,C,A]; to may equal
        // l-1 because the list is one shorter after the removal.
        if (from != to && from >= 0 && from < l && to >= 0 && to < l) {
            Object item = items.elementAt(from);
            items.removeElementAt(from);
            items.insertElementAt(item, to);
        }
    }

    public void drawDraggedRow(Graphics g, int row, int x, int y, int w) {
        drawDropSpot(g, x, y, w);
        int height = getRowHeight();
        int h = HeightMetric.getSeparatorHeight();
        // Draws the separator thickness as lines along both the top and bottom edges of the
        // dragged row.
        for (int i = 0; i < h; i++) {
            g.drawLine(x, y + height - 1 - i, x + w - 1, y + height - 1 - i);
            g.drawLine(x, y + i, x + w - 1, y + i);
        }
        Rectangle rc = new Rectangle(x, y, w, getRowHeight()).cutLeftRight(HeightMetric.METRIC_A.getHeight());
        // Only when drag is not touch-driven does the dragged row get a move icon on the right,
        // with the text area narrowed to fit it.
        if (!isTouch) {
            // draw drag&drop button
            GraphicsUtil.drawAlignedImage(g, rc, 18, imgMove);
            // calculate text offset
            int textOffset = imgMove.getWidth() + HeightMetric.METRIC01.getHeight();
            rc.cutRight(textOffset);
        }
        drawRow(g, rc, row);
    }

    public boolean isManualDragAndDrop() {
        // Touch devices drag by the handle; other devices use manual drag and drop.
        return !isTouch;
    }
}
