/*
 * Key that types one character and is labelled with that character.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class SymbolButton implements BaseNumpad.Button {
    public final char symbol;
    public final boolean replaceOnEmpty;

    public SymbolButton(char symbol) {
        this(symbol, true);
    }

    public SymbolButton(char symbol, boolean replaceOnEmpty) {
        this.symbol = symbol;
        this.replaceOnEmpty = replaceOnEmpty;
    }

    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        Editable editable = editView.getText();
        // An empty value is replaced by the symbol with the cursor after it, unless replaceOnEmpty
        // is false, in which case the tap does nothing. Otherwise the symbol is inserted at the
        // cursor, so "12" with the cursor at 1 and '5' gives "152".
        if (isEmptyValue) {
            if (replaceOnEmpty) {
                editView.setText(String.valueOf(symbol));
                editView.setSelection(String.valueOf(symbol).length());
            }
        } else {
            int start = editView.getSelectionStart();
            editable.insert(start, String.valueOf(symbol));
        }
    }

    @Override
    public void bindView(View view) {
        TextView numericKey = (TextView)view;
        numericKey.setText(String.valueOf(symbol));
    }
}
