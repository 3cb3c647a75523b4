/*
 * Presents a JavaScript host object, living inside a J2V8 runtime, to Java code as a TarsusHost.
 * Each interface method packs its arguments into a V8Array, converting enums to their ordinals and
 * JSON or interface arguments through MarshallingUtils, and calls the JS method of the same name
 * on the held object. Results come back in one of three ways. Synchronous calls convert the JS
 * result right away. Void calls only release what came back. Asynchronous calls wrap the returned
 * JS promise in a PromiseFuture that a JsPromiseListener settles later. Every V8 handle created
 * along the way is closed once it is no longer needed, so no native reference outlives its call.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.eclipsesource.v8.V8Value;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.CollectorType;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TransmitSDKLogger;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdkhost.AsyncHostInformationKey;
import com.ts.mobile.sdkhost.CollectionResult;
import com.ts.mobile.sdkhost.DyadicOperationHandle;
import com.ts.mobile.sdkhost.DyadicTokenType;
import com.ts.mobile.sdkhost.Fido2CredentialsOpType;
import com.ts.mobile.sdkhost.HostInformationKey;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.KeyPair;
import com.ts.mobile.sdkhost.SymmetricKey;
import com.ts.mobile.sdkhost.TarsusHost;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.JsPromiseListener;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.mobile.tarsusplugin.TarsusPlugin;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adapter in the JS-to-Java direction: Java callers see a plain TarsusHost, while every call runs
 * on the held V8 object's runtime, which means the usual J2V8 rule applies that calls must come
 * from the thread that owns that runtime.
 */
public class JsToJavaProxyTarsusHost implements TarsusHost, JsMarshallingProxy {

    /**
     * Handle made by twin() in the constructor, so this proxy owns its own reference, separate
     * from the one the caller passed in; getUnderlyingJsObject hands this handle out.
     */
    private V8Object underlyingObject;

    /**
     * Runtime of the wrapped object; every V8Array built for parameters is created in it, so
     * arguments and target always share one isolate.
     */
    private V8 runtime;

    /**
     * The caller keeps ownership of underlying and may close it after construction, because only
     * the twin is stored.
     */
    public JsToJavaProxyTarsusHost(V8Object underlying) {
        // twin() yields a second handle to the same JS object; closing one handle leaves the other
        // usable.
        this.underlyingObject = underlying.twin();
        // Read from the twin rather than the argument, so the runtime reference stays tied to the
        // handle this object keeps.
        this.runtime = this.underlyingObject.getRuntime();
    }

