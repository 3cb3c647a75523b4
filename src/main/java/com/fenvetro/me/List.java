/*
 * Extends Collection with index-based access, insertion, searching and sublist views over Object
 * elements. The Collection methods declared again here keep the same signatures.
 */
package com.fenvetro.me;

public interface List extends Collection {
    void add(int index, Object element);
    boolean add(Object o);
    boolean addAll(int index, Collection c);
    boolean addAll(Collection c);

    void clear();

    boolean contains(Object o);
    boolean containsAll(Collection c);

    boolean equals(Object o);

    Object get(int index);

    int hashCode();

    int indexOf(Object o);
    boolean isEmpty();

    Iterator iterator();

    int lastIndexOf(Object o);

    /**
     * remove(int) returns the removed element, while remove(Object) returns whether a match was
     * found; an Integer argument selects remove(Object).
     */
    Object remove(int index);
    boolean remove(Object o);
    boolean removeAll(Collection c);
    boolean retainAll(Collection c);

    Object set(int index, Object element);

    int size();

    List subList(int fromIndex, int toIndex);
}
