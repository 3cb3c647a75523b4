/*
 * Renders a table whose rows, header and selection are owned by a RowController, repainting only
 * the rows that a RowInvalidationManager marks invalid. Pointer and navigation events change the
 * selection or a drag, mark the affected rows invalid and call enqueueRepaint; paint then redraws
 * the invalid rows inside the clip and re-marks the rows outside it. Drag and drop has two modes
 * that share dragIndex and dropIndex: pointer dragging, which starts when the drag controller
 * reports a drag spot on touch and ends on untouch, and manual dragging, which is driven by the
 * Start Move, Stop Move and Cancel Move menu items and the arrow keys. The context menu is rebuilt
 * from the row count and the drag state. The header is cached in a FrameBuffer and drawn by paint,
 * or by paintIndependentGraphics when the table is clipped on screen.
 */
package com.fenvetro.mobui.component.complex.multitable;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Slice;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.ActionInMenuSelectable;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.menu.MenuInjector;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * The RowInvalidation methods forward to the row invalidation manager, and ActionInMenuSelectable
 * is met by getActionMenuItem.
 */
public class MultiTable extends Component implements RowInvalidation, ActionInMenuSelectable {

    /**
     * Used as invalid value for selected row to denote that it is not set.
     */
    public static final int UNDEFINED_ROW = Integer.MIN_VALUE;
    
    /**
     * Used to denote header row instead of actual data.
     * Zero row corresponds to the first data row.
     */
    public static final int HEADER_ROW_NUM = -1;

    /**
     * Default menu name associated with row action
     */
    public static final String MENU_DEFAULT_ACTION_NAME = "Select";

    // Menu item action names
    private static final String MENU_CANCEL_DRAG = "Cancel Move";
    /**
     * Start Move is offered while no manual drag is running; Stop Move and Cancel Move replace it
     * while one is (see fillMenuHolder).
     */
    private static final String MENU_DRAG_LABEL = "Start Move";
    private static final String MENU_DROP_LABEL = "Stop Move";
    
    /**
     * Both default to the highest priority; setDrugNDropMenuPriorities can later change the three
     * drag items.
     */
    private static final int MENU_SELECT_ROW_DEFAULT_PRIORITY = PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST;
    private static final int MENU_DRAG_DROP_DEFAULT_PRIORITY = PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST;

    // ------------------------------ drag and drop state ------------------------------
    
    private int pressedRowNum = UNDEFINED_ROW;
    /**
     * Holds the result of processHeaderClick on press and is cleared on touch, release and
     * untouch; header drags are forwarded only while it is true.
     */
    private boolean headClicked;
    /**
     * Size of the current headerBuffer, -1 before the first allocation; a mismatch with the
     * requested size makes prepareHeaderBuffer reallocate.
     */
    private int hBufferW = -1;
    private int hBufferH = -1;
    /**
     * Source row of a drag in progress, or -1 when there is none; dropIndex is the row it would
     * land on. Both are reset to -1 after a drop or cancel.
     */
    private int dragIndex = -1;
    private int dropIndex = -1;
    /**
     * Pointer offset inside the grabbed row, taken at touch time; it keeps the floating row at the
     * same offset under the pointer and bounds its travel.
     */
    private int dragShiftY = -1;
    /**
     * Last clamped pointer Y during a pointer drag, read by paintIndependentGraphics to place the
     * floating row.
     */
    private int dragFlyY = -1;
    /**
     * Row count at the last paint; onDataChange compares against it to decide whether the parent
     * layout must be redone.
     */
    private int paintedRows = -1;
    
    // ------------------------------ parameters ------------------------------
    
    protected final RowController rowController;
    /**
     * Records which rows and whether the header need redrawing; paint skips rows it reports as
     * valid.
     */
    private final RowInvalidationManager rowInvalidationManager;
    /**
     * Is the row controller itself when it implements RowDragController, otherwise a
     * DefaultRowDragController.
     */
    private final RowDragController rowDragController;
    private FrameBuffer headerBuffer;
    /**
     * Set by the pointer drag path; manualDragging is set by the menu path. paint shifts rows for
     * either one.
     */
    private boolean dragging;
    private boolean manualDragging;
    /**
     * Names given to actionMenuItem when a data row is selected (rowAction) or the header is
     * selected (headAction).
     */
    private String rowAction;
    private String headAction;

    // ------------------------------ context menu state ------------------------------
    
    private boolean hasActionMenuItem;
    private boolean hasDragMenuItem;
    private MenuItem actionMenuItem;
    private MenuItem dragMenuItem;
    private MenuItem cancelDragMenuItem;
    private MenuItem dropMenuItem;
    /**
     * When true, the controller supplies its own menu items instead of actionMenuItem, and every
     * selection change rebuilds the menu.
     */
    private final boolean rowControllerInjectsMenuItems;
    
