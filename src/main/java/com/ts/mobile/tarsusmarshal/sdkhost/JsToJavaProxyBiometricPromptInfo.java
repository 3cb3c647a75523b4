/*
 * Wraps a JavaScript object so Java code can use it as a BiometricPromptInfo. Each getter and
 * setter calls the JS method of the same name on a private twin of that object and converts the
 * result. Every call builds a V8Array of arguments in the twin's runtime, runs the JS function
 * through MarshallingUtils, then closes the array. Getters map a JS null to Java null and cast
 * anything else, and setters release any object handle the JS side returns. The proxy extends the
 * BiometricPromptInfo class rather than implementing an interface, so it can be passed wherever
 * that class is expected.
 */
package com.ts.mobile.tarsusmarshal.sdkhost;

import androidx.annotation.Nullable;

import com.eclipsesource.v8.Releasable;
import com.eclipsesource.v8.V8;
import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.ts.mobile.tarsusmarshal.JsMarshallingProxy;
import com.ts.mobile.tarsusmarshal.MarshallingUtils;

/** Proxy to access a JavaScript object implementing BiometricPromptInfo interface from Java. */
public class JsToJavaProxyBiometricPromptInfo
        extends com.ts.mobile.sdkhost.BiometricPromptInfo
        implements JsMarshallingProxy {

    /**
     * Read from the twin in the constructor, so every argument array is created in the same V8
     * runtime as the wrapped object.
     */
    private V8 runtime;
    /**
     * This proxy's own handle, separate from the one passed to the constructor;
     * getUnderlyingJsObject returns this very handle.
     */
    private V8Object underlyingObject;

    /**
     * Constructs a proxy to wrap the given JS object providing the same interface believed to
     * feature BiometricPromptInfo.
     *
     * @param object JavaScript object exposing interface methods of entity type
     */
    public JsToJavaProxyBiometricPromptInfo(final V8Object object) {
        // twin() gives a second handle to the same JS object that is released separately, so the
        // caller can close the object it passed in without invalidating this proxy.
        this.underlyingObject = object.twin();
        this.runtime = underlyingObject.getRuntime();
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.String getCancelButtonTitle() {
        // A getter still passes an empty argument array, because the JS function is invoked with
        // an array of parameters; the array is a native handle and is closed right after the call.
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getCancelButtonTitle", jsArgs);

        // Closed only after the call returns, since the JS function reads its arguments from it;
        // closing it leaves raw untouched.
        jsArgs.close();

        Object value = null;
        // A null JS result leaves value as Java null, which the @Nullable return allows; any other
        // result is expected to arrive as a java.lang.String.
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.String getFallbackButtonTitle() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getFallbackButtonTitle", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.String getLocalizedPrompt() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getLocalizedPrompt", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.String getLocalizedSubtitle() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getLocalizedSubtitle", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.String getLocalizedTitle() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getLocalizedTitle", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            value = (java.lang.String) raw;
        }

        return (java.lang.String) value;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public java.lang.Boolean getRequireConfirmation() {
        V8Array jsArgs = new V8Array(runtime);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "getRequireConfirmation", jsArgs);

        jsArgs.close();

        Object value = null;
        if (!MarshallingUtils.isJsNull(raw)) {
            // A JS true or false arrives as a Java Boolean, while a null result becomes Java null
            // rather than false.
            value = (java.lang.Boolean) raw;
        }

        return (java.lang.Boolean) value;
    }

    /** {@inheritDoc} */
    @Override
    public V8Object getUnderlyingJsObject() {
        // Returns the twin itself, not a fresh handle, so a caller that closes it leaves this
        // proxy without a live JS object.
        return underlyingObject;
    }

    /** {@inheritDoc} */
    @Override
    public void setCancelButtonTitle(@Nullable final java.lang.String cancelButtonTitle_0) {
        // The value becomes the only JS argument; a null title is accepted here, as the @Nullable
        // parameter allows.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(cancelButtonTitle_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setCancelButtonTitle", jsArgs);

        jsArgs.close();

        // The Java setter returns nothing, but the JS method may still return an object; its
        // handle is released so that it does not outlive the call.
        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setFallbackButtonTitle(
            @Nullable final java.lang.String fallbackButtonTitle_0) {
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(fallbackButtonTitle_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setFallbackButtonTitle", jsArgs);

        jsArgs.close();

        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setLocalizedPrompt(@Nullable final java.lang.String localizedPrompt_0) {
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(localizedPrompt_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setLocalizedPrompt", jsArgs);

        jsArgs.close();

        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setLocalizedSubtitle(
            @Nullable final java.lang.String localizedSubtitle_0) {
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(localizedSubtitle_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setLocalizedSubtitle", jsArgs);

        jsArgs.close();

        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setLocalizedTitle(@Nullable final java.lang.String localizedTitle_0) {
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(localizedTitle_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setLocalizedTitle", jsArgs);

        jsArgs.close();

        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void setRequireConfirmation(
            @Nullable final java.lang.Boolean requireConfirmation_0) {
        // Same pattern as the string setters, with a nullable Boolean as the single JS argument.
        V8Array jsArgs =
                new V8Array(runtime)
                        .push(requireConfirmation_0);
        Object raw =
                MarshallingUtils.executeRaisingJSFunction(
                        underlyingObject, "setRequireConfirmation", jsArgs);

        jsArgs.close();

        if (raw instanceof Releasable) {
            ((Releasable) raw).close();
        }
    }
}
