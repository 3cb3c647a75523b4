/*
 * Records how a sorted list of transfer objects changed, with removed indices, inserted elements
 * and per-position changed elements each kept in its own list. The counters and isChanged read
 * those lists, clone keeps a copy's lists apart, and setReadOnly freezes the lists along with the
 * diff. writeSelf and readSelf carry the lists after the superclass state, led by a bit mask so
 * that empty lists are not written, and both reject protocol versions below 19.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Diff of a sorted list of transfer objects: holds the removed indices, the inserted
 * elements and the changed elements. The lists are transient and written by the
 * custom serialization below.
 */
public class SortedListTODiff<E extends TransferObject> extends DiffableObject {
    public static final SortedListTODiff<?> EMPTY = new SortedListTODiff<>();
    
    static {
        // EMPTY is the shared diff that getEmptyInstance hands out. This block runs after EMPTY is
        // built, so its lists exist, and the setReadOnly override freezes them too.
        EMPTY.setReadOnly();
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Object clone() {
        SortedListTODiff<E> clone = (SortedListTODiff<E>)super.clone();
        // cloneInternal fills the copy through copySelf, which shares the list references. Each
        // list is therefore swapped for its own clone, so the two diffs do not hold the same list
        // objects.
        clone.removed = (IntListTO) removed.clone();
        clone.inserted = (ListTO) inserted.clone();
        clone.changed = (ListTO) changed.clone();
        return clone;
    }
    
    @Override
    public SortedListTODiff<E> cloneInternal() {
        SortedListTODiff<E> clone = new SortedListTODiff<E>();
        copySelf(clone);
        return clone;
    }
    
    public void copySelf(final SortedListTODiff<E> clone) {
        super.copySelf(clone);
        clone.changed = changed;
        clone.inserted = inserted;
        clone.removed = removed;
    }
    
    @Override
    public SortedListTODiff<E> change() {
        return (SortedListTODiff<E>) super.change();
    }
    
    @Override
    public void diffImpl(DiffableObject withObject) {
        // The argument is not read here. Each list is turned into its diff against the empty
        // instance.
        removed.diffEmpty();
        inserted.diffEmpty();
        changed.diffAgainstEmpty();
    }
    
    @Override
    public void patchImpl(DiffableObject withObject) {
        // This mirrors diffImpl: each list is patched against empty, again without reading the
        // argument.
        removed.patchEmpty();
        inserted.patchEmpty();
        changed.patchAgainstEmpty();
    }
    
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }
    
    // =================== default implementation ===================

    public transient IntListTO removed = new IntListTO(0);
    public transient ListTO<E> inserted = new ListTO<E>(0);
    public transient ListTO<E> changed = new ListTO<E>(0);
    
    /**
     * The changed list holds one slot per element of the old list, so its size is the old element
     * count.
     */
    public int getOldElementsCount() {
        return changed.size();
    }
    
    public int getRemovedCount() {
        return removed.size();
    }
    
    public int getRemovedIndex(int index) {
        return removed.getInt(index);
    }
    
    public int getInsertedCount() {
        return inserted.size();
    }
    
    public E getInsertedElement(int i) {
        return inserted.get(i);
    }
    
    /**
     * The new size is the old size minus removals plus insertions. For example, 5 old elements
     * with 2 removed and 3 inserted give 5 - 2 + 3 = 6.
     */
    public int getNewElementsCount() {
        return changed.size() - removed.size() + inserted.size();
    }
    
    /**
     * Checks whether a change is recorded for the given position.
     * 
     * @param index position in the old list of elements.
     * @return {@code true} if the changed list is not empty and holds a non-null entry at that position.
     */
    public boolean isChanged(int index) {
        // An empty changed list stands for no changes, so the check avoids indexing it. Otherwise
        // a null slot marks an unchanged element.
        return !changed.isEmpty() && changed.get(index) != null;
    }
    
    public boolean isEmpty() {
        return removed.isEmpty() && inserted.isEmpty() && changed.isEmpty();
    }
    
    @Override
    public boolean setReadOnly() {
        // The lists are frozen only on the first call; later calls leave them alone and return
        // false.
        if (super.setReadOnly()) {
            removed.setReadOnly();
            inserted.setReadOnly();
            changed.setReadOnly();
            return true;
        }
        return false;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SortedListTODiff<?>))
            return false;
        SortedListTODiff<E> o = (SortedListTODiff<E>) obj;
        // Equality looks only at the three lists, not at the read-only flag.
        return removed.equals(o.removed) && inserted.equals(o.inserted) && changed.equals(o.changed);
    }
    
    @Override
    public int hashCode() {
        return removed.hashCode() + 17 * (inserted.hashCode() + 17 * changed.hashCode());
    }
    
    @Override
    public String toString() {
        return "[remove=" + removed + ", insert=" + inserted + ", change=" + changed + "]";
    }
    
    //  ======================== custom serialization ===========================
    
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int ver = in.getProtocolVersion();
        // Only versions from 19 on carry this class. writeSelf rejects older ones the same way, so
        // both sides stay in step.
        if (ver >= 19) {
            super.readSelf(in);
            markIncomplete(in);
        }
        else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
    }
    
    // The leading compact int is a bit mask of the non-empty lists that follow.
    private void markIncomplete(final CustomInputStream in) {
        try {
            // Bit 1 is removed, bit 2 is inserted and bit 4 is changed. A list whose bit is clear
            // keeps its current value, which on a new object is the empty list from the field
            // initializer.
            int n = in.readCompactInt();
            if ((n & 1) != 0) {
                this.removed = (IntListTO) in.readObjectUnsafe();
            }
            if ((n & 2) != 0) {
                this.inserted = (ListTO) in.readObjectUnsafe();
            }
            if ((n & 4) != 0) {
                this.changed = (ListTO) in.readObjectUnsafe();
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }
    
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int ver = out.getProtocolVersion();
        if (ver >= 19) {
            super.writeSelf(out);
            writeNothing(out);
        }
        else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + ver);
        }
    }
    
    private void writeNothing(final CustomOutputStream out) {
        try {
            // The mask is built from the non-empty lists, and the lists are then written in bit
            // order. For example, if only inserted and changed hold elements, the mask is 2 | 4 =
            // 6 and just those two objects follow.
            int n = 0;
            if (!this.removed.isEmpty()) {
                n |= 1;
            }
            if (!this.inserted.isEmpty()) {
                n |= 2;
            }
            if (!this.changed.isEmpty()) {
                n |= 4;
            }
            out.writeCompactInt(n);
    
            if (!this.removed.isEmpty()) {
                out.writeObjectUnsafe(this.removed);
            }
            if (!this.inserted.isEmpty()) {
                out.writeObjectUnsafe(this.inserted);
            }
            if (!this.changed.isEmpty()) {
                out.writeObjectUnsafe(this.changed);
            }
        } catch (Throwable t) { throw sneakyThrow(t); }
    }
    
    /**
     * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T
     * is erased. The RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