    // ------------------------------ constructors + code ------------------------------
    
    public MultiTable(RowController rowController, String menuAction, int menuActionPriority) {
        // Fails at construction because every other method dereferences rowController.
        if (rowController == null) {
            throw new NullPointerException("rowController == null");
        }
        /*
         * Special hack for setting the same name as menu default action in case of no menu
         * passed as argument in constructor
         */
        if (menuAction == null) {
            // A null name falls back to "Select", so rowAction and headAction both always have a
            // name.
            menuAction = MENU_DEFAULT_ACTION_NAME;
        }

        this.rowController = rowController;
        this.rowInvalidationManager = new RowInvalidationManager();
        if (rowController instanceof RowDragController) {
            this.rowDragController = (RowDragController) rowController;
        } else {
            this.rowDragController = new DefaultRowDragController();
        }
        // Inherited spacing is zeroed; row positions here are computed as exact multiples of the
        // row height with no gaps.
        hSpacing = 0;
        vSpacing = 0;
        
        this.rowAction = menuAction;
        this.headAction = menuAction;
        rowControllerInjectsMenuItems = rowController instanceof MenuInjector;
        // prepareMenuItems must run before fillMenuHolder, which adds the items it creates.
        prepareMenuItems(menuActionPriority);
        fillMenuHolder();
    }

    public MultiTable(RowController rowController) {
        this(rowController, MENU_DEFAULT_ACTION_NAME);
    }

    public MultiTable(RowController rowController, String menuAction) {
        this(rowController, menuAction, MENU_SELECT_ROW_DEFAULT_PRIORITY);
    }

    public MultiTable(RowController rowController, int menuActionPriority) {
        this(rowController, MENU_DEFAULT_ACTION_NAME, menuActionPriority);
    }

    /**
     * Builds the row action item and the three manual-drag items, each with a command that edits
     * this table's drag state.
     */
    private void prepareMenuItems(int priority) {
        Command cmdAction = new Command() {

            @Override
            public void execute() {
                rowController.processRowAction();
            }

        };
        // Reads rowAction, so the constructor assigns it before calling this method.
        actionMenuItem = new MenuItem(1, priority, rowAction, !rowDragController.isManualDragAndDrop());
        actionMenuItem.setCommand(cmdAction);

        Command cmdDrag = new Command() {

            @Override
            public void execute() {
                // Starts a manual drag with both indices on the selected row; rebuilding the menu
                // swaps Start Move for Stop and Cancel and hides the action item.
                final RowController rController = rowController;
                int selectedRow = rController.getSelectedRow();
                dragIndex = selectedRow;
                dropIndex = selectedRow;
                manualDragging = true;
                invalidateRowInternal(selectedRow, rController.getRowCount());
                enqueueRepaint();
                rebuildMenu();
            }

        };
        dragMenuItem = new MenuItem(1, MENU_DRAG_DROP_DEFAULT_PRIORITY, MENU_DRAG_LABEL, true);
        dragMenuItem.setCommand(cmdDrag);

        Command cmdCancel = new Command() {

            @Override
            public void execute() {
                // Navigation moves only dropIndex during a manual drag, so the selected row is
                // unchanged and the view simply returns to it after all rows are redrawn
                // unshifted.
                dragIndex = -1;
                dropIndex = -1;
                manualDragging = false;
                rowInvalidationManager.invalidateAllRows();
                acquireSpot(rowController.getSelectedRow());
                enqueueRepaint();
                rebuildMenu();
            }

        };
        cancelDragMenuItem = new MenuItem(1, MENU_DRAG_DROP_DEFAULT_PRIORITY, MENU_CANCEL_DRAG, false);
        cancelDragMenuItem.setCommand(cmdCancel);

        Command cmdDrop = new Command() {

            @Override
            public void execute() {
                // The move is handed to the drag controller before the indices are reset to -1,
                // then the dropped row is selected and scrolled into view.
                rowDragController.performDragAndDrop(dragIndex, dropIndex);
                manualDragging = false;
                int count = getRowCount();
                invalidateRowInternal(rowController.getSelectedRow(), count);
                setSelectedRowInternal(dropIndex, count); 
                acquireSpot(dropIndex);
                rowInvalidationManager.invalidateAllRows();
                dragIndex = -1;
                dropIndex = -1;
                enqueueRepaint();
                rebuildMenu();
            }

        };
        dropMenuItem = new MenuItem(1, MENU_DRAG_DROP_DEFAULT_PRIORITY, MENU_DROP_LABEL, true);
        dropMenuItem.setCommand(cmdDrop);
    }

