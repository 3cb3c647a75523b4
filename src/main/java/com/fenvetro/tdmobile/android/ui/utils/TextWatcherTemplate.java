package com.fenvetro.tdmobile.android.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that does nothing, so callers override only the callbacks they need.
 */
public class TextWatcherTemplate implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
