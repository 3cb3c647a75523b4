/*
 * Stores transfer objects in a sorted array whose first count slots hold the elements; binary
 * search picks each new element's slot, so adding never resorts the array. The List methods read
 * this array directly; add(int, E), set and the iterator's add and set throw, and subList is not
 * supported. diffImpl walks the reference and this list together and stores the result in delta.
 * writeSelf sends that delta, or builds an all-inserted diff from a complete list. readSelf leaves
 * the list empty with only delta filled, so patchImpl must run against the same reference before
 * the elements can be read.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * List of transfer objects kept in ascending order of their {@link Comparable natural order}
 * (elements must implement {@link Comparable}); equal elements keep their insertion order.
 * <p>
 * A diff of this list is kept as a {@link SortedListTODiff}: the indices of removed old elements,
 * the inserted elements, and per old element the diff of an element that compares equal but
 * changed. On the wire the list is written as that one nested object; a complete list is written
 * as a diff against the empty list (all elements inserted).
 *
 * @param <E> element type
 */
public class SortedListTO<E extends TransferObject> extends DiffableObject implements List<E> {
    private static final long serialVersionUID = -2305829304712541397L;

    /** Shared read-only empty instance. */
    public static final SortedListTO<?> EMPTY = new SortedListTO<TransferObject>();

    static {
        // Called in the static initializer, so the shared instance is frozen before
        // emptySortedList or getEmptyInstance can hand it out.
        EMPTY.setReadOnly();
    }

    /**
     * Only slots 0 to count-1 hold elements, in ascending order; removal and clear set the freed
     * slots to null. The custom wire form carries the contents through delta instead.
     */
    public transient TransferObject[] elements;

    /**
     * Number of live elements, always at most elements.length.
     */
    public int count;

    /**
     * The delta against the reference while this object is a diff (after {@code diff} or after
     * being read from a stream), {@code null} otherwise.
     */
    public transient SortedListTODiff<E> delta;

    public SortedListTO() {
        // Starts on the shared empty array; the first add replaces it through ensureCapacity,
        // since a length of 0 is less than count + 1.
        elements = ListTO.EMPTY_ARRAY;
    }

    public SortedListTO(int initialCapacity) {
        // A zero capacity reuses the shared empty array instead of allocating one.
        elements = initialCapacity == 0 ? ListTO.EMPTY_ARRAY : new TransferObject[initialCapacity];
    }

    /**
     * Creates a modifiable copy of the given list; the elements themselves are shared.
     */
    public SortedListTO(SortedListTO<? extends E> src) {
        src.checkIncomplete();
        count = src.count;
        // The copy gets its own array of exactly count slots, so later adds or removes on it leave
        // src unchanged.
        elements = count == 0 ? ListTO.EMPTY_ARRAY : new TransferObject[count];
        System.arraycopy(src.elements, 0, elements, 0, count);
    }

    @SuppressWarnings("unchecked")
    public static <E extends TransferObject> SortedListTO<E> emptySortedList() {
        // The cast is unchecked; EMPTY holds no elements, so no element of the wrong type can be
        // read from it.
        return (SortedListTO<E>) EMPTY;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(TransferObject a, TransferObject b) {
        // The raw Comparable cast means an element that does not implement Comparable fails here
        // with ClassCastException.
        return ((Comparable) a).compareTo(b);
    }

    // ========================== sorted storage ==========================

    /**
     * Index after the last element that does not compare greater than {@code e}.
     */
    private int insertionPoint(TransferObject e) {
        // Upper-bound binary search: for keys [1,3,3,5] and e = 3, mid 2 gives 3 <= 3 so low = 3,
        // then mid 3 gives 5 > 3 so high = 3; the result 3 lies after both 3s, so a new equal
        // element goes after the old ones.
        int low = 0;
        int high = count;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (compare(elements[mid], e) <= 0)
                low = mid + 1;
            else
                high = mid;
        }
        return low;
    }

    /**
     * Inserts the element at its sorted position.
     */
    public boolean addToArray(E element) {
        checkReadOnly();
        // Rejects null here, because compare and equals would later be called on the element.
        Objects.requireNonNull(element);
        int index = insertionPoint(element);
        ensureCapacity(count + 1);
        // Shifts the tail right by one: inserting at index 1 into [a,c,d] moves c and d up, giving
        // [a,b,c,d] with count 4.
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = element;
        count++;
        return true;
    }