    /**
     * Asks the parent to bring the row's slice into view; this does nothing when there is no
     * parent.
     */
    private void acquireSpot(int row) {
        if (parent != null) {
            parent.setSpot(getSpot(row));
        }
    }

    // ------------------------------ overrides ------------------------------

    @Override
    protected Slice getSpot() {
        // While a navigation event is being dispatched, the slice is that of the first or last row
        // about to be selected rather than the current selection.
        int eventDependentRow = getEventDependentRow();
        return eventDependentRow != UNDEFINED_ROW ? getSpot(eventDependentRow) : getSpot(rowController.getSelectedRow());
    }

    /**
     * For the header row the parent's spot is set straight to the header band instead of through
     * acquireSpot; the row arithmetic is still applied to -1.
     */
    private Slice getSpot(int row) {
        int headerHeight = rowController.getHeaderHeight();
        // WARNING!!! no recursion here
        if (row == HEADER_ROW_NUM && parent != null) {
            parent.setSpot(new Slice(y, y + headerHeight));
        }

        int h = rowController.getRowHeight();
        // Example: y 100, header 20, row height 30, row 2 gives top 180 and bottom 210.
        int top = y + row * h + headerHeight;
        int bottom = top + h;
        /*
         * the header is painted separately when the table is clipped on screen
         */
        boolean stickyHeaderPainting = isClippedOnScreen();
        // With a sticky header, the slice is extended upward by the header height (180 becomes 160
        // in the example) so it also covers the band the header overlays.
        if (stickyHeaderPainting) {
            top -= headerHeight;
        }
        return new Slice(top, bottom);
    }

    /**
     * Clears the holder first so that refilling never duplicates items.
     */
    private void rebuildMenu() {
        getCustomItemsHolder().clear();
        fillMenuHolder();
    }

    /**
     * 0 rows: no items. 1 row: only the action or injected items. 2 or more rows with manual drag
     * and drop: Start Move is added, or Stop Move and Cancel Move during a manual drag, in which
     * case the action items are left out.
     */
    private void fillMenuHolder() {
        CustomPositionItemsHolder h = getCustomItemsHolder();
        hasActionMenuItem = rowController.getRowCount() > 0;
        hasDragMenuItem = rowController.getRowCount() > 1;
        if (hasActionMenuItem) {
            if (!manualDragging) {
                if (rowControllerInjectsMenuItems) {
                    ((MenuInjector) rowController).injectCustomMenuItems(h);
                } else {
                    h.addItem(actionMenuItem);
                }
            }
            if (rowDragController.isManualDragAndDrop() && hasDragMenuItem) {
                if (manualDragging) {
                    h.addItem(dropMenuItem);
                    h.addItem(cancelDragMenuItem);
                } else {
                    h.addItem(dragMenuItem);
                }
            }
        }
    }

    @Override
    public int getPreferredWidth() {
        // Takes the parent's width, so it needs a parent to be set.
        return parent.getWidth();
    }

    @Override
    public int getPreferredHeight() {
        // Example: header 20, row height 30 and 5 rows give 170.
        return rowController.getHeaderHeight() + rowController.getRowHeight() * rowController.getRowCount();
    }

    /**
     * Also pushes the count into the invalidation manager so that its per-row state matches before
     * rows are indexed; the paint and event paths call this first.
     */
    protected int getRowCount() {
        int count = rowController.getRowCount();
        rowInvalidationManager.setRowCount(count);
        return count;
    }

