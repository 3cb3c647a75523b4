/*
 * Holds the shared state of an authenticator session and supplies default behaviour for subclasses
 * to extend. The shared state is the description, the mode, the client context, the host view
 * group and one tracked alert dialog. startSession records the state, and endSession dismisses the
 * tracked dialog if it is showing. promiseRecoveryForError delegates to chooseRecovery. That
 * method either answers at once for a non-internal error whose default is retry or fail, or shows
 * a non-cancelable list dialog and completes a PromiseFuture when the user taps an option. The
 * host view group given to the constructor supplies the Context for every toast, list and dialog
 * built here.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorRecovery;
import com.ts.mobile.sdk.AuthenticatorDescription;
import com.ts.mobile.sdk.AuthenticatorSessionMode;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A base class for Authenticator sessions.
 */
public abstract class AAuthenticatorSessionBase<T extends InputResponseType> implements UIAuthenticatorSession<T> {

    /**
     * Set by startSession and null before it is called.
     */
    protected AuthenticatorDescription description;
    /**
     * Stored as given, so it may be null because the startSession parameter is nullable.
     */
    protected Map<String, Object> clientContext;

    /**
     * Set by startSession and overwritten with Registration by
     * changeSessionModeToRegistrationAfterExpiration; subclasses read it through getMode, for
     * example as a dialog title.
     */
    protected AuthenticatorSessionMode mode;
    
    /**
     * Host view group returned by getView; its context backs all UI created by this class and its
     * subclasses.
     */
    protected ViewGroup mView;

    /**
     * Despite its name this holds a created AlertDialog, not a builder; getDialogBuilder and
     * endSession dismiss it when it is showing.
     */
    @Nullable
    protected AlertDialog dialogBuilder;

    public AAuthenticatorSessionBase(ViewGroup view) {
        mView = view;
    }

    /**
     * Start the session for an authenticator
     *
     * @param description An authenticator description containing information about the registration.
     * @param mode        The current mode of the Authenticator Session.
     * @param action      The policy action requesting the authenticator.
     * @param context     Map containing the client context.
     */
    @Override
    public void startSession(@NonNull AuthenticatorDescription description,
                             @NonNull AuthenticatorSessionMode mode,
                             @Nullable PolicyAction action,
                             @Nullable Map<String, Object> context) {
        this.mode = mode;
        this.description = description;
        this.clientContext = context;
    }

    @Nullable
    public AlertDialog getDialogBuilder() {
        // This getter has a side effect: a showing dialog is dismissed before the same instance,
        // or null, is returned.
        if (dialogBuilder != null && dialogBuilder.isShowing()) {
            dialogBuilder.dismiss();
        }
        return dialogBuilder;
    }

    /**
     * Only replaces the reference; any previously tracked dialog is not dismissed here.
     */
    public void setDialogBuilder(@Nullable AlertDialog dialogBuilder) {
        this.dialogBuilder = dialogBuilder;
    }

    /**
     * Returns the current mode of the Authenticator Session
     *
     * @return AuthenticatorSessionMode the current mode
     */
    public AuthenticatorSessionMode getMode() {
        return this.mode;
    }

    /**
     * End the presentation of the Authenticator.
     */
    @Override
    public void endSession() {
        // A null or already hidden dialog makes this a no-op.
        if (dialogBuilder != null && dialogBuilder.isShowing()) {
            dialogBuilder.dismiss();
        }
    }

    @Override
    public void changeSessionModeToRegistrationAfterExpiration() {
        // Later getMode calls report Registration, so dialogs built after this point are titled
        // with that mode name.
        this.mode = AuthenticatorSessionMode.Registration;
    }

