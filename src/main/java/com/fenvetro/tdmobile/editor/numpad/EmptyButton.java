/*
 * Blank numpad key that does nothing on a click. It disables its view and, when the view is a
 * TextView, clears its text and compound drawables.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EmptyButton implements BaseNumpad.Button {
    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        // NOP
    }

    @Override
    public void bindView(View greyButton) {
        // Set after bindButton copied the container state, so this key stays disabled even in an
        // enabled numpad.
        greyButton.setEnabled(false);
        if (greyButton instanceof TextView) {
            ((TextView) greyButton).setText("");
            ((TextView) greyButton).setCompoundDrawables(null, null, null, null);
        }
    }
}
