/*
 * Maps V8 values to Java values, keying each entry by a JsToJavaProxyMappingKey built around the
 * V8 value. Every operation first sweeps out entries whose key reports isReleased, so entries for
 * released V8 handles disappear on the next call rather than at once. Lookups build a fresh key
 * from the given V8 value, so matching depends on how JsToJavaProxyMappingKey defines equality.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8Value;
import com.ts.common.internal.core.logger.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class WeakV8ValueKeyMap<V> {
    private HashMap<JsToJavaProxyMappingKey, V> hashMap = new HashMap<>();

    private void processExpiredReferences() {
        Set<JsToJavaProxyMappingKey> toRemove = null;
        // Released keys are gathered first and removed after the loop, because removing from the
        // HashMap while iterating its entry set would throw ConcurrentModificationException.
        for (Map.Entry<JsToJavaProxyMappingKey, V> entry : hashMap.entrySet()) {
            if (entry.getKey().isReleased()) {
                if (toRemove == null) {
                    toRemove = new HashSet<>();
                }
                toRemove.add(entry.getKey());
            }
        }

        if (toRemove != null) {
            for (JsToJavaProxyMappingKey key : toRemove) {
                hashMap.remove(key);
            }
        }
        Log.d("MEM", " Dictionary has " + hashMap.size() + " entries");
    }

    public void clear() {
        processExpiredReferences();
        hashMap.clear();
    }

    public boolean containsKey(V8Value key) {
        processExpiredReferences();
        return hashMap.containsKey(new JsToJavaProxyMappingKey(key));
    }

    public boolean containsValue(Object value) {
        processExpiredReferences();
        return hashMap.containsValue(value);
    }

    public V get(V8Value key) {
        processExpiredReferences();
        return hashMap.get(new JsToJavaProxyMappingKey(key));
    }

    public boolean isEmpty() {
        processExpiredReferences();
        return hashMap.isEmpty();
    }

    public V put(V8Value key, V value) {
        processExpiredReferences();
        JsToJavaProxyMappingKey mapKey = new JsToJavaProxyMappingKey(key);
        hashMap.put(mapKey, value);
        // put returns the value just stored, not the one it replaced.
        return value;
    }

    public V remove(V8Value key) {
        processExpiredReferences();
        return hashMap.remove(new JsToJavaProxyMappingKey(key));
    }

    public int size() {
        processExpiredReferences();
        return hashMap.size();
    }
}
