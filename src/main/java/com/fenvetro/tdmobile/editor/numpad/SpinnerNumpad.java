/*
 * Numpad bound to an EditableSpinnerHolder, which supplies both the edit view and the empty-value
 * test.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.view.ViewGroup;
import android.widget.EditText;

import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;

public class SpinnerNumpad extends BaseNumpad {
    public EditableSpinnerHolder spinner;

    public SpinnerNumpad(ViewGroup container, NumpadAdapter adapter,
                        EditableSpinnerHolder<?> spinner, NumpadListener listener) {
        super(container, adapter, listener);
        // Assigned after super runs, but the constructor only binds keys, and spinner is read
        // later, on clicks.
        this.spinner = spinner;
    }

    @Override
    public boolean isEmptyValue() {
        return spinner.getValue().isEmptyValue();
    }

    @Override
    public EditText getEditView() {
        return spinner.getEditView();
    }
}
