package com.fenvetro.tdmobile.android.app.auth;

import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tosmobile.api.LoginErrorEnum;

/**
 * Callbacks for the stages of a login and logout cycle. The pre and post variants let a listener
 * act both before and after a logout of a given type.
 */
public interface AuthStateChangedListener {

    void onLogin();

    void onRestoreLogin();

    void onLoginStarted(boolean nativeLogin, boolean relogin);

    void onLoginError(LoginErrorEnum error, String message);

    void onPreLogout(LogoutEvent.LogoutType type);

    void onPostLogout(LogoutEvent.LogoutType type);

    /**
     * The login waits for the user's approval (EAS); polling for it has started.
     */
    default void onEasWaitForApproval() {
    }

    /**
     * EAS approval polling ended without an approval: it was denied or timed out.
     */
    default void onLoginError(AuthenticationManager.AuthError error, String message) {
    }

    /**
     * No-op base class, so a listener only overrides the callbacks it needs.
     */
    class Template implements AuthStateChangedListener {

        @Override
        public void onLogin() {
        }

        @Override
        public void onRestoreLogin() {
        }

        @Override
        public void onLoginStarted(boolean nativeLogin, boolean relogin) {
        }

        @Override
        public void onLoginError(LoginErrorEnum error, String message) {
        }

        @Override
        public void onPreLogout(LogoutEvent.LogoutType type) {
        }

        @Override
        public void onPostLogout(LogoutEvent.LogoutType type) {
        }
    }
}
