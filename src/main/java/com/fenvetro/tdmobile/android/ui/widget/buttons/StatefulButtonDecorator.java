/*
 * Default decorator that only swaps in the stateful subhead style, keeping the default dividers
 * and background.
 */
package com.fenvetro.tdmobile.android.ui.widget.buttons;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;

/**
 * Декоратор стейтфул кнопки
 */
public class StatefulButtonDecorator extends ButtonBar.DefaultButtonDecorator {

    public StatefulButtonDecorator(Context context) {
        super(context);
    }

    @Override
    public int getTextStyleId() {
        return R.style.Subhead_Stateful;
    }
}
