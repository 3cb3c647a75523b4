/*
 * A Map whose values are held through weak references registered on one ReferenceQueue, so values
 * no longer reachable elsewhere can be collected and their entries dropped. hashMap maps key to
 * reference and reverseMap maps reference back to key. Every public operation first drains the
 * queue, finds each collected reference's key in reverseMap and removes the entry from both maps
 * before calling the releaseRemovedEntry hook. get, values and entrySet skip references cleared
 * but not yet enqueued, while size, isEmpty, containsKey and keySet still count them.
 */
package com.ts.mobile.tarsusmarshal;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.logger.Log;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class WeakValueMap<K,V> implements Map<K,V> {

    private static final String TAG = "WEAKVALUEMAP";

    /**
     * WeakReference keeps identity equality, so reverseMap finds a reference only by the exact
     * object stored in hashMap.
     */
    private HashMap<WeakReference<V>, K> reverseMap = new HashMap<>();
    private HashMap<K,WeakReference<V>> hashMap = new HashMap<>();
    private ReferenceQueue<V> refQueue = new ReferenceQueue<>();

    private void processExpiredReferences() {
        Reference<? extends V> weakRef = null;
        while ((weakRef = refQueue.poll()) != null) {
            // A reference with no key here was already removed by put or remove and is skipped.
            K key = reverseMap.remove(weakRef);
            if (key == null) {
                continue;
            }
            WeakReference<V> expiredRef = hashMap.remove(key);
            if (expiredRef == null) {
                break;
            }
            releaseRemovedEntry(key, expiredRef);
        }
    }

    @Override
    public void clear() {
        processExpiredReferences();
        reverseMap.clear();
        hashMap.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        processExpiredReferences();
        return hashMap.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        processExpiredReferences();
        // Stored values are wrapped in weak references, so compare against the referents
        return values().contains(value);
    }

    /**
     * The queue argument is attached to the reference, so collected values are enqueued and their
     * entries are dropped by processExpiredReferences.
     */
    public WeakReference<V> createValueReference(V value, ReferenceQueue<V> queue) {
        return new WeakReference<>(value, queue);
    }

    @NonNull
    @Override
    public Set<Entry<K, V>> entrySet() {
        processExpiredReferences();
        // The returned set is a snapshot of the values still alive; changes to it do not reach
        // this map, and it holds those values strongly while kept.
        HashMap<K,V> map = new HashMap<>(hashMap.size());
        Iterator<Entry<K,WeakReference<V>>> it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Entry<K,WeakReference<V>> entry = it.next();
            V value = entry.getValue().get();
            if (value != null) {
                map.put(entry.getKey(), value);
            }
        }
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        processExpiredReferences();
        final WeakReference<V> wRef = hashMap.get(key);
        return (wRef != null ? wRef.get() : null);
    }

    @Override
    public boolean isEmpty() {
        processExpiredReferences();
        return hashMap.isEmpty();
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        processExpiredReferences();
        return hashMap.keySet();
    }

    @Override
    public V put(K key, V value) {
        processExpiredReferences();
        WeakReference<V> newRef = createValueReference(value, refQueue);
        WeakReference<V> existingRef = hashMap.get(key);
        // Dropping the stale reference from reverseMap means that, once it is enqueued, the drain
        // finds no key for it and leaves the new entry for this key in place.
        if (existingRef != null && existingRef.get() == null)
        {
            Log.d(TAG, "Removing weak ref entry in map; key = " + key + "; existingVal = " + existingRef + " { null }");
            hashMap.remove(key);
            reverseMap.remove(existingRef);
        }

        // Replacing a live value also removes its old reference from the reverse map.
        reverseMap.remove(existingRef);
        hashMap.put(key, newRef);
        reverseMap.put(newRef, key);
        // This returns the value it replaced, as Map.put normally does.
        return existingRef != null ? existingRef.get() : null;
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> m) {
        processExpiredReferences();
        for (Map.Entry<? extends K, ? extends V> entry : m.entrySet()) {
            // Each entry goes through put, so every value gets its own weak reference on the
            // shared queue.
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Called from the queue drain with the key and cleared reference of an entry just removed from
     * both maps; it does nothing here and can be overridden.
     */
    public void releaseRemovedEntry(K key, WeakReference<V> value ) {

    }

    @Override
    public V remove(Object key) {
        processExpiredReferences();
        WeakReference<V> valueRef = hashMap.remove(key);
        // Removing the reference from reverseMap makes the drain ignore it once enqueued; a key
        // whose value was already collected returns null.
        reverseMap.remove(valueRef);
        return valueRef != null ? valueRef.get() : null;
    }

    @Override
    public int size() {
        processExpiredReferences();
        return hashMap.size();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        processExpiredReferences();
        Collection<WeakReference<V>> weakValues = hashMap.values();
        // A new list of the values alive at call time, not a view of the map.
        Collection<V> values = new ArrayList<>(weakValues.size());
        Iterator<WeakReference<V>> it = weakValues.iterator();
        while (it.hasNext()) {
            WeakReference<V> value = it.next();
            V ref = value.get();
            if (ref != null) {
                values.add(ref);
            }
        }
        return values;
    }
}
