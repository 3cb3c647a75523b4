/*
 * Checked exception whose message is the class name passed in.
 */
package com.fenvetro.tdmobile.android.app.auth;

public class InvalidPlatformsException extends Exception {
    public InvalidPlatformsException(String className) {
        super(className);
    }
}
