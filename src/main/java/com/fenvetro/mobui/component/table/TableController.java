/*
 * Supplies Table with the row count, column headers, cell text, cell style bits and each row's
 * menu items.
 */
package com.fenvetro.mobui.component.table;

import java.util.Vector;

public interface TableController {
    public int getRowCount();
    public String getHeader(int col);
    public String getStringAt(int col, int row);
    public int getStyleAt(int col, int row);
    public Vector menuAtRow(int rowNum);

}
