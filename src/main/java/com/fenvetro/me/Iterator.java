/*
 * Untyped iteration contract returning Object elements, returned by Collection.iterator().
 */
package com.fenvetro.me;

public interface Iterator {
    boolean hasNext();
    Object next();
    void remove();
}
