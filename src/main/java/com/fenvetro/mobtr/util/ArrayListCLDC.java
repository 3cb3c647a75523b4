/*
 * Keeps elements in an array that grows on demand, with size counting the slots in use, while
 * every slot from size up stays null. Index checks use size, not the array length, and each
 * removal shifts the later elements down one place. getElement, addElement and removeElement
 * forward to get, add and remove(Object).
 */
package com.fenvetro.mobtr.util;

/**
 * Growable array list for the CLDC (J2ME) profile, which has no collections framework. Elements
 * are plain Objects; {@code null} is allowed.
 */
public class ArrayListCLDC implements List {

    protected Object[] elementData;
    protected int size;

    public ArrayListCLDC(int initialCapacity) {
        if (initialCapacity < 0)
            throw new IllegalArgumentException("Illegal capacity: " + initialCapacity);
        elementData = new Object[initialCapacity];
    }

    public ArrayListCLDC() {
        this(10);
    }

    /**
     * Creates a list holding a copy of the given elements.
     */
    public ArrayListCLDC(Object[] data) {
        // Capacity is at least 10, and the elements are copied, so later changes to data do not
        // reach the list.
        elementData = new Object[Math.max(10, data.length)];
        System.arraycopy(data, 0, elementData, 0, data.length);
        size = data.length;
    }

    public void ensureCapacity(int minCapacity) {
        if (elementData.length < minCapacity) {
            // Grows by about half, so 10 slots become 16; a larger minCapacity is used as it is.
            int newCapacity = Math.max(minCapacity, elementData.length * 3 / 2 + 1);
            Object[] newData = new Object[newCapacity];
            // Only the first size slots are copied, since the rest are null.
            System.arraycopy(elementData, 0, newData, 0, size);
            elementData = newData;
        }
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(int index) {
        checkIndex(index);
        return elementData[index];
    }

    public Object set(int index, Object element) {
        checkIndex(index);
        Object old = elementData[index];
        elementData[index] = element;
        return old;
    }

    public boolean add(Object o) {
        ensureCapacity(size + 1);
        elementData[size++] = o;
        return true;
    }

    public void add(int index, Object element) {
        // index may equal size, which appends.
        if (index < 0 || index > size)
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        ensureCapacity(size + 1);
        System.arraycopy(elementData, index, elementData, index + 1, size - index);
        elementData[index] = element;
        size++;
    }

    public Object remove(int index) {
        checkIndex(index);
        Object old = elementData[index];
        System.arraycopy(elementData, index + 1, elementData, index, size - index - 1);
        // Clearing the freed last slot drops the list's reference to the removed element.
        elementData[--size] = null;
        return old;
    }

    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0)
            return false;
        remove(index);
        return true;
    }

    /**
     * Removes every element and returns them, in order, as a new list.
     */
    public List removeAll() {
        // Takes no argument: it empties this list and moves its elements, in order, into a new
        // list with capacity of at least 10.
        Object[] data = toArray();
        clear();
        return new ArrayListCLDC(data);
    }

    public void clear() {
        // Nulling the used slots drops the references, while the capacity stays the same.
        for (int i = 0; i < size; i++)
            elementData[i] = null;
        size = 0;
    }

    public int indexOf(Object o) {
        // Matches by equals, and null matches only null.
        for (int i = 0; i < size; i++)
            if (o == null ? elementData[i] == null : o.equals(elementData[i]))
                return i;
        return -1;
    }

    public int lastIndexOf(Object o) {
        for (int i = size; --i >= 0; )
            if (o == null ? elementData[i] == null : o.equals(elementData[i]))
                return i;
        return -1;
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    public Object[] toArray() {
        Object[] res = new Object[size];
        System.arraycopy(elementData, 0, res, 0, size);
        return res;
    }

    // ---- com.fenvetro.mobtr.util.List ----

    public Object getElement(int i) {
        return get(i);
    }

    public boolean addElement(Object object) {
        return add(object);
    }

    public boolean removeElement(Object object) {
        // The parameter's static type is Object, so this calls remove(Object) and removes the
        // first equal element, even for an Integer argument.
        return remove(object);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        // Only another ArrayListCLDC can be equal; capacity is ignored and elements are compared
        // in order.
        if (!(o instanceof ArrayListCLDC))
            return false;
        ArrayListCLDC that = (ArrayListCLDC) o;
        if (that.size != size)
            return false;
        for (int i = 0; i < size; i++) {
            Object a = elementData[i];
            Object b = that.elementData[i];
            if (a == null ? b != null : !a.equals(b))
                return false;
        }
        return true;
    }

    public int hashCode() {
        int h = 1;
        // Uses the java.util.List hash formula, so lists that are equal by equals get the same
        // hash.
        for (int i = 0; i < size; i++)
            h = 31 * h + (elementData[i] == null ? 0 : elementData[i].hashCode());
        return h;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < size; i++) {
            if (i > 0)
                sb.append(", ");
            sb.append(elementData[i]);
        }
        return sb.append(']').toString();
    }
}