    /**
     * Long toast on the host view's context; subclasses may override it, and the retry path of
     * chooseRecovery calls it.
     */
    public void showErrorMessage(final String errorMessage) {
        Toast.makeText(getView().getContext(), errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public PromiseFuture<AuthenticationErrorRecovery, Void> promiseRecoveryForError(@NonNull final AuthenticationError authError,
                                                      @NonNull final List<AuthenticationErrorRecovery> authErrorRecoveries,
                                                      @NonNull final AuthenticationErrorRecovery defaultRecovery) {
        // The overridable entry point; all default handling is in chooseRecovery, which is final.
        return chooseRecovery(authError, authErrorRecoveries, defaultRecovery);
    }

    public final PromiseFuture<AuthenticationErrorRecovery, Void> chooseRecovery(final AuthenticationError error,
                                                                                          final List<AuthenticationErrorRecovery> recoveries,
                                                                                          final AuthenticationErrorRecovery defaultRecovery) {

        // Returned to the caller; it is completed either before return or later from the list
        // click handler.
        final PromiseFuture<AuthenticationErrorRecovery, Void> response = new PromiseFuture<>();
        final AlertDialog dialog;

        // Internal errors always go to the dialog. For any other code, a default of
        // RetryAuthenticator or Fail completes the promise immediately, and retry also toasts the
        // error message followed by "Retrying authenticator".
        if(error.getErrorCode() != AuthenticationErrorCode.Internal) {
            if(defaultRecovery == AuthenticationErrorRecovery.RetryAuthenticator) {
                response.complete(defaultRecovery);
                showErrorMessage(error.getMessage()+"\nRetrying authenticator");
                return response;
            } else if (defaultRecovery == AuthenticationErrorRecovery.Fail) {
                response.complete(defaultRecovery);
                return response;
            }

            // only fail and retry are handled without asking the user
        }


        // Options appear in the order of the recoveries list, except for the select or change
        // entry appended at the end.
        final List<Pair<String, AuthenticationErrorRecovery>> dialogOptions = new ArrayList<>();
        Pair<String, AuthenticationErrorRecovery> selectPair = null, changePair = null;

        for (final AuthenticationErrorRecovery recovery : recoveries) {

            // The default recovery is marked with a leading asterisk. Example: an Internal error
            // with recoveries [RetryAuthenticator, ChangeAuthenticator, SelectAuthenticator, Fail]
            // and default Fail gives the labels "RetryAuthenticator", "*Fail",
            // "SelectAuthenticator".
            final String option = (recovery == defaultRecovery ? "*" : "") + recovery.name();

            // SelectAuthenticator (or else ChangeAuthenticator) is listed last.
            switch (recovery) {
                case SelectAuthenticator:
                    selectPair = new Pair<>(option, recovery);
                    break;
                case ChangeAuthenticator:
                    changePair = new Pair<>(option, recovery);
                    break;
                default:
                    dialogOptions.add(new Pair<>(option, recovery));
            }
        }

        // At most one of the two is added; when both were offered, ChangeAuthenticator is left
        // out.
        if (selectPair != null) {
            dialogOptions.add(selectPair);
        } else if (changePair != null) {
            dialogOptions.add(changePair);
        }

        // The adapter reads dialogOptions by position, so a clicked row index maps directly to its
        // pair.
        final ListView listView = new ListView(getView().getContext());
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return dialogOptions.size();
            }

            @Override
            public Object getItem(int i) {
                return dialogOptions.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, final ViewGroup viewGroup) {
                TextView textView;
                // A recycled row view is reused and only its text is reset; inflation happens only
                // when none is supplied.
                if(view == null) {
                    LayoutInflater inflater = LayoutInflater.from(AAuthenticatorSessionBase.this.getView().getContext());
                    view = inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
                }
                textView = view.findViewById(android.R.id.text1);
                textView.setText(dialogOptions.get(i).first);
                return view;
            }
        });

        String dialogTitle;

        // Lock codes get a fixed heading. Every other code is named in the title, for example
        // "Authentication failed: Internal" followed by the message.
        if (error.getErrorCode() == AuthenticationErrorCode.AuthenticatorLocked ||
                error.getErrorCode() == AuthenticationErrorCode.AllAuthenticatorsLocked) {
            dialogTitle = String.format("Authenticator locked!\n%s", error.getMessage());
        } else {
            dialogTitle = String.format("Authentication failed: %s\n%s", error.getErrorCode().name(), error.getMessage());
        }

        // Non-cancelable, so back or outside taps cannot close it; the promise stays pending until
        // a row is tapped.
        dialog = new AlertDialog.Builder((getView().getContext())).setTitle(dialogTitle)
                .setView(listView)
                .setCancelable(false)
                .create();

        // Set after create because the handler needs the dialog reference to dismiss it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int i, long l) {
                // Completes with the recovery paired to the tapped row, then closes the dialog.
                response.complete(dialogOptions.get(i).second);
                dialog.dismiss();
            }
        });

        dialog.show();

        // On the dialog path the promise is still pending here.
        return response;
    }

    /**
     * Returns the host view group given to the constructor.
     */
    public ViewGroup getView() {
        return mView;
    }


}
