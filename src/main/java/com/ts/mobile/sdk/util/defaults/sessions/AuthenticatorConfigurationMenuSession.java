/*
 * Presents authenticator configuration as a chain of non-cancelable AlertDialogs drawn on the root
 * view found in the session data. The main menu appears only after startSession has stored the
 * root view and setAuthenticatorsList has stored the list, in either order, and each later list
 * delivery shows it again. From the menu, tapping an entry opens that authenticator's actions,
 * "Change Default" opens a picker of registered authenticators, "Refresh" asks the services to
 * refresh, and OK finishes the session. Register, re-register, unregister and refresh go through
 * the services' futures: a rejection shows a toast and reopens the previous dialog, and a
 * completion shows nothing here.
 */
package com.ts.mobile.sdk.util.defaults.sessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationConfigurationSessionServices;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationResult;
import com.ts.mobile.sdk.AuthenticatorConfigurationAction;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.ConfigurableAuthenticator;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticationConfigurationSession;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.RootViewDetectionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuthenticatorConfigurationMenuSession implements UIAuthenticationConfigurationSession {

    private static final String className = AuthenticatorConfigurationMenuSession.class.getName();
    private ViewGroup rootView;
    /**
     * Null until setAuthenticatorsList runs; menu taps read this field at tap time, so a replaced
     * list changes which authenticator an index picks.
     */
    private List<ConfigurableAuthenticator> authenticators;
    private AuthenticationConfigurationSessionServices services;

    @Override
    public void startSession(@NonNull AuthenticationConfigurationSessionServices sessionServices,
                             @Nullable PolicyAction action,
                             @Nullable Map<String, Object> data) {

        // Every dialog and toast in this class is built from this view's context, so it has to be
        // set before any of them is shown.
        rootView = RootViewDetectionHelper.getRootView(data);
        services = sessionServices;
        // The list may not have arrived yet; in that case setAuthenticatorsList shows the menu
        // once it does.
        if (null != authenticators) {
            showConfigurationMenu();
        }
    }

    @Override
    public void setAuthenticatorsList(@NonNull List<ConfigurableAuthenticator> newAuthenticators) {
        authenticators = newAuthenticators;
        // Before startSession there is no view to draw on, so only the list is stored;
        // startSession shows the menu later.
        if(null != rootView) {
            showConfigurationMenu();
        }
    }

    /**
     * Nothing is released here, and dialogs that are already open are not dismissed by this
     * method.
     */
    @Override
    public void endSession() {

    }

    /**
     * Builds the default picker from registered authenticators only, so picker indices point into
     * the local registered list, not into authenticators. For example, with [A unregistered, B
     * registered and default, C registered] the items are "* B" and "C", and tapping index 1 makes
     * C the default. After a pick nothing is shown again here, while Cancel returns to the main
     * menu.
     */
    private void showDefaultAuthenticatorDialog() {
        final List<ConfigurableAuthenticator> registered = new ArrayList<>();
        for(ConfigurableAuthenticator authenticator : authenticators) {
            final AuthenticatorDescription descr = authenticator.getDescription();
            if(descr.getRegistered()) {
                registered.add(authenticator);
            }
        }
        CharSequence[] items = new CharSequence[registered.size()];
        for (int i = 0; i < registered.size(); i++) {
            final AuthenticatorDescription descr = registered.get(i).getDescription();
            // The "* " prefix marks the current default, the same marker the main menu uses.
            final String prefix = descr.getDefaultAuthenticator() ? "* " : "";
            items[i] = prefix + descr.getAuthenticatorId();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
                .setTitle("Choose Default Authenticator")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index) {
                        services.setDefaultAuthenticator(registered.get(index));
                    }
                })
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfigurationMenu();
                    }
                })
                .setCancelable(false);
        builder.show();
    }

    /**
     * Maps each available action to a dialog button: Register and Reregister both use the single
     * positive slot, so if both are listed the later one in the list replaces the earlier.
     * Unregister takes the negative slot, and any other action gets no button. With an empty
     * action list, only Cancel appears, and it goes back to the main menu.
     */
    private void showAuthenticatorActions(final ConfigurableAuthenticator authenticator) {
        final AuthenticatorDescription description = authenticator.getDescription();
        final List<AuthenticatorConfigurationAction> actions = authenticator.getAvailableActions();
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
                .setCancelable(false)
                .setTitle(description.getAuthenticatorId())
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showConfigurationMenu();
                    }
                });
        for (int i = 0; i < actions.size(); i++) {
            switch (actions.get(i)) {
                case Reregister:
                    builder.setPositiveButton("Re-register", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            reregisterAuthenticator(authenticator);
                        }
                    });
                    break;
                case Register:
                    builder.setPositiveButton("Register", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            registerAuthenticator(authenticator);
                        }
                    });
                    break;
                case Unregister:
                    builder.setNegativeButton("Unregister", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            unregisterAuthenticator(authenticator);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        builder.show();
    }

    private void showConfigurationMenu() {
        // Each label is prefix, id, then the registration status name and optional flags in
        // brackets. For example, a default, locked, not expired authenticator "pin" with status S
        // reads "* pin [ S, locked ]".
        CharSequence[] items = new CharSequence[authenticators.size()];
        for (int i = 0; i < authenticators.size(); i++) {
            final AuthenticatorDescription descr = authenticators.get(i).getDescription();
            final String prefix = descr.getDefaultAuthenticator() ? "* " : "";
            String text = prefix + descr.getAuthenticatorId() + " [ " + descr.getRegistrationStatus().name();
            if(descr.getLocked()) {
                text += ", locked";
            }
            if(descr.getExpired()) {
                text += ", expired";
            }
            text += " ]";
            items[i] = text;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(rootView.getContext())
                .setTitle("Configuration")
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int index) {
                        // The index is resolved against the current authenticators field when the
                        // tap happens, not against a snapshot of the list.
                        showAuthenticatorActions(authenticators.get(index));
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // OK is the only way out of the menu, because the dialog cannot be
                        // cancelled.
                        services.finishSession();
                    }
                })
                .setNeutralButton("Refresh", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshAuthenticators();
                    }
                })
                .setNegativeButton("Change Default", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDefaultAuthenticatorDialog();
                    }
                })
                .setCancelable(false);
        builder.show();
    }

    /**
     * Passes null as the second argument to the services call. On success nothing is shown here.
     * On rejection the error message is toasted and this authenticator's actions dialog is
     * reopened, so the user can retry or cancel back to the menu.
     */
    private void registerAuthenticator(final ConfigurableAuthenticator authenticator) {

        final ObservableFuture<AuthenticationResult, AuthenticationError> result = services.registerAuthenticator(authenticator, null);
        result.addListener(new ObservableFuture.Listener<AuthenticationResult, AuthenticationError>() {

            @Override
            public void onComplete(AuthenticationResult res) {
            }

            @Override
            public void onReject(AuthenticationError AuthenticationError) {
                Toast.makeText(
                        rootView.getContext(),
                        "Register failed: " + AuthenticationError.getMessage(),
                        Toast.LENGTH_LONG)
                .show();

                // Reopening the actions dialog keeps the user in the flow, since the failed dialog
                // has already closed.
                showAuthenticatorActions(authenticator);
            }
        });
    }

    /**
     * Follows the same pattern as registerAuthenticator, using the services' reregister call and a
     * "Re-register failed" toast.
     */
    private void reregisterAuthenticator(final ConfigurableAuthenticator authenticator) {

        final ObservableFuture<AuthenticationResult, AuthenticationError> result = services.reregisterAuthenticator(authenticator, null);
        result.addListener(new ObservableFuture.Listener<AuthenticationResult, AuthenticationError>() {

            @Override
            public void onComplete(AuthenticationResult res) {
            }

            @Override
            public void onReject(AuthenticationError error) {
                Toast.makeText(
                        rootView.getContext(),
                        "Re-register failed: " + error.getMessage(),
                        Toast.LENGTH_LONG)
                        .show();

                showAuthenticatorActions(authenticator);
            }
        });
    }

    /**
     * The future yields a Boolean, which is ignored on completion. On rejection the toast appends
     * the error object itself through string concatenation rather than its message.
     */
    private void unregisterAuthenticator(final ConfigurableAuthenticator authenticator) {

        final ObservableFuture<Boolean, AuthenticationError> result = services.unregisterAuthenticator(authenticator, null);
        result.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {

            @Override
            public void onComplete(Boolean res) {
            }

            @Override
            public void onReject(AuthenticationError AuthenticationError) {
                Toast.makeText(
                        rootView.getContext(),
                        "Unregister failed: " + AuthenticationError,
                        Toast.LENGTH_LONG)
                        .show();

                showAuthenticatorActions(authenticator);
            }
        });
    }

    /**
     * On success nothing is shown here. On failure a toast appears and the existing menu is
     * redrawn from the current list.
     */
    private void refreshAuthenticators() {

        final ObservableFuture<Boolean, AuthenticationError> result = services.requestRefreshAuthenticators();
        result.addListener(new ObservableFuture.Listener<Boolean, AuthenticationError>() {

            @Override
            public void onComplete(Boolean res) {
            }

            @Override
            public void onReject(AuthenticationError AuthenticationError) {
                Toast.makeText(rootView.getContext(),
                        "configuration menu refresh failed: " + AuthenticationError,
                        Toast.LENGTH_LONG).show();
                showConfigurationMenu();
            }
        });
    }
}