    @Override
    public void paint(Graphics g) {
        int count = getRowCount();
        paintedRows = count;
        int rowHeight = rowController.getRowHeight();
        // These mirror the thresholds in fillMenuHolder, so the menu is rebuilt when rows are
        // added or removed across 0/1 or 1/2.
        final boolean hasActionItem = rowController.getRowCount() > 0;
        final boolean hasDragItem = rowController.getRowCount() > 1;
        if (hasActionItem != hasActionMenuItem || hasDragItem != hasDragMenuItem) {
            rebuildMenu();
        }

        // Also avoids dividing by a zero row height below.
        if (rowHeight == 0 || count == 0) {
            return; // nothing to paint
        }

        // One row of margin is taken on each side of the clip. Example: upperClip 95 and row
        // height 30 give start 2; lowerClip 200 gives end min(count, 7).
        int startRowIndex = Math.max(0, upperClip / rowHeight - 1);
        int endRowIndex = count;
        // A negative lowerClip leaves the end at the row count.
        if (lowerClip > -1) {
            endRowIndex = Math.min(endRowIndex, lowerClip / rowHeight + 1);
        }
        int headerHeight = rowController.getHeaderHeight();

        // Rows between the drag and drop indices are drawn shifted. With no drag the range stays
        // [-1, -1], which matches no row index here.
        int dragTop = -1;
        int dragBottom = -1;
        if ((dragging || manualDragging)) {
            if (dragIndex < dropIndex) {
                dragTop = dragIndex;
                dragBottom = dropIndex;
            } else {
                dragTop = dropIndex;
                dragBottom = dragIndex;
            }
        }

        for (int i = startRowIndex; i < endRowIndex; i++) {

            /*
             * Using isRowInvalid(..) as primary flag for repainting of rows
             */
            if (!rowInvalidationManager.isRowInvalid(i)) {
                continue;
            }
            /*
             * assert: repainting required, determining whether row is dragged
             */
            int ypos = i * rowHeight + headerHeight;

            // Example dragging down from 2 to 5: rows 2 to 4 show data rows 3 to 5 and row 5 shows
            // the dragged row or the drop spot. Dragging up from 5 to 2: rows 3 to 5 show rows 2
            // to 4.
            if (i >= dragTop && i <= dragBottom) {
                if (i == dropIndex) {
                    /*
                     * this row has been exchanged with dragged
                     */
                    if (manualDragging) {
                        // A manual drag draws the dragged row in place; a pointer drag draws only
                        // a drop spot because the floating row is painted in
                        // paintIndependentGraphics.
                        rowDragController.drawDraggedRow(g, dragIndex, 0, ypos, width);
                    } else {
                        rowDragController.drawDropSpot(g, 0, ypos, width);
                    }
                } else {
                    /*
                     * the row was dragged to new location
                     */
                    if (dragIndex < dropIndex) {
                        rowController.drawRow(g, 0, ypos, width, i + 1);
                    } else {
                        rowController.drawRow(g, 0, ypos, width, i - 1);
                    }
                }
            } else {
                rowController.drawRow(g, 0, ypos, width, i);
            }
            // Marks the row as drawn, so later paints skip it until something invalidates it
            // again.
            rowInvalidationManager.validateRow(i);
        }

        /*
         * Invalidation of non-clipped area if table scrolls behind
         */
        if (startRowIndex != 0) {
            // Rows outside the window, from 0 through startRowIndex inclusive and from endRowIndex
            // to the end, are marked invalid so that they are redrawn when scrolled back into
            // view.
            for (int i = 0; i <= startRowIndex; i++) {
                invalidateRowInternal(i, count);
            }
        }
        for (int i = endRowIndex; i < count; i++) {
            invalidateRowInternal(i, count);
        }

        // When the table is clipped on screen, the header is drawn by paintIndependentGraphics
        // instead.
        boolean stickyHeaderPainting = isClippedOnScreen();
        if (!stickyHeaderPainting && headerHeight > 0 && width > 0) {
            prepareHeaderBuffer(width, headerHeight);
            headerBuffer.paint(g, 0, 0, 0, 0, width, headerHeight);
        }

    }

    /**
     * Reallocates the buffer (disposing the old one) when the size changes, and redraws the header
     * into it when it is invalid or the buffer is new.
     */
    private void prepareHeaderBuffer(int w, int h) {
        boolean force = false;
        if (headerBuffer == null || h != hBufferH || w != hBufferW) {
            force = true;
            if (headerBuffer != null) {
                headerBuffer.dispose();
            }
            hBufferH = h;
            hBufferW = w;
            headerBuffer = UIRoot.getDefaultRoot().createFrameBuffer(w, h);
        }
        if (rowInvalidationManager.isHeaderInvalid() || force) {
            rowController.drawHeader(headerBuffer.getFrameGraphics(), 0, 0, w);
            rowInvalidationManager.validateHeader();
        }
    }

    @Override
    public void paintIndependentGraphics(Graphics g) {
        // Draws the floating row and the sticky header over the normal paint.
        int headerHeight = rowController.getHeaderHeight();
        if (dragging) {
            // Example: screenTop 40, dragFlyY 150, dragShiftY 10 give y0 100.
            int y0 = -screenTop + dragFlyY - dragShiftY;
            rowDragController.drawDraggedRow(g, dragIndex, x, y0, width);
        }
        boolean stickyHeaderPainting = isClippedOnScreen();
        if (stickyHeaderPainting && headerHeight > 0 && width > 0) {
            prepareHeaderBuffer(width, headerHeight);
            // Example: height 300, screenTop 290, header 20 give finY 10 and startY -10, so the
            // header is drawn 10 px higher and moves up with the table's bottom edge.
            int finY = height - screenTop;
            int startY = finY - headerHeight;
            if (startY > 0) {
                headerBuffer.paint(g, 0, 0, 0, 0, width, headerHeight);
            } else {
                headerBuffer.paint(g, 0, startY, 0, 0, width, headerHeight);
            }
        }
    }

