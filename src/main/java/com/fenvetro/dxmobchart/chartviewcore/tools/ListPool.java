/*
 * Keeps a growable cache of reusable objects. addNext hands out cached items in order and calls
 * the factory only once every cached item is in use; reset rewinds so the next pass reuses them.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPool<T> {
    
    public interface PoolObjectFactory<T> {
        T createObject();
    }
    
    public final PoolObjectFactory factory;
    public final List<T> items = new ArrayList<T>();
    public final List<T> list = new ArrayList<T>();
    
    public int cursor;

    public ListPool(PoolObjectFactory<T> factory) {
        this.factory = factory;
    }
    
    public T addNext() {
        T item;
        if (cursor == items.size()) {
            @SuppressWarnings("unchecked")
            T createdItem = (T) factory.createObject();
            item = createdItem;
            items.add(item);
        } else {
            item = items.get(cursor);
        }
        cursor++;
        list.add(item);
        return item;
    }

    /**
     * Leaves a gap in list without consuming a pooled object or moving cursor.
     */
    public void addNull() {
        list.add(null);
    }

    public List<T> getList() {
        return list;
    }
    
    /**
     * Created objects stay in items, so anything handed out before reset is returned and
     * overwritten again by later addNext calls.
     */
    public void reset() {
        cursor = 0;
        list.clear();
    }
}
