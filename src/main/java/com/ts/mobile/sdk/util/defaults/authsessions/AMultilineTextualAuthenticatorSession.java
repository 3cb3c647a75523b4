/*
 * Builds a dialog that collects several text answers for the Questions authenticator type and
 * hands the result to an OnMultilineInputTextListener. getInputForTextualAuthenticatorBuilder
 * creates a vertical layout with an optional subtitle, then one title and one edit field per
 * input. Every field reports each edit to handleTextChanges. The OK button reads the fields in
 * order through readTexts and getTexts, and Cancel reports onCancelSelected. Subtitle, titles,
 * hints and tags come from overridable hooks; any type other than Questions throws
 * UnsupportedOperationException.
 */
package com.ts.mobile.sdk.util.defaults.authsessions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ts.mobile.sdk.AuthenticatorType;
import com.ts.mobile.sdk.InputResponseType;
import com.ts.sdk.R;

/**
 * A base to simplify authenticator sessions with multiple textual inputs.
 */
public abstract class AMultilineTextualAuthenticatorSession<T extends InputResponseType> extends AAuthenticatorSessionBase<T> {


    public AMultilineTextualAuthenticatorSession(ViewGroup view) {
        super(view);
    }

    /**
     * Static forwarder to getTexts on the given session, called from the OK button listener.
     */
    public static String[] readTexts(final AMultilineTextualAuthenticatorSession thiz, final EditText[] views) {
        return thiz.getTexts(views);
    }

    /**
     * Called after every edit of a field made by createEditText; it does nothing here, so
     * subclasses override it to react to typing.
     */
    public void handleTextChanges(final Editable editable, final EditText editView) {
	} // default implementation is a stub.


    /**
     * The same dimension-resource padding is used on all four sides.
     */
    public final LinearLayout createLayout() {
        final int padding = getView().getResources().getDimensionPixelOffset(R.dimen._ts_dimen_padding_5);
        final LinearLayout layout = new LinearLayout(getView().getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    /**
     * A null tag leaves the field's tag unset.
     */
    public final EditText createEditText(final String hint, final Object tag) {
        final EditText editText = new EditText(this.getView().getContext());
        editText.setHint(hint);
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(final Editable editable) {
                // Only the after-change callback is forwarded, with the field that changed, so an
                // override can tell the inputs apart.
                handleTextChanges(editable, editText);
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }
            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }
        });
        if (tag != null) editText.setTag(tag);
        return editText;
    }

    /**
     * Padding is horizontal only. The size is read in pixels and applied with COMPLEX_UNIT_PX, so
     * it is not scaled a second time.
     */
    public final TextView createTitleView(final String text, final int paddingRes, final int sizeRes) {
        final int padding = getView().getResources().getDimensionPixelOffset(paddingRes);
        final TextView title = new TextView(getView().getContext());
        title.setPadding(padding, 0, padding, 0);
        title.setText(text);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getView().getResources().getDimension(sizeRes));
        return title;
    }

    /**
     * Index i of the result holds the text of field i; an empty field yields "".
     */
    public final String[] getTexts(final EditText[] editTexts) {
        final String[] texts = new String[editTexts.length];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = editTexts[i].getText().toString();
        }
        return texts;
    }

    /**
     * An empty string means no subtitle row is added.
     */
    public String getSubtitle() {
        return "";
    }

    /**
     * By default every input is titled with the type name, whatever its index.
     */
    public String getInputTitle(final AuthenticatorType type, final int index) {
        return type.name();
    }
    /**
     * Same default as the title: the type name for every index.
     */
    public String getInputHint(final AuthenticatorType type, final int index) {
        return type.name();
    }
    /**
     * Every index gets Integer 0 by default, so tags do not distinguish the fields unless
     * overridden.
     */
    public Object getInputTag(final int index) {
        return Integer.valueOf(0);
    }

    public void getInputForTextualAuthenticator(final AuthenticatorType type, final int textCount, final OnMultilineInputTextListener listener) {
        // Shows the dialog directly; the shown dialog is not passed to setDialogBuilder.
        getInputForTextualAuthenticatorBuilder(type, textCount, listener).show();
    }

    public AlertDialog.Builder getInputForTextualAuthenticatorBuilder(final AuthenticatorType authenticatorType, final int inputCount, final OnMultilineInputTextListener listener) {
        // Only Questions is supported; other types fall through to the throwing default case.
        switch (authenticatorType) {
            case Questions: {
                final ViewGroup container = createLayout();
                if (!"".equals(getSubtitle())) {
                    container.addView(createTitleView(getSubtitle(), R.dimen._ts_dimen_padding_5, R.dimen._ts_dimen_text_4));
                }

                // An inputCount of 0 gives a dialog with no fields whose OK delivers an empty
                // array; a negative count throws NegativeArraySizeException here.
                final EditText[] editTexts = new EditText[inputCount];
                for (int i = 0; i < inputCount; i++) {
                    container.addView(createTitleView(getInputTitle(authenticatorType, i), R.dimen._ts_dimen_padding_5, R.dimen._ts_dimen_text_3));
                    final EditText editText = createEditText(getInputHint(authenticatorType, i), getInputTag(i));
                    container.addView(editText);
                    editTexts[i] = editText;
                }

                // Titled with the mode name, for example "Authentication". It is not cancelable,
                // so only OK or Cancel ends it.
                return new AlertDialog.Builder(getView().getContext())
                        .setTitle(getMode().name()).setView(container)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int which) {
                                // The texts are read when OK is clicked, so they reflect the final
                                // field contents.
                                listener.onSecretSubmitted(AMultilineTextualAuthenticatorSession.readTexts(AMultilineTextualAuthenticatorSession.this, editTexts));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int i) {
                                listener.onCancelSelected();
                            }
                        })
                        .setCancelable(false);
            }
            default: {
                // Message names the type, for example "unhandled authenticator: Password".
                throw new UnsupportedOperationException("unhandled authenticator: " + authenticatorType);
            }
        }
    }

    /**
     * Receives either the ordered answers or a cancel from the dialog.
     */
    public interface OnMultilineInputTextListener {
        void onCancelSelected();
        void onSecretSubmitted(String[] texts);
    }

}
