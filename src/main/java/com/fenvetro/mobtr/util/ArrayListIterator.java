/*
 * Walks a list by index through get, and can remove the element it returned last.
 */
package com.fenvetro.mobtr.util;

import com.fenvetro.me.Iterator;

import java.util.NoSuchElementException;

/**
 * Iterator over an {@link ArrayList}; {@link #remove()} removes the last returned element from
 * the list.
 */
class ArrayListIterator implements Iterator {

    private final ArrayList list;
    private int next;
    private int last = -1;

    ArrayListIterator(ArrayList list) {
        this.list = list;
    }

    public boolean hasNext() {
        return next < list.size();
    }

    public Object next() {
        if (next >= list.size())
            throw new NoSuchElementException();
        last = next;
        return list.get(next++);
    }

    public void remove() {
        if (last < 0)
            throw new IllegalStateException();
        list.remove(last);
        // next goes back to the removed index, where the following element now sits if the later
        // ones shift down; resetting last makes a second remove throw.
        next = last;
        last = -1;
    }
}
