/*
 * Fixed-capacity ring buffer: add overwrites the oldest slot, and get counts its index from the
 * oldest entry.
 */
package com.fenvetro.mobtr.model;

public class CyclicArray {
    private int size;
    private int start_index;
    private Object[] array;

    public CyclicArray(int size) {
        this.size = size;
        this.start_index = 0;
        this.array = new Object[size];
    }

    public void add(Object obj) {
        array[start_index] = obj; 
        start_index = (start_index + 1) % size;
    }
    
    /**
     * After a, b, c, d are added to a size-3 array, get(0) returns b and get(2) returns d.
     */
    public Object get(int ind) {
        int i = (start_index + ind) % size;
        return array[i];
    }
    
    public int size() {
        return size;
    }
    
}
