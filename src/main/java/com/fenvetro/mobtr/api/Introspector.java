/*
 * Declares one operation that evaluates a string expression to a string.
 */
package com.fenvetro.mobtr.api;

public interface Introspector {

    public String evaluateString(String expression);
}
