/*
 * Stores a set of DecimalFieldEnum constants as a 64-bit mask in bits, and keeps the number of
 * elements separately in count. Every mutator checks read-only state first, and add and remove
 * change count only when a bit actually flips. Ordinals from 1 upward map to bit positions, and
 * ordinal 0 is never stored. Java serialization writes count through defaultWriteObject and then
 * each present constant. The custom stream writes count as a compact int and then the constants.
 * Both readers zero count and rebuild bits and count by re-adding each constant they read.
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
import java.util.Set;

import unnamed.DecimalFieldIterator;

@Deprecated
public final class DecimalFieldSetTO extends TransferObject implements Set {
    private static final long serialVersionUID = 4865801415840348644L;

    /**
     * Shared read-only empty set, created in the static block; any mutator called on it fails in
     * checkReadOnly.
     */
    public static final DecimalFieldSetTO EMPTY;


    /**
     * Bit i is set when the constant with ordinal i is present, e.g. ordinals 1 and 3 give 0b1010
     * = 10. The field is transient, so both serializers write the constants themselves.
     */
    public transient long bits;
    /**
     * Element total kept in step with bits by add, remove and clear. size and isEmpty return it
     * instead of counting bits, and the writers check it against the bits they find.
     */
    public int count;

    public DecimalFieldSetTO() {}

    public boolean add(DecimalFieldEnum f) {
        checkReadOnly();

        // Ordinal 0 is refused, so bit 0 stays clear and every ordinal walk in this class starts
        // at 1.
        if (f.ordinal() == 0) {
            return false;
        }

        long mask = (1L << f.ordinal());
        // r is true only if the bit was clear, so adding a constant that is already present leaves
        // count unchanged.
        boolean r = (bits & mask) == 0L;
        bits |= mask;

        if (r) { count += 1; }
        return r;

    }

    public boolean contains(DecimalFieldEnum f) {
        return contains(f.ordinal());
    }

    public boolean remove(DecimalFieldEnum f) {
        checkReadOnly();

        long mask = (1L << f.ordinal());
        // count drops only when the bit was set; removing an absent constant returns false and
        // changes nothing.
        boolean r = (bits & mask) != 0L;
        bits &= ~mask;

        if (r) { count -= 1; }
        return r;
    }

    public Object[] toArray() {
        Object[] result = new Object[size()];
        int aIndex = 0;
        for (Iterator it = iterator(); it.hasNext(); ) {
            result[aIndex++] = it.next();
        }
        return result;
    }

    public DecimalFieldSetTO change() {
        return (DecimalFieldSetTO)super.change();
    }

    public DecimalFieldSetTO cloneInternal() {
        DecimalFieldSetTO copy = new DecimalFieldSetTO();
        copySelf(copy);
        return copy;
    }

    static {

        EMPTY = new DecimalFieldSetTO();
        EMPTY.setReadOnly();
    }

    public boolean contains(Object o) { return (o instanceof DecimalFieldEnum) && contains((DecimalFieldEnum) o); }

    public boolean contains(int ordinal) { return (this.bits & 1L << ordinal) != 0L; }

    /**
     * Follows the Collection contract: an array that is too short is replaced by a new one of the
     * same component type, and a longer one gets null just after the last element.
     */
    public Object[] toArray(Object[] a) {
        int size = size();
        if (a.length < size) { a = (Object[]) Array.newInstance(a.getClass().getComponentType(), size); }
        int i = 0;
        for (Iterator<DecimalFieldEnum> iter = iterator(); i < size; ) { a[i++] = iter.next(); }
        if (a.length > size) { a[size] = null; }
        return a;
    }

    public boolean add(Object o) { return add((DecimalFieldEnum) o); }

    public boolean remove(Object o) { return o instanceof DecimalFieldEnum && remove((DecimalFieldEnum) o); }

    private void readEntries(CustomInputStream in) {
        try {
            // count holds the total read by readSelf. It is zeroed so that each add counts its
            // element again, and a constant repeated in the stream leaves count below that total.
            int size = count;
            count = 0;
            for (int i = 0; i < size; i++) {
                DecimalFieldEnum e = (DecimalFieldEnum) in.readObjectUnsafe();
                // readResolve maps the deserialized constant to its canonical instance before the
                // constant is stored.
                add((DecimalFieldEnum) e.readResolve());
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    private void writeEntries(CustomOutputStream out) {
        try {
            int n = DecimalFieldEnum.count();
            int j = 0;
            // Walks ordinals 1 to DecimalFieldEnum.count(), so constants are always written in
            // ascending ordinal order.
            for (int i = 1; i <= n; i++) {
                if (contains(i)) {
                    DecimalFieldEnum e = DecimalFieldEnum.valueOf(i);
                    out.writeObjectUnsafe(e);
                    j++;
                }

            }

            // Detects count and bits out of step, e.g. count 3 but only two bits set among the
            // valid ordinals.
            if (j != count) { throw new InternalError("Set state is broken: size=" + count + ", set=" + this); }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores count through default serialization; bits is transient and is rebuilt by the
        // adds below.
        in.defaultReadObject();
        int size = count;
        count = 0;
        for (int i = 0; i < size; i++) {
            DecimalFieldEnum e = (DecimalFieldEnum) in.readObject();
            add((DecimalFieldEnum) e.readResolve());
        }

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        int n = DecimalFieldEnum.count();
        int j = 0;
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                DecimalFieldEnum e = DecimalFieldEnum.valueOf(i);
                out.writeObject(e);
                j++;
            }

        }

        if (j != count) { throw new InternalError("Set state is broken: size=" + count + ", set=" + this); }
    }

    public boolean addAll(Collection a) {
        boolean changed = false;
        for (Iterator iter = a.iterator(); iter.hasNext(); ) { changed |= add(iter.next()); }
        return changed;
    }

    public void clear() {
        checkReadOnly();
        bits = 0L;
        count = 0;
    }

    public boolean containsAll(Collection a) {
        boolean result = true;
        for (Iterator it = a.iterator(); result && it.hasNext(); ) { result = contains(it.next()); }
        return result;
    }

    public void copySelf(DecimalFieldSetTO copy) {
        super.copySelf(copy);
        copy.bits = bits;
        copy.count = count;
    }

    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof Set)) { return false; }
        // Another DecimalFieldSetTO is equal when the masks match. Other sets are compared by size
        // and then by membership, and a cast or null failure in that check counts as not equal.
        if (o instanceof DecimalFieldSetTO) { return ((DecimalFieldSetTO) o).bits == bits; }
        Set s = (Set) o;
        if (s.size() != size()) { return false; }
        try {
            return containsAll(s);
        } catch (ClassCastException ex) {
            return false;
        } catch (NullPointerException ex) {
            return false;
        }

    }

    public int hashCode() {
        // Sums the ordinals that are present, e.g. ordinals 2 and 5 give 7.
        int h = 0;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) { h += i; }
        }

        return h;
    }

    public boolean isEmpty() { return count == 0; }

    public Iterator iterator() { return new DecimalFieldIterator(this); }

    /**
     * Reads the element total written by writeSelf; readEntries depends on count holding it.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        super.readSelf(in);
        count = in.readCompactInt();
        readEntries(in);
    }

    public boolean removeAll(Collection a) {
        boolean changed = false;
        int n = size();
        int m = a.size();
        // When this set is larger, the argument's elements are removed one by one. Otherwise this
        // set's own elements are tested with a.contains and removed through the iterator. Either
        // way the loop runs over the smaller side.
        if (n > m) {
            for (Iterator iter = a.iterator(); iter.hasNext(); ) { changed |= remove(iter.next()); }
        } else {
            for (Iterator iter = iterator(); iter.hasNext(); ) {
                if (a.contains(iter.next())) {
                    iter.remove();
                    changed = true;
                }
            }
        }
        return changed;
    }

    public boolean retainAll(Collection a) {
        boolean changed = false;
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            if (!a.contains(iter.next())) {
                iter.remove();
                changed = true;
            }
        }
        return changed;
    }

    public int size() { return count; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        boolean needSeparator = false;
        int n = DecimalFieldEnum.count();
        for (int i = 1; i <= n; i++) {
            if (contains(i)) {
                // The first name gets no separator and each later one is preceded by a comma and a
                // space, giving a bracketed, comma-separated list.
                if (!needSeparator) {
                    needSeparator = true;
                } else {
                    sb.append(", ");
                }

                DecimalFieldEnum e = DecimalFieldEnum.valueOf(i);
                sb.append(e.name());
            }
        }

        sb.append(']');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeCompactInt(this.count);
        writeEntries(out);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
