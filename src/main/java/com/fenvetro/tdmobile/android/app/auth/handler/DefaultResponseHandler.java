/*
 * Login response handler that sets its responded flag before delegating, so the observer is always
 * notified, and reports every response as not consumed.
 */
package com.fenvetro.tdmobile.android.app.auth.handler;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tosmobile.api.LoginResponseTO;

public class DefaultResponseHandler extends LoginResponseHandler {
    public DefaultResponseHandler(TDApplication application, LoginHandlerObserver observer) {
        super(application, observer);
    }

    @Override
    public boolean isResponseConsumed() {
        return false;
    }

    @Override
    public boolean handleResponse(final LoginResponseTO response) {
        // Must come before the super call, because notifyObserver only fires once this flag is
        // true.
        responded.set(true);
        return super.handleResponse(response);
    }
}
