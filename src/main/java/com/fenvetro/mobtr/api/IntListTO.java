/*
 * Holds a growable list of ints in values, with only the first count slots in use, plus double
 * accessors that convert through Decimal. Mutators check read-only state. diffImpl and patchImpl
 * work element by element over the common prefix of two lists and plug into DiffableObject's diff
 * and patch. Java serialization writes count, then the number of leading zeros, then the remaining
 * values raw. The custom stream needs protocol version 2 or higher and writes count, the
 * leading-zero count, the first remaining value and then successive differences.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class IntListTO extends DiffableObject {
    private static final long serialVersionUID = 8896487792538383009L;

    /**
     * Zero-length array shared by empty lists and used by the readers when count is 0. Growth from
     * it goes through ensureCapacity's minimum of 10.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final IntListTO EMPTY;

    /**
     * Number of used slots in values; both serializers also write it before the values.
     */
    public int count;
    /**
     * Backing array, at least count long; slots past count are not part of the list. It is
     * transient, so the writers emit the values themselves.
     */
    public transient int[] values;

    static {
        EMPTY = new IntListTO();
        EMPTY.setReadOnly();
    }

    public IntListTO() {
        values = new int[10];
    }

    public boolean addDouble(double d) { return addInt(Decimal.compose(d)); }

    public boolean addInt(int v) {
        // ensureCapacity also performs the read-only check for this append.
        ensureCapacity(count + 1);
        values[count++] = v;
        return true;
    }

    public void addDouble(int index, double d) { addInt(index, Decimal.compose(d)); }

    public IntListTO cloneInternal() {
        IntListTO copy = new IntListTO();
        copySelf(copy);
        return copy;
    }

    public IntListTO(int initialCapacity) {
        values = initialCapacity == 0 ? EMPTY_INTS : new int[initialCapacity];
    }

    public void addInt(int index, int v) {
        checkReadOnly();
        // index must be below count, so inserting at the end position is rejected; use addInt(int)
        // to append.
        checkIndex(index);
        ensureCapacity(count + 1);
        // Shifts the tail right by one slot, e.g. inserting x at 1 in [4, 6, 8] moves 6 and 8 up,
        // giving [4, x, 6, 8].
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = v;
        count++;
    }

    public IntListTO change() {
        return (IntListTO) super.change();
    }

    // Reads the number of leading zeros, then the remaining values delta-encoded.
    private void readValues(CustomInputStream in) {
        try {
            // count was read by readSelf just before this; an empty list takes the shared empty
            // array and reads nothing more.
            if (count == 0) {
                values = EMPTY_INTS;
                return;
            }
            if (count < 0) {
                throw new InvalidObjectException("Invalid size " + count);
            }
            // Leading zeros are not stored in the stream; the new array starts zero-filled, so
            // those slots need no reads.
            int i = in.readCompactInt();
            if (i < 0 || i > count) {
                throw new InvalidObjectException("Invalid number of leading zeros " + i + ", size " + count);
            }
            values = new int[count];
            if (i < count) {
                int next = in.readCompactInt();
                // The first remaining value is read raw and each later one adds its difference to
                // the previous value, e.g. [0, 0, 5, 7] arrives as 2, 5, 2 after the count.
                for (values[i] = next; ++i < count; next = values[i]) {
                    int diff = in.readCompactInt();
                    values[i] = next + diff;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void writeValues(CustomOutputStream out) {
        try {
            if (count == 0) { return; }
            int i = 0;
            // Counts the leading zeros; for an all-zero list that count equals count and nothing
            // else is written.
            while (i < count && values[i] == 0) { ++i; }
            out.writeCompactInt(i);
            if (i >= count) { return; }
            int next = values[i];
            out.writeCompactInt(next);
            for (; ++i < count; next = values[i]) {
                // Each difference is taken from the previous value. int subtraction wraps, and the
                // reader's addition wraps back to the same value.
                int diff = values[i] - next;
                out.writeCompactInt(diff);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void readObject(ObjectInputStream oin) throws IOException, ClassNotFoundException {
        oin.defaultReadObject();
        if (count == 0) {
            values = EMPTY_INTS;
            return;
        }
        if (count < 0) {
            throw new InvalidObjectException("Invalid size " + count);
        }
        int i = oin.readInt();
        if (i < 0 || i > count) {
            throw new InvalidObjectException("Invalid number of leading zeros " + i + ", size " + count);
        }
        values = new int[count];
        while (i < count) { values[i++] = oin.readInt(); }
    }

    public static IntListTO singleton(int v) {
        // Built with capacity 1 and then made read-only, so its single value cannot be changed.
        IntListTO c = new IntListTO(1);
        c.addInt(v);
        c.setReadOnly();
        return c;
    }

    private void writeObject(ObjectOutputStream oout) throws IOException {
        oout.defaultWriteObject();
        if (count == 0) { return; }
        int i = 0;
        // Skips leading zeros as writeValues does, but writes the remaining values as raw ints
        // without differences, e.g. [0, 0, 5, 7] writes 2, 5, 7.
        while (i < count && values[i] == 0) { ++i; }
        oout.writeInt(i);
        while (i < count) { oout.writeInt(values[i++]); }
    }


    public final void checkIndex(int index) {
        if ((index < 0) | (index >= count)) { throw new IndexOutOfBoundsException("Index " + index + ", size " + count); }
    }

    public void clear() {
        checkReadOnly();
        count = 0;
    }

    public Object clone() {
        IntListTO v = (IntListTO) super.clone();

        // The clone gets its own copy of the array, so later changes to either list do not reach
        // the other; an empty array is left shared.
        if (values.length > 0) {
            v.values = new int[values.length];
            System.arraycopy(values, 0, v.values, 0, values.length);
        }

        return v;
    }

    public boolean contains(int elem) {
        for (int i = 0; i < count; i++) { if (values[i] == elem) { return true; } }
        return false;
    }

    public void copySelf(IntListTO copy) {
        super.copySelf(copy);
        // The copy refers to the same values array as this list, not to a copy of it.
        copy.values = values;
        copy.count = count;
    }

    public void diffImpl(DiffableObject reference) {
        IntListTO o = (IntListTO) reference;
        int min = Math.min(count, o.count);
        for (int i = 0; i < min; i++) { values[i] = Util.diff(values[i], o.values[i]); }
    }

    public void ensureCapacity(int minCapacity) {
        checkReadOnly();
        if (values.length < minCapacity) {
            int oldCapacity = values.length;
            // Grows to the largest of the request, 1.5 times the old length, and 10, e.g. length
            // 10 needing 11 grows to 15. Only the first count elements are copied.
            int newCapacity = oldCapacity * 3 / 2;
            if (newCapacity < 10) { newCapacity = 10; }
            if (minCapacity < newCapacity) { minCapacity = newCapacity; }
            {
                int[] newArray = new int[minCapacity];
                System.arraycopy(values, 0, newArray, 0, count);
                values = newArray;
            }
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof IntListTO)) { return false; }
        IntListTO o = (IntListTO) obj;
        int n = o.count;
        // Only the first count slots are compared, so spare capacity never affects equality.
        if (o.count != count) { return false; }
        for (int i = 0; i < n; i++) { if (values[i] != o.values[i]) { return false; } }
        return true;
    }

    public double getDouble(int index) { return Decimal.toDouble(getInt(index)); }

    public DiffableObject getEmptyInstance() { return IntListTO.EMPTY; }

    public int getInt(int index) {
        if ((index < 0) | (index >= count)) { throw new IndexOutOfBoundsException("Index " + index + ", size " + count); }
        return values[index];
    }

    public int hashCode() {
        int h = 0;
        // Polynomial hash in base 13, e.g. [1, 2] gives 1 * 13 + 2 = 15.
        for (int i = 0; i < count; i++) { h = h * 13 + values[i]; }
        return h;
    }

    public boolean isEmpty() { return count == 0; }

    public void patchImpl(DiffableObject reference) {
        IntListTO o = (IntListTO) reference;
        int min = Math.min(count, o.count);
        for (int i = 0; i < min; i++) { values[i] = Util.patch(values[i], o.values[i]); }
    }


    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 2 are rejected before anything is read.
        if (version < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        count = in.readCompactInt();
        readValues(in);
    }

    public double removeDoubleAt(int index) { return Decimal.toDouble(removeIntAt(index)); }

    public int removeIntAt(int index) {
        checkReadOnly();
        checkIndex(index);
        int ret = values[index];
        // Shifts the tail left over the removed slot, e.g. removing index 1 from [4, 6, 8] leaves
        // [4, 8].
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        return ret;
    }



    public int setInt(int index, int o) {
        checkReadOnly();
        checkIndex(index);
        int ret = values[index];
        values[index] = o;
        return ret;
    }

    public double setDouble(int index, double d) {
        return Decimal.toDouble(setInt(index, Decimal.compose(d)));
    }

    public boolean setReadOnly() {
        return super.setReadOnly();
    }

    public int size() { return count; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        String s = "";
        for (int i = 0; i < count; i++, s = ", ") { sb.append(s).append(values[i]); }
        sb.append(']');
        return sb.toString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Protocol versions below 2 are rejected before anything is written.
        if (version < 2) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCompactInt(count);
        writeValues(out);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
