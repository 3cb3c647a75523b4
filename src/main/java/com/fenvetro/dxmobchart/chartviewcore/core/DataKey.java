package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Identifies a chart element (panel, data source, settings entry) by a string id. Keys are
 * created anew for each use, so two keys with the same id are equal and can find each other in
 * maps; toString gives the id, which child keys build on.
 */
public class DataKey {
    public final String id;

    public DataKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof DataKey)) {
            return false;
        }
        DataKey dataKey = (DataKey) o;
        return id == null ? dataKey.id == null : id.equals(dataKey.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
