/*
 * Keeps TransferObject elements in a growable array whose first count slots are live, and exposes
 * them through the List interface together with the inherited read-only, diff/patch and
 * custom-stream hooks. The List mutators reach checkReadOnly either directly or through
 * ensureCapacity, so a list frozen by setReadOnly rejects edits. There are two wire formats.
 * writeSelf and readSelf write the count, then skip leading null slots through writeNothing and
 * markIncomplete. writeObject and readObject stream every live element after the default fields,
 * because the array itself is transient. diffImpl and patchImpl pair each element with the one at
 * the same index in another list and delegate to Util.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.ListTOIterator;

/**
 * Dynamically-sized wrapper to keep list of {@link TransferObject} instances.
 *
 * This class implements all {@link List} interface features plus {@link TransferObject general features}.
 *
 * @param <E> - objects' type
 *
 */
public class ListTO<E extends TransferObject> extends DiffableObject implements List<E>
{
    /** Shared zero-length element array */
    public static final TransferObject[] EMPTY_ARRAY = new TransferObject[0];

    /** This object is declared {@code public static final} - use it and never clone */
    public static final ListTO<?> EMPTY = new ListTO<>(0);
    static { EMPTY.setReadOnly(); }

    private static final long serialVersionUID = 69047171375871742L;

	/**
	 * Element class verified by {@link #setReadOnly(Class)}; remains {@code null} until then.
	 */
    public transient Class elementClass;

    /**
     * Starts on the shared zero-length array; the first growth in ensureCapacity replaces it with
     * at least 10 slots.
     */
    public ListTO() {
        elements = EMPTY_ARRAY;
    }

    /**
     * A capacity of 0 reuses EMPTY_ARRAY instead of allocating; a negative capacity fails in the
     * array allocation.
     */
    public ListTO(int initialCapacity) {
        elements = initialCapacity == 0 ? EMPTY_ARRAY : new TransferObject[initialCapacity];
    }

    /**
     * Creates new instance, filled-up with elements of passed collection.
     * Note! If you want to produce an empty ListTO, considering using {@link #emptyList()}
     *
     * @param elements collection - never check for {@code null}, number of elements become
     * {@link #size() list size} and iteration order determines elements order.
     */
    public ListTO(Collection<? extends E> elements) {
        // The array is sized exactly to the collection, so the next add has to grow it.
        this.elements = new TransferObject[count = elements.size()];
        int i = 0;
        for (E e : elements) {
            // A null element throws NullPointerException partway through the copy.
            this.elements[i++] = Objects.requireNonNull(e);
        }
    }

	/**
	 * Holders for elements of the list
	 */
    public transient TransferObject[] elements;

	/**
	 * If {@link #clear() cleared}, equals to {@code 0}
	 */
    public int count;

    /**
     * Growth goes through ensureCapacity, which also rejects the call on a read-only list.
     */
    public boolean add(E e) {
        Objects.requireNonNull(e);
        ensureCapacity(count + 1);
        elements[count++] = e;
        return true;
    }

