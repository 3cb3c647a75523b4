/*
 * Colored decorator whose background id is resolved once, from the theme's flat submit button
 * attribute, when the instance is built, and then fixed.
 */
package com.fenvetro.tdmobile.android.ui.widget.buttons;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Декоратор кнопки с фоном из темы
 */
public class ThemedButtonDecorator extends ColoredButtonDecorator {
    public ThemedButtonDecorator(Context context) {
        super(context, ThemeManager.getRes(context, R.attr.submitButtonBackgroundFlat));
    }

    @Override
    public int getTextStyleId() {
        return R.style.Subhead_Themed;
    }
}
