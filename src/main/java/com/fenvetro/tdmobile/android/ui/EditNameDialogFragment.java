/*
 * Base dialog for entering or editing a single name. It wires up the name field, the OK and Cancel
 * buttons and an error line. Subclasses supply the current name and decide what apply does with
 * the result. Typed text drives whether OK is enabled, and both the OK button and the keyboard's
 * Go action lead to submitName. The editor-action listener and the keyboard are tied to resume and
 * pause.
 */
package com.fenvetro.tdmobile.android.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;

public abstract class EditNameDialogFragment extends GenericDialogFragment {
    /**
     * A value of 0, as set by the no-argument constructor, means no length limit is applied.
     */
    public final int nameMaxLengthResId;
    public EditText nameField;
    public Button okButton;
    public TextView errorView;

    public EditNameDialogFragment() {
        this(0);
    }

    public EditNameDialogFragment(int nameMaxLengthResId) {
        this.nameMaxLengthResId = nameMaxLengthResId;
    }

    @Override
    public int getDialogLayoutId() {
        return R.layout.edit_name_dialog_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        okButton = (Button) view.findViewById(R.id.ok_btn);
        okButton.setOnClickListener(okClickListener);
        Button cancelButton = (Button) view.findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(cancelClickListener);
        // The Cancel button is hidden for a dialog that cannot be cancelled.
        cancelButton.setVisibility(isCancelable() ? View.VISIBLE : View.GONE);
        errorView = (TextView) view.findViewById(R.id.nickname_error);
        nameField = (EditText) view.findViewById(R.id.nickname);
        // okButton is assigned before this watcher is added because onTextChanged uses it.
        nameField.addTextChangedListener(new TextWatcherTemplate() {
            public void afterTextChanged(Editable s) {
                EditNameDialogFragment.this.onTextChanged(s.toString());
            }
        });

        // The limit comes from an integer resource id, so any id above zero is read as a length.
        if (nameMaxLengthResId > 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(getResources().getInteger(nameMaxLengthResId))};
            nameField.setFilters(filters);
        }

        nameField.setHint(getNameHint());
        // setText triggers the watcher and so updates OK. With no current name, onTextChanged("")
        // sets the starting OK state directly.
        if (hasCurrentName()) {
            nameField.setText(getCurrentName());
        } else {
            onTextChanged("");
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Attached on resume and removed on pause, so the Go action is only handled while the
        // dialog is in front.
        nameField.setOnEditorActionListener(editorActionListener);
        // Posting waits until the field has been attached before the keyboard is requested.
        nameField.post(new Runnable() {
            public void run() {
                showKeyboard();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        nameField.setOnEditorActionListener(null);
        UiUtils.ensureKeyboardClosed(getActivity());
    }

    public final TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Go action submits. Other actions return false and keep their default
            // behaviour.
            if (actionId == EditorInfo.IME_ACTION_GO) {
                submitName();
                return true;
            }
            return false;
        }
    };

    public final void showKeyboard() {
        UiUtils.ensureKeyboardShown(nameField);
    }

    public final View.OnClickListener okClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            submitName();
        }
    };

    public final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            cancel();
        }
    };

    public final void submitName() {
        String newNickname = getName();
        // getName trims, so text made only of spaces counts as empty here. Typing "   " still
        // enables OK, because onTextChanged sees the untrimmed text, but submitting then shows the
        // error.
        if (TextUtils.isEmpty(newNickname)) {
            setErrorMessage(getString(R.string.empty_name_message));
        } else {
            apply(newNickname);
        }
    }

    public void onTextChanged(String name) {
        // When allowsEmptyValue returns true, as it does by default, OK stays enabled even for
        // empty text, and submitName then reports the error.
        boolean enabled = !TextUtils.isEmpty(name) || allowsEmptyValue();
        okButton.setEnabled(enabled);
    }

    public void cancel() {
        dismiss();
    }

    public int getNameHint() {
        return R.string.enter_nickname_hint;
    }

    public boolean allowsEmptyValue() {
        return true;
    }

    public void setErrorMessage(String message) {
        // An empty message is ignored and does not hide an error that is already shown.
        if (!TextUtils.isEmpty(message)) {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
        }
    }


    public abstract void apply(String newNickname);

    public abstract boolean hasCurrentName();

    public abstract String getCurrentName();

    public abstract void setCurrentName(String name);

    public String getName() {
        return nameField.getText().toString().trim();
    }

    public void setName(String name) {
        nameField.setText(name);
    }

    @Override
    public void showProgress() {
        super.showProgress();
        // The field is disabled while progress is shown and enabled again before the base class
        // hides progress.
        nameField.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        nameField.setEnabled(true);
        super.hideProgress();
    }
}
