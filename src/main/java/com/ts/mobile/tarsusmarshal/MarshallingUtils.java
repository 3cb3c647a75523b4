/*
 * Static helpers that move values between Java and a V8 JavaScript runtime. JSON objects and
 * arrays are copied recursively into V8 objects and back. Java interfaces and JS objects are
 * wrapped by the two proxy managers, and Java maps reach JS as opaque handles that unwrap to the
 * same Map. The conversions close each nested V8 value once its content has been copied, so the
 * caller owns only the value returned to it. JS calls made through executeRaisingJSFunction turn
 * script exceptions into AuthenticationError instances, and hookPromiseListener attaches a Java
 * listener to a JS promise through its then method; the maps these rely on are static and shared
 * by every caller.
 */
package com.ts.mobile.tarsusmarshal;

import android.content.Context;
import android.location.Location;

import com.eclipsesource.v8.JavaCallback;
import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8RuntimeException;
import com.eclipsesource.v8.V8ScriptExecutionException;
import com.eclipsesource.v8.V8Value;
import com.eclipsesource.v8.utils.V8ObjectUtils;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MarshallingUtils {
    private static String TAG = Log.getLogTag(MarshallingUtils.class);

    /**
     * The same registry backs registerJavaObjectId, lookupObjectReference and the JS-to-Java proxy
     * manager that receives it below.
     */
    private static MarshalledObjectIdRegistry objectIdRegistry = new MarshalledObjectIdRegistry();

    private static JavaToJsProxyManager javaToJsProxyManager =
            new JavaToJsProxyManager();

    private static JsToJavaProxyManager jsToJavaProxyManager =
            new JsToJavaProxyManager(objectIdRegistry);

    /**
     * Keyed by the identity hash of a canonical map and holding the handle weakly, so marshalling
     * the same live Map again can return the same handle as long as that handle has not been
     * collected.
     */
    private static HashMap<Integer, WeakReference<OpaqueObjectHandle>> opaqueObjectHandles =
            new HashMap<>();

    /**
     * Weak-keyed on the map itself: when a map is collected its entry vanishes, and the resulting
     * size mismatch with opaqueObjectHandles triggers pruning of the matching hash key.
     */
    private static WeakHashMap<Object, Integer> opaqueObjectIdentities =
            new WeakHashMap<>();

    /**
     * Keeps each hooked listener strongly reachable until its promise settles; the resolve or
     * reject callback removes it by id.
     */
    private static HashMap<String, JsPromiseListener> hookedListenerIds = new HashMap<>();

    private static long hookedListenerCounter = 0;

    /**
     * Matches a prefix with a line number followed by AuthenticationError<CODE, message, {json}>,
     * capturing the code name, the message and the JSON object text; the greedy message group runs
     * to the last ", {", so "AuthenticationError<Internal, bad, input, {"a":1}>" gives Internal,
     * "bad, input" and {"a":1}.
     */
    private static Pattern jsExceptionPattern =
            java.util.regex.Pattern.compile(
                    "^tarsus:[0-9]+: AuthenticationError<([a-zA-Z0-9_]+), (.*), (\\{.*\\})>$");


    /**
     * Convenience form with no property key and the array flag off; the cast to T is unchecked, so
     * a mismatched T surfaces as a ClassCastException at the caller's assignment.
     */
    public static <T> T marshalJsValueToInterface(V8Object jsValue, Class<?> targetInterface) {
        return (T) jsToJavaProxyManager.marshalJsValueToInterface(
                jsValue, targetInterface, null, false);
    }

    public static <T> T marshalJsValueToInterface(
            V8Object jsValue, Class<?> targetInterface, String propertyKey, boolean isArray)
    {
        return (T) jsToJavaProxyManager.marshalJsValueToInterface(
                jsValue, targetInterface, propertyKey, isArray);
    }


    /*
     * androidAppContextFromJsValue
     */

    public static Context androidAppContextFromJsValue(Object jsValue) {
        return null;
    }


    /*
     *  arrayToJson
     */

    private static JSONArray arrayToJson(V8Array v8Array) {
        // Each element is converted recursively and closed in the finally block, so it is released
        // even when jsObjectToJson throws on an unsupported type; the source array itself stays
        // owned by the caller.
        JSONArray res = new JSONArray();
        for (int ii=0; ii < v8Array.length(); ++ii) {
            Object jsValue = v8Array.get(ii);
            try {
                res.put(jsObjectToJson(jsValue));
            }
            finally {
                if (jsValue instanceof Releasable) {
                    ((Releasable)jsValue).close();
                }
            }
        }
        return res;
    }


    /*
     * canonicalMapJsValueToObject
     */

    @SuppressWarnings("unchecked")
    public static Map<String,Object> canonicalMapJsValueToObject(V8Object jsValue) {
        // Unwraps a JS value produced by canonicalMapObjectToJsonValue back to the original Map; a
        // null handle gives null, and an underlying object that is not a Map fails with
        // ClassCastException at the cast.
        OpaqueObjectHandle objectHandle = (OpaqueObjectHandle)marshalJsValueToInterface(jsValue, OpaqueObjectHandle.class);
        Map<String, Object> result = null;
        if (objectHandle != null) {
            result = (Map<String, Object>) objectHandle.getUnderlyingObject();
        }
        return result;
    }


    /*
     * canonicalMapObjectToJsonValue
     */

    @SuppressWarnings("unchecked")
    public static V8Value canonicalMapObjectToJsonValue(Map<String,Object> canonicalMap, V8 v8) {
        OpaqueObjectHandle objectHandle = null;
        // Identity hashes can collide between distinct maps, so a cached handle is reused only if
        // it still wraps this exact map; otherwise a fresh handle replaces the entry under the
        // same hash.
        WeakReference<OpaqueObjectHandle> weakReference = opaqueObjectHandles.get(System.identityHashCode(canonicalMap));
        if (weakReference != null) {
            objectHandle = weakReference.get();
            if ((objectHandle != null) && (objectHandle.getUnderlyingObject() != canonicalMap)) {
                objectHandle = null;
            }
        }
        if (objectHandle == null) {
            objectHandle = new OpaqueObjectHandle(canonicalMap);
            // Both maps are written together: the strong hash-keyed entry, and the weak identity
            // entry whose collection later marks that hash key for removal.
            opaqueObjectHandles.put(System.identityHashCode(canonicalMap), new WeakReference<OpaqueObjectHandle>(objectHandle));
            opaqueObjectIdentities.put(canonicalMap, System.identityHashCode(canonicalMap));
        }
        // Occasional cleanup
        if (opaqueObjectIdentities.size() != opaqueObjectHandles.size()) {
            Log.d(TAG, "Cleaning up opaqueObjectHandles; before cleanup " + opaqueObjectHandles.size());
            // Cleanup list map
            HashSet<Integer> toRemove = new HashSet<Integer>(opaqueObjectHandles.keySet());
            // Hashes still present as values in the weak map belong to live maps; the rest go.
            // Example: handle keys {11, 22} and identity values {22} differ in size, so 11 is
            // removed.
            toRemove.removeAll(opaqueObjectIdentities.values());
            for (Integer value : toRemove) {
                opaqueObjectHandles.remove(value);
            }
            Log.d(TAG, "Cleaning up opaqueObjectHandles; after cleanup " + opaqueObjectHandles.size() + " / " + opaqueObjectIdentities.size());
        }

        // The handle, not the map, is given to the Java-to-JS proxy manager, so the map's entries
        // are not copied into JS here.
        return javaToJsProxyManager.marshalInterfaceToJsValue(objectHandle, v8);
    }


    /*
     * dictionaryToJson
     */

    public static JSONObject dictionaryToJson(V8Object value) {
        // Null or undefined input yields null. Any failure, including one raised while converting
        // a nested value, is rethrown wrapped in a RuntimeException.
        if ((value == null) || value.isUndefined())
            return null;

        JSONObject res = new JSONObject();
        try {
            for (String key : value.getKeys()) {
                Object jsV8Value = value.get(key);
                try {
                    // With org.json, putting a null value removes the key, so JS null or undefined
                    // properties are absent from the result rather than stored as JSON null.
                    res.put(key, jsObjectToJson(jsV8Value));
                }
                finally {
                    if (jsV8Value instanceof Releasable) {
                        ((Releasable) jsV8Value).close();
                    }
                }
            }
            return res;
        }
        catch (Exception e) {
            throw new RuntimeException("Can't marshal a JSON dictionary", e);
        }
    }



    /*
     * executeRaisingJSFunction
     */

    public static Object executeRaisingJSFunction(
            V8Object object, String functionName, V8Array jsArgs)
    {

        try {

            // V8ScriptExecutionException is a subtype of V8RuntimeException, so it must be caught
            // first; other exception types propagate unchanged.
            return object.executeFunction(functionName, jsArgs);

        } catch (V8ScriptExecutionException se) {

            // Search for the Java exception stuffed message inside the V8ScriptExecutionException
            // message.
            Matcher matcher = jsExceptionPattern.matcher(se.getMessage());
            // The pattern is anchored at both ends, so a message not shaped as an
            // AuthenticationError becomes an Internal error carrying the whole exception text.
            if (!matcher.find() || !matcher.matches()) {
                throw AuthenticationErrorImpl.create(
                        AuthenticationErrorCode.Internal,
                        "Unhandled JS script exception: " + se.toString(),
                        null);
            }

            JSONObject jsonData = null;
            String jsonDataString = matcher.group(3);
            // Unparseable JSON data is only logged; the error is still raised, with null data.
            try {
                jsonData = new JSONObject(jsonDataString);
            }
            catch (JSONException je) {
                Log.e(TAG,
                        String.format("Failed to parse error json data from string '%s'", jsonDataString),
                        je);
            }
            // valueOf requires the captured name to equal an AuthenticationErrorCode constant
            // exactly; an unknown name throws IllegalArgumentException from this line.
            throw AuthenticationErrorImpl.create(
                    AuthenticationErrorCode.valueOf(matcher.group(1)),  // code
                    matcher.group(2),   // message
                    jsonData);

        } catch (V8RuntimeException re) {
            Log.e(TAG, "Caught JS runtime exception", re);
            throw AuthenticationErrorImpl.create(
                    AuthenticationErrorCode.Internal,
                    "Caught JS runtime exception: " + re.toString(),
                    null);
        }
    }


    /*
     * getPrototypeForClass
     */

    public static V8Object getPrototypeForClass(
            String className, String classNamespace, V8 v8)
    {
        // Walks down the dotted path from the global object, closing each parent as soon as its
        // child is fetched, so only the final prototype stays open and the caller must close it.
        // Example: namespace "a.b" with class "C" fetches a, b, C and then prototype; a missing
        // step throws after its parent is already closed.
        V8Object currProto = v8.twin();
        String protoPath = classNamespace + "." + className + ".prototype";
        for (String protoPathPart : protoPath.split("\\.")) {
            V8Object newProto = currProto.getObject(protoPathPart);
            currProto.close();
            if ((newProto == null) || newProto.isUndefined()) {
                throw new RuntimeException(
                        "Cannot find prototype for class " + className +
                                " in package " + classNamespace);
            }
            currProto = newProto;
        }
        return currProto;
    }


    /*
     * hookPromiseListener
     */

    public static void hookPromiseListener(
            V8Object promiseObject, JsPromiseListener promiseListener)
    {
        // The id is derived from the listener's identity hash and a per-hook counter, so hooking
        // the same listener twice uses separate map entries.
        final String newObjectId =
                "tarsus:pcid:" + System.identityHashCode(promiseListener) + ":" + (hookedListenerCounter++);

        // The entry lives until a callback fires; a promise settles once, so only one of resolve
        // or reject runs and removes it.
        hookedListenerIds.put(newObjectId, promiseListener);

        final V8Function onResolve = new V8Function(
                promiseObject.getRuntime(),
                new JavaCallback() {
                    @Override
                    public Object invoke(V8Object receiver, V8Array parameters) {

                        JsPromiseListener promiseListener =
                                hookedListenerIds.remove(newObjectId);

                        // The settled value from parameters is handed to the listener without
                        // being closed here.
                        promiseListener.accept(parameters.get(0));
                        return null;
                    }
                });

        final V8Function onReject = new V8Function(
                promiseObject.getRuntime(),
                new JavaCallback() {
                    @Override
                    public Object invoke(V8Object receiver, V8Array parameters) {

                        JsPromiseListener promiseListener =
                                hookedListenerIds.remove(newObjectId);

                        promiseListener.reject(parameters.get(0));
                        return null;
                    }
                });

        V8Array jsArgs = new V8Array(promiseObject.getRuntime())
                .push(onResolve)
                .push(onReject);

        // then returns a derived promise that is not used, so its handle is closed at once.
        V8Object result = (V8Object) promiseObject.executeFunction("then", jsArgs);
        result.close();

        onResolve.close();
        onReject.close();
        jsArgs.close();
    }


    /*
     * isJsNull
     */

    public static boolean isJsNull(Object jsValue) {
        // Only V8Object handles are tested for undefined; any other value counts as null only when
        // it is Java null.
        return (jsValue == null) || ((jsValue instanceof V8Object) && ((V8Object)jsValue).isUndefined());
    }


    /*
     * jsObjectToJson
     */

    private static Object jsObjectToJson(Object value) {
        if ((value == null) || ((value instanceof V8Value) && ((V8Value)value).isUndefined())) {
            return null;
        }
        else if (value instanceof V8Array) {
            // V8Array is a subtype of V8Object, so arrays must be tested first or they would be
            // converted as dictionaries.
            return arrayToJson((V8Array) value);
        }
        else if (value instanceof V8Object) {
            return dictionaryToJson((V8Object) value);
        }
        else if (
                value instanceof Boolean ||
                        value instanceof Double ||
                        value instanceof Float ||
                        value instanceof Integer ||
                        value instanceof Long ||
                        value instanceof String )
        {
            return value;
        }

        // value cannot be null here because null returned above; any other Java type, such as
        // Short, fails the whole conversion.
        throw new RuntimeException(
                "Unexpected type in JSON marshallig: " +
                        value.getClass().getCanonicalName());
    }


    /*
     * jsValueFromLocation
     */

    public static V8Value jsValueFromLocation(Location location, V8 runtime) {
        return new V8Object(runtime);
    }


    /*
     * jsonObjectToJsObject
     */

    private static Object jsonObjectToJsObject(
            Object value, V8 runtime )
    {
        // Nested containers become new V8 handles that the caller must close. Byte is widened to
        // Integer so it matches the Integer branch of jsonToDictionary, JSONObject.NULL maps to
        // Java null, and anything else passes through unchanged.
        if (value instanceof JSONArray) {
            return jsonToArray((JSONArray) value, runtime);
        }
        if (value instanceof JSONObject) {
            return jsonToDictionary((JSONObject) value, runtime);
        }
        if (value instanceof Byte) {
            return (int)(Byte)value;
        }
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }

    /*
     * jsonToArray
     */

    private static V8Array jsonToArray( JSONArray array, V8 runtime ) {

        // Handles created for nested elements are collected and closed in finally after pushValue
        // has added them to res; on error the partly built res is closed too, so the caller
        // receives only the exception.
        V8Array res = new V8Array(runtime);

        LinkedList<Releasable> itemsToRelease = new LinkedList<>();
        try {
            for (int ii=0; ii < array.length(); ++ii) {
                Object currValue = jsonObjectToJsObject(array.opt(ii), runtime);
                if (currValue instanceof Releasable) {
                    itemsToRelease.add((Releasable)currValue);
                }
                V8ObjectUtils.pushValue(runtime, res, currValue );
            }
        }
        catch (Exception e) {
            res.close();    // close on error
            throw new RuntimeException(
                    "Can't marshal json array to JS value.", e);
        }
        finally {
            for (Releasable itemToRelease : itemsToRelease) {
                itemToRelease.close();
            }
        }

        return res;
    }


    /*
     * jsonToDictionary
     */

    public static V8Object jsonToDictionary( JSONObject map, V8 runtime ) {

        // A null map returns null, and JSONObject.NULL values arrive here as null and are added
        // through the V8Value overload.
        if (map == null)
            return null;

        V8Object res = new V8Object(runtime);
        LinkedList<Releasable> itemsToRelease = new LinkedList<>();

        try {
            Iterator<String> i = map.keys();
            while(i.hasNext()){
                String k = i.next();
                Object currValue = jsonObjectToJsObject(map.opt(k),runtime);
                if (currValue instanceof Releasable) {
                    itemsToRelease.add((Releasable)currValue);
                }
                // Each value is dispatched on its Java type to pick a typed add overload; a type
                // not listed aborts the whole object.
                if (currValue instanceof Long) {
                    res.add(k, (Long)currValue);
                }
                else if (currValue instanceof Integer) {
                    res.add(k, (Integer)currValue);
                }
                else if (currValue instanceof Boolean) {
                    res.add(k, (Boolean)currValue);
                }
                else if (currValue instanceof Double) {
                    res.add(k, (Double)currValue);
                }
                else if (currValue instanceof Float) {
                    res.add(k, (Float)currValue);
                }
                else if (currValue instanceof String) {
                    res.add(k, (String)currValue);
                }
                else if (currValue instanceof V8Value) {
                    res.add(k, (V8Value)currValue);
                }
                else if (currValue == null) {
                    res.add(k, (V8Value) null);
                }
                else {
                    throw new Exception(
                            "Unexpected object type in JSON structure: " +
                                    currValue.getClass().getCanonicalName());
                }
            }
        }
        catch (Exception e) {
            res.close();    // close on error
            throw new RuntimeException(
                    "Can't marshal json object to JS value.", e);
        }
        finally {
            for (Releasable itemToRelease : itemsToRelease) {
                itemToRelease.close();
            }
        }

        return res;
    }



    /*
     * locationFromJsValue
     */

    public static Location locationFromJsValue(Object jsValue) {

        // The argument must be a V8Object or the cast throws; coordinates are copied only when
        // both keys exist, otherwise the returned Location keeps its default coordinates.
        V8Object jsV8Object = (V8Object)jsValue;
        Location location = new Location("TransmitSDKXm");

        final boolean hasCoordinates =
                !jsV8Object.isUndefined() &&
                        (jsV8Object.contains("latitude") && jsV8Object.contains("longitude"));

        if (hasCoordinates) {
            location.setLatitude(jsV8Object.getDouble("latitude"));
            location.setLongitude(jsV8Object.getDouble("longitude"));
        }
        return location;
    }


    /*
     * lookupObjectReference
     */

    public static Object lookupObjectReference(String id) {
        // Resolves ids handed out by registerJavaObjectId, through the shared registry.
        return objectIdRegistry.lookupObjectId(id);
    }


    /*
     * marshalInterfaceToJsValue
     */

    public static V8Object marshalInterfaceToJsValue(
            Object instance, V8 v8) {
        // Unlike canonicalMapObjectToJsonValue, the instance goes to the proxy manager directly,
        // without an opaque handle.
        return javaToJsProxyManager.marshalInterfaceToJsValue(instance, v8);
    }


    /*
     * registerJavaObjectId
     */

    public static String registerJavaObjectId(Object obj) {
        return objectIdRegistry.registerJavaObjectId(obj);
    }
}