    @Override
    protected boolean processPointerEvent(PointerEvent pointerEvent) {
        // Maps the pointer Y to the header or a row index, then dispatches on the event type.
        int yPos = pointerEvent.getY();
        int count = getRowCount();
        int headerHeight = rowController.getHeaderHeight();
        int rowHeight = rowController.getRowHeight();
        int headTop = 0;
        // When clipped, the header band follows screenTop but never starts below height -
        // headerHeight.
        if (isClippedOnScreen()) {
            headTop = screenTop;
            int finHeadY = height - headerHeight;
            if (headTop > finHeadY) {
                headTop = finHeadY;
            }
        }
        int pointedRow;
        if (yPos < headTop + headerHeight) {
            pointedRow = HEADER_ROW_NUM;
        } else {
            // Example: header 20, row height 30, y 95 gives 75 / 30 = row 2. yPos is now relative
            // to the first data row.
            yPos -= headerHeight;
            pointedRow = yPos / rowHeight;
        }
        // Y inside the header for header hits; for data rows a value just below the header band.
        int yHead = pointedRow == HEADER_ROW_NUM ? yPos - headTop : headerHeight + 1;

        boolean res;
        int type = pointerEvent.getType();
        switch (type) {
        // Press is ignored unless focused, not pointer-dragging and not following a drag;
        // coordinates passed on are relative to the hit row or header.
        case PointerEvent.POINTER_PRESSED:
            if (!isFocusOwner()) {
                res = false;
                break;
            }
            if (dragging) {
                res = false;
                break;
            }

            if (pointerEvent.isAfterDragged()) {
                res = false;
                break;
            }

            if (pointedRow == HEADER_ROW_NUM) {
                headClicked = rowController.processHeaderClick(type, pointerEvent.getX() - x, yPos - headTop, width);
            } else if (pointedRow != UNDEFINED_ROW) {
                rowController.processRowClick(type, pointedRow, pointerEvent.getX() - x, yPos - rowHeight * pointedRow, width);
            }
            enqueueRepaint();
            res = true;
            break;

        // Release acts on pressedRowNum from the touch, not on the row now under the pointer.
        case PointerEvent.POINTER_RELEASED:
            if (!isFocusOwner()) {
                res = false;
                break;
            }
            if (dragging) {
                res = false;
                break;
            }
            if (pressedRowNum == HEADER_ROW_NUM) {
                headClicked = false;
                if (rowController.processHeaderClick(type, pointerEvent.getX() - x, yHead, width)) {
                    enqueueRepaint();
                }
                res = true;
                break;
            }
            if (pointerEvent.isAfterDragged()) {
                res = false;
                break;
            }
            // The old selection and the pressed row are both invalidated so that each is redrawn,
            // then pressedRowNum is cleared.
            invalidateRowInternal(rowController.getSelectedRow(), count);
            res = processRowClickInternal(pointerEvent);
            invalidateRowInternal(pressedRowNum, count);
            enqueueRepaint();
            pressedRowNum = UNDEFINED_ROW;
            break;

        // During a pointer drag, flyY is clamped so the floating row stays within the data rows.
        // Example: height 170, header 20, row height 30, shift 10 give flyY in [30, 149] and
        // spotRow in [0, 4].
        case PointerEvent.POINTER_DRAGGED:
            if (dragging) {
                // assert: dragging == true
                int flyY = pointerEvent.getY();
                int tail = rowHeight - dragShiftY;
                int bottom = height - tail;
                if (flyY >= bottom) {
                    flyY = bottom - 1;
                }
                int top = headerHeight + dragShiftY;
                if (flyY < top) {
                    flyY = top;
                }
                int spotY = flyY;
                int spotRow = (spotY - headerHeight) / rowHeight;
                dragFlyY = flyY;
                // Every row between the old and new drop index is invalidated because all of them
                // change their shifted content.
                if (spotRow != dropIndex) {
                    int from;
                    int to;
                    if (spotRow < dropIndex) {
                        from = spotRow;
                        to = dropIndex;
                    } else {
                        from = dropIndex;
                        to = spotRow;
                    }
                    for (int i = from; i <= to; i++) {
                        invalidateRowInternal(i, count);
                    }
                    dropIndex = spotRow;
                }
                enqueueRepaint();
                res = true;
                break;
            }
            // A header drag is forwarded only if the press landed on the header and the controller
            // accepted it.
            if (pressedRowNum == HEADER_ROW_NUM && headClicked) {
                if (rowController.processHeaderClick(type, pointerEvent.getX() - x, yHead, width)) {
                    enqueueRepaint();
                }
                res = true;
                break;
            }
            // just enable scrolling
            parent.dragY(pointerEvent.getDraggedY());
            res = true;
            break;

        // Touch first takes focus; if that fails, the event is not handled.
        case PointerEvent.POINTER_TOUCHED:
            if (!acquireFocus()) {
                res = false;
                break;
            }
            headClicked = false;
            int yShift = yPos - pointedRow * rowHeight;
            // A touch on the drag spot starts a pointer drag: the selection is cleared with
            // UNDEFINED_ROW and both indices start on the touched row.
            if (rowDragController.isDragSpot(pointedRow, pointerEvent.getX(), yShift, width)) {
                /*
                 * if true, then drag and drop operation is started
                 */
                dragging = true;
                invalidateRowInternal(rowController.getSelectedRow(), count);
                setSelectedRowInternal(UNDEFINED_ROW, count);
                dragIndex = pointedRow;
                dropIndex = pointedRow;
                dragFlyY = pointerEvent.getY();
                dragShiftY = yShift;
                enqueueRepaint();
                res = true;
                break;
            }

            invalidateRowInternal(rowController.getSelectedRow(), count);
            pressedRowNum = pointedRow;
            // The header is selected only when it is traversable and the controller accepts the
            // click; a non-traversable header hit is passed to setSelectedRowInternal, which
            // ignores it.
            if (pointedRow == HEADER_ROW_NUM && rowController.isHeaderTraversable()) {
                if (rowController.processHeaderClick(type, pointerEvent.getX() - x, yPos - headTop, width)) {
                    setSelectedRowInternal(pointedRow, count);
                }
            } else {
                setSelectedRowInternal(pointedRow, count);
            }
            enqueueRepaint();
            res = true;
            break;

        case PointerEvent.POINTER_UNTOUCHED:
            if (!isFocusOwner()) {
                res = false;
                break;
            }
            // Ends a pointer drag: the drag controller performs the move, the indices are reset
            // and every row is redrawn unshifted.
            if (dragging) {
                dragging = false;
                rowDragController.performDragAndDrop(dragIndex, dropIndex);
                dragIndex = -1;
                dropIndex = -1;
                rowInvalidationManager.invalidateAllRows();
                enqueueRepaint();
                res = true;
                break;
            }
            if (pressedRowNum == HEADER_ROW_NUM) {
                headClicked = false;
                if (rowController.processHeaderClick(type, pointerEvent.getX() - x, yHead, width)) {
                    enqueueRepaint();
                }
                res = true;
                break;
            }
            // Untouching a data row is not handled here; row actions come from release.
            res = false; // can not perform action
            break;

        default:
            res = false;
            break;
        }

        return res;
    }

