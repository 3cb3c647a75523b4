package com.fenvetro.mobtr.ppc.ui.common;

/**
 * A context menu action on a table cell, addressed by row and column.
 */
public interface TableItemAction {
	public boolean isEnabled(int row, int col);
	
	/*
	 * This method is invoked when user selects an item in context menu corresponding 
	 * to this action.
	 */
	public void actionPerformed(int row, int col);
}
