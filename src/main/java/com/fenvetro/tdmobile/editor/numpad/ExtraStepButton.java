/*
 * Quick-step numpad key that adds a fixed integer to the whole field value. It is labelled with
 * the signed step and coloured through the theme's color-change holder. Each tap is reported to
 * clickstream analytics.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class ExtraStepButton implements BaseNumpad.Button {
    public final int step;
    public final ThemeManager.ColorChangeHolder colorHolder;

    public ExtraStepButton(int number, Context context) {
        this.step = number;

        this.colorHolder = ThemeManager.getColorChangeHolder(context);
    }

    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_QUICK);

        Editable editable = editView.getText();
        int value;
        try {
            // Text that is not a plain integer counts as 0, so an empty or "12.5" field with step
            // 10 becomes "10". A field of "7" with step -5 becomes "2".
            value = Integer.parseInt(editable.toString());
        } catch (NumberFormatException e) {
            value = 0;
        }
        editable.replace(0, editable.length(), String.valueOf(value + step));
    }

    @Override
    public void bindView(View greenButton) {
        TextView stepBtn = (TextView)greenButton;

        // %+d always shows the sign, for example +10 or -5.
        stepBtn.setText(String.format("%+d", step));
        stepBtn.setTextColor(colorHolder.getColor(step));
    }
}
