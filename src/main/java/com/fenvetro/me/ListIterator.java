/*
 * Extends Iterator with backward movement, index queries, and add and set at the cursor.
 */
package com.fenvetro.me;

public interface ListIterator extends Iterator {
    void add(Object e);

    boolean hasNext();
    boolean hasPrevious();

    Object next();
    int nextIndex();

    Object previous();
    int previousIndex();

    void remove();

    void set(Object e);
}
