/*
 * Gives indexed access to row objects along with their count.
 */
package com.fenvetro.mobui.component.table;

public interface TableModel {
    public Object getRowObject(int rowNumber);

    public int getRowCount();
}