    /**
     * Removes and returns the element at the given index.
     */
    @SuppressWarnings("unchecked")
    public E removeFromArray(int index) {
        checkReadOnly();
        checkIndex(index);
        E old = (E) elements[index];
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        // Clears the vacated last slot so the array keeps no reference to a removed element.
        elements[--count] = null;
        return old;
    }

    /**
     * Returns a copy of the elements in list order.
     */
    public TransferObject[] toTransferArray() {
        TransferObject[] res = new TransferObject[count];
        System.arraycopy(elements, 0, res, 0, count);
        return res;
    }

    public void ensureCapacity(int minimumCapacity) {
        checkReadOnly();
        if (elements.length >= minimumCapacity) return;
        // Grows by half with a floor of 10: length 0 grows to 10, length 10 grows to 15, and a
        // larger minimumCapacity is used as is.
        int newCapacity = Math.max(10, elements.length * 3 / 2);
        if (minimumCapacity > newCapacity) newCapacity = minimumCapacity;
        TransferObject[] newElements = new TransferObject[newCapacity];
        System.arraycopy(elements, 0, newElements, 0, count);
        elements = newElements;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
    }

    // ========================== List ==========================

    public boolean add(E e) {
        return addToArray(e);
    }

    /**
     * Not supported: the position of an element is given by its order.
     */
    public void add(int index, E element) {
        throw new UnsupportedOperationException("SortedListTO keeps its own order");
    }

    public boolean addAll(Collection<? extends E> c) {
        checkIfNull(c, "Collection must not be null");
        boolean changed = false;
        // Each element is placed at its own sorted position, so the result is sorted whatever
        // order c has; changed is true whenever c is non-empty.
        for (E e : c)
            changed |= add(e);
        return changed;
    }

    public boolean addAll(int index, Collection<? extends E> c) {
        throw new UnsupportedOperationException("SortedListTO keeps its own order");
    }

    public void clear() {
        checkReadOnly();
        for (int i = 0; i < count; i++) elements[i] = null;
        count = 0;
    }

    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    public boolean containsAll(Collection<?> c) {
        for (Object o : c)
            if (!contains(o)) return false;
        return true;
    }

    @SuppressWarnings("unchecked")
    public E get(int index) {
        checkIndex(index);
        return (E) elements[index];
    }

    /**
     * Linear scan with equals rather than binary search; o may be null, which simply matches
     * nothing and yields -1.
     */
    public int indexOf(Object o) {
        for (int i = 0; i < count; i++)
            if (elements[i].equals(o)) return i;
        return -1;
    }

