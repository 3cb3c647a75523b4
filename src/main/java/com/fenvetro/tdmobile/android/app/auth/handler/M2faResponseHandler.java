/*
 * Handles a login response by dropping the transport connection, recording passcode data for login
 * type 0, and then delegating to the base handler. From construction until unsubscribeAndComplete
 * it also listens for fragment results on the UI event bus. A result with request code 85 logs the
 * user out, queues the login page and completes the handler.
 */
package com.fenvetro.tdmobile.android.app.auth.handler;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.login.ShowLoginPage;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tosmobile.api.LoginResponseTO;

import org.jetbrains.annotations.NotNull;

public class M2faResponseHandler extends LoginResponseHandler
        implements UiEventListener<ScreenResultEvent> {
    /**
     * Holds a clone of the first type 0 response that has transmit properties; later responses do
     * not replace it while it is non-null.
     */
    public LoginResponseTO pendingResponse;

    public M2faResponseHandler(@NotNull TDApplication application, @Nullable LoginHandlerObserver observer) {
        super(application, observer);
        application.getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, this);
    }

    /**
     * Unsubscribes before marking completion, so later fragment results no longer reach onEvent.
     */
    public final void unsubscribeAndComplete() {
        application.getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, this);
        completed.set(true);
        notifyCompleted();
    }

    private void handlePasscodeRequest(LoginResponseTO loginResponse) {
        application.getAuthenticationManager().setSupportPhoneNumber(loginResponse);
        application.getAuthenticationManager().setUserSegment(loginResponse);

        // Stores a clone rather than the object passed in, and only when none is stored yet and
        // transmit properties exist.
        if (pendingResponse == null && loginResponse.getTransmitPropertiesTO() != null) {
            pendingResponse = (LoginResponseTO) loginResponse.clone();
        }
        application.getAuthenticationManager().didReceiveInitialPasscodeResponse();
    }

    @Override
    public boolean handleResponse(LoginResponseTO loginResponse) {
        String.format("handleResponse type %s for response %s",
                loginResponse.getChangeRequest().getLoginType(), loginResponse);

        // Runs for every response before the type check, so even an unknown type that throws has
        // already reset the transport.
        application.getTransport().disconnectAndClearConnection();
        application.getTransport().resetSessionsState();

        // Type 0 records passcode data; types 1 to 3 go straight to the base handler; any other
        // value throws IllegalArgumentException, and the base handler is never called.
        switch (loginResponse.getChangeRequest().getLoginType()) {
            case 0:
                handlePasscodeRequest(loginResponse);
                break;
            case 1:
            case 2:
            case 3:
                break;
            default:
                throw new IllegalArgumentException(
                        String.format(
                                "Request type %s is unknown.",
                                loginResponse.getChangeRequest().getLoginType()));
        }

        return super.handleResponse(loginResponse);
    }

    @Override
    public boolean isResponseConsumed() {
        return true;
    }

    @Override
    public boolean onEvent(ScreenResultEvent event) {
        new StringBuilder().append("received ScreenResultEvent ").append(event);
        // Acts only on a fragment result with request code 85; any other event returns false.
        if (event.getType() == UiEventType.FRAGMENT_RESULT
                && event.getRequestCode() == 85) {
            application.getAuthenticationManager().logout(true, LogoutEvent.LogoutType.BUTTON);
            // The login page event is postponed under its ordinal rather than posted at once.
            application
                    .getUiEventBus()
                    .postponeEvent(UiEventType.SHOW_LOGIN_PAGE.ordinal(), ShowLoginPage.INSTANCE);
            unsubscribeAndComplete();
            return true;
        } else {
            return false;
        }
    }
}
