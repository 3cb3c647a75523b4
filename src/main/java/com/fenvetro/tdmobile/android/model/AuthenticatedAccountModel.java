/*
 * Relays AccountsModel change events to AuthenticatedAccountListeners, but only while the user is
 * authenticated and account data is available. In each ready cycle, every listener first gets
 * onInitialUpdate once, then onUpdate on each change. The once-flag lives in accountsListener and
 * is cleared by login, by a change of selected account, by each register, by tryRun and by the
 * last unregister, so the next ready change repeats onInitialUpdate. Registering attaches this
 * model to both sources.
 */
package com.fenvetro.tdmobile.android.model;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/** Calls callbacks if and only if authentication and accountsModel are available. */
public class AuthenticatedAccountModel {

    @Inject public AuthenticationManager authenticationManager;
    public final AccountsModel accountsModel = AccountsModel.getInstance();
    public Set<AuthenticatedAccountListener> listeners = new HashSet<>();

    public AuthenticatedAccountModel() {
        // Injection must happen here because register and isUpToDate use authenticationManager.
        DI.getAppComponent().inject(this);
    }

    public void register(@NonNull AuthenticatedAccountListener listener) {
        register(listener, true);
    }

    public void register(
        @NonNull AuthenticatedAccountListener listener,
        boolean callTryRun
    ) {
        listeners.add(listener);
        accountsModel.addAccountsModelListener(accountsListener);
        authenticationManager.addListener(authStateListener);
        // Resetting on every registration means all registered listeners, not only the new one,
        // get onInitialUpdate again on the next ready change.
        requireNextUpdate();
        // With callTryRun false, the listener waits for the next accounts model change instead of
        // being served now.
        if (callTryRun) {
            accountsListener.modelChanged();
        }
    }

    public void unregister(@NonNull AuthenticatedAccountListener listener) {
        listeners.remove(listener);
        // This model detaches from both sources only once no listeners remain registered.
        if (listeners.isEmpty()) {
            accountsModel.removeAccountsModelListener(accountsListener);
            authenticationManager.removeListener(authStateListener);
            accountsListener.resetInitialUpdate();
        }
    }

    public boolean isUpToDate() {
        return authenticationManager.isAuthenticated() && accountsModel.isDataAvailable();
    }

    public void requireNextUpdate() {
        accountsListener.resetInitialUpdate();
    }

    public void tryRun() {
        requireNextUpdate();
        accountsListener.modelChanged();
    }

    public final AuthStateChangedListener authStateListener = new AuthStateChangedListener.Template() {
        @Override
        public void onLogin() {
            accountsListener.resetInitialUpdate();
        }
    };

    public final AccountsChangeListener accountsListener = new AccountsChangeListener() {
        @Override
        public void modelChanged() {
            // While the user is not authenticated or account data is missing, the event is
            // dropped, not queued.
            if (isUpToDate()) {
                if (!initialUpdateDone) {
                    for (AuthenticatedAccountListener listener: listeners) {
                        listener.onInitialUpdate();
                    }
                    // Set only after every listener has had onInitialUpdate and before the
                    // onUpdate loop, so the first ready change sends both callbacks.
                    initialUpdateDone = true;
                }
                for (AuthenticatedAccountListener listener: listeners) {
                    listener.onUpdate();
                }
            }
        }

        @Override
        public void selectedAccountChanged() {
            resetInitialUpdate();
        }
    };

    public abstract class AccountsChangeListener implements AccountsModelListener {
        public boolean initialUpdateDone;

        public void resetInitialUpdate() {
            initialUpdateDone = false;
        }

        @Override
        public void accountListChanged() {
            // do nothing
        }

        @Override
        public void accountBecomesAvailable() {
            // do nothing
        }
    }

    public interface AuthenticatedAccountListener {

        void onInitialUpdate();

        void onUpdate();
    }
}
