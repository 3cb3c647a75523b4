/*
 * Minimal list contract of size, indexed read, add, and removal of an element's first instance,
 * plus a shared unmodifiable EMPTY constant.
 */
package com.fenvetro.mobtr.util;

public interface List {
	public static final List EMPTY = UnmodifiableList.get(Arrays.EMPTY_ARRAY);

	public int size();

	public Object getElement(int i);

	public boolean addElement(Object object);

	public boolean removeElement(Object object);  // remove first instance of element
}