    /**
     * This method is used to handle {@link RowController#processRowClick(int, int, int, int, int)} logic in subclasses
     * 
     * @param pointerEvent - pointer event to process
     * @return similar to {@link RowController#processRowClick(int, int, int, int, int)}
     */
    protected boolean processRowClickInternal(PointerEvent pointerEvent) {
        // Example: header 20, row height 30, pressed row 2, pointer y 95 gives a y of 15 inside
        // the row.
        return rowController.processRowClick(pointerEvent.getType(), pressedRowNum, pointerEvent.getX() - x,
               pointerEvent.getY() - pressedRowNum * rowController.getRowHeight() - rowController.getHeaderHeight(),
               width);
    }

    @Override
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        // Consumes the event so that keys cannot move anything under a pointer drag.
        if (dragging) {
            return true; // do not navigate when dragging is in progress
        }
        int count = getRowCount();
        int row;
        // During a manual drag the arrows move dropIndex instead of the selection, and the header
        // is not reachable because firstRow is 0.
        if (manualDragging) {
            row = dropIndex;
        } else {
            row = rowController.getSelectedRow();
        }
        // The current row is invalidated first so that its highlight is redrawn after the move.
        invalidateRowInternal(row, count);
        int firstRow = !manualDragging && rowController.isHeaderTraversable() ? HEADER_ROW_NUM : 0;
        switch (navigationEvent.getAction()) {
        /*
         * backward navigation
         */
        case NavigationEvent.NAVIGATION_LEFT:
            // Left and right on the header first move between header columns; at either end they
            // fall through to up or down.
            if (row == HEADER_ROW_NUM) {
                if (!manualDragging && rowController.selectNextHeaderColumn(-1)) {
                    enqueueRepaint();
                    return true;
                }
                // have reached left corner of header
            }
            // NO BREAK
        case NavigationEvent.NAVIGATION_UP:
            // Moving above firstRow returns false so that focus can leave the table, except during
            // a manual drag, where the event is consumed.
            int selectedRow = row - 1;
            if (selectedRow >= firstRow) {
                invalidateRowInternal(selectedRow, count);
                acquireSpot(selectedRow);
                if (manualDragging) {
                    dropIndex = selectedRow;
                } else {
                    setSelectedRowInternal(selectedRow, count);
                }
                enqueueRepaint();
                return true;
            } else if (manualDragging) {
                return true; // do not start menu selection while dragging
            }
            // have reached left corner of table.
            break;
            /*
             * forward navigation
             */
        case NavigationEvent.NAVIGATION_RIGHT:
            if (row == HEADER_ROW_NUM) {
                if (!manualDragging && rowController.selectNextHeaderColumn(1)) {
                    enqueueRepaint();
                    return true;
                }
                // have reached rightmost corner of header
            }
            // NO BREAK
        case NavigationEvent.NAVIGATION_DOWN:
            // from the header, go to the last selected data row
            selectedRow = row == HEADER_ROW_NUM && !manualDragging ? rowController.getLastSelectedDataRow() : row + 1;

            // Moving past the last row returns false, except during a manual drag, where it is
            // consumed.
            if (selectedRow >= count) {
                if (manualDragging) {
                    return true; // do not start menu selection while dragging
                }
                break;
            }
            invalidateRowInternal(selectedRow, count);
            acquireSpot(selectedRow);
            if (manualDragging) {
                dropIndex = selectedRow;
            } else {
                setSelectedRowInternal(selectedRow, count);
            }
            enqueueRepaint();
            return true;

        case NavigationEvent.NAVIGATION_ACTION:
            // In manual drag mode the action key opens the context menu, which holds the move
            // items.
            if (rowDragController.isManualDragAndDrop()) {
                /*
                 * open context menu to drag and drop or stop drugging
                 */
                return UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
            }
            // invoke row action
            if (processRowAction()) {
                return true;
            }
            break;

        default:
            // do nothing
        }
        return false;
    }

    /**
     * An injecting controller with a selected data row gets the context menu; otherwise the
     * controller's own row action decides the result.
     */
    protected boolean processRowAction() {
        boolean result;
        if (rowControllerInjectsMenuItems && rowController.getSelectedRow() >= 0) {
            // Handling scenario when row controller handles row action and selection from context menu
            UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
            result = true;
        } else {
            result = rowController.processRowAction();
        }
        return result;
    }

    /**
     * Returns the absolute Y of the row the menu refers to: dropIndex during a manual drag, top
     * offset 0 for the header, otherwise the selected row. Example: row 2, row height 30, header
     * 20 gives 80 plus the absolute Y.
     */
    @Override
    public int getContextMenuY() {
        int retY = getAbsoluteY();
        int selection;
        int y = -1;
        if (manualDragging) {
            selection = dropIndex;
        } else {
            selection = rowController.getSelectedRow();
            if (selection == HEADER_ROW_NUM) {
                y = 0;
            } else if (selection < 0 || selection >= rowController.getRowCount()) {
                // A selection outside both the header and the data rows is rejected here.
                throw new IllegalStateException("abnormal selection");
            }
        }
        if (y == -1) {
            y = rowController.getRowHeight() * selection + rowController.getHeaderHeight();
        }
        return y + retY;
    }

    /**
     * @return if a navigation event is being dispatched right now, the row which is going to be selected (first or
     *         last table row); otherwise {@link #UNDEFINED_ROW}.
     */
    private int getEventDependentRow() {
        UIRoot root = UIRoot.getDefaultRoot();
        PlatformEvent currentEvent = root.getCurrentEvent();
        if (currentEvent instanceof NavigationEvent) {
            NavigationEvent event = (NavigationEvent) currentEvent;
            int action = event.getAction();
            int count = rowController.getRowCount();
            if (count > 0) {
                if (action == NavigationEvent.NAVIGATION_DOWN || action == NavigationEvent.NAVIGATION_RIGHT) {
                    return !manualDragging && rowController.isHeaderTraversable() ? HEADER_ROW_NUM : 0;
                }
                if (action == NavigationEvent.NAVIGATION_UP || action == NavigationEvent.NAVIGATION_LEFT) {
                    return count - 1;
                }
            }
        }
        return UNDEFINED_ROW;
    }

    @Override
    public void focusGained() {
        rowController.setFocused(true);
        int eventDependentRow = getEventDependentRow();
        if (eventDependentRow != UNDEFINED_ROW) {
            if (eventDependentRow == HEADER_ROW_NUM) {
                // activate the first data row
                setSelectedRowInternal(0, rowController.getRowCount());
            }
            // The header case therefore selects row 0 first and then the header.
            setSelectedRowInternal(eventDependentRow, rowController.getRowCount());
        }
        // run super after selection changed
        UIRoot.getDefaultRoot().invokeLater(new Runnable() {

            @Override
            public void run() {
                MultiTable.super.focusGained();
            }
        });

    }

    @Override
    public void focusLost() {
        super.focusLost();
        rowController.setFocused(false);
    }

    @Override
    public boolean isValid() {
        // Always reports invalid; row-level validity is tracked separately by the invalidation
        // manager.
        return false;
    }

    @Override
    public void invalidate() {
        // Unlike enqueueRepaint, this also marks the header and all rows dirty, forcing a full
        // redraw.
        super.invalidate();
        rowInvalidationManager.invalidateHeader();
        rowInvalidationManager.invalidateAllRows();
    }

    @Override
    public void clearComponentArea(Graphics g) {}

    @Override
    protected void freeResources() {
        // prepareHeaderBuffer recreates the buffer on demand because a null buffer forces
        // allocation.
        if (headerBuffer != null) {
            headerBuffer.dispose();
            headerBuffer = null;
        }
    }

    @Override
    public boolean isFocusable() {
        // Focusable only with at least one row or a traversable header.
        return super.isFocusable() && (rowController.getRowCount() > 0 || rowController.isHeaderTraversable());
    }

    /**
     * Invalidates the table after its data changes. Invalidates layout to recalculate size of scrollable pane if
     * number of rows changes
     */
    public void onDataChange() {
        int count = rowController.getRowCount();
        if (isTargetable()) {
            // A changed row count alters the preferred height, so the parent layout is redone
            // before the repaint.
            if (count != paintedRows) {
                parent.invalidateLayout();
            }
            invalidateAndRepaint();
        } else {
            invalidate();
        }
    }

    @Override
    public void invalidateAllRows() {
        rowInvalidationManager.invalidateAllRows();
    }

    /**
     * Header indices go to invalidateHeader; out-of-range values such as UNDEFINED_ROW or a -1
     * drag index are ignored.
     */
    protected void invalidateRowInternal(int row, int rowCount) {
        if (row == HEADER_ROW_NUM) {
            invalidateHeader();
        } else if (row >= 0 && row < rowCount) {
            invalidateRow(row);
        }

    }

    /**
     * Header selection is applied only when it is traversable; the action item's name follows the
     * kind of row selected.
     */
    protected void setSelectedRowInternal(int row, int rowCount) {
        if (row == HEADER_ROW_NUM) {
            if (rowController.isHeaderTraversable()) {
                rowController.setSelectedRow(row);
                actionMenuItem.setItemName(headAction);
            }
        } else {
            // Any other value, UNDEFINED_ROW included, is passed on to clear or set the selection,
            // but only a real row changes the item name.
            rowController.setSelectedRow(row);
            if (row >= 0 && row < rowCount) {
                actionMenuItem.setItemName(rowAction);
            }
        }
        invalidateRowInternal(row, rowCount);
        // Injected items are refilled on every selection change.
        if (rowControllerInjectsMenuItems) {
            rebuildMenu();
        }
    }

    @Override
    public void invalidateHeader() {
        rowInvalidationManager.invalidateHeader();
    }

    @Override
    public void invalidateRow(int row) {
        rowInvalidationManager.invalidateRow(row);
    }

    /**
     * Invalidates this component and requests its repaint.
     */
    @Override
    public void enqueueRepaint() {
        super.invalidate();
        repaint();
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // Keeps the controller's visibility in step with the component.
        rowController.setVisible(visible);
    }

    /**
     * Sets priorities for all drag and drop menu items.
     * 
     * @param priority priority of the drag and drop menu items
     */
    public void setDrugNDropMenuPriorities(int priority) {
        // Changes the existing item objects, which fillMenuHolder adds again on the next rebuild.
        dragMenuItem.setPriority(priority);
        cancelDragMenuItem.setPriority(priority);
        dropMenuItem.setPriority(priority);
    }

    public void setHeadAction(String headAction) {
        // Takes effect the next time the header is selected through setSelectedRowInternal.
        this.headAction = headAction;
    }

    @Override
    public MenuItem getActionMenuItem() {
        // Returns this item even when an injecting controller keeps it out of the menu holder.
        return actionMenuItem;
    }

}
