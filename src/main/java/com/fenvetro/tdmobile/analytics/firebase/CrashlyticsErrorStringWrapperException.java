/*
 * Checked exception that carries only a message string and sets no cause.
 */
package com.fenvetro.tdmobile.analytics.firebase;

public class CrashlyticsErrorStringWrapperException extends Exception {
    public CrashlyticsErrorStringWrapperException(String detailMessage) {
        super(detailMessage);
    }
}
