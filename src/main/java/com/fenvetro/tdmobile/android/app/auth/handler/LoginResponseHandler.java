/*
 * Base for login response handlers. handleResponse notifies the observer, but only if the
 * responded flag is already set, and then returns the subclass's answer to whether the response is
 * consumed. A subclass must set responded before calling up, or no notification is sent.
 */
package com.fenvetro.tdmobile.android.app.auth.handler;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tosmobile.api.LoginResponseTO;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LoginResponseHandler {

    protected final LoginHandlerObserver observer;
    protected final TDApplication application;
    public AtomicBoolean responded;

    public LoginResponseHandler(TDApplication application, LoginHandlerObserver observer) {
        this.observer = observer;
        this.application = application;
        responded = new AtomicBoolean(false);
    }

    public abstract boolean isResponseConsumed();

    public void notifyObserver() {
        // A null observer is accepted and just skips the call.
        if (responded.get() && observer != null) {
            observer.handlerFinished();
        }
    }

    public boolean handleResponse(final LoginResponseTO response) {
        notifyObserver();
        return isResponseConsumed();
    }
}
