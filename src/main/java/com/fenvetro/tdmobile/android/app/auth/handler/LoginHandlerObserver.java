/*
 * Callback a login response handler invokes once it has finished.
 */
package com.fenvetro.tdmobile.android.app.auth.handler;

public interface LoginHandlerObserver {
    void handlerFinished();
}
