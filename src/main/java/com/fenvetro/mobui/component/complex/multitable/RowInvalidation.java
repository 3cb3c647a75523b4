/*
 * Declares invalidation of the header, one row or all rows, and repaint queueing.
 */
package com.fenvetro.mobui.component.complex.multitable;

public interface RowInvalidation {

	void invalidateHeader();
	void invalidateRow(int rowNum);
	void invalidateAllRows();
	void enqueueRepaint();
		
}
