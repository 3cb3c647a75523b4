/*
 * Pairs an int name with a value; getValue casts the stored Object back to V unchecked.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

public class NamedValue<V> {

    public final int name;
    public final Object value;

    public NamedValue(int name, V value) {
        this.name = name;
        this.value = value;
    }

    public int getName() {
        return name;
    }

    public V getValue() {
        return (V) value;
    }
}
