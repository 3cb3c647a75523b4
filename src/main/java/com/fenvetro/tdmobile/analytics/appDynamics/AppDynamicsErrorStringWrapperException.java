/*
 * Checked exception that carries a plain error string as its message.
 */
package com.fenvetro.tdmobile.analytics.appDynamics;

public class AppDynamicsErrorStringWrapperException extends Exception {
    public AppDynamicsErrorStringWrapperException(String errorString) {
        super(errorString);
    }
}
