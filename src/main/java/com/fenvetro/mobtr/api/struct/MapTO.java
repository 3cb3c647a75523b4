/*
 * Stores transfer-object values under String or TransferObject keys in a small hash table. hashKey
 * folds each key into a bucket hash, the indexes map points that hash at a slot in the lists
 * array, and each slot holds a ListTO of MapTOEntry pairs searched linearly by key equality. put,
 * get and remove all go through hashKey and getList, and put may claim a free slot through
 * allocateSlot, which grows the array with ensureCapacity. The keys set is a cache filled by
 * collectKeys and kept in step by put and remove. Diff, patch, equality, hashing and serialization
 * all walk the indexes map and pair buckets by hash, not by slot.
 */
package com.fenvetro.mobtr.api.struct;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.util.Arrays;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hash map of transfer objects; entries are kept in bucket lists selected by key hash.
 */
@SuppressWarnings("unchecked")
public class MapTO<K, V extends TransferObject> extends DiffableObject {
    /**
     * Shared instance returned by emptyMap and getEmptyInstance; the static block below freezes it
     * once the class loads.
     */
    public static final MapTO<?, ?> EMPTY = new MapTO<Object, TransferObject>();

    // bucket lists of MapTOEntry
    public transient ListTO[] lists = new ListTO[3];
    // key hash -> index of its bucket in lists
    public transient Map indexes = new HashMap();
    // lazily rebuilt set of all keys
    public transient Set<K> keys = new HashSet<K>();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Reads what writeNothing writes: a count, then for each entry a bucket hash and its bucket
     * list. The i-th bucket read goes into slot i, so slots come back packed from 0 whatever slots
     * they held when written. ensureCapacity grows the array past the three default slots when the
     * count exceeds them. Any exception, checked or not, is rethrown unchanged by sneakyThrow.
     */
    private void markIncomplete(CustomInputStream in) {
        try {
        int length = in.readCompactInt();
        int i = 0;
        while (i < length) {
            int key = in.readCompactInt();
            indexes.put(key, i);

            ensureCapacity(i + 1);
            ListTO valueList = (ListTO) in.readCustomSerializable();

            lists[i] = valueList;
            i++;
        }
        } catch (Throwable $e) {
            throw sneakyThrow($e);
        }
    }

