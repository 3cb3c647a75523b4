/*
 * Returns a new DefaultResponseHandler for every call; the response argument, which may be null,
 * is never read.
 */
package com.fenvetro.tdmobile.android.app.auth.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tosmobile.api.LoginResponseTO;

public class ResponseHandlerFactory {
    public static LoginResponseHandler responseHandlerFor(@NonNull LoginHandlerObserver observer, TDApplication application,
                                                          @Nullable LoginResponseTO response) {
        // The constructor takes application first, the reverse of this method's order.
        return new DefaultResponseHandler(application, observer);
    }
}
