/*
 * Lets callers read a collection but not change it. Queries, equals, hashCode and toString go to
 * the wrapped collection, and each method that would change it throws a RuntimeException,
 * including remove on its iterators. Changes made through the wrapped collection itself still show
 * through this view.
 */
package com.fenvetro.mobtr.util;

import com.fenvetro.me.Collection;
import com.fenvetro.me.Iterator;

/**
 * Read-only view of a collection: queries go to the wrapped collection, every change throws.
 */
class UnmodifiableCollection implements Collection {

    final Collection c;

    UnmodifiableCollection(Collection c) {
        // Null is rejected here, so a bad argument fails when the view is created, not on first
        // use.
        if (c == null)
            throw new NullPointerException();
        this.c = c;
    }

    public boolean add(Object e) {
        throw new RuntimeException("Unsupported operation!");
    }

    public boolean addAll(Collection other) {
        throw new RuntimeException("Unsupported operation!");
    }

    public void clear() {
        throw new RuntimeException("Unsupported operation!");
    }

    public boolean contains(Object o) {
        return c.contains(o);
    }

    public boolean containsAll(Collection other) {
        return c.containsAll(other);
    }

    public boolean equals(Object o) {
        // Equality is the wrapped collection's, so the view equals whatever the wrapped collection
        // equals.
        return o == this || c.equals(o);
    }

    public int hashCode() {
        return c.hashCode();
    }

    public boolean isEmpty() {
        return c.isEmpty();
    }

    public Iterator iterator() {
        final Iterator it = c.iterator();
        // The wrapped iterator sits behind one whose remove throws, so iteration cannot change the
        // collection.
        return new Iterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Object next() {
                return it.next();
            }

            public void remove() {
                throw new RuntimeException("Unsupported operation!");
            }
        };
    }

    public boolean remove(Object o) {
        throw new RuntimeException("Unsupported operation!");
    }

    public boolean removeAll(Collection other) {
        throw new RuntimeException("Unsupported operation!");
    }

    public boolean retainAll(Collection other) {
        throw new RuntimeException("Unsupported operation!");
    }

    public int size() {
        return c.size();
    }

    public String toString() {
        return c.toString();
    }
}
