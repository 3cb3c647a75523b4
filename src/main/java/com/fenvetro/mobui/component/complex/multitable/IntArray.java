/*
 * Keeps a growable int list with a checked logical size; every method is synchronized on the
 * instance.
 */
package com.fenvetro.mobui.component.complex.multitable;

public class IntArray {

	private int capacity = 256;
	private int[] elementData = new int[capacity];
	private int size = 0;
	
	public synchronized void setSize(int newSize) {
		// Grows to exactly newSize and copies the first size elements; shrinking only lowers size
		// and keeps the larger buffer.
		if (newSize > capacity) { 
			int[] elementData = new int[newSize];
			System.arraycopy(this.elementData, 0, elementData, 0, size);
			this.elementData = elementData;
			capacity = newSize;
		}
		this.size = newSize;
	}
	
	public synchronized int get(int pos) {
		if (pos >= size)
			throw new IndexOutOfBoundsException(pos + " > " + size);
		return elementData[pos];
	}

	public synchronized void setAll(int value) {
		// Only the first size slots are written.
		for (int i = 0; i < this.size; i++) {
			elementData[i] = value;
		}
	}

	public synchronized void set(int pos, int value) {
		if (pos >= size)
			throw new IndexOutOfBoundsException(pos + " > " + size);
		elementData[pos] = value;
	}
	
}
