/*
 * Keeps one long per enum ordinal in the parallel arrays ordinals and values, using linear probing
 * that starts at ordinal modulo capacity; -1 in ordinals marks a slot never used. size counts
 * nonzero values and drives growth through threshold, ensureCapacity and rehash, while sampleKey
 * holds one constant of the key enum so that ordinals can be turned back into constants. diffImpl
 * subtracts a base map's values and patchImpl adds a patch's values, so the map also carries
 * numeric deltas. writeSelf emits keys, then sampleKey (from protocol 24), then the occupied
 * entries as compact ordinal/value pairs, and readSelf consumes them in the same order.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import lombok.SneakyThrows;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Set;

/**
 * Map from enum keys to decimal values, stored as longs in an open-addressing table
 * keyed by the enum ordinal.
 * A zero value means that there is no entry for the key.
 * @param <E> enum key type
 */
public class EnumToDecimalMapTO<E extends BaseEnum<E>> extends DiffableObject {
    /**
     * Shared zero-length arrays used before any allocation, so a capacity of 0 means no table
     * exists yet.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    public static final short[] EMPTY_SHORTS = new short[0];
    public static final EnumToDecimalMapTO<? extends BaseEnum<?>> EMPTY = new EnumToDecimalMapTO<>();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Written and read with the map; patchImpl takes the first key of the patched set as sampleKey
     * and then resets this field to the shared empty set.
     */
    public EnumSetTO keys = EnumSetTO.emptyEnumSet();

    /**
     * 0.8 for the no-argument constructor; the expectedSize constructor without a factor uses 1.0.
     */
    public transient float loadFactor = 0.8F;

    public transient long[] values = EMPTY_LONGS;

    /**
     * -1 marks a free slot; remove zeroes only the value, so a removed entry's ordinal stays in
     * its slot until the next rehash.
     */
    public transient short[] ordinals = EMPTY_SHORTS;

    /**
     * Growth starts once size plus the new entries reaches this value; it starts at 1, so the
     * first put on an unallocated map allocates a table.
     */
    public transient short threshold = 1;

    public transient short size;

    /**
     * Slot of the largest ordinal found by diffImpl; writeEntries writes that entry first and then
     * resets this field to -1.
     */
    public transient short maxIndex = -1;

    /**
     * Any constant of the key enum, used with findByOrdinal to rebuild keys; it is cleared when
     * size drops to 0.
     */
    public BaseEnum sampleKey;

    public static Object requireKey(Object key) {
        if (key == null)
            throw new IllegalArgumentException("Key cannot be null");
        return key;
    }

    @SuppressWarnings("unused")
    public EnumToDecimalMapTO() {}

    /**
     * Copies into fresh arrays of the same capacity, so this map does not share arrays with the
     * source; keys and maxIndex keep their defaults, and an unallocated source leaves every field
     * at its default.
     */
    public EnumToDecimalMapTO(EnumToDecimalMapTO<E> src) {
        int capacity = src.values.length;
        if (capacity != 0) {
            allocate(capacity);
            System.arraycopy(src.values, 0, this.values, 0, this.values.length);
            System.arraycopy(src.ordinals, 0, this.ordinals, 0, this.ordinals.length);
            this.size = src.size;
            this.sampleKey = src.sampleKey;
            this.threshold = src.threshold;
            this.loadFactor = src.loadFactor;
            checkState();
        }
    }

    public EnumToDecimalMapTO(int expectedSize) {
        this(expectedSize, 1.0F);
    }

    /**
     * An expectedSize of 0 allocates nothing; otherwise expectedSize+1 slots are allocated.
     * Example: 4 with factor 1.0 gives 5 slots and a threshold of 6.
     */
    public EnumToDecimalMapTO(int expectedSize, float loadFactor) {
        if (expectedSize < 0)
            throw new IllegalArgumentException("Expected positive integer, but got " + expectedSize);
        this.loadFactor = loadFactor;
        if (expectedSize > 0) {
            allocate(expectedSize + 1);
        }
    }

