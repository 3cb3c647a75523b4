/*
 * Cache key that identifies a JS object by V8 identity while holding only a weak twin of its
 * handle, so the key doesn't keep the JS object alive. The hash is taken from the original handle
 * at construction, so it stays fixed after the weak handle is released; a released key equals only
 * itself.
 */
package com.ts.mobile.tarsusmarshal;

import com.eclipsesource.v8.V8Value;

class JsToJavaProxyMappingKey {
    private V8Value val;
    private int hashCode;
    private Object annotation;

    public JsToJavaProxyMappingKey(V8Value value) {
        this.val = value.twin().setWeak();
        hashCode = value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof JsToJavaProxyMappingKey)) {
            return false;
        }
        JsToJavaProxyMappingKey o = (JsToJavaProxyMappingKey)other;
        // released handles can't be compared
        if (o.val.isReleased() || val.isReleased()) {
            return false;
        }
        return val.equals(o.val);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    public boolean isReleased() {
        return val.isReleased();
    }

    /**
     * Used only by toString, to label the key.
     */
    public void setAnnotation(Object annotation) {
        this.annotation = annotation;
    }

    @Override
    public String toString() {
        String result = "JsToJavaProxyMappingKey<" + ((val.isReleased())?"[released]":val.toString());
        if (annotation != null) {
            result += ", " + annotation.toString();
        }
        result += ">";
        return result;
    }
}
