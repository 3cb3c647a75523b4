/*
 * Holder for a labelled input field with an error message and a divider whose colour shows its
 * state. highlight stores the error flag, recolours the divider and shows or hides the message;
 * setError and setErrorText replace the message, then highlight. A field is valid only when
 * getData is non-null and no error is set, and the base getData returns null, so subclasses must
 * override it for any field to be valid.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public abstract class FieldWithErrorViewHolder<I> extends GenericViewHolder<I> {
    public final View dividerView;

    public final TextView errorMessageView;
    public boolean erroneous;

    public FieldWithErrorViewHolder(View fieldView, @StringRes int fieldNameId, @StringRes int errorMessageId) {
        super(fieldView.getContext());
        ((TextView) fieldView.findViewById(R.id.field_name)).setText(fieldNameId);
        errorMessageView = fieldView.findViewById(R.id.error_message);
        errorMessageView.setText(errorMessageId);
        dividerView = fieldView.findViewById(R.id.divider);
    }

    public final void handleFocusChange(View v, boolean hasFocus) {
        onFocusChanged(hasFocus);
    }

    public I getData() {
        return null;
    }

    public void highlight(boolean on) {
        erroneous = on;
        // Passes false for focus, so after highlight a focused field shows the unfocused colour
        // until its focus changes again.
        updateDividerColor(false);
        UiUtils.changeVisibility(errorMessageView, on);
    }

    public boolean isEmpty() {
        // Empty means getData returned null; with the base getData every field counts as empty.
        return getData() == null;
    }

    public boolean isErroneous() {
        return erroneous;
    }

    public boolean isValid() {
        return !isEmpty() && !isErroneous();
    }

    public void onFocusChanged(boolean hasFocus) {
        updateDividerColor(hasFocus);
    }

    public void requestFocus() {
        // Override me
    }

    public void setError(@StringRes int error) {
        errorMessageView.setText(error);
        highlight(true);
    }

    public void setErrorText(String text) {
        errorMessageView.setText(text);
        highlight(true);
    }

    public void setOnFocusChangedListener(View fieldView) {
        // The divider follows focus only after this listener is installed on the field's view.
        fieldView.setOnFocusChangeListener(this::handleFocusChange);
    }

    public void updateDividerColor(boolean focused) {
        int highlightColor;
        if (erroneous) {
            // The error colour takes priority over the focus colour.
            highlightColor = getContext().getResources().getColor(R.color.tda_red_60);
        } else if (focused) {
            // The theme attribute is resolved to a colour resource id first, then to the colour
            // itself.
            highlightColor = getContext().getResources().getColor(ThemeManager.getRes(getContext(), androidx.appcompat.R.attr.colorAccent));
        } else {
            highlightColor = getContext().getResources().getColor(ThemeManager.getRes(getContext(), R.attr.secondaryBgColor));
        }

        dividerView.setBackgroundColor(highlightColor);
    }
}
