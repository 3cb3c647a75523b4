/*
 * Decorator for filled buttons, with no dividers, the themed subhead text style and a background
 * id fixed at construction.
 */
package com.fenvetro.tdmobile.android.ui.widget.buttons;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;

/**
 * Декоратор цветной кнопки
 */
public class ColoredButtonDecorator extends ButtonBar.DefaultButtonDecorator {
    private final int backgroundId;

    public ColoredButtonDecorator(Context context, int backgroundId) {
        super(context);
        this.backgroundId = backgroundId;
    }

    @Override
    public boolean isShowDividers() {
        return false;
    }

    @Override
    public int getTextStyleId() {
        return R.style.Subhead_Themed;
    }

    @Override
    public int getBackgroundId() {
        return backgroundId;
    }

}
