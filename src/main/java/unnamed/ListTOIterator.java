/*
 * Walks a ListTO by index over its elements array and count. The cursor next sits between
 * elements, and last holds the index that the latest next() or previous() returned. Before each
 * access expectedCount is compared with the list's count, so other changes that alter the size
 * raise ConcurrentModificationException, while those that keep it are not seen. remove and add
 * refresh expectedCount after their own change.
 */
package unnamed;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator over a {@link ListTO}; changes made through it go to the list (and fail on a
 * read-only list).
 */
public class ListTOIterator<E extends TransferObject> implements ListIterator<E> {

    private final ListTO<E> list;
    private int next;
    /**
     * -1 means nothing may be removed or set: at the start, and after remove() or add().
     */
    private int last = -1;
    private int expectedCount;

    public ListTOIterator(ListTO<E> list) {
        this(list, 0);
    }

    public ListTOIterator(ListTO<E> list, int index) {
        if (index < 0 || index > list.count)
            throw new IndexOutOfBoundsException("Invalid index: " + index + ", list size: " + list.count);
        this.list = list;
        this.next = index;
        this.expectedCount = list.count;
    }

    private void checkCount() {
        if (expectedCount != list.count)
            throw new ConcurrentModificationException();
    }

    public boolean hasNext() {
        return next < list.count;
    }

    @SuppressWarnings("unchecked")
    public E next() {
        checkCount();
        if (next >= list.count)
            throw new NoSuchElementException();
        last = next;
        return (E) list.elements[next++];
    }

    public boolean hasPrevious() {
        return next > 0;
    }

    @SuppressWarnings("unchecked")
    public E previous() {
        checkCount();
        if (next <= 0)
            throw new NoSuchElementException();
        last = --next;
        return (E) list.elements[next];
    }

    public int nextIndex() {
        return next;
    }

    public int previousIndex() {
        return next - 1;
    }

    public void remove() {
        if (last < 0)
            throw new IllegalStateException();
        checkCount();
        list.remove(last);
        // After next() the removed element lay before the cursor, so the cursor steps back; after
        // previous() last equals next and the cursor stays. E.g. next() from 2 sets last 2 and
        // next 3; remove() leaves next 2.
        if (last < next)
            next--;
        last = -1;
        expectedCount = list.count;
    }

    public void set(E o) {
        if (last < 0)
            throw new IllegalStateException();
        checkCount();
        list.set(last, o);
    }

    public void add(E o) {
        checkCount();
        // The new element lands before the cursor, so next() does not return it.
        list.add(next++, o);
        last = -1;
        expectedCount = list.count;
    }
}
