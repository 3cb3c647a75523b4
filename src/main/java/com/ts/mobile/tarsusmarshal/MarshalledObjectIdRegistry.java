package com.ts.mobile.tarsusmarshal;

import com.ts.common.internal.core.logger.Log;

public class MarshalledObjectIdRegistry {
    private static final String TAG = "TSPROXY_OBJECT_REGISTRY";
    private WeakValueMap<String, Object> objectIdToObject = new WeakValueMap<>();

    public Object lookupObjectId(String objId) {
        return objectIdToObject.get(objId);
    }

    /**
     * The id is derived from the identity hash, for example "tarsus:oid:12345". The same object
     * always gets the same id.
     */
    public String registerJavaObjectId(Object obj) {
        String key;
        key = "tarsus:oid:" + System.identityHashCode(obj);
        Object val = objectIdToObject.get(key);
        if(val == null) {
            objectIdToObject.put(key, obj);
        } else {
            // Two live objects that share an identity hash collide on one key, and this throws
            // instead of overwriting.
            if(val != obj) {
                String errMsg = "Attempt to updated object in object registry. Key = "+key+"; oldval = "+val+"; newVal = "+obj;
                Log.e(TAG, errMsg);
                throw new RuntimeException(errMsg);
            }
        }
        return key;
    }
}
