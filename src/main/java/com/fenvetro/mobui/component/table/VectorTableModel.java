/*
 * Exposes a Vector's elements as table rows by index and count; the Vector is stored as given, so
 * later changes to it show through.
 */
package com.fenvetro.mobui.component.table;

import java.util.Vector;

public class VectorTableModel implements TableModel {
    private Vector model;

    public VectorTableModel(Vector model) {
        this.model = model;
    }

    public Object getRowObject(int rowNumber) {
        return model.elementAt(rowNumber);
    }

    public int getRowCount() {
        return model.size();
    }

    public Vector getModel() {
        return model;
    }
}
