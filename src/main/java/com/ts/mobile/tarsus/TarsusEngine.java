package com.ts.mobile.tarsus;

import android.content.Context;
import android.content.res.AssetManager;

import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Function;
import com.eclipsesource.v8.V8Object;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.XmaFile;
import com.ts.mobile.sdk.TransmitSDKXm;
import com.ts.mobile.sdk.util.defaults.DefaultTransportProvider;
import com.ts.mobile.sdkhost.TarsusEmbedding;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;
import com.ts.sdkhost.impl.TarsusHostImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Manages the creation, initialisation and evaluation of JavaScript within a V8 engine.
 */
public class TarsusEngine {
    /**
     * Holds one V8 runtime per instance; init() must run before any method that uses runtime, or
     * runtime is still null and those calls fail.
     */
    public static final String TAG = Log.getLogTag(TarsusEngine.class);
    public V8 runtime;
    public Context context;

    /**
     * Construct a new TarsusEngine instance.
     *
     * @param context The Android context.
     */
    public TarsusEngine(Context context) {
        this.context = context;
    }

    /**
     * Read an XMA script into a String.
     *
     * @param scriptName The name of the XMA script.
     * @param context  The Android context.
     * @return The script as a String.
     */
    public static String readScript(String scriptName, Context context) {
        // Any failure, including a missing asset, is rethrown unchecked as IllegalStateException
        // with the script name attached.
        InputStream assetIn = null;
        InputStream in = null;
        try {
            // read in and parse the xma file to unwrapped base javascript
            Log.d(TAG, "Reading script: " + scriptName);
            // The asset file name is the script name plus ".js.xma"; for example "polyfill" opens
            // "polyfill.js.xma".
            assetIn = context.getAssets().open(scriptName + ".js.xma", AssetManager.ACCESS_STREAMING);
            XmaFile xmaFile = new XmaFile(scriptName, assetIn);
            in = xmaFile.dataStream();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            {
                byte[] buffer = new byte[1024];
                int n = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // The unwrapped script bytes are decoded as UTF-8.
            return out.toString("UTF-8");
        } catch (Throwable t) {
            throw new IllegalStateException("failed to read script: " + scriptName, t);
        } finally {
            closeQuietly(in);
            closeQuietly(assetIn);
        }
    }

    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Builds a JS instance of the class named className, passing peer to its constructor, and
     * returns it as a proxy of type clazz. className is put into the script text as it is, so it
     * must be a valid JS expression in global scope. peer must be a V8Object or null.
     */
    public Object createJsInstance(String className, Class clazz, Object peer) {
        // first, construct a script to evaluate - we do this so that we can lookup the desired object by name
        String tmpFuncName = String.format("(function() { return function(peer) { return new %s(peer); } })();", className);

        // obtain/create a callback to access the object constructor
        V8Function createFunc = (V8Function) this.runtime.executeObjectScript(tmpFuncName);

        // call the construct function and add to the runtime path
        V8Array parameters = new V8Array(this.runtime);
        if (peer != null) {
            parameters.push((V8Object) peer);
        } else {
            parameters.pushNull();
        }

        // The created object stays open, because the returned proxy is built on it.
        V8Object objCtorScriptObj = (V8Object) createFunc.call(null, parameters);

        // cleanup temporary JS values
        createFunc.close();
        // V8 handles must be closed by hand; the temporary function and the argument array are no
        // longer needed after the call.
        parameters.close();

        // marshal to a desired type
        return MarshallingUtils.marshalJsValueToInterface(objCtorScriptObj, clazz, clazz.getSimpleName(), true);
    }

    public void evaluateScript(String scriptFileName) {
        Log.d(TAG, "Evaluating script: " + scriptFileName);
        String scriptData = readScript(scriptFileName, context);
        // The file name is passed as the script name so V8 errors can identify the source.
        this.runtime.executeVoidScript(scriptData, scriptFileName, 0);
    }

    /**
     * Requires init() to have run, so that com.ts.mobile.sdk.createSdk exists in the runtime. The
     * host is injected before the API proxy is handed out.
     */
    public TransmitSDKXm createSdkInstance() {
        // obtain/create a callback to access the object constructor
        V8Object comObj = this.runtime.getObject("com");
        V8Object tsObj = comObj.getObject("ts");
        V8Object mobileObj = tsObj.getObject("mobile");
        V8Object sdkObj = mobileObj.getObject("sdk");
        V8Function createFunc = (V8Function) sdkObj.getObject("createSdk");
        sdkObj.close();
        mobileObj.close();
        tsObj.close();
        comObj.close();

        // call the construct function and add to the runtime path
        V8Object tarsusSdkEmbeddingObj = (V8Object) createFunc.call(null, null);
        createFunc.close();

        // inject the host object into the SDK
        TarsusEmbedding embedding = (TarsusEmbedding) MarshallingUtils.marshalJsValueToInterface(
                tarsusSdkEmbeddingObj, TarsusEmbedding.class, "TarsusEmbedding", true);
        embedding.setTarsusHost(new TarsusHostImpl(context, this));

        Log.d(TAG, "Obtaining SDK API interface.");
        // now marshal out the API interface implementation.
        TransmitSDKXm sdkApi = (TransmitSDKXm) MarshallingUtils.marshalJsValueToInterface(tarsusSdkEmbeddingObj, TransmitSDKXm.class);
        sdkApi.setTransportProvider(new DefaultTransportProvider());

        return sdkApi;
    }

    public V8 getRuntime() {
        return this.runtime;
    }

    /**
     * Order matters: the main script loads first, then the general polyfill, then the
     * Android-specific one.
     */
    public void init() {
        Log.d(TAG, "Initializing engine.");

        // create JS script engine
        this.runtime = V8.createV8Runtime("window");

        // read in tarsus script
        evaluateScript("tarsus.min");

        // set up polyfills
        evaluateScript("polyfill");
        evaluateScript("TS_android_polyfill");

        Log.i(TAG, "Tarsus engine up.");
    }

    public void runGc() {
        this.runtime.lowMemoryNotification();
    }
}
