package com.ts.mobile.tarsusmarshal;

import com.ts.common.internal.core.logger.Log;

public class MarshalledObjectIdRegistry {
    private static final String TAG = "TSPROXY_OBJECT_REGISTRY";
    private WeakValueMap<String, Object> objectIdToObject = new WeakValueMap<>();

    public Object lookupObjectId(String objId) {
        return objectIdToObject.get(objId);
    }

    /**
     * The id is derived from the identity hash, for example "tarsus:oid:12345". Live objects that
     * share an identity hash get a numbered suffix, for example "tarsus:oid:12345:1". The same
     * object gets the same id while it stays registered.
     */
    public String registerJavaObjectId(Object obj) {
        String key;
        String baseKey = "tarsus:oid:" + System.identityHashCode(obj);
        key = baseKey;
        Object val = objectIdToObject.get(key);
        for(int n = 1; val != null && val != obj; n++) {
            key = baseKey + ":" + n;
            val = objectIdToObject.get(key);
        }
        if(val == null) {
            objectIdToObject.put(key, obj);
        } else {
            // The probe above stops only on a free key or on this object, so a different value
            // here would mean an overwrite, and this throws instead.
            if(val != obj) {
                String errMsg = "Attempt to updated object in object registry. Key = "+key+"; oldval = "+val+"; newVal = "+obj;
                Log.e(TAG, errMsg);
                throw new RuntimeException(errMsg);
            }
        }
        return key;
    }
}
