/*
 * Maps each DecimalFieldEnum to an int in an array indexed by ordinal, and treats 0 as absent, so
 * size counts only non-zero entries. Slot 0 is never written, and hashCode, equals and toString
 * walk ordinals 1 through count().
 */
package com.fenvetro.mobtr.model;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.DecimalFieldEnum;
import com.fenvetro.mobtr.util.Arrays;

public final class DecimalFieldIntMap {

    private transient int[] values;
    /**
     * Number of non-zero entries; put keeps it in step and clear resets it.
     */
    private int size;
	
    public DecimalFieldIntMap() {
        values = new int[DecimalFieldEnum.count() + 1];
    }
	
    public void clear() {
        size = 0;
        Arrays.fillArray(values, 0);
    }
	
    public int size() {
        return size;
    }
	
    public int get(DecimalFieldEnum key) {
        return values[key.ordinal()];
    }
	
    /**
     * Ignores ordinal 0 and returns the previous value. For example, put(k, 5) on an empty slot
     * returns 0 and raises size to 1, then put(k, 0) returns 5 and lowers size back to 0.
     */
    public int put(DecimalFieldEnum key, int value) {
        final int ordinal = key.ordinal();
	if (ordinal == 0)
            return 0;
	final int result = values[ordinal];
	final boolean empty_before = (result == 0);
	values[ordinal] = value;
	final boolean empty_after = (value == 0);
	if (empty_before && !empty_after) size++;
	if (!empty_before && empty_after) size--;
	return result;
    }
	
    public int hashCode() {
        int result = 0;
	final int n = DecimalFieldEnum.count();
	for (int i = 1; i <= n; i++)
            result = result * 13 + values[i];
	return result;
    }
	
    public boolean equals(Object other) {
        if (this == other)
            return true;
	if (!(other instanceof DecimalFieldIntMap))
            return false;
        DecimalFieldIntMap o = (DecimalFieldIntMap)other;
	// Comparing size first is only an early exit; equal maps must still match at every ordinal.
	if (o.size != size)
            return false;
	final int n = DecimalFieldEnum.count();
	for (int i = 1; i <= n; i++)
            if (o.values[i] != values[i])
                return false;
	return true;
    }
	
    /**
     * Lists only non-zero entries by field name, formatting each value with Decimal.toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
	sb.append("DecimalFieldIntMap{");
	boolean first = true;
	final int n = DecimalFieldEnum.count();
	for (int i = 1; i <= n; i++)
            if (values[i] != 0) {
                if (first)
                    first = false;
                else
                    sb.append(", ");
	sb.append(DecimalFieldEnum.valueOf(i).name());
	sb.append('=');
	sb.append(Decimal.toString(values[i]));
            }
	sb.append('}');
	return sb.toString();
    }
}