    public int lastIndexOf(Object o) {
        for (int i = count; --i >= 0; )
            if (elements[i].equals(o)) return i;
        return -1;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public Iterator<E> iterator() {
        return new Itr(0);
    }

    public ListIterator<E> listIterator() {
        return new Itr(0);
    }

    public ListIterator<E> listIterator(int index) {
        if (index < 0 || index > count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + count);
        return new Itr(index);
    }

    public boolean remove(Object o) {
        checkReadOnly();
        int index = indexOf(o);
        if (index < 0) return false;
        removeFromArray(index);
        return true;
    }

    public E remove(int index) {
        return removeFromArray(index);
    }

    public boolean removeAll(Collection<?> c) {
        checkReadOnly();
        boolean changed = false;
        // Walks from the end so that shifting after a removal never skips an element not yet
        // checked.
        for (int i = count; --i >= 0; )
            if (c.contains(elements[i])) {
                removeFromArray(i);
                changed = true;
            }
        return changed;
    }

    public boolean retainAll(Collection<?> c) {
        checkReadOnly();
        boolean changed = false;
        for (int i = count; --i >= 0; )
            if (!c.contains(elements[i])) {
                removeFromArray(i);
                changed = true;
            }
        return changed;
    }

    /**
     * Not supported: the position of an element is given by its order.
     */
    public E set(int index, E element) {
        throw new UnsupportedOperationException("SortedListTO keeps its own order");
    }

    public int size() {
        return count;
    }

    public List<E> subList(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException();
    }

    public Object[] toArray() {
        Object[] res = new Object[count];
        System.arraycopy(elements, 0, res, 0, count);
        return res;
    }

    @SuppressWarnings("unchecked")
    public <T> T[] toArray(T[] a) {
        // An array that is too small is replaced by a new one of the same component type; a
        // component type that the elements do not fit makes System.arraycopy throw
        // ArrayStoreException.
        if (a.length < count)
            a = (T[]) Array.newInstance(a.getClass().getComponentType(), count);
        System.arraycopy(elements, 0, a, 0, count);
        if (a.length > count)
            a[count] = null;
        return a;
    }

    private final class Itr implements ListIterator<E> {
        private int cursor;
        private int lastReturned = -1;
        /**
         * Modification is detected only by comparing count with the value taken when the iterator
         * was made or last removed through.
         */
        private int expectedCount = count;

        Itr(int index) {
            cursor = index;
        }

        public boolean hasNext() {
            return cursor < count;
        }

        public E next() {
            if (expectedCount != count) throw new ConcurrentModificationException();
            if (cursor >= count) throw new NoSuchElementException();
            lastReturned = cursor;
            return get(cursor++);
        }

        public boolean hasPrevious() {
            return cursor > 0;
        }

        public E previous() {
            if (expectedCount != count) throw new ConcurrentModificationException();
            if (cursor <= 0) throw new NoSuchElementException();
            lastReturned = --cursor;
            return get(cursor);
        }

        public int nextIndex() {
            return cursor;
        }

        public int previousIndex() {
            return cursor - 1;
        }

        public void remove() {
            if (lastReturned < 0) throw new IllegalStateException();
            removeFromArray(lastReturned);
            // After next the removed slot lies before the cursor, so the cursor moves back one
            // (next at 2 leaves cursor 3, remove makes it 2); after previous, lastReturned equals
            // cursor and the cursor stays.
            if (lastReturned < cursor) cursor--;
            lastReturned = -1;
            expectedCount = count;
        }

        public void set(E e) {
            throw new UnsupportedOperationException("SortedListTO keeps its own order");
        }

        public void add(E e) {
            throw new UnsupportedOperationException("SortedListTO keeps its own order");
        }
    }

    // ========================== TransferObject ==========================

    @SuppressWarnings("unchecked")
    @Override
    public SortedListTO<E> change() {
        return (SortedListTO<E>) super.change();
    }

    @Override
    public SortedListTO<E> cloneInternal() {
        SortedListTO<E> clone = new SortedListTO<E>();
        // copySelf shares the element array, so this result and its source see each other's
        // in-place edits.
        copySelf(clone);
        return clone;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object clone() {
        SortedListTO<E> clone = (SortedListTO<E>) super.clone();
        // cloneInternal shares the array; the clone gets its own so edits do not leak back.
        if (elements.length > 0) {
            clone.elements = new TransferObject[elements.length];
            System.arraycopy(elements, 0, clone.elements, 0, elements.length);
        }
        return clone;
    }

    public void copySelf(SortedListTO<E> to) {
        super.copySelf(to);
        // Shares the array rather than copying it; clone replaces it afterwards.
        to.elements = elements;
        to.count = count;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the elements only when super reports a change of state, so an already frozen
        // list is not walked again.
        if (!super.setReadOnly())
            return false;
        for (int i = 0; i < count; i++)
            if (elements[i] != null)
                elements[i].setReadOnly();
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SortedListTO<?>)) return false;
        checkIncomplete();
        SortedListTO<?> that = (SortedListTO<?>) obj;
        that.checkIncomplete();
        if (that.count != count) return false;
        for (int i = 0; i < count; i++) {
            TransferObject a = elements[i];
            TransferObject b = that.elements[i];
            // Elements are compared in position order; two null slots count as equal, one null
            // slot as different.
            if (a != b && (a == null || b == null || !a.equals(b)))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int ret = 0;
        for (int i = 0; i < count; i++)
            ret = 13 * ret + elements[i].hashCode();
        return ret;
    }

    @Override
    public String toString() {
        // After readSelf the elements are still empty and only delta holds content, so the delta
        // is printed instead.
        if (delta != null)
            return "SortedListTO(delta=" + delta + ")";
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        for (int i = 0; i < count; i++) {
            if (i > 0) sb.append(", ");
            sb.append(elements[i]);
        }
        sb.append(']');
        return sb.toString();
    }

    // ========================== diff / patch ==========================

    /**
     * Turns this list into its delta against {@code reference}: both are walked in order; old
     * elements missing from this list are removed, new ones are inserted, and elements comparing
     * equal but differing are recorded as element diffs at their old index.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void diffImpl(DiffableObject reference) {
        SortedListTO<E> old = (SortedListTO<E>) reference;
        SortedListTODiff<E> d = new SortedListTODiff<E>();
        int i = 0;
        int j = 0;
        // Merge walk over both sorted lists. For old [1,3,5] and new [1,2,5'] it gives removed
        // [1], inserted [2], changed [null, null, diff of 5' against 5].
        while (i < old.count || j < count) {
            int c;
            // Once one list is used up, every remaining element of the other counts as inserted or
            // removed.
            if (i == old.count) c = 1;
            else if (j == count) c = -1;
            else c = compare(old.elements[i], elements[j]);
            if (c < 0) {
                d.removed.addInt(i);
                // changed gets exactly one slot per old element, removed ones included, so changed
                // index i matches old index i.
                d.changed.append(null);
                i++;
            } else if (c > 0) {
                d.inserted.add((E) elements[j]);
                j++;
            } else {
                TransferObject now = elements[j];
                TransferObject before = old.elements[i];
                // A slot is null when the element equals its old counterpart; otherwise it holds
                // Util.diff(now, before).
                d.changed.append(now.equals(before) ? null : Util.diff(now, before));
                i++;
                j++;
            }
        }
        d.diffEmpty();
        delta = d;
    }

    /**
     * Applies the delta read into this object to {@code reference}, the list it was taken
     * against.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void patchImpl(DiffableObject reference) {
        SortedListTO<E> old = (SortedListTO<E>) reference;
        SortedListTODiff<E> d = delta;
        // delta is cleared first, so after patching this object is a plain list again.
        delta = null;
        if (d == null) {
            // With no delta an empty diff is used, and the result is a fresh copy of the
            // reference's elements.
            d = new SortedListTODiff<E>();
        } else {
            d.patchEmpty();
        }
        // A diff with no changed slots, like the one writeSelf builds from a complete list, skips
        // this size check and can be applied to a reference of any size.
        if (!d.changed.isEmpty() && d.getOldElementsCount() != old.count)
            throw new IllegalStateException("Sorted list diff is for " + d.getOldElementsCount()
                    + " elements, but the reference has " + old.count);
        // For the trace above: 3 old - 1 removed + 1 inserted = 3.
        int newCount = old.count - d.getRemovedCount() + d.getInsertedCount();
        TransferObject[] result = newCount == 0 ? ListTO.EMPTY_ARRAY : new TransferObject[newCount];
        int n = 0;
        int r = 0;
        int k = 0;
        for (int i = 0; i < old.count; i++) {
            // Removed indices are consumed in ascending order, the order diffImpl records them in.
            if (r < d.getRemovedCount() && d.getRemovedIndex(r) == i) {
                r++;
                continue;
            }
            TransferObject e = old.elements[i];
            // Changed slots are indexed by the old position i, so they line up with the reference
            // even when removals come before i.
            if (d.isChanged(i))
                e = Util.patch(d.changed.get(i), e);
            // inserted elements that sort before this survivor come first
            while (k < d.getInsertedCount() && compare(d.getInsertedElement(k), e) < 0)
                result[n++] = d.getInsertedElement(k++);
            // The strict < above puts an inserted element that compares equal to a survivor after
            // it, as insertionPoint does for add.
            result[n++] = e;
        }
        // Inserted elements greater than every survivor go at the end; against an empty reference
        // every element arrives here.
        while (k < d.getInsertedCount())
            result[n++] = d.getInsertedElement(k++);
        // Catches removed indices outside the reference and results that do not fill the computed
        // size.
        if (r != d.getRemovedCount() || n != newCount)
            throw new IllegalStateException("Sorted list diff does not fit its reference");
        elements = result;
        count = newCount;
    }

    // ========================== custom serialization ==========================

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int ver = in.getProtocolVersion();
        // Versions below 19 have no wire form for this class, so reading fails at once.
        if (ver < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.readSelf(in);
        // The list is left empty; only the delta is kept, and patchImpl must apply it to the
        // matching reference.
        elements = ListTO.EMPTY_ARRAY;
        count = 0;
        @SuppressWarnings("unchecked")
        SortedListTODiff<E> d = (SortedListTODiff<E>) in.readObjectUnsafe();
        delta = d;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int ver = out.getProtocolVersion();
        if (ver < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        super.writeSelf(out);
        SortedListTODiff<E> d = delta;
        if (d == null) {
            // A complete list travels as its diff against the empty list.
            d = new SortedListTODiff<E>();
            // Elements go in list order, already sorted, so patchImpl's final loop appends them in
            // the same order.
            for (int i = 0; i < count; i++)
                d.inserted.add((E) elements[i]);
        }
        // Both cases go out as one nested diff object, which is what readSelf expects to read
        // back.
        out.writeObjectUnsafe(d);
    }
}