    @Override
    public EnumToDecimalMapTO<E> cloneInternal() {
        // copySelf shares the array references, so this clone and the original see each other's
        // in-place writes until one of them rehashes.
        EnumToDecimalMapTO<E> cloned = new EnumToDecimalMapTO<>();
        copySelf(cloned);
        return cloned;
    }

    @SuppressWarnings("unchecked")
    @Override
    public EnumToDecimalMapTO<E> change() {
        return (EnumToDecimalMapTO<E>) super.change();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E extends BaseEnum<E>> EnumToDecimalMapTO<E> emptyEnumToDecimalMap() {
        return (EnumToDecimalMapTO<E>) (EnumToDecimalMapTO) EMPTY;
    }

    /**
     * Frees every slot but keeps capacity and threshold; a read-only map fails in checkReadOnly.
     */
    public void clear() {
        checkReadOnly();
        for (int i = 0; i < values.length; i++) {
            ordinals[i] = -1;
            values[i] = 0;
        }
        size = 0;
        sampleKey = null;
    }

    /**
     * Unlike cloneInternal, this allocates new arrays and copies them, so the two tables are
     * independent; keys is still shared by reference.
     */
    @Override
    public Object clone() {
        EnumToDecimalMapTO<E> cloned = (EnumToDecimalMapTO<E>) super.clone();
        if (ordinals.length == 0) {
            cloned.ordinals = EMPTY_SHORTS;
            cloned.values = EMPTY_LONGS;
        } else {
            cloned.allocate(this.values.length);
            System.arraycopy(this.values, 0, cloned.values, 0, this.values.length);
            System.arraycopy(this.ordinals, 0, cloned.ordinals, 0, this.ordinals.length);
        }
        cloned.size = this.size;
        cloned.sampleKey = this.sampleKey;
        cloned.threshold = this.threshold;
        cloned.loadFactor = this.loadFactor;
        cloned.keys = this.keys;
        cloned.checkState();
        return cloned;
    }

    /**
     * A key mapped to 0 counts as absent.
     */
    public boolean contains(E key) {
        return getLongDecimal(key) != 0;
    }

    public void copySelf(EnumToDecimalMapTO<E> dst) {
        super.copySelf(dst);
        dst.ordinals = this.ordinals;
        dst.loadFactor = this.loadFactor;
        dst.maxIndex = this.maxIndex;
        dst.threshold = this.threshold;
        dst.keys = this.keys;
        dst.size = this.size;
        dst.sampleKey = this.sampleKey;
        dst.values = this.values;
    }

    /**
     * The first allocation is at least 16 slots; after that, the table grows by half its size, or
     * to minCapacity if that is larger. Example: 16 becomes 24.
     */
    public final int computeCapacity(int minCapacity) {
        if (values.length == 0) {
            return Math.max(minCapacity, 16);
        } else {
            int oldCapacity = ordinals.length;
            int newCapacity = oldCapacity + (oldCapacity >> 1);
            if (newCapacity - minCapacity < 0)
                newCapacity = minCapacity;
            return newCapacity;
        }
    }

    @SuppressWarnings({"SingleElementAnnotation", "unused", "unchecked"})
    @Override
    public void diffImpl(DiffableObject src) {
        // Turns this map into a delta against base: slots holding 0 are freed first, and each
        // nonzero value has base's value for the same ordinal subtracted. Example: X:5 against X:3
        // becomes X:2; against X:5 it becomes 0, but the ordinal stays in its slot. The loop also
        // records the slot of the largest ordinal in maxIndex.
        final EnumToDecimalMapTO<E> base = (EnumToDecimalMapTO<E>) src;
        if (sampleKey != null)
            sampleKey = (BaseEnum) sampleKey.diffEmpty();
        keys = (EnumSetTO) Util.diff(keys, base.keys);
        maxIndex = -1;
        short maxI = -1;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == 0)
                ordinals[i] = -1;
            if (values[i] == 0)
                continue;
            long baseValue = base.getValue(ordinals[i]);
            if (baseValue != 0)
                values[i] -= baseValue;
            if (maxI < ordinals[i]) {
                maxIndex = (short) i;
                maxI = ordinals[i];
            }
        }
    }

    /**
     * Returns while size+numNew stays below threshold. With compact the new table has exactly
     * numNew slots, which is how readEntries sizes a table; otherwise computeCapacity chooses the
     * size.
     */
    public final void ensureCapacity(int numNew, boolean compact) {
        if (size + numNew < threshold)
            return;
        int newLength = compact ? numNew : computeCapacity(numNew);
        rehash(newLength);
    }

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        if (!super.equals(obj))
            return false;
        EnumToDecimalMapTO<?> enumMap = (EnumToDecimalMapTO<?>) obj;
        if (size != enumMap.size)
            return false;
        if (sampleKey == null)
            return true;
        if (enumMap.sampleKey == null)
            return false;
        if (sampleKey.getClass() != enumMap.sampleKey.getClass())
            return false;
        for (int i = 0; i < values.length; i++)
            if (values[i] != 0 && enumMap.getValue(ordinals[i]) != values[i])
                return false;
        return true;
    }

    /**
     * A nonempty map needs a sampleKey to name its keys, and both arrays must have the same length
     * because slot i of each belongs to the same entry.
     */
    public final void checkState() {
        if (!isEmpty() && sampleKey == null)
           throw new IllegalStateException("Enum map is broken");
        if (ordinals.length != values.length)
            throw new IllegalStateException(
                    "Sizes of values and keys arrays do not match, keys.length: " +
                            ordinals.length + ", value.length: " + values.length);
    }

    public int getCapacity() { return ordinals.length; }

    @Override
    public DiffableObject getEmptyInstance() { return EMPTY; }

    public long getLongDecimal(E key) {
        return getValue(key.ordinal());
    }

    /**
     * Discards the current contents, so callers copy or rehash the old arrays afterwards;
     * threshold follows the new capacity.
     */
    public final void allocate(int newLength) {
        values = new long[newLength];
        ordinals = new short[newLength];
        for (int i = 0; i < newLength; i++)
            ordinals[i] = -1;
        updateThreshold();
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // Uses the class name, the size and an order-independent sum of the values, matching the
        // fields equals compares.
        hash = hash * 31 + (sampleKey != null ? sampleKey.getClass().getName().hashCode() : 0);
        hash = hash * 31 + size;
        hash = hash * 31 + valueHash();
        return hash;
    }

    /**
     * Returns 0 when the map is empty, when the probe reaches a free slot, or when it scans the
     * whole table without finding the ordinal.
     */
    public final long getValue(int ordinal) {
        if (isEmpty())
            return 0;
        int index = indexOf(ordinal);
        if (index == -1)
            return 0;
        return values[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    /**
     * The sum does not depend on slot positions, so two tables of different capacity that hold the
     * same entries give the same result.
     */
    public final int valueHash() {
        int valueHash = 0;
        for (int i = 0; i < values.length; i++)
            if (values[i] != 0)
                valueHash += ordinals[i] + ((int) (values[i] ^ (values[i] >>> 32)));
        return valueHash;
    }

    /**
     * Probes from ordinal % capacity to the end, then wraps from 0, and returns the first slot
     * that holds the ordinal or is free. Example: at capacity 16, ordinal 20 starts at slot 4. It
     * returns -1 only when every slot holds another ordinal.
     */
    public final int indexOf(int ordinal) {
        int firstNonNullIndex = ordinal % ordinals.length;
        for (int i = firstNonNullIndex; i < ordinals.length; i++)
            if (ordinals[i] == ordinal || ordinals[i] == -1) return i;

        // Wrap around to the start of the table
        for (int i = 0; i < firstNonNullIndex; i++)
            if (ordinals[i] == ordinal || ordinals[i] == -1) return i;
        return -1;
    }

    /**
     * Builds a new set from the nonzero slots through sampleKey.findByOrdinal; an empty map
     * returns the shared read-only empty set.
     */
    public Set<E> keySet() {
        checkIncomplete();
        if (size == 0)
            return EnumSetTO.emptyEnumSet();
        EnumSetTO<E> resultSet = new EnumSetTO<>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0)
                resultSet.add((E) sampleKey.findByOrdinal(ordinals[i]));
        }
        return resultSet;
    }

    /**
     * Returns the previous value, or 0 when the key was absent. If the probe finds no slot,
     * rehashing at the same capacity drops zero-valued slots and the probe is retried. Storing 0
     * keeps the ordinal in its slot.
     */
    public final long putValue(int ordinal, long value) {
        ensureCapacity(1, false);

        int index = indexOf(ordinal);
        if (index == -1) {
            rehash(ordinals.length);
            index = indexOf(ordinal);
        }
        long old = values[index];

        ordinals[index] = (short) ordinal;
        values[index] = value;
        updateSize(old, value);
        return old;
    }

    /**
     * Only nonzero entries are reinserted, so newLength must be at least their count; otherwise
     * indexOf returns -1 and the store fails.
     */
    public final void rehash(int newLength) {
        short[] oldKeys = ordinals;
        long[] oldValues = values;
        allocate(newLength);

        for (int i = 0; i < oldValues.length; i++) {
            if (oldValues[i] != 0) {
                int index = indexOf(oldKeys[i]);
                ordinals[index] = oldKeys[i];
                values[index] = oldValues[i];
            }
        }
    }

    /**
     * Counts only zero/nonzero transitions. Example: putting X→5 into an empty map makes size 1;
     * putting X→0 afterwards makes it 0 and clears sampleKey.
     */
    public final void updateSize(long oldValue, long newValue) {
        if (oldValue != 0 && newValue == 0) {
            size--;
            if (size == 0)
                sampleKey = null;
        } else if (oldValue == 0 && newValue != 0) {
            size++;
        }
    }

    /**
     * Example: 16 slots at 0.8 gives 13.8, which the short cast truncates to 13, so
     * ensureCapacity(1, false) grows the table once size reaches 12.
     */
    public final void updateThreshold() {
        threshold = (short) (loadFactor * ordinals.length + 1);
    }

    @Override
    @SuppressWarnings({"SingleElementAnnotation", "unused", "unchecked"})
    public void patchImpl(DiffableObject src) {
        final EnumToDecimalMapTO<E> patch = (EnumToDecimalMapTO<E>) src;
        if (sampleKey != null)
            sampleKey.patchEmpty();
        keys = (EnumSetTO) Util.patch(keys, patch.keys);
        // The first patched key becomes sampleKey, and keys goes back to the shared empty set.
        if (!keys.isEmpty()) {
            sampleKey = (BaseEnum) keys.get(0);
            keys = EnumSetTO.emptyEnumSet();
        }
        if (!patch.isEmpty())
            for (int i = 0; i < values.length; i++) {
                if (ordinals[i] != -1) {
                    int index = patch.indexOf(ordinals[i]);
                    if (index != -1 && patch.values[index] != 0)
                        values[i] += patch.values[index];
                }
            }
        checkState();
    }

    /**
     * Copies each nonzero entry through putValue; the other map's sampleKey is adopted only when
     * this map has none.
     */
    @SuppressWarnings("unused")
    public void putAll(EnumToDecimalMapTO<E> map) {
        checkReadOnly();
        if (map.isEmpty())
            return;
        if (sampleKey == null)
            sampleKey = map.sampleKey;
        for (int i = 0; i < map.ordinals.length; i++) {
            long value = map.values[i];
            if (value != 0) {
                putValue(map.ordinals[i], value);
            }
        }
    }

    /**
     * sampleKey is set, and the key checked for null, only when the new value is nonzero; storing
     * 0 leaves the ordinal in its slot.
     */
    @SuppressWarnings("unused")
    public long putLongDecimal(E key, long newValue) {
        checkReadOnly();
        if (newValue != 0)
            sampleKey = (BaseEnum) requireKey(key);
        return putValue(key.ordinal(), newValue);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The read order must match writeSelf: superclass fields, keys, sampleKey only from
        // protocol 24, then the entries.
        final int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        keys = (EnumSetTO<E>) in.readCustomSerializable();
        if (protocolVersion >= 24)
            sampleKey = (E) in.readCustomSerializable();
        readEntries(in);
    }

    /**
     * Only the value is zeroed, and the ordinal stays in its slot, so probes for ordinals placed
     * after this slot still reach them.
     */
    public long remove(E key) {
        checkReadOnly();
        checkIncomplete();

        if (isEmpty()) {
            return 0;
        }
        int index = indexOf(key.ordinal());
        if (index != -1) {
            long oldValue = values[index];
            if (oldValue != 0) {
                values[index] = 0;
                size--;
                if (size == 0)
                    sampleKey = null;
                return oldValue;
            }
        }
        return 0;
    }

    @SneakyThrows
    private void readEntries(CustomInputStream in) {
        // Counts and ordinals are kept in shorts, hence the bound. On a fresh map,
        // ensureCapacity(size, true) allocates exactly size slots. Example: 3 entries give a table
        // of 3 slots, all filled. size becomes the count read, which includes any entries written
        // with value 0.
        int size = in.readCompactInt();
        if (size < 0 || size > Short.MAX_VALUE)
            throw new InvalidObjectException("Invalid enum map size " + size);
        if (size == 0)
            return;
        ensureCapacity(size, true);
        for (int i = 0; i < size; i++) {
            int ordinal = in.readCompactInt();
            if (ordinal < 0 || ordinal > Short.MAX_VALUE)
                throw new InvalidObjectException("Invalid enum ordinal " + ordinal);
            int index = indexOf(ordinal);
            if (index == -1)
                throw new InvalidObjectException("Enum map entries exceed its capacity " + ordinals.length);
            this.ordinals[index] = (short)ordinal;
            this.values[index] = in.readCompactLong();
        }
        this.size = (short)size;
    }

    /**
     * The maxIndex entry set by diffImpl is written first, then the other occupied slots in slot
     * order. Resetting maxIndex means a later write without a new diff uses plain slot order.
     */
    @SneakyThrows
    private void writeEntries(CustomOutputStream out) {
        // The count written is the number of occupied slots, matching the loop below, which also
        // writes zeroed entries kept by remove.
        int count = 0;
        for (int i = 0; i < ordinals.length; i++)
            if (ordinals[i] != -1)
                count++;
        out.writeCompactInt(count);
        if (maxIndex != -1) {
            out.writeCompactInt(ordinals[maxIndex]);
            out.writeCompactLong(values[maxIndex]);
        }
        for (int i = 0; i < ordinals.length; i++) {
            if (ordinals[i] != -1 && i != maxIndex) {
                out.writeCompactInt(ordinals[i]);
                out.writeCompactLong(values[i]);
            }
        }
        maxIndex = -1;
    }

    @Override
    public boolean setReadOnly() {
        return super.setReadOnly();
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        // Each constant's name comes from sampleKey; without one, every key prints as null.
        if (size == 0)
            return "[]";
        StringBuilder builder = new StringBuilder();
        builder.append('[').append(' ');
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) {
                builder.append('[');
                builder.append(sampleKey != null ? sampleKey.findByOrdinal(ordinals[i]).name() : "null");
                builder.append(',').append(values[i]).append(']').append(' ');
            }
        }
        builder.append(']');
        return builder.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The write order must match readSelf, and sampleKey is written only from protocol 24,
        // where readSelf also expects it.
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCustomSerializable(keys);
        if (protocolVersion >= 24)
            out.writeCustomSerializable(sampleKey);
        writeEntries(out);
    }
}
