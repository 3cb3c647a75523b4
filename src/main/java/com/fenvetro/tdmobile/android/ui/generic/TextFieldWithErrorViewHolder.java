/*
 * View holder for a text input field that exposes its trimmed text as data and switches between a
 * hint line and an error state. The constructor finds the hint and edit views inside the root,
 * applies the input type, a length limit and the listeners, and makes a tap anywhere on the root
 * focus the edit field. Any text change calls highlight(false), so an error shown after validation
 * clears as soon as the user edits. highlight colors the text red on error and otherwise restores
 * the theme's primary text color, hiding the hint while in error.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * The simple extension of {@link FieldWithErrorViewHolder} which is used to
 * display text field with error message and hint and highlight the field on the failed validation.
 * The error message and the hint message is mutually exclusive: the error message is shown {@link #highlight(boolean)}
 * called with the true and the hint otherwise.
 */
public class TextFieldWithErrorViewHolder extends FieldWithErrorViewHolder<String> {

    protected final TextView hintView;
    protected final EditText editField;

    /**
     * Added before valueUpdateWatcher, so the error state is already cleared when the caller's
     * watcher sees the change.
     */
    public final TextWatcherTemplate clearErrorWatcher = new TextWatcherTemplate() {
        @Override
        public void afterTextChanged(final Editable s) {
            highlight(false);
        }
    };

    public TextFieldWithErrorViewHolder(View rootView,
                                        int fieldConstraint,
                                        TextWatcher valueUpdateWatcher,
                                        @StringRes int titleStringId,
                                        int inputType) {
        // Uses no editor action listener and the generic registration error message.
        this(rootView,
                fieldConstraint,
                valueUpdateWatcher,
                null,
                titleStringId,
                R.string.registration_general_info_error,
                inputType);
    }

    public TextFieldWithErrorViewHolder(View rootView,
                                        int fieldConstraint,
                                        TextWatcher valueUpdateWatcher,
                                        TextView.OnEditorActionListener editorActionListener,
                                        @StringRes int titleStringId,
                                        @StringRes int errorStringId,
                                        int inputType) {
        super(rootView, titleStringId, errorStringId);

        hintView = rootView.findViewById(R.id.hint_message);

        editField = rootView.findViewById(R.id.field_value);
        editField.setInputType(inputType);
        editField.addTextChangedListener(clearErrorWatcher);
        editField.addTextChangedListener(valueUpdateWatcher);
        // Replaces any filters set in the layout. fieldConstraint is the maximum character count:
        // with 10, a pasted 15-character string keeps only its first 10 characters.
        editField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(fieldConstraint)});
        // With the shorter constructor this is null, leaving no editor action handling.
        editField.setOnEditorActionListener(editorActionListener);

        rootView.setOnClickListener(this::requestEditFocus);

        setOnFocusChangedListener(editField);
    }

    @Override
    public boolean isEmpty() {
        // Whitespace-only input counts as empty because getData trims.
        return TextUtils.isEmpty(getData());
    }

    @Override
    public String getData() {
        // Trimmed, so "  abc " yields "abc" while the field itself keeps the spaces.
        return editField.getText().toString().trim();
    }

    @Override
    public void setData(String data) {
        // setText fires the text watchers, so this also clears the error highlight and notifies
        // valueUpdateWatcher.
        editField.setText(data);
    }

    public void setEditTextHint(@StringRes int stringId) {
        editField.setHint(stringId);
    }

    public void setHintMessage(@StringRes int hintStringId) {
        hintView.setText(hintStringId);
    }

    public EditText getUnderlyingEditField() {
        return editField;
    }

    private void requestEditFocus(View view) {
        editField.requestFocus();
    }

    @Override
    public void highlight(boolean hasError) {
        super.highlight(hasError);

        // getRes resolves the themed attribute to a color resource id, which getColor turns into a
        // color int; on error the fixed red resource is used instead.
        int defaultTextColorValue =
                ThemeManager.getRes(getContext(), R.attr.primaryTextColor);
        @ColorInt int defaultTextColor =
                getResources().getColor(hasError ? R.color.tda_red_60 : defaultTextColorValue);

        editField.setTextColor(defaultTextColor);
        // The hint is shown only when the field is not in error.
        UiUtils.changeVisibility(hintView, !hasError);
    }

    @Override
    public void requestFocus() {
        editField.requestFocus();
    }
}
