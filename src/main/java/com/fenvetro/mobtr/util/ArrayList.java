/*
 * Adds bulk operations that loop over the other collection's iterator and call this list's
 * contains, add and iterator remove. List iterators and sublists throw RuntimeException. clone
 * copies the backing array.
 */
package com.fenvetro.mobtr.util;

import com.fenvetro.me.Collection;
import com.fenvetro.me.Iterator;
import com.fenvetro.me.ListIterator;

/**
 * Extends ArrayListCLDC with the bulk operations of com.fenvetro.me.List.
 */
public class ArrayList extends ArrayListCLDC
    implements com.fenvetro.me.List
{
    public ArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public ArrayList() {
        super();
    }

    public ArrayList(Object[] data) {
        super(data);
    }

    /**
     * Presizes to the source's size, then appends its elements in iteration order.
     */
    public ArrayList(Collection c) {
        this(c.size());
        addAll(c);
    }

      /**
       * Stops at the first element not contained; an empty collection gives true.
       */
      public boolean containsAll(Collection c) {
        Iterator e = c.iterator();
        boolean res = true;
        while (res && e.hasNext())
            if(!contains(e.next()))
                res = false;
        return res;
    }

    /**
     * Removes each element of this list that c contains, through the iterator; returns true if any
     * was removed.
     */
    public boolean removeAll(Collection c) {
        boolean modified = false;
        Iterator e = iterator();

        while(e.hasNext()) {
            if(c.contains(e.next())) {
                e.remove();
                modified = true;
            }
        }

        return modified;
    }

    /**
     * The copy gets the same size and an equal-length array holding the same element references,
     * so the elements themselves are shared.
     */
    public Object clone() {
       try {
            ArrayList o = new ArrayList();

            o.size = size;
            o.elementData = new Object[elementData.length];
            if (elementData.length > 0) {
                System.arraycopy(elementData, 0, o.elementData, 0, elementData.length);
            }
            return o;
        } catch(Exception eee) { throw new Error("This cannot happen: "+eee);}
    }

      public boolean retainAll(Collection c) {
        boolean modified = false;
        Iterator e = iterator();

        while(e.hasNext()) {
            if (!c.contains(e.next())) {
                e.remove();
                modified = true;
            }
        }

        return modified;
    }

      public boolean addAll(Collection c) {
        return addAll(size, c);
    }

      /**
       * Incrementing index keeps c's order: [a,b] with addAll(1,[x,y]) becomes [a,x,b], then
       * [a,x,y,b]. An index equal to size appends, and the result is true even for an empty c.
       */
      public boolean addAll(int index, Collection c) {
        if (index > size || index < 0)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);

        Iterator it = c.iterator();
        while (it.hasNext()) {
            add(index++, it.next());
        }
        return true;
    }

      public ListIterator listIterator() {
        throw new RuntimeException("subList() is not supported");
    }

      public ListIterator listIterator(int index) {
        throw new RuntimeException("subList(int) is not supported");
    }

      public com.fenvetro.me.List subList(int fromIndex, int toIndex) {
        throw new RuntimeException("subList(int,int) is not supported");
    }

      public Iterator iterator() {
        return new ArrayListIterator(this);
    }

    /**
     * Passes a new empty list to copySelf, so the result holds only what copySelf adds.
     */
    protected Object cloneInternal() {
        ArrayList list = new ArrayList();
        copySelf(list);
        return list;
    }

    protected void copySelf(ArrayList list) {
    }

}
