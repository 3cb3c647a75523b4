/*
 * Toggle key, labelled "+/-", that adds or removes a leading minus on the field. Because isSign
 * returns true, BaseNumpad calls onSign after each tap.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class SignButton implements BaseNumpad.Button {
    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        // Does nothing on an empty value; otherwise "5" becomes "-5" and "-5" becomes "5".
        if(!isEmptyValue) {
            Editable editable = editView.getText();
            if (editable.length() > 0 && editable.charAt(0) == '-') {
                editable.delete(0, 1);
            } else {
                editable.insert(0, "-");
            }
        }
    }

    @Override
    public void bindView(View view) {
        TextView submit = (TextView)view;
        submit.setText("+/-");
    }

    @Override
    public boolean isSign() {
        return true;
    }
}
