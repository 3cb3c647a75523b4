/*
 * Caches formatted strings per key: getFormattedData calls the formatter only on the first request
 * for a key and then returns the stored text.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import java.util.HashMap;

public class StringPool<T> {
    
    public interface Formatter<T> {
        String formatData(T data);
    }

    protected HashMap<T, String> pool = new HashMap<T, String>();
    protected Formatter<T> formatter;

    public StringPool(Formatter<T> formatter) {
        this.formatter = formatter;
    }

    /**
     * The map is never trimmed on lookup; callers must call this, and past 200 entries the whole
     * cache is dropped at once.
     */
    public void clearIfNeeded() {
        if (pool.size() > 200) {
            pool.clear();
        }
    }

    public String getFormattedData(T data) {
        if (!pool.containsKey(data)) {
            pool.put(data, formatter.formatData(data));
        }
        return pool.get(data);
    }
}
