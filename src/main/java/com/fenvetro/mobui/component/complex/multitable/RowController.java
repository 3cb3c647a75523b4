/*
 * Defines what a multi-row table asks of its row source: the row count and heights, drawing rows
 * and the header, click and action handling, selection, header column traversal, focus and
 * visibility.
 */
package com.fenvetro.mobui.component.complex.multitable;

import com.fenvetro.mobui.Graphics;

public interface RowController {

	public static final int NEXT_COLUMN = 1;
	public static final int PREV_COLUMN = -1;

	public abstract int getRowCount();

	public abstract int getHeaderHeight();

	public abstract int getRowHeight();
	
	public abstract int getLastSelectedDataRow();

	public abstract void drawRow(Graphics g, int rowNum, int width, int height, int mode);

	public abstract void drawHeader(Graphics g, int width, int height, int mode);

	public abstract boolean processRowAction();

	public abstract boolean processRowClick(int type, int rowNumber, int x, int yRel, int width);

	/**
	 * AbstractRowController implements this from x and width alone and ignores type and y.
	 */
	public abstract boolean processHeaderClick(int type, int x, int yRel, int width);

	public abstract void setSelectedRow(int rowNum);

	public abstract int getSelectedRow();

	public abstract boolean selectNextHeaderColumn(int dir);
	
	public abstract boolean isHeaderTraversable();
	
	public abstract void setFocused(boolean isFocused);
		
	public abstract void setVisible(boolean isVisible);
			
}
