/*
 * Holds a growable list of longs as a count plus a backing array, inside the DiffableObject
 * transfer-object framework. Mutators reach checkReadOnly, either directly or through
 * ensureCapacity. diffImpl and patchImpl rewrite values in place against a reference list. Two
 * wire forms exist: readSelf/writeSelf use a leading-zero count plus delta encoding, while
 * readObject/writeObject write every value as a plain long. copySelf shares the backing array with
 * the copy, whereas clone gives the clone its own array.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Growable long list (ids, wide decimals); the long counterpart of {@link IntListTO}. Values
 * beyond count are spare capacity and never compared, hashed or written.
 * <p>
 * Wire layout (same as IntListTO, with compact longs): compact int count; if count &gt; 0, the
 * number of leading zeros as a compact int, then the first non-zero-prefix value and the
 * differences between consecutive values as compact longs.
 */
public class LongListTO extends DiffableObject {
    private static final long serialVersionUID = -6130948021875231287L;

    /**
     * Zero-length arrays are never written into, because ensureCapacity replaces them before any
     * store, so one instance can back every empty list.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final LongListTO EMPTY;

    public int count;
    /**
     * Transient because writeObject and readObject handle the array themselves, writing and
     * reading exactly count values after the default fields.
     */
    public transient long[] values;

    static {
        EMPTY = new LongListTO();
        // getEmptyInstance returns this instance as the reference for empty lists.
        EMPTY.setReadOnly();
    }

    public LongListTO() {
        values = new long[10];
    }

    public LongListTO(int initialCapacity) {
        // Zero capacity shares EMPTY_LONGS; ensureCapacity grows it on the first add.
        values = initialCapacity == 0 ? EMPTY_LONGS : new long[initialCapacity];
    }

    public static LongListTO singleton(long v) {
        // The add must come before setReadOnly, because addLong reaches checkReadOnly through
        // ensureCapacity.
        LongListTO c = new LongListTO(1);
        c.addLong(v);
        c.setReadOnly();
        return c;
    }

    /**
     * Always returns true. The read-only check happens inside ensureCapacity.
     */
    public boolean addLong(long v) {
        ensureCapacity(count + 1);
        values[count++] = v;
        return true;
    }

    public void addLong(int index, long v) {
        checkReadOnly();
        // index may equal count, which appends. For example, [5, 7] with addLong(1, 6) shifts 7
        // right and gives [5, 6, 7].
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        ensureCapacity(count + 1);
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = v;
        count++;
    }

    public long getLong(int index) {
        checkIndex(index);
        return values[index];
    }

    /**
     * Returns the value that was replaced.
     */
    public long setLong(int index, long v) {
        checkReadOnly();
        checkIndex(index);
        long ret = values[index];
        values[index] = v;
        return ret;
    }

    public long removeAt(int index) {
        checkReadOnly();
        checkIndex(index);
        long ret = values[index];
        // Shifts the tail left by one. For example, [5, 6, 7] with removeAt(0) returns 5 and
        // leaves [6, 7]; the old last slot stays as spare capacity.
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        return ret;
    }

    public boolean contains(long elem) {
        for (int i = 0; i < count; i++) { if (values[i] == elem) { return true; } }
        return false;
    }

    public int indexOf(long elem) {
        for (int i = 0; i < count; i++) { if (values[i] == elem) { return i; } }
        return -1;
    }

    public long[] toArray() {
        long[] res = new long[count];
        System.arraycopy(values, 0, res, 0, count);
        return res;
    }

    public final void checkIndex(int index) {
        // Accepts only 0 <= index < count; the non-short-circuit | evaluates both tests.
        if ((index < 0) | (index >= count)) { throw new IndexOutOfBoundsException("Index " + index + ", size " + count); }
    }

    public void clear() {
        checkReadOnly();
        // Keeps the array, so the capacity survives for later adds.
        count = 0;
    }

    public boolean isEmpty() { return count == 0; }

    public int size() { return count; }

    public void ensureCapacity(int minCapacity) {
        // Runs checkReadOnly even when no growth is needed.
        checkReadOnly();
        if (values.length < minCapacity) {
            // The new capacity is the largest of minCapacity, 1.5 times the length and 10. For
            // example, a length of 10 needing 11 grows to 15, and a length of 0 grows to 10.
            int newCapacity = values.length * 3 / 2;
            if (newCapacity < 10) { newCapacity = 10; }
            if (minCapacity < newCapacity) { minCapacity = newCapacity; }
            long[] newArray = new long[minCapacity];
            System.arraycopy(values, 0, newArray, 0, count);
            values = newArray;
        }
    }

    // ========================== TransferObject ==========================

    public LongListTO change() {
        return (LongListTO) super.change();
    }

    public LongListTO cloneInternal() {
        LongListTO copy = new LongListTO(0);
        // copySelf assigns this list's array to the copy, so element writes through either list
        // show in the other.
        copySelf(copy);
        return copy;
    }