    /**
     * Index count is allowed and appends; the bounds check runs before the read-only check inside
     * ensureCapacity.
     */
    public void add(int index, E e) {
        Objects.requireNonNull(e);
        if (index < 0 || index > count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        ensureCapacity(count + 1);
        // Shifts the tail one slot right. For example, inserting at 1 into [a,b,c] moves b and c
        // to slots 2 and 3.
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = e;
        count++;
    }

    /**
     * Replaces the element with the result of its own change() and returns that replacement, so
     * callers edit the stored instance rather than the old one.
     */
    public E changeAt(int index) {
        checkReadOnly();
        if (index < 0 || index >= count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        return (E)(elements[index] = elements[index].change());
    }

    /**
     * Narrows the inherited change() to this list type.
     */
    public ListTO<E> change() {
        return (ListTO<E>)super.change();
    }

    /**
     * Either accommodates passed object in the list or removes all extra elements.
     * Remember that all elements of {@code this} and passed {@code object} are one instance!
     *
     * @param object - object to be set as elements
     * @return {@code this}
     */
    public ListTO<E> changeSize(int size, TransferObject object) {
        // Returns at once when the size already matches, even on a read-only list.
        if (count == size) return this;
        // A read-only list is cloned and the clone is resized, so the caller must use the returned
        // list.
        if (isReadOnly())
            return ((ListTO<E>)clone()).changeSize(size, object);
        Objects.requireNonNull(object);
        // Grows the array up front, so the fill loop below never writes past the end.
        ensureCapacity(size);
        // Each new slot receives the same instance. For example, count 2 with size 4 puts object
        // into slots 2 and 3.
        while (count < size)
            elements[count++] = object;
        // Shrinking nulls out the dropped slots so they no longer hold references.
        while (count > size) {
            count--;
            elements[count] = null;
        }
        return this;
    }

    /**
     * Nulls only the live slots and keeps the array's capacity.
     */
    public void clear() {
        checkReadOnly();
        for (int i = 0; i < count; i++) elements[i] = null;
        count = 0;
    }

    public Object clone() {
        ListTO<E> clone = (ListTO<E>)super.clone();
        // The clone gets its own array, so later writes to one list do not show in the other;
        // EMPTY_ARRAY is shared because it has no slots.
        if (elements.length > 0) {
            clone.elements = new TransferObject[elements.length];
            System.arraycopy(elements, 0, clone.elements, 0, elements.length);
        }
        return clone;
    }

    @Override
    public ListTO<E> cloneInternal() {
        // Unlike clone, copySelf hands over the same elements array, so this copy and the original
        // share storage.
        ListTO<E> to = new ListTO<E>();
        copySelf(to);
        return to;
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    public boolean containsAll(Collection<?> c) {
        for (Iterator<?> i = c.iterator(); i.hasNext(); )
            if (!contains(i.next())) return false;
        return true;
    }

    /**
     * Copies the array reference, the element class and the count onto to; the array is not
     * duplicated.
     */
    public void copySelf(ListTO<E> to) {
        super.copySelf(to);
        to.elements = elements;
        to.elementClass = elementClass;
        to.count = count;
    }

    /**
     * Temporarily presents this list as empty (EMPTY_ARRAY, count 0) while diffEmpty runs, then
     * restores the saved array and count.
     */
    public void diffAgainstEmpty() {
        TransferObject[] oldElements = elements;
        int oldCount = count;
        elements = EMPTY_ARRAY;
        count = 0;
        diffEmpty();
        elements = oldElements;
        count = oldCount;
    }

    /**
     * Positions present in both lists are diffed pairwise through Util.diff; positions beyond the
     * base list's count are diffed against empty instead.
     */
    public void diffImpl(DiffableObject diffAgainstObject) {
        ListTO<E> baseList = (ListTO<E>)diffAgainstObject;
        int minCount = Math.min(count, baseList.count);
        int i = 0;
        while (i < minCount) {
            elements[i] = Util.diff(elements[i], baseList.elements[i]);
            i++;
        }
        // Null trailing slots are left as they are.
        while (i < count) {
            if (elements[i] != null)
                elements[i] = elements[i].diffEmpty();
            i++;
        }
    }

    /**
     * Same swap-and-restore pattern as diffAgainstEmpty, applied to patchEmpty.
     */
    public void patchAgainstEmpty() {
        TransferObject[] oldElements = elements;
        int oldCount = count;
        elements = EMPTY_ARRAY;
        count = 0;
        patchEmpty();
        elements = oldElements;
        count = oldCount;
    }

    /**
     * Every growth path calls this first, which is why add and append fail on a read-only list.
     */
    public void ensureCapacity(int minimumCapacity) {
        checkReadOnly();
        if (elements.length >= minimumCapacity) return;
        // Grows by half, with 10 as the smallest size. For example, length 10 needing 11 becomes
        // 15, length 0 becomes 10, and length 4 needing 20 takes 20 directly.
        int newCapacity = Math.max(10, elements.length * 3 / 2);
        if (minimumCapacity > newCapacity) newCapacity = minimumCapacity;
        TransferObject[] newElements = new TransferObject[newCapacity];
        System.arraycopy(elements, 0, newElements, 0, count);
        elements = newElements;
    }

    /**
     * Equal to any ListTO with the same count and pairwise-equal elements; the element class and
     * type parameter are ignored.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ListTO<?>)) return false;
        ListTO<?> that = (ListTO<?>)obj;
        if (that.count != count) return false;
        for (int i = 0; i < count; i++) {
            TransferObject thisE = elements[i];
            TransferObject thatE = that.elements[i];
            // Covers slots that are both null, as well as identical instances.
            if (thisE == thatE) continue;
            if (thisE == null || thatE == null || !thisE.equals(thatE))
                return false;
        }
        return true;
    }

    /**
     * Returns the shared read-only EMPTY under an unchecked cast.
     */
    public static <E extends TransferObject> ListTO<E> emptyList() {
        return (ListTO<E>)EMPTY;
    }

    public E get(int index) {
        if (index < 0 || index >= count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        return (E)elements[index];
    }

	/**
	 * Also returns the shared EMPTY, not a fresh list.
	 */
	@Override
	public ListTO<E> getEmptyInstance() {
		return (ListTO<E>)EMPTY;
	}

    public int hashCode() {
		int ret = 0;
        // Order-sensitive polynomial over element hashes, with null counted as 0. For example,
        // hashes 2 and 5 give 13*2+5 = 31.
        for (int i = 0; i < count; i++)
			ret = 13 * ret + Objects.hashCode(elements[i]);
        return ret;
    }

    /**
     * Null slots are skipped and equality is tested from the element side, so searching for null
     * returns -1.
     */
    public int indexOf(Object o) {
		for (int i = 0; i < count; i++)
            if (elements[i] != null && elements[i].equals(o)) return i;
        return -1;
    }

    public boolean isEmpty() {
		return count == 0;
	}

    public Iterator<E> iterator() {
        return new ListTOIterator((ListTO<TransferObject>)this);
    }

    public int lastIndexOf(Object o) {
        int index = -1;
        // Scans backwards from the end and stops at the first match, because index stops being -1.
        for (int i = count; index == -1 && --i >= 0;)
            if (elements[i] != null && elements[i].equals(o)) index = i;
        return index;
    }

    /**
     * Mirrors diffImpl: shared positions are patched through Util.patch, and slots beyond
     * diffList's count only get patchEmpty called on them.
     */
    public void patchImpl(DiffableObject diffData) {
        ListTO<E> diffList = (ListTO<E>)diffData;
        int minCount = Math.min(count, diffList.count);
        int i = 0;
        while (i < minCount) {
            elements[i] = Util.patch(elements[i], diffList.elements[i]);
            i++;
        }
        while (i < count) {
            if (elements[i] != null)
                elements[i].patchEmpty();
            i++;
        }
    }

    /**
     * Reads the count written by writeSelf, rejects a negative size, then reads the elements
     * through markIncomplete.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        super.readSelf(in);
        int n = in.readCompactInt();
        if (n < 0)
            throw new IOException("Invalid list size: " + n);
        count = n;
        markIncomplete(in);
    }

    /**
     * Removes only the first match, shifting the tail left and nulling the vacated last slot.
     */
    public boolean remove(Object o) {
        checkReadOnly();
        for (int i = 0; i < count; i++)
            if (elements[i] != null && elements[i].equals(o)) {
                System.arraycopy(elements, i + 1, elements, i, count - i - 1);
                elements[--count] = null;
                return true;
            }

        return false;
    }

    /**
     * Shifts the tail left over the removed slot and returns the element that was there.
     */
    public E remove(int index) {
        checkReadOnly();
        if (index < 0 || index >= count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        E old = (E)elements[index];
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        elements[--count] = null;
        return old;
    }

    /**
     * Freezing cascades to every non-null element, but only when the inherited call returns true.
     */
    @Override
    public boolean setReadOnly() {
        if (!super.setReadOnly())
            return false;
        for (int i = 0; i < count; i++)
            if (elements[i] != null)
                elements[i].setReadOnly();
        return true;
    }

    public void setReadOnly(Class<? extends TransferObject> elementClass) {
        // Validates when setReadOnly() returns true or when a different class is requested;
        // otherwise the earlier check stands.
        if (setReadOnly() || this.elementClass != elementClass) {
            for (int i = 0; i < count; i++)
                if (!elementClass.isInstance(elements[i])) {
                    String elemClassName = elements[i] != null ?
                            elements[i].getClass().getName() : "null";
                    throw new ClassCastException("Required class: " + elementClass.getName() +
                            ", but found element: " + elemClassName);
                }
            this.elementClass = elementClass;
        }
    }

    /**
     * Unlike get, this rejects a read-only list and a null element before checking the index.
     */
    public E set(int index, E e) {
        checkReadOnly();
        Objects.requireNonNull(e);
        if (index < 0 || index >= count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        E old = (E)elements[index];
        elements[index] = e;
        return old;
    }

    public int size() {
        return count;
    }

    /**
     * Sub-list views are not supported and always throw.
     */
    public List<E> subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException();
    }

    public Object[] toArray() {
        Object[] res = new Object[count];
        System.arraycopy(elements, 0, res, 0, count);
        return res;
    }

    /**
     * Follows the List contract: a new array of the same component type when a is too short,
     * otherwise a is filled in place.
     */
    public <T> T[] toArray(T[] a) {
        if (a.length < count)
            a = (T[])Array.newInstance(a.getClass().getComponentType(), count);
        System.arraycopy(elements, 0, a, 0, count);
        // Marks the end of the live elements when a has spare room.
        if (a.length > count)
            a[count] = null;
        return a;
    }

    /**
     * Writes elements separated by ", " inside brackets; a null slot prints as "null".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0, comma = 0; i < count; i++, comma = 1) {
            if (comma > 0) sb.append(", ");
            sb.append(elements[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Treats this list as a list of lists. Each element is cast to ListTO, so a non-list element
     * throws ClassCastException, and each inner list is frozen and checked against elementValue.
     */
    public void setReadOnly2(Class<? extends TransferObject> elementValue) {
        setReadOnly();
        for (int i = 0; i < count; i++)
            ((ListTO<? extends TransferObject>)elements[i]).setReadOnly(elementValue);
        // Records ListTO as this list's element class, set directly without the setReadOnly(Class)
        // check.
        elementClass = ListTO.class;
    }

    /**
     * Reserves room for the whole collection first, so the copy loop does not grow the array.
     */
    public boolean addAll(Collection<? extends E> c) {
        checkIfNull(c, "Collection must not be null");
        ensureCapacity(count + c.size());
        for (Iterator<? extends E> it = c.iterator(); it.hasNext();) {
            E e = it.next();
            checkIfNull(e, "Element must not be null");
            elements[count++] = e;
        }
        return true;
    }

    /**
     * The bounds check runs before the null and read-only checks.
     */
    public boolean addAll(int index, Collection<? extends E> c) {
        if (index < 0 || index > count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);

        checkIfNull(c, "Collection must not be null");
        int size = c.size();
        ensureCapacity(count + size);
        // Opens a gap of c.size() slots at index; the loop below fills it.
        System.arraycopy(elements, index, elements, index + size, count - index);
        for (Iterator<? extends E> it = c.iterator(); it.hasNext();) {
            E e = it.next();
            checkIfNull(e, "Element must not be null");
            elements[index++] = e;
        }
        // The count grows by the size reported before the loop ran.
        count += size;
        return true;
    }

    /**
     * Compacts in place: j is the write position for each kept element, and slots past j are
     * nulled afterwards.
     */
    public boolean removeAll(Collection<?> c) {
        checkReadOnly();
        int j = 0;
        for (int i = 0; i < count; i++) {
            if (!c.contains(elements[i]))
                elements[j++] = elements[i];
        }
        // Reports a change only when at least one element was dropped.
        if (j < count) {
            for (int i = j; i < count; i++)
                elements[i] = null;
            count = j;
            return true;
        }
        return false;
    }

    /**
     * Same compaction as removeAll with the test inverted.
     */
    public boolean retainAll(Collection<?> c) {
        checkReadOnly();
        int j = 0;
        for (int i = 0; i < count; i++) {
            if (c.contains(elements[i]))
                elements[j++] = elements[i];
        }
        if (j < count) {
            for (int i = j; i < count; i++)
                elements[i] = null;
            count = j;
            return true;
        }
        return false;
    }

    /**
     * Both listIterator overloads, like iterator, hand this list to ListTOIterator.
     */
    public ListIterator<E> listIterator() {
        return new ListTOIterator((ListTO<TransferObject>)this);
    }

    public ListIterator<E> listIterator(int index) {
        return new ListTOIterator((ListTO<TransferObject>)this, index);
    }

    /**
     * Reads the elements: index of the first written element, then the elements from it up to {@code count}.
     */
    private void markIncomplete(CustomInputStream in) throws IOException {
        // An empty list reads no further data, matching writeNothing, which writes nothing for
        // count 0.
        if (count == 0) {
            elements = EMPTY_ARRAY;
            return;
        }
        // A skip equal to count is allowed and means every slot is null.
        int skip = in.readCompactInt();
        if (skip < 0 || skip > count)
            throw new IOException("Invalid index: " + skip + ", list size: " + count);
        // Slots before skip stay null. For example, count 4 with skip 2 reads two objects into
        // slots 2 and 3.
        elements = new TransferObject[count];
        for (int i = skip; i < count; i++)
            elements[i] = (TransferObject)in.readObjectUnsafe();
    }

    /**
     * Writes the elements: number of leading {@code null} elements, then the remaining elements.
     */
    private void writeNothing(CustomOutputStream out) throws IOException {
        // Writes nothing after the count for an empty list.
        if (count == 0)
            return;
        int skip = 0;
        // Counts the leading null slots so they need not be written. For example, [null, null, a,
        // b] writes 2, then a and b.
        while (skip < count && elements[skip] == null)
            skip++;
        out.writeCompactInt(skip);
        for (int i = skip; i < count; i++)
            out.writeObjectUnsafe(elements[i]);
    }

    /**
     * count arrives through defaultReadObject because only the array is transient; it is checked
     * before the array is sized from it.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (count < 0)
            throw new java.io.InvalidObjectException("Invalid list size: " + count);
        // An empty list reuses EMPTY_ARRAY, so the deserialized list has no spare capacity.
        if (count == 0) {
            elements = EMPTY_ARRAY;
        } else {
            elements = new TransferObject[count];
            for (int i = 0; i < count; i++)
                elements[i] = (TransferObject)in.readObject();
        }
    }

    /**
     * Writes the non-transient fields, then each live element in order, which is the order
     * readObject expects.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        if (count == 0) return;
        for (int i = 0; i < count; i++)
            out.writeObject(elements[i]);
    }

    /**
     * Writes the count before the elements, because readSelf needs it to size the array.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeCompactInt(count);
        writeNothing(out);
    }

    /**
     * Unlike add, this accepts null and never checks for it.
     */
    public void append(TransferObject object) {
        ensureCapacity(count + 1);
        elements[count++] = object;
    }

}