    /**
     * Writes the number of mapped hashes, then each hash followed by the bucket list in its slot;
     * slots that no hash points at are not written.
     */
    private void writeNothing(CustomOutputStream out) {
        try {
        out.writeCompactInt(indexes.size());
        for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
            out.writeCompactInt(entry.getKey());
            out.writeObjectUnsafe(lists[entry.getValue()]);
        }
        } catch (Throwable $e) {
            throw sneakyThrow($e);
        }
    }

    /**
     * Returns the single frozen EMPTY instance cast to the caller's types, so no new map is made
     * and put or remove on it reach checkReadOnly.
     */
    public static <E, U extends TransferObject> MapTO<E, U> emptyMap() {
        return (MapTO<E, U>) EMPTY;
    }

    @Override
    public MapTO<K, V> cloneInternal() {
        MapTO<K, V> object = new MapTO<K, V>();
        copySelf(object);
        return object;
    }

    @Override
    public MapTO<K, V> change() {
        return (MapTO<K, V>) super.change();
    }

    /**
     * Starts with three empty buckets so allocateSlot finds free slots before any growth.
     */
    public MapTO() {
        for (int i = 0; i < lists.length; ++i) {
            lists[i] = new ListTO<TransferObject>();
        }
    }

    /**
     * Grows only when the array is shorter than capacity, to the largest of capacity, ten and one
     * and a half times the current length; length 3 asked for 4 becomes 10, and length 10 asked
     * for 11 becomes 15. Existing buckets keep their slot numbers and each new slot gets its own
     * empty list.
     */
    private void ensureCapacity(int capacity) {
        if (lists.length < capacity) {
            int previousCapacity = lists.length;

            final int MINIMUM_CAPACITY = 10;
            int newCapacity = Math.max(MINIMUM_CAPACITY, lists.length * 3 / 2);
            newCapacity = capacity < newCapacity ? newCapacity : capacity;

            ListTO<V>[] newArray = new ListTO[newCapacity];
            System.arraycopy(lists, 0, newArray, 0, lists.length);
            lists = newArray;
            for (int i = previousCapacity; i < lists.length; ++i) {
                lists[i] = new ListTO<TransferObject>();
            }
        }
    }

    /**
     * Returns the first slot whose bucket is empty, scanning from 0. When none is empty it grows
     * the array and returns the old length, the first new slot: three full buckets ask for
     * capacity 4, the array grows to 10, and slot 3 is returned.
     */
    public final Integer allocateSlot() {
        int k = 0;

        while (k < lists.length) {
            if (lists[k].isEmpty()) {
                return k;
            }

            k += 1;
        }

        int capacity = lists.length + 1;
        ensureCapacity(capacity);

        return capacity - 1;
    }

    /**
     * Empties the bucket lists in place instead of replacing them, so the array keeps its length
     * and every slot becomes free for allocateSlot.
     */
    public void clear() {
        keys.clear();
        indexes.clear();
        for (int i = 0; i < lists.length; ++i) {
            final ListTO list = lists[i];
            if (list != null) {
                list.clear();
            }
        }
    }

    @Override
    public Object clone() {
        MapTO<K, V> clone = (MapTO<K, V>) super.clone();
        clone.keys = new HashSet<K>(keys);
        clone.lists = new ListTO[lists.length];
        clone.indexes = new HashMap(indexes.size());
        for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
            clone.indexes.put(entry.getKey(), entry.getValue());
        }

        for (int i = 0; i < lists.length; ++i) {
            clone.lists[i] = (ListTO) lists[i].clone();
        }

        return clone;
    }

    /**
     * Points the target at this map's own array, index map and key set; afterwards the two objects
     * share those structures, so a put through either is seen by both.
     */
    public void copySelf(MapTO<K, V> object) {
        super.copySelf(object);

        object.lists = lists;
        object.indexes = indexes;
        object.keys = keys;
    }

    /**
     * Returns the bucket mapped to a hash. For an unmapped hash it returns null when allocateNew
     * is false, or else claims a free slot, maps the hash to it and returns that still-empty list.
     */
    public final ListTO<MapTOEntry<K, V>> getList(Integer hashCode, boolean allocateNew) {
        ListTO<MapTOEntry<K, V>> list = null;

        if (indexes.containsKey(hashCode)) {
            list = (ListTO<MapTOEntry<K, V>>) lists[(Integer) indexes.get(hashCode)];
        } else if (allocateNew) {
            Integer k = allocateSlot();
            indexes.put(hashCode, k);
            list = (ListTO<MapTOEntry<K, V>>) lists[k];
        }

        return list;
    }

    @Override
    public void diffImpl(DiffableObject _object) {
        MapTO<K, V> object = (MapTO<K, V>) _object;

        for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
            int k = entry.getValue();
            Integer ok = (Integer) object.indexes.get(entry.getKey());

            if (ok != null) {
                lists[k] = (ListTO) Util.diff(lists[k], object.lists[ok]);
            } else {
                lists[k] = (ListTO) lists[k].diffEmpty();
            }
        }
    }

    /**
     * Folds a key to a bucket hash between -255 and 255, since Java's remainder keeps the sign.
     * Strings use the 31-multiplier polynomial over their chars, so "ab" gives 31*97+98 = 3105 and
     * 3105 % 256 = 33; other keys use their own hashCode. Many keys can share one hash and so one
     * bucket.
     */
    public final int hashKey(Object key) {
        if (key instanceof String) {
            int result = 0;
            char[] chars = ((String) key).toCharArray();
            for (int i = 0, length = chars.length; i < length; i++) {
                result = 31 * result + chars[i];
            }
            return result % 256;
        } else {
            return key.hashCode() % 256;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || (getClass() != other.getClass())) {
            return false;
        }

        @SuppressWarnings("rawtypes")
        MapTO o = (MapTO) other;

        if (indexes != null ? o.indexes == null || indexes.size() != o.indexes.size() : o.indexes != null) {
            return false;
        }
        if (indexes != null) {
            for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
                Integer ok = (Integer) o.indexes.get(entry.getKey());
                if (ok == null) {
                    return false;
                }
                if (!lists[entry.getValue()].equals(o.lists[ok])) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Rebuilds the cached key set from every bucket only when the cache is empty while some hash
     * is mapped; otherwise returns the cache as it stands. put, remove and size read or change the
     * returned set directly.
     */
    public final Set<K> collectKeys() {
        if (keys.isEmpty() && !indexes.isEmpty()) {
            for (int i = 0; i < lists.length; ++i) {
                ListTO<MapTOEntry<K, V>> list = lists[i];
                if (list != null) {
                    for (MapTOEntry<K, V> entry : list) {
                        keys.add((K) entry.key);
                    }
                }
            }
        }

        return keys;
    }

    public V get(K key) {
        // checkIncomplete runs before the lookup; an unmapped hash and a bucket with no equal key
        // both give null.
        checkIncomplete();
        int keyHash = hashKey(key);

        ListTO<MapTOEntry<K, V>> list = getList(keyHash, false);

        if (list == null) {
            return null;
        }

        V value = null;
        for (int j = 0; j < list.size(); ++j) {
            MapTOEntry<K, V> entry = list.get(j);
            if (entry != null && entry.key.equals(key)) {
                value = (V) entry.value;
                break;
            }
        }

        return value;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (indexes != null) {
            for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
                result += entry.getKey().hashCode() ^ lists[entry.getValue()].hashCode();
            }
        }
        return result;
    }

    /**
     * Read-only view over the cache from collectKeys; later put and remove calls show through it.
     */
    public Set<K> keySet() {
        return Collections.unmodifiableSet(collectKeys());
    }

    @Override
    public void patchImpl(DiffableObject _object) {
        MapTO<K, V> object = (MapTO<K, V>) _object;

        for (Map.Entry<Integer, Integer> entry : ((Set<Map.Entry<Integer, Integer>>) indexes.entrySet())) {
            Integer k = entry.getValue();
            Integer ok = (Integer) object.indexes.get(entry.getKey());

            if (ok != null) {
                lists[k] = (ListTO) Util.patch(lists[k], object.lists[ok]);
            } else {
                lists[k].patchEmpty();
            }
        }
    }

    public V put(K key, V value) {
        // Only String or TransferObject keys and non-null values pass; a null key fails the
        // instanceof test. These checks run before the read-only check.
        if (!(key instanceof TransferObject || key instanceof String) || value == null) {
            throw new IllegalArgumentException("Wrong key value types!");
        }

        checkReadOnly();
        checkIncomplete();
        int keyHash = hashKey(key);

        // Passing true means a hash not yet mapped is given a slot before the search.
        ListTO<MapTOEntry<K, V>> list = getList(keyHash, true);

        V prev = null;
        int j = 0;
        while (j < list.size()) {
            MapTOEntry<K, V> entry = list.get(j);
            if (entry != null && entry.key.equals(key)) {
                prev = (V) entry.value;
                entry.value = value;
                break;
            }
            j += 1;
        }

        // Because put rejects null values, prev stays null only when no entry matched; then the
        // pair is appended and the key recorded in the cache.
        if (prev == null) {
            list.add((MapTOEntry<K, V>) new MapTOEntry(key, value));
            if (!collectKeys().contains(key)) {
                collectKeys().add(key);
            }
        }

        return prev;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.readSelf(in);

        markIncomplete(in);
    }

    /**
     * Removes the first entry whose key is equal and drops the key from the cache. Once the bucket
     * is empty its hash is unmapped, leaving the slot for allocateSlot to reuse.
     */
    public V remove(K key) {
        checkReadOnly();
        checkIncomplete();
        int keyHash = hashKey(key);

        ListTO<MapTOEntry<K, V>> list = getList(keyHash, false);

        if (list == null) {
            return null;
        }

        V k = null;
        for (int j = 0; j < list.size(); ++j) {
            MapTOEntry<K, V> entry = list.get(j);
            if (entry != null && entry.key.equals(key)) {
                k = (V) entry.value;
                list.remove(entry);
                collectKeys().remove(key);
                break;
            }
        }

        if (k != null && list.isEmpty()) {
            indexes.remove(keyHash);
        }

        return k;
    }

    @Override
    public boolean setReadOnly() {
        boolean result = super.setReadOnly();

        if (result) {
            for (int i = 0; i < lists.length; ++i) {
                lists[i].setReadOnly();
            }
        }

        return result;
    }

    /**
     * Counts through collectKeys, so the result is the number of distinct keys across all buckets.
     */
    public int size() {
        return collectKeys().size();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append('[').append(' ');

        for (int i = 0; i < lists.length; ++i) {
            ListTO<MapTOEntry<K, V>> list = lists[i];

            if (list != null) {
                for (MapTOEntry<K, V> entry : list) {
                    builder.append(entry).append(' ');
                }
            }
        }

        builder.append(']');

        return builder.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                protocolVersion);
        }
        super.writeSelf(out);

        writeNothing(out);
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