    public Object clone() {
        LongListTO v = (LongListTO) super.clone();
        // The clone gets its own array, so writes to either list do not reach the other.
        if (values.length > 0) {
            v.values = new long[values.length];
            System.arraycopy(values, 0, v.values, 0, values.length);
        }
        return v;
    }

    public void copySelf(LongListTO copy) {
        super.copySelf(copy);
        copy.values = values;
        copy.count = count;
    }

    public DiffableObject getEmptyInstance() { return LongListTO.EMPTY; }

    public void diffImpl(DiffableObject reference) {
        LongListTO o = (LongListTO) reference;
        // Only the overlapping prefix is diffed; extra elements keep their values.
        int min = Math.min(count, o.count);
        // Each element in the shared prefix is replaced by Util.diff of itself and the reference
        // element at the same index.
        for (int i = 0; i < min; i++) { values[i] = Util.diff(values[i], o.values[i]); }
    }

    public void patchImpl(DiffableObject reference) {
        LongListTO o = (LongListTO) reference;
        int min = Math.min(count, o.count);
        // Mirrors diffImpl over the same prefix, using Util.patch.
        for (int i = 0; i < min; i++) { values[i] = Util.patch(values[i], o.values[i]); }
    }

    public boolean setReadOnly() {
        return super.setReadOnly();
    }

    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LongListTO)) { return false; }
        LongListTO o = (LongListTO) obj;
        // Counts are compared first, so spare capacity never takes part in the comparison.
        if (o.count != count) { return false; }
        for (int i = 0; i < count; i++) { if (values[i] != o.values[i]) { return false; } }
        return true;
    }

    public int hashCode() {
        int h = 0;
        // Folds each long's high and low halves with XOR, then combines the results with
        // multiplier 13. An empty list hashes to 0.
        for (int i = 0; i < count; i++) { h = h * 13 + (int) (values[i] ^ (values[i] >>> 32)); }
        return h;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        String s = "";
        // The separator starts empty and becomes ", " after the first element, giving output such
        // as [1, 2].
        for (int i = 0; i < count; i++, s = ", ") { sb.append(s).append(values[i]); }
        sb.append(']');
        return sb.toString();
    }

    // ========================== custom serialization ==========================

    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // The class is registered since protocol version 31.
        if (version < 31) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        // count is read before the values; readValues rejects a negative count and an out-of-range
        // zero count.
        count = in.readCompactInt();
        readValues(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 31) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeCompactInt(count);
        writeValues(out);
    }

    // Reads the number of leading zeros, then the remaining values delta-encoded.
    private void readValues(CustomInputStream in) throws IOException {
        if (count == 0) {
            values = EMPTY_LONGS;
            return;
        }
        if (count < 0) {
            throw new InvalidObjectException("Invalid size " + count);
        }
        int i = in.readCompactInt();
        // i == count means every value is zero, and no longs follow.
        if (i < 0 || i > count) {
            throw new InvalidObjectException("Invalid number of leading zeros " + i + ", size " + count);
        }
        // A new array is zero-filled, so the leading zeros need no stores.
        values = new long[count];
        if (i < count) {
            long next = in.readCompactLong();
            // For example, [0, 0, 5, 8, 6] arrives as zeros=2 followed by 5, 3, -2. values[2]=5,
            // values[3]=5+3=8 and values[4]=8-2=6.
            for (values[i] = next; ++i < count; next = values[i]) {
                values[i] = next + in.readCompactLong();
            }
        }
    }

    private void writeValues(CustomOutputStream out) throws IOException {
        // An empty list writes only its count, and readValues then sets EMPTY_LONGS.
        if (count == 0) { return; }
        int i = 0;
        // Only zeros before the first non-zero value are counted; zeros after it are sent as
        // ordinary differences.
        while (i < count && values[i] == 0) { ++i; }
        out.writeCompactInt(i);
        if (i >= count) { return; }
        long next = values[i];
        out.writeCompactLong(next);
        for (; ++i < count; next = values[i]) {
            // The difference may overflow; the reader's addition wraps back to the same value.
            out.writeCompactLong(values[i] - next);
        }
    }

    private void readObject(ObjectInputStream oin) throws IOException, ClassNotFoundException {
        oin.defaultReadObject();
        // count comes from the stream, so it is checked before being used as an array size.
        if (count < 0) {
            throw new InvalidObjectException("Invalid size " + count);
        }
        values = count == 0 ? EMPTY_LONGS : new long[count];
        for (int i = 0; i < count; i++) { values[i] = oin.readLong(); }
    }

    private void writeObject(ObjectOutputStream oout) throws IOException {
        oout.defaultWriteObject();
        // Values follow the default fields in index order, which is the order readObject reads
        // them back.
        for (int i = 0; i < count; i++) { oout.writeLong(values[i]); }
    }
}
