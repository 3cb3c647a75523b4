/*
 * Tracks whether the header and each table row need redrawing; rows are stored in an IntArray as
 * -1 when invalid and 0 when valid.
 */
package com.fenvetro.mobui.component.complex.multitable;

public class RowInvalidationManager {

	private boolean headerInvalid = true;
	private IntArray rowsInvalid = new IntArray();
	private int size;
	
	public void setRowCount(int size) {
		// An unchanged count keeps the existing flags, while a new count resizes the array and
		// marks every row invalid.
		if (size != this.size) {
			this.size = size;
			rowsInvalid.setSize(size);
			invalidateAllRows();
		}
	}
	
	public void invalidateAllRows() {
		rowsInvalid.setAll(-1);
	}
	
	public void invalidateHeader() {
		headerInvalid = true;
	}
	
	public void validateHeader() {
		headerInvalid = false;
	}
	
	public boolean isHeaderInvalid() {
		return headerInvalid;
	}
	
	public void invalidateRow(int rowNum) {
		rowsInvalid.set(rowNum, -1);
	}
	
	public void validateRow(int rowNum) {
		rowsInvalid.set(rowNum, 0);
	}
	
	public boolean isRowInvalid(int rowNum) {
		return rowsInvalid.get(rowNum) != 0;
	}

}
