/*
 * Draws a table's rows and header as a fixed set of columns placed side by side, and turns header
 * and row clicks into column actions. init must be called first: it fixes the columns, whose
 * widths total 100, and every drawing, hit-test and focus method walks that array. Drawing and
 * hit-testing use the same geometry: the width minus one METRIC_B gap between neighbours, with the
 * header also inset by METRIC_A on each side. Header presses and menu choices both change a
 * column's layout and end in a repaint through the subclass-supplied RowInvalidation.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.component.complex.multitable.RowInvalidation;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.utils.RowControllerHelper;

public abstract class ChangableColumnTableController extends RowControllerHelper {

	/**
	 * Private copy of the array passed to init, so later changes to the caller's array have no
	 * effect here.
	 */
	private ChangableColumn[] columns;
	/**
	 * Kept from injectMenuItems so setVisible can refresh the ChangeLayoutMenuItem entries added
	 * to it.
	 */
	private CustomPositionItemsHolder customItemsHolder;
	/**
	 * Popup menu state saved by ChangeLayoutMenuItem before it replaces the menu contents;
	 * LayoutMenuItem restores it and clears it.
	 */
	private Object menuMemento;
	/**
	 * Index of the column a header press started on, or -1 when no press is recorded.
	 */
	int  pressedColumnIdx = -1;
	/**
	 * Whether the column at pressedColumnIdx currently shows the pressed state; it can turn off
	 * while the press is still recorded.
	 */
	boolean  columnWasPressed;

	/**
	 * Returned by isTargetVisible, which ChangeLayoutMenuItem uses as its active flag.
	 */
	private boolean visible = true;

	public ChangableColumnTableController() {
	}

	/**
	 * Returns this for chaining. Each width must be 0 to 100 and the sum exactly 100: widths 60
	 * and 40 pass, while 60 and 50 fail with "fullWidth != 100". A null entry fails and the
	 * message names its index.
	 */
	public ChangableColumnTableController init(ChangableColumn[] columns) {
		if (columns == null || columns.length == 0)
			throw new IllegalArgumentException("(columns == null) || (columns.length == 0)");

		int fullWidth = 0;
		int l = columns.length;
		this.columns = new ChangableColumn[l];
		for (int i = 0; i < l; i++) {
			ChangableColumn column = columns[i];
			if (column == null)
				throw new IllegalArgumentException("columns[" + i + "] == null");
			int columnWidth = column.getColumnWidth();
			if (columnWidth < 0 || columnWidth > 100)
				throw new IllegalArgumentException("(columnWidth < 0) || (columnWidth > 100)");
			fullWidth += columnWidth;
			this.columns[i] = column;
		}
		if (fullWidth != 100)
			throw new IllegalArgumentException("fullWidth != 100");
		
		return this;
	}

	@Override
	public void drawRow(Graphics g, Rectangle r, int row) {
		drawColumns(g, r, row);
	}
	
	/**
	 * Removes (l - 1) gaps from the width, then takes each column's slice starting at the running
	 * sum xSum and shifts column i right by i gaps. Example: with three columns and a gap of 4,
	 * the row width minus 8 is divided, and the third cell is moved 8 to the right of its slice
	 * offset.
	 */
	public void drawColumns(Graphics g, final Rectangle r, int row) {
		int l = columns.length;
		int xSum = 0;
		int gap = HeightMetric.METRIC_B.getHeight();
		Rectangle rect = new Rectangle(r).cutRight((l - 1 ) * gap);
		for (int i = 0; i < l; i++) {
			ChangableColumn column = columns[i];
			int columnWidth = column.getColumnWidth();
			Rectangle rc = rect.subRectH(xSum, columnWidth);
			rc.x += i * gap;
			xSum += columnWidth;
			column.drawCell(g, row, rc);
		}
	}

	@Override
	public void drawHeader(Graphics g, final Rectangle r) {
		// The background spans the full rectangle; only the cells are inset by METRIC_A on both
		// sides, and processHeaderClick mirrors that inset with aGap.
		drawHeaderBackground(g, r);
		r.cutLeftRight(HeightMetric.METRIC_A.getHeight());
		drawHeaderCells(g, r);
	}

	protected void drawHeaderBackground(Graphics g, final Rectangle r) {
		super.drawHeader(g, r);
	}

	/**
	 * Uses the same geometry as drawColumns, but each column draws its header cell.
	 */
	protected void drawHeaderCells(Graphics g, final Rectangle r) {
		int l = columns.length;
		int xSum = 0;
		int gap = HeightMetric.METRIC_B.getHeight();
		Rectangle rect = new Rectangle(r).cutRight((l - 1 ) * gap);
		for (int i = 0; i < l; i++) {
			ChangableColumn column = columns[i];
			int columnWidth = column.getColumnWidth();
			Rectangle rc = rect.subRectH(xSum, columnWidth);
			rc.x += i * gap;
			xSum += columnWidth;
			column.drawHeaderCell(g, rc);
		}
	}

	/**
	 * Finds the column under x, then acts by type. Type 4 moves header focus to that column if it
	 * is focusable, and type 1 records it as pressed if it is reactive. Type 2 ends the recorded
	 * press and advances the layout only when x is still over the same column. Type 3 turns the
	 * pressed look off while x is over another column and back on when x returns to the recorded
	 * one. Any other type, or type 2 or 3 with no recorded press, returns false.
	 */
	@Override
	public boolean processHeaderClick(int type, int x, int yRel, int width) {
		boolean ret;
		final int l = columns.length;
		int xRight = 0;
		RowInvalidation rowInvalidation = getRowInvalidation();
		int  gap = HeightMetric.METRIC_B.getHeight();
		int  aGap = HeightMetric.METRIC_A.getHeight();
		// Width divided among the shares: the total minus the inter-column gaps and the METRIC_A
		// inset on both sides, matching drawHeader.
		int  width0 = width - (l - 1 ) * gap - aGap*2;
		int newPressed = -1;
		ChangableColumn newPressedColumn = null;
		// Points outside the header leave newPressed at -1, so types 4 and 1 return false and type
		// 2 ends the press without changing the layout.
		if (x >= 0 && x < width && yRel < getHeaderHeight() && yRel >= 0) {
			for (int i = 0; i < l; i++) {
				
			
			ChangableColumn column = columns[i];
			xRight += column.getColumnWidth();

			// Right edge of column i plus half a gap, so a click in a gap goes to the nearer
			// column; the last column takes anything to its right. Example: width 240, two 50
			// columns, gap 8 and aGap 4 give width0 224; taking percent as that share, the first
			// boundary is 112 + 0 + 4 + 4 = 120.
			int xPos = Rectangle.percent(width0, xRight) + i*gap + gap/2 + aGap;
			if (x < xPos || i == l-1) {
				newPressed = i;
				newPressedColumn = column;
				break;
			}
			}
		}
		
		if (type == 4) {
			if (newPressedColumn == null) {
				ret = false;
			}
			else if (!newPressedColumn.isFocusable()) {
				ret = false;
			}
			else {
				setFocusedHeaderColumn(newPressed);
				ret = true;
			}
		}
		else if (type == 1) {
			// Any earlier press is dropped before a new one is recorded.
			pressedColumnIdx = -1;
			columnWasPressed = false;
			if (newPressedColumn == null) {
				ret = false;
			}
			else if (!newPressedColumn.isReactive()) {
				ret = false;
			}
			else {
				pressedColumnIdx = newPressed;
				newPressedColumn.setState( true );
				columnWasPressed = true;
				rowInvalidation.invalidateHeader();
				ret = true;
			}
		}
		else {
			if (pressedColumnIdx == -1) {
				ret = false;
			}
			else if (type == 2) {
				ret = false;
				if (columnWasPressed) {
					// The pressed look is cleared whether or not x is still over the column.
					columns[pressedColumnIdx].setState( false );
					if (pressedColumnIdx == newPressed && newPressedColumn != null) {
						newPressedColumn.nextLayout();
						rowInvalidation.invalidateAllRows();
						processEventLayoutChanged(newPressedColumn);
					}
					rowInvalidation.invalidateHeader();
					ret = true;
				}
				// Reset even when the column was not showing pressed, which ends the press.
				pressedColumnIdx = -1;
				columnWasPressed = false;
			}
			else if (type == 3) {
				if (pressedColumnIdx == newPressed) {
					if (!columnWasPressed) {
						columns[pressedColumnIdx].setState( true );
						columnWasPressed = true;
						rowInvalidation.invalidateHeader();
						return true;
					}
				}
				else {
					if (columnWasPressed) {
						columns[pressedColumnIdx].setState( false );
						columnWasPressed = false;
						rowInvalidation.invalidateHeader();
						return true;
					}
				}
				ret = false;
			}
			else {
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * Gives focus to the column at columnIdx and clears it on all others; -1 clears every column.
	 */
	private void setFocusedHeaderColumn(int columnIdx) {
		int l = columns.length;
		for (int i = 0; i < l; i++) {
			ChangableColumn column = columns[i];
			column.setFocused(i == columnIdx);
		}
	}

	/**
	 * Repaints everything by default; subclasses can also react to the changed column.
	 */
	protected void processEventLayoutChanged(ChangableColumn pressedColumn) {
		invalidate();
	}
	
	/**
	 * Asks every column to add its global items; DefaultChangableColumn adds one only when the
	 * column is reactive.
	 */
	public void injectMenuItems(CustomPositionItemsHolder customItemsHolder) {
		this.customItemsHolder = customItemsHolder;
		for (int i = 0, l = columns.length; i < l; i++) {
			ChangableColumn column = columns[i];
			column.injectGlobalMenuItems(customItemsHolder, this);
		}
	}

	public boolean selectLayout(ChangableColumn target, Object layoutId) {
		target.selectLayout(layoutId);
		processEventLayoutChanged(target);
		return false;
	}

	public boolean isTargetVisible() {
		return visible;
	}

	public Object getMenuMemento() {
		return menuMemento;
	}
	public void setMenuMemento(Object menuMemento) {
		this.menuMemento = menuMemento;
	}

    /**
     * After storing the flag, re-applies each ChangeLayoutMenuItem's active state from isActive,
     * which now reads the new value, so the menu entries follow the table's visibility.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        super.setVisible(visible);
        if (customItemsHolder != null) {
            for (Object obj : customItemsHolder.getItems()) {
                if (obj instanceof ChangeLayoutMenuItem) {
                    ChangeLayoutMenuItem item = (ChangeLayoutMenuItem) obj;
                    item.setActive(item.isActive());
                }
            }
        }
    }

	/**
	 * Does nothing when the subclass returns no RowInvalidation.
	 */
	public void invalidate () {
		RowInvalidation rowInvalidation = getRowInvalidation();
		if (rowInvalidation != null) {
			rowInvalidation.invalidateAllRows();			
			rowInvalidation.invalidateHeader();
			rowInvalidation.enqueueRepaint();
		}
	}

	/**
	 * Type 1 records the touched row. Type 2 runs a row action only when it lands on that same
	 * row, and it always resets the record to Integer.MIN_VALUE. Other types return false.
	 */
	public boolean processRowClick(int type, int rowNumber, int x, int yRel, int width) {
		final boolean ret;
		switch (type) {
			case 1:
				touchedRow = rowNumber;
				ret = true;
				break;
			case 2:
				if (touchedRow == rowNumber) {
					touchedRow = Integer.MIN_VALUE;
					String actionCommand = null;
					int l = columns.length;
					int h = getRowHeight();
					int gap = HeightMetric.METRIC_B.getHeight();
					int aGap = HeightMetric.METRIC_A.getHeight();
					int width0 = width - (l - 1) * gap;
					Rectangle rc = new Rectangle(width0, h).cutLeftRight(aGap);
					int xSum = 0;
					for (int i = 0; i < l; i++) {
						ChangableColumn column = columns[i];
						int columnWidth = column.getColumnWidth();
						Rectangle r = rc.subRectH(xSum, columnWidth);
						// Each hit rectangle is widened by half a gap on each side, so the gap
						// between two cells is split between them. The last column catches any x
						// past the others, and the chosen column's action command goes to
						// rowAction.
						r.x += i * gap - gap/2;
						r.w += gap;
						xSum += columnWidth;
						if ((x >= r.x && x < r.x + r.w) || i == l - 1) {
							actionCommand = column.getActionCommand(r, rowNumber, x, yRel);
							break;
						}
					}
					rowAction(rowNumber, actionCommand);
					return true;
				}
				touchedRow = Integer.MIN_VALUE;
				ret = true;
				break;
			default:
				ret = false;
		}
		return ret;
	}

	/**
	 * Ignores the command by default; subclasses can override this to use it.
	 */
	protected void rowAction(int rowNumber, String actionCommand) {
		rowAction(rowNumber);
	}

	/**
	 * Applies only when the header has a focusable column. If no row is selected and the
	 * controller is focused, header focus goes to the first focusable column unless a column
	 * already has it. Selecting a row, or clearing the selection while unfocused, removes header
	 * focus.
	 */
	public void setSelectedRow(int rowNumber) {
		if (isHeaderTraversable()) {
			if (rowNumber == -1 && isFocused()) {
				int idx = getFocusedColumnIdx();
				if (idx == -1) {
					focusFirstHeaderColumn();
				}			
			}
			else {
				setFocusedHeaderColumn(-1);				
			}
		}
		super.setSelectedRow(rowNumber);
	}

	public boolean isHeaderTraversable()
	{
		for (int i = 0, l = columns.length; i < l; i++) {
			if (columns[i].isFocusable()) {
				return true;			
			}
		}
		return false;
	}

	/**
	 * Only called after isHeaderTraversable returned true, so at least one focusable column
	 * exists.
	 */
	private void focusFirstHeaderColumn()
	{
		for (int i = 0, l = columns.length; i < l; i++) {
			if (columns[i].isFocusable()) {
				setFocusedHeaderColumn(i);
				return;
			}
		}
		throw new IllegalStateException("header is traversable but no focusable columns found");
	}

	/**
	 * Direction 1 searches right from the focused column and -1 searches left, skipping
	 * unfocusable columns. With no focused column (idx -1), a search right starts at column 0 and
	 * a search left finds nothing. Returns false when no column is found or when direction is
	 * neither value.
	 */
	public boolean selectNextHeaderColumn(int direction)
	{
		final int idx = getFocusedColumnIdx();
		final int l = columns.length;
		if (direction == 1) {
			for (int i = idx+1; i < l; i++) {
				if (columns[i].isFocusable()) {
					setFocusedHeaderColumn(i);
					return true;
				}
			}			
		}
		else if (direction == -1) {
			for (int i = idx-1; i >= 0; i--) {
				if (columns[i].isFocusable()) {
					setFocusedHeaderColumn(i);
					return true;
				}
			}						
		}
		return false;
	}

	/**
	 * Losing focus clears header focus; gaining it with no selected row puts focus on the first
	 * focusable header column.
	 */
	public void setFocused(boolean focused)
	{
		if (!focused) {
			setFocusedHeaderColumn(-1);
		}
		else if (getSelectedRow() == -1 && isHeaderTraversable()) {
			focusFirstHeaderColumn();
		}
		super.setFocused(focused);
	}


	/**
	 * Index of the first column reporting focus, or -1 if none does.
	 */
	public int getFocusedColumnIdx() {

		for (int i = 0, l = columns.length; i < l; i++) {
			ChangableColumn column = columns[i];
			if (column.isFocused()) {
				return i;
			}
		}
		return -1;
	}



	/**
	 * Supplies the invalidation target used for repaints; invalidate tolerates a null result.
	 */
	protected abstract RowInvalidation getRowInvalidation();

	/**
	 * Cycles the layout of the header column that has focus and repaints; returns true even when
	 * no column is focused.
	 */
	protected boolean processHeaderAction()
	{
		int idx = getFocusedColumnIdx();
		if (idx >= 0) {
			ChangableColumn c = columns[idx];
			c.nextLayout();
			invalidate();
		}
		return true;
	}

}
