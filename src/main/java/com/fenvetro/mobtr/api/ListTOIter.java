/*
 * Cursor over a ListTO that reads its size and data array directly; next is the index of the
 * following element, and last is the index most recently returned, or -1 after add or remove.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.me.Iterator;
import com.fenvetro.me.ListIterator;

import java.util.NoSuchElementException;

class ListTOIter implements ListIterator, Iterator {

	private int last = -1;
	private ListTO listTO;
	private int next;

	public ListTOIter(ListTO listTO) {
		this.listTO = listTO;
	}

	public ListTOIter(ListTO listTO, int i) {
		this.listTO = listTO;
		next = i;
	}

	public boolean hasNext() {
		return next < listTO.size;
	}

	public Object next() {
		if (next >= listTO.size)
			throw new NoSuchElementException();
		TransferObject[] data = listTO.data;
		last = next;
		return data[next++];
	}

	public boolean hasPrevious() {
		return next > 0;
	}

	public Object previous() {
		if (next <= 0)
			throw new NoSuchElementException();
		TransferObject[] data = listTO.data;
		last = --next;
		return data[next];
	}

	public int nextIndex() {
		return next;
	}

	public int previousIndex() {
		return next - 1;
	}

	public void remove() {
		if (next <= 0 || next > listTO.size)
			throw new IllegalStateException();
		listTO.remove(last);
		// If the removed element was before the cursor, next moves back one.
		if (last < next)
			next--;
		last = -1;
	}

	/**
	 * Writes at last, the index next or previous most recently returned.
	 */
	public void set(Object o) {
		listTO.set(last, o);
	}

	public void add(Object o) {
		// Inserts before the cursor and steps past it, so a following next returns the element it
		// would have returned before.
		listTO.add(next++, o);
		last = -1;
	}

}
