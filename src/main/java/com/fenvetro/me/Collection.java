/*
 * Declares untyped collection operations over Object elements. It works like java.util.Collection
 * without generics, and its iteration uses this package's Iterator.
 */
package com.fenvetro.me;

public interface  Collection {
    boolean add(Object e);
    boolean addAll(Collection c);

    void clear();

    boolean contains(Object o);
    boolean containsAll(Collection c);

    boolean equals(Object o);
    int hashCode();

    boolean isEmpty();

    Iterator iterator();

    boolean remove(Object o);
    boolean removeAll(Collection c);
    boolean retainAll(Collection c);

    int size();
}
