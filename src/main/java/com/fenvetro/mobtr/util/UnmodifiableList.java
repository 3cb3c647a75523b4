/*
 * Read-only List over a caller-supplied array and element count; add and remove always throw
 * RuntimeException. Every zero-size request returns the shared EMPTY instance.
 */
package com.fenvetro.mobtr.util;

public class UnmodifiableList implements List {

    public static final List EMPTY = new UnmodifiableList(Arrays.EMPTY_ARRAY, 0);

    public static List get(Object[] data, int size) {
        return size == 0 ? EMPTY : new UnmodifiableList(data, size);
    }

    public static List get(Object[] data) {
        return get(data, data.length);
    }

    /**
     * The size becomes the length of the array that toArray returns.
     */
    public static List get(ArrayList list) {
        return get(list.toArray());
    }

    private final Object[] data;
    private final int size;

    private UnmodifiableList(Object[] data, int size) {
        this.data = data;
        this.size = size;
    }

    public int size() {
        return size;
    }

    /**
     * Indexes the array directly, so only the array's own length bounds i, not size.
     */
    public Object getElement(int i) {
        return data[i];
    }

    public boolean addElement(Object object)
    {
        throw new RuntimeException("Unsupported operation!");
    }

    public boolean removeElement(Object object)
    {
        throw new RuntimeException("Unsupported operation!");
    }
}
