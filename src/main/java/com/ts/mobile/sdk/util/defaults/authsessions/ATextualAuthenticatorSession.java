/*
 * Shows single-field text dialogs and reports either the entered string or a cancel to an
 * OnInputTextListener. getInputForTextualAuthenticator builds its dialog through
 * getInputForTextualAuthenticatorBuilder, which accepts only Password, Pincode and Otp and titles
 * the dialog with the session mode. getInputForTextualBuilder takes a free title instead. Both
 * show the dialog and store it with setDialogBuilder, so endSession or getDialogBuilder can
 * dismiss it later.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.InputResponseType;

/**
 * A base to simplify authenticator sessions with a single textual input.
 */
public abstract class ATextualAuthenticatorSession<T extends InputResponseType> extends AAuthenticatorSessionBase<T> {

    public ATextualAuthenticatorSession(ViewGroup view) {
        super(view);
    }

    /**
     * Default hint is the type name; subclasses can override it.
     */
    public String getInputHint(final AuthenticatorType authenticatorType) {
        return authenticatorType.name();
    }

    public void getInputForTextualAuthenticator(final AuthenticatorType authenticatorType, final OnInputTextListener listener) {
        // show() returns the created AlertDialog, which becomes the tracked dialog.
        setDialogBuilder(getInputForTextualAuthenticatorBuilder(authenticatorType, listener).show());
    }

    /**
     * Only builds; the dialog is neither shown nor tracked unless the caller does so.
     */
    public AlertDialog.Builder getInputForTextualAuthenticatorBuilder(final AuthenticatorType authenticatorType, final OnInputTextListener listener) {
        switch (authenticatorType) {
            case Password:
            case Pincode:
            case Otp: {
                // The field's hint comes from getInputHint.
                final EditText editText = new EditText(getView().getContext());
                editText.setHint(getInputHint(authenticatorType));
                return new AlertDialog.Builder(getView().getContext())
                        .setTitle(getMode().name()).setView(editText)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Read when OK is clicked; an empty field yields "".
                                final String secret = editText.getText().toString();
                                listener.onSecretSubmitted(secret);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                listener.onCancelSelected();
                            }
                        }).setCancelable(false);
            }
            default: {
                // Any type other than the three textual ones is rejected.
                throw new UnsupportedOperationException("unhandled authenticator: " + authenticatorType);
            }
        }
    }

    /**
     * Despite its name this shows the dialog at once and tracks it. The field gets no hint, and
     * the title is used exactly as given.
     */
    public void getInputForTextualBuilder(final String title, final OnInputTextListener listener) {
        final EditText editText = new EditText(getView().getContext());
        setDialogBuilder(new AlertDialog.Builder(getView().getContext())
                .setTitle(title).setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        final String secret = editText.getText().toString();
                        listener.onSecretSubmitted(secret);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        listener.onCancelSelected();
                    }
                }).setCancelable(false).show());
    }

    /**
     * Receives either the submitted string or a cancel.
     */
    public interface OnInputTextListener {
        void onCancelSelected();

        void onSecretSubmitted(String secret);
    }
}
