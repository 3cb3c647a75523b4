/*
 * Turns transport events from the multiplexed session into warnings throttled by time. Connection
 * failures and session resets both go through showAlert. It alerts only when an error comes less
 * than a minute after the previous one and more than a minute after the last alert. A successful
 * connection clears the error history. Logged-in users get a plain warning; others get a yes/no
 * dialog that logs out on yes.
 */
package com.fenvetro.tdmobile.net;

import com.fenvetro.mobtr.net.SessionListener;
import com.fenvetro.mobtr.net.TransportException;
import com.fenvetro.mobtr.util.List;
import com.fenvetro.mobui.listener.DialogAnswerListener;
import com.fenvetro.tdmobile.ui.UIController;

public class SessionListenerImpl implements SessionListener {

    private final UIController controller;
    private final LoginManager loginManager;

    public SessionListenerImpl(UIController controller, LoginManager loginManager) {
        this.controller = controller;
        this.loginManager = loginManager;
    }

    private static final String TITLE = "Warning";
    private static final String ESTABLISHMENT_FAILURE_MSG = "Connection to server could not be established. The application will continue trying to connect, but you may choose to close it via menu. ";
    private static final String SESSION_FAILURE_MSG = "Connection to server could not be maintained. The application will try to reconnect. ";
    private static final String PROPOSE_LOGOUT = "Do you want to logout?";
    private long establishment_fail_cnt;
    private long last_error_time;

    private long last_alert_time;
    private static final long ERROR_ALERT_INTERVAL = 60 * 1000;

    private static final long SESSION_ERROR_INTERVAL = 60 * 1000;

    public void establismentFailed(TransportException te) {
        establishment_fail_cnt++;
        // From the second failure in a row, the error time is set to now, so showAlert treats this
        // as a repeat error at once and only the alert interval can hold the alert back.
        if (establishment_fail_cnt >= 2)
            last_error_time = System.currentTimeMillis();
        AddressReslover.getInstance().onConnectionFailure();
        showAlert(ESTABLISHMENT_FAILURE_MSG);
    }

    public void sessionReset(TransportException te) {
        showAlert(SESSION_FAILURE_MSG);
    }

    private void showAlert(String message) {
        long time = System.currentTimeMillis();
        // Worked case: with last_error_time 0, the first error is not too often; a second error 30
        // s later is, and with no earlier alert it shows. Each call moves last_error_time, so
        // errors under a minute apart keep qualifying.
        boolean errorsTooOften = time - last_error_time < SESSION_ERROR_INTERVAL;
        boolean enoughTimeSinceLastAlert = time - last_alert_time > ERROR_ALERT_INTERVAL;
        last_error_time = time;
        if (errorsTooOften && enoughTimeSinceLastAlert) {
            last_alert_time = time;

            if (loginManager.isSuccessfullyLoggedIn()) {
                controller.showAlert(TITLE, message);
            } else {
                controller.askYesNo(TITLE, message + PROPOSE_LOGOUT, new DialogAnswerListener() {
                    @Override
                    public void dialogAnswered(boolean b) {
                        if (b) {
                            loginManager.logout();
                        }
                    }
                });
            }
        }
    }

    public void establismentSucceded() {
        // Zeroing the error time makes the next single failure count as a first error again.
        last_error_time = 0;
        establishment_fail_cnt = 0;
    }

    public void unrecoverableError(RuntimeException e) {
        controller.showFatalAlert("Fatal Error", "Unrecoverable failure in transport: " + e.toString());
    }

    /**
     * Static, so the flag is shared by every listener instance and read without one through
     * isSessionNotResponding.
     */
    private static boolean sessionNotResponding = false;

    private static final int SESSION_DELAY_INTERVAL = 45000;

    public void setSessionNotResponding(boolean value) {
        sessionNotResponding = value;
    }

    public static boolean isSessionNotResponding() {
        return sessionNotResponding;
    }

    public int getDelay() {
        return SESSION_DELAY_INTERVAL;
    }

	public void negotiationStarted(List codings) {
	}

	public void negotiationComplete(List coding) {
	}
}