    /**
     * Delegates the HMAC-SHA1 computation to the JS host and returns its string result, or null
     * when the JS value counts as null.
     */
    @Override
    public String calcHexStringEncodedHmacSha1HashWithHexEncodedKey(@NonNull String data, @NonNull String keyHexEncoded) {
        
        // Arguments are pushed in the order the JS function takes them: data first, then the hex
        // key.
        V8Array parameters = new V8Array(runtime).push(data).push(keyHexEncoded);
        
        // The JS method is looked up by name, so renaming either side breaks the link without any
        // compile-time error.
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "calcHexStringEncodedHmacSha1HashWithHexEncodedKey", parameters);
        // The argument array is closed only after the call returns, since the JS function reads it
        // during execution.
        parameters.close();
        String javaResult = null;
        // A JS null is mapped to Java null; any other value must be a JS string, or the cast below
        // throws ClassCastException.
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Same pattern as the other hash helpers: one string argument in, a hex string or null out.
     */
    @Override
    public String calcHexStringEncodedSha256Hash(@NonNull String data) {
        
        V8Array parameters = new V8Array(runtime).push(data);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "calcHexStringEncodedSha256Hash", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Delegates SHA-512 hashing to the JS host in the same way; the result is null when the JS
     * value counts as null.
     */
    @Override
    public String calcHexStringEncodedSha512Hash(@NonNull String data) {
        
        V8Array parameters = new V8Array(runtime).push(data);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "calcHexStringEncodedSha512Hash", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Returns at once with a pending PromiseFuture, which completes with a Calendar when the JS
     * promise resolves or is rejected with an AuthenticationError when it fails.
     */
    @Override
    public PromiseFuture<Calendar, AuthenticationError> createDelayedPromise(@NonNull Integer delayMilliseconds) {
        
        // The delay is pushed as a JS integer; the JS host decides how the milliseconds are used.
        V8Array parameters = new V8Array(runtime).push(delayMilliseconds);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "createDelayedPromise", parameters);
        parameters.close();
        
        // Created before the listener is hooked, so the anonymous callbacks can capture it and
        // settle it later.
        PromiseFuture<Calendar, AuthenticationError> retPromise = new PromiseFuture<>();
        
        // The JS function must return an object; a primitive result makes this cast throw before
        // any future is returned.
        MarshallingUtils.<Calendar, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                Calendar calendar = null;
                // A JS null resolution completes the future with null rather than a Calendar.
                if (!MarshallingUtils.isJsNull(result)) {
                    calendar = Calendar.getInstance();
                }
                if (calendar != null) {
                    // The resolved value is taken as epoch milliseconds; for example, 0 yields a
                    // Calendar at the start of the Unix epoch in the default time zone.
                    calendar.setTimeInMillis(((Number) result).longValue());
                }
                retPromise.complete(calendar);
            }

            @Override
            public void reject(Object errValue) {
            
                // The JS error object is read into an AuthenticationError first, because its
                // fields cannot be read once its handle is closed.
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                // Closing the error handle releases its native reference; the marshalled Java
                // error no longer depends on it.
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Fire-and-forget call; whatever the JS function returns is discarded.
     */
    @Override
    public void deleteKeyPair(@NonNull String alias) {
        
        V8Array parameters = new V8Array(runtime).push(alias);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "deleteKeyPair", parameters);
        parameters.close();
        // Only results that hold native handles need closing; primitives such as numbers or
        // strings come back as plain Java values and are simply dropped.
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Removes a session-storage entry through the JS host; any return value is released and
     * ignored.
     */
    @Override
    public void deleteSessionStorageKey(@NonNull String key) {
        
        V8Array parameters = new V8Array(runtime).push(key);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "deleteSessionStorageKey", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Removes a persistent-storage entry through the JS host; any return value is released and
     * ignored.
     */
    @Override
    public void deleteStorageKey(@NonNull String key) {
        
        V8Array parameters = new V8Array(runtime).push(key);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "deleteStorageKey", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Called with an empty argument array; the declared AuthenticationError is never thrown
     * directly by this Java code.
     */
    @Override
    public void dyadicClearAllData() throws AuthenticationError {
        
        V8Array parameters = new V8Array(runtime);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "dyadicClearAllData", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Async request keyed by apiKey; the resolved JS object is wrapped as a DyadicOperationHandle
     * through MarshallingUtils.
     */
    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicDelete(@NonNull String apiKey) {
        
        V8Array parameters = new V8Array(runtime).push(apiKey);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "dyadicDelete", parameters);
        parameters.close();
        
        PromiseFuture<DyadicOperationHandle, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<DyadicOperationHandle, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                // The marshalled handle is built from the JS object while the object is still
                // open; closing happens only after.
                DyadicOperationHandle handle = ((DyadicOperationHandle) MarshallingUtils.marshalJsValueToInterface((V8Object) result, DyadicOperationHandle.class));
                
                // Non-null results are assumed to be Releasable, so a resolved value that is a
                // plain Java type would fail this cast.
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(handle);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Like dyadicDelete, but also sends metadata, converted from JSONObject into a JS dictionary.
     */
    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicEnroll(@NonNull String apiKey, @NonNull JSONObject metadata) {
        
        // The converted dictionary is a separate V8 value that this method owns and must close.
        V8Value jsMetadata = MarshallingUtils.jsonToDictionary(metadata, runtime);
        V8Array parameters = new V8Array(runtime).push(apiKey).push(jsMetadata);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "dyadicEnroll", parameters);
        parameters.close();
        
        // Released only after the call, because the parameters array refers to it while the JS
        // function runs.
        if (jsMetadata != null) {
            jsMetadata.close();
        }
        
        PromiseFuture<DyadicOperationHandle, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<DyadicOperationHandle, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                DyadicOperationHandle handle = ((DyadicOperationHandle) MarshallingUtils.marshalJsValueToInterface((V8Object) result, DyadicOperationHandle.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(handle);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * The token type travels as its enum ordinal, so the JS side must list DyadicTokenType
     * constants in the same order as the Java enum.
     */
    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicRefreshToken(@NonNull String apiKey, @NonNull DyadicTokenType tokenType) {
        
        // The first DyadicTokenType constant is sent as 0, the second as 1, and so on; reordering
        // the enum changes what the JS host receives.
        V8Array parameters = new V8Array(runtime).push(apiKey).push(tokenType.ordinal());
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "dyadicRefreshToken", parameters);
        parameters.close();
        
        PromiseFuture<DyadicOperationHandle, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<DyadicOperationHandle, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                DyadicOperationHandle handle = ((DyadicOperationHandle) MarshallingUtils.marshalJsValueToInterface((V8Object) result, DyadicOperationHandle.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(handle);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Sends the message to sign along with apiKey and resolves to a DyadicOperationHandle built
     * from the JS result.
     */
    @Override
    public PromiseFuture<DyadicOperationHandle, AuthenticationError> dyadicSign(@NonNull String apiKey, @NonNull String message) {
        
        V8Array parameters = new V8Array(runtime).push(apiKey).push(message);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "dyadicSign", parameters);
        parameters.close();
        
        PromiseFuture<DyadicOperationHandle, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<DyadicOperationHandle, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                DyadicOperationHandle handle = ((DyadicOperationHandle) MarshallingUtils.marshalJsValueToInterface((V8Object) result, DyadicOperationHandle.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(handle);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Converts four argument kinds before the call: UIHandler and PolicyAction become JS proxies,
     * the event map becomes a JS value, and the JSONObject becomes a dictionary; opType goes as
     * its ordinal.
     */
    @Override
    public PromiseFuture<JSONObject, AuthenticationError> fido2CredentialsOp(@NonNull UIHandler uiHandler, @Nullable Map<String, Object> eventInformation, @NonNull PolicyAction action, @NonNull Fido2CredentialsOpType opType, @NonNull JSONObject argument) {
        
        // marshalInterfaceToJsValue exposes the Java UIHandler to JS so the host can call back
        // into it while the operation runs.
        V8Value jsUiHandler = MarshallingUtils.marshalInterfaceToJsValue(uiHandler, runtime);
        // eventInformation may be null, and each close below is guarded for the case where a
        // conversion returns null.
        V8Value jsEventInformation = MarshallingUtils.canonicalMapObjectToJsonValue(eventInformation, runtime);
        V8Value jsAction = MarshallingUtils.marshalInterfaceToJsValue(action, runtime);
        V8Value jsArgument = MarshallingUtils.jsonToDictionary(argument, runtime);
        // Argument order must match the JS signature: handler, event info, action, operation type,
        // argument.
        V8Array parameters = new V8Array(runtime).push(jsUiHandler).push(jsEventInformation).push(jsAction).push(opType.ordinal()).push(jsArgument);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "fido2CredentialsOp", parameters);
        parameters.close();
        
        // All four converted values are closed after the call returns; the JS side may still hold
        // its own references to the underlying objects.
        if (jsUiHandler != null) {
            jsUiHandler.close();
        }
        if (jsEventInformation != null) {
            jsEventInformation.close();
        }
        if (jsAction != null) {
            jsAction.close();
        }
        if (jsArgument != null) {
            jsArgument.close();
        }
        
        PromiseFuture<JSONObject, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<JSONObject, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                JSONObject json = MarshallingUtils.dictionaryToJson((V8Object) result);
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(json);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Resolves to the string external form of a seeded key pair; label is optional and is pushed
     * even when null.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> generateHexSeededKeyPairExternalRepresentation(@NonNull KeyClass keyClass, @NonNull String alias, @NonNull String seedHexString, @Nullable String label) {
        
        // KeyClass goes as its ordinal, and the seed stays a hex string for the JS side to decode.
        V8Array parameters = new V8Array(runtime).push(keyClass.ordinal()).push(alias).push(seedHexString).push(label);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "generateHexSeededKeyPairExternalRepresentation", parameters);
        parameters.close();
        
        PromiseFuture<String, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<String, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                String representation = null;
                if (!MarshallingUtils.isJsNull(result)) {
                    representation = (String) result;
                }
                retPromise.complete(representation);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Resolves to a KeyPair proxy over the JS object; invalidateOnEnrollment is pushed as a JS
     * boolean.
     */
    @Override
    public PromiseFuture<KeyPair, AuthenticationError> generateKeyPair(@NonNull String alias, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode, @NonNull Boolean invalidateOnEnrollment) {
        
        // Both enum arguments are sent as ordinals, so KeyClass and KeyBiometricProtectionMode
        // must keep their constant order in step with the JS side.
        V8Array parameters = new V8Array(runtime).push(alias).push(keyClass.ordinal()).push(biometricProtectionMode.ordinal()).push(invalidateOnEnrollment);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "generateKeyPair", parameters);
        parameters.close();
        
        PromiseFuture<KeyPair, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<KeyPair, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                // The KeyPair is built before the JS handle is closed; whether it keeps its own
                // reference to the JS object is up to MarshallingUtils.
                KeyPair keyPair = ((KeyPair) MarshallingUtils.marshalJsValueToInterface((V8Object) result, KeyPair.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(keyPair);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Generates a key pair of the given class and resolves to its external string form, or to null
     * when the JS value counts as null.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> generateKeyPairExternalRepresentation(@NonNull KeyClass keyClass) {
        
        V8Array parameters = new V8Array(runtime).push(keyClass.ordinal());
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "generateKeyPairExternalRepresentation", parameters);
        parameters.close();
        
        PromiseFuture<String, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<String, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                String representation = null;
                if (!MarshallingUtils.isJsNull(result)) {
                    representation = (String) result;
                }
                retPromise.complete(representation);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * The failure type is Void, so the reject callback has no error value to convert.
     */
    @Override
    public PromiseFuture<String, Void> generatePbkdf2HmacSha1HexString(@NonNull String password, @NonNull String hexSalt, @NonNull Integer numIterations, @NonNull Integer outputLengthBits) {
        
        // Iteration count and output length in bits are pushed as JS integers alongside the
        // password and hex salt.
        V8Array parameters = new V8Array(runtime).push(password).push(hexSalt).push(numIterations).push(outputLengthBits);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "generatePbkdf2HmacSha1HexString", parameters);
        parameters.close();
        
        PromiseFuture<String, Void> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<String, Void>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                String derivedKey = null;
                if (!MarshallingUtils.isJsNull(result)) {
                    derivedKey = (String) result;
                }
                retPromise.complete(derivedKey);
            }

            @Override
            public void reject(Object errValue) {
            
            }
        });
        
        return retPromise;
    }
    

    /**
     * Synchronous; asks the JS host for lengthBytes random bytes as a hex string and returns null
     * when the JS value counts as null.
     */
    @Override
    public String generateRandomHexString(@NonNull Integer lengthBytes) {
        
        V8Array parameters = new V8Array(runtime).push(lengthBytes);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "generateRandomHexString", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Synchronous counterpart of the Calendar conversion in createDelayedPromise: a JS number of
     * epoch milliseconds becomes a Calendar.
     */
    @Override
    public Calendar getCurrentTime() {
        
        V8Array parameters = new V8Array(runtime);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getCurrentTime", parameters);
        parameters.close();
        Calendar javaResult = null;
        // Calendar.getInstance uses the default time zone and locale; only the instant is
        // overwritten below.
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = Calendar.getInstance();
        }
        if (javaResult != null) {
            // The JS value must be a Number; for example, 1000 becomes one second after the epoch.
            javaResult.setTimeInMillis(((Number) jsResult).longValue());
        }
        return javaResult;
    }
    

    /**
     * Synchronous key lookup; returns the marshalled KeyPair for the alias, key class and
     * protection mode.
     */
    @Override
    public KeyPair getKeyPair(@NonNull String alias, @NonNull KeyClass keyClass, @NonNull KeyBiometricProtectionMode biometricProtectionMode) {
        
        V8Array parameters = new V8Array(runtime).push(alias).push(keyClass.ordinal()).push(biometricProtectionMode.ordinal());
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getKeyPair", parameters);
        parameters.close();
        // If the JS call returns null, the cast to V8Object passes and the null goes on into
        // marshalJsValueToInterface.
        KeyPair javaResult = ((KeyPair) MarshallingUtils.marshalJsValueToInterface((V8Object) jsResult, KeyPair.class));
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * Returns the JS host's locale string, or null when the JS value counts as null.
     */
    @Override
    public String getPreferredLocale() {
        
        V8Array parameters = new V8Array(runtime);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getPreferredLocale", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Both key and defaultValue may be null and are pushed as they are; the JS host decides what
     * to return for a missing key.
     */
    @Override
    public String getString(@Nullable String key, @Nullable String defaultValue) {
        
        // The default is forwarded to JS rather than applied in Java, so a JS null result gives
        // null even when defaultValue was set.
        V8Array parameters = new V8Array(runtime).push(key).push(defaultValue);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getString", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Returns the style string from the JS host as is, or null when the JS value counts as null.
     */
    @Override
    public String getUIStyles() {
        
        V8Array parameters = new V8Array(runtime);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "getUIStyles", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Returns the twinned handle that this proxy owns; callers get the same handle object, not a
     * new twin.
     */
    @Override
    public V8Object getUnderlyingJsObject() {
        return underlyingObject;
    }

    /**
     * Synchronous import; the JS object returned is wrapped as a KeyPair and its handle then
     * closed.
     */
    @Override
    public KeyPair importVolatileKeyPair(@NonNull KeyClass keyClass, @NonNull String externalRepresentation) {
        
        V8Array parameters = new V8Array(runtime).push(keyClass.ordinal()).push(externalRepresentation);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "importVolatileKeyPair", parameters);
        parameters.close();
        KeyPair javaResult = ((KeyPair) MarshallingUtils.marshalJsValueToInterface((V8Object) jsResult, KeyPair.class));
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * Same flow as importVolatileKeyPair, but the key material is a hex-encoded public key.
     */
    @Override
    public KeyPair importVolatileKeyPairFromPublicKeyHex(@NonNull KeyClass keyClass, @NonNull String publicKeyHex) {
        
        V8Array parameters = new V8Array(runtime).push(keyClass.ordinal()).push(publicKeyHex);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "importVolatileKeyPairFromPublicKeyHex", parameters);
        parameters.close();
        KeyPair javaResult = ((KeyPair) MarshallingUtils.marshalJsValueToInterface((V8Object) jsResult, KeyPair.class));
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * Argument order here is representation first, then key class, which is the reverse of the two
     * key-pair import methods.
     */
    @Override
    public SymmetricKey importVolatileSymmetricKey(@NonNull String externalRepresentation, @NonNull KeyClass keyClass) {
        
        V8Array parameters = new V8Array(runtime).push(externalRepresentation).push(keyClass.ordinal());
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "importVolatileSymmetricKey", parameters);
        parameters.close();
        SymmetricKey javaResult = ((SymmetricKey) MarshallingUtils.marshalJsValueToInterface((V8Object) jsResult, SymmetricKey.class));
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * Builds a JS array of collector ordinals, passes it as the single argument, and resolves to a
     * Boolean from the JS promise.
     */
    @Override
    public PromiseFuture<Boolean, AuthenticationError> initialize(@NonNull List<CollectorType> collectorTypes) {
        
        V8Array jsCollectorTypes = new V8Array(runtime);
        
        // A null list gives an empty JS array, so the JS side always receives an array.
        if (collectorTypes != null) {
            for (CollectorType item : collectorTypes) {
                jsCollectorTypes.push(item.ordinal());
            }
        }
        V8Array parameters = new V8Array(runtime).push(jsCollectorTypes);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "initialize", parameters);
        parameters.close();
        
        // The inner array is closed separately, after the outer parameters array has been closed.
        jsCollectorTypes.close();
        
        PromiseFuture<Boolean, AuthenticationError> retPromise = new PromiseFuture<>();
        
        // The resolved value must be a JS boolean or null; any other type fails the Boolean cast
        // inside the callback.
        MarshallingUtils.<Boolean, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                Boolean success = null;
                if (!MarshallingUtils.isJsNull(result)) {
                    success = (Boolean) result;
                }
                retPromise.complete(success);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * Resolves to a TarsusPlugin proxy built over the JS plugin object the host loads by name.
     */
    @Override
    public PromiseFuture<TarsusPlugin, AuthenticationError> loadPlugin(@NonNull String pluginName) {
        
        V8Array parameters = new V8Array(runtime).push(pluginName);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "loadPlugin", parameters);
        parameters.close();
        
        PromiseFuture<TarsusPlugin, AuthenticationError> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<TarsusPlugin, AuthenticationError>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                // The plugin proxy is created before the JS handle is released, so it is built
                // while the object is still reachable.
                TarsusPlugin plugin = ((TarsusPlugin) MarshallingUtils.marshalJsValueToInterface((V8Object) result, TarsusPlugin.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(plugin);
            }

            @Override
            public void reject(Object errValue) {
            
                AuthenticationError error = ((AuthenticationError) MarshallingUtils.marshalJsValueToInterface((V8Object) errValue, AuthenticationError.class));
                
                if (errValue != null) {
                    ((Releasable) errValue).close();
                }
                retPromise.reject(error);
            }
        });
        
        return retPromise;
    }
    

    /**
     * The level is passed as its ordinal, so LogLevel constant order is part of the contract with
     * the JS host.
     */
    @Override
    public void log(@NonNull LogLevel level, @NonNull String tag, @NonNull String message) {
        
        // Parameter order is level, tag, message.
        V8Array parameters = new V8Array(runtime).push(level.ordinal()).push(tag).push(message);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "log", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Collector types are optional here, and null is sent as an empty array, just as in
     * initialize.
     */
    @Override
    public PromiseFuture<CollectionResult, Void> promiseCollectionResult(@Nullable List<CollectorType> collectorTypes) {
        
        // This array is owned by the method and closed after the call, independently of
        // parameters.
        V8Array jsCollectorTypes = new V8Array(runtime);
        
        if (collectorTypes != null) {
            for (CollectorType item : collectorTypes) {
                jsCollectorTypes.push(item.ordinal());
            }
        }
        V8Array parameters = new V8Array(runtime).push(jsCollectorTypes);
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "promiseCollectionResult", parameters);
        parameters.close();
        
        jsCollectorTypes.close();
        
        PromiseFuture<CollectionResult, Void> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<CollectionResult, Void>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                CollectionResult collectionResult = ((CollectionResult) MarshallingUtils.marshalJsValueToInterface((V8Object) result, CollectionResult.class));
                
                if (result != null) {
                    ((Releasable) result).close();
                }
                retPromise.complete(collectionResult);
            }

            @Override
            public void reject(Object errValue) {
            
            }
        });
        
        return retPromise;
    }
    

    /**
     * The key is sent as an AsyncHostInformationKey ordinal, and the promise resolves to a string
     * or to null.
     */
    @Override
    public PromiseFuture<String, Void> queryAsyncHostInfo(@NonNull AsyncHostInformationKey key) {
        
        V8Array parameters = new V8Array(runtime).push(key.ordinal());
        
        Object jsPromise = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "queryAsyncHostInfo", parameters);
        parameters.close();
        
        PromiseFuture<String, Void> retPromise = new PromiseFuture<>();
        
        MarshallingUtils.<String, Void>hookPromiseListener((V8Object) jsPromise, new JsPromiseListener() {
            @Override
            public void accept(Object result) {
            
                String info = null;
                if (!MarshallingUtils.isJsNull(result)) {
                    info = (String) result;
                }
                retPromise.complete(info);
            }

            @Override
            public void reject(Object errValue) {
            
            }
        });
        
        return retPromise;
    }
    

    /**
     * Synchronous counterpart of queryAsyncHostInfo, keyed by HostInformationKey ordinal.
     */
    @Override
    public String queryHostInfo(@NonNull HostInformationKey key) {
        
        V8Array parameters = new V8Array(runtime).push(key.ordinal());
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "queryHostInfo", parameters);
        parameters.close();
        String javaResult = null;
        if (!MarshallingUtils.isJsNull(jsResult)) {
            javaResult = (String) jsResult;
        }
        return javaResult;
    }
    

    /**
     * Reads a session-storage entry and converts the returned JS dictionary to a JSONObject.
     */
    @Override
    public JSONObject readSessionStorageKey(@NonNull String key) {
        
        V8Array parameters = new V8Array(runtime).push(key);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "readSessionStorageKey", parameters);
        parameters.close();
        // Converted while the handle is open; what a null result gives depends on
        // dictionaryToJson.
        JSONObject javaResult = MarshallingUtils.dictionaryToJson((V8Object) jsResult);
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * Same flow as readSessionStorageKey, but for persistent storage.
     */
    @Override
    public JSONObject readStorageKey(@NonNull String key) {
        
        V8Array parameters = new V8Array(runtime).push(key);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "readStorageKey", parameters);
        parameters.close();
        JSONObject javaResult = MarshallingUtils.dictionaryToJson((V8Object) jsResult);
        if (jsResult != null) {
            ((Releasable) jsResult).close();
        }
        return javaResult;
    }
    

    /**
     * The flag is pushed as a JS boolean, and any return value is released and ignored.
     */
    @Override
    public void setDebugIndicatorVisible(@NonNull Boolean visible) {
        
        V8Array parameters = new V8Array(runtime).push(visible);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setDebugIndicatorVisible", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Wraps the Java logger as a JS value so the host can call back into it.
     */
    @Override
    public void setExternalLogger(@NonNull TransmitSDKLogger logger) {
        
        V8Value jsLogger = MarshallingUtils.marshalInterfaceToJsValue(logger, runtime);
        V8Array parameters = new V8Array(runtime).push(jsLogger);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setExternalLogger", parameters);
        parameters.close();
        
        // Only this method's Java-side handle to the wrapper is released; a reference the JS host
        // keeps is separate.
        if (jsLogger != null) {
            jsLogger.close();
        }
        
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Sends the level's ordinal; the same ordinal mapping as log applies.
     */
    @Override
    public void setLogLevel(@NonNull LogLevel level) {
        
        V8Array parameters = new V8Array(runtime).push(level.ordinal());
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "setLogLevel", parameters);
        parameters.close();
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Converts the JSONObject to a JS dictionary, calls the JS function, then closes the
     * dictionary handle and any result.
     */
    @Override
    public void writeSessionStorageKey(@NonNull String key, @NonNull JSONObject value) {
        
        // The converted dictionary is owned by this method and closed once the call returns.
        V8Value jsValue = MarshallingUtils.jsonToDictionary(value, runtime);
        V8Array parameters = new V8Array(runtime).push(key).push(jsValue);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "writeSessionStorageKey", parameters);
        parameters.close();
        
        // Closed after parameters, since the array holds a reference to the value during the call.
        if (jsValue != null) {
            jsValue.close();
        }
        
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    

    /**
     * Persistent-storage twin of writeSessionStorageKey, with the same conversion and release
     * order.
     */
    @Override
    public void writeStorageKey(@NonNull String key, @NonNull JSONObject value) {
        
        V8Value jsValue = MarshallingUtils.jsonToDictionary(value, runtime);
        V8Array parameters = new V8Array(runtime).push(key).push(jsValue);
        
        Object jsResult = MarshallingUtils.executeRaisingJSFunction(underlyingObject, "writeStorageKey", parameters);
        parameters.close();
        
        if (jsValue != null) {
            jsValue.close();
        }
        
        if (jsResult instanceof Releasable) {
            ((Releasable) jsResult).close();
        }
        
    }
    
}
