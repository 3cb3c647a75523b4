/*
 * A numpad key that adds a fixed step to the number in an EditText and shows that step, signed, as
 * its own label.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.mobtr.api.Decimal;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;

public class DecimalExtraStepButton implements BaseNumpad.Button {

    public final int step;
    public final ThemeManager.ColorChangeHolder colorChangeHolder;

    public DecimalExtraStepButton(int step, Context context) {
        this.step = step;
        this.colorChangeHolder = ThemeManager.getColorChangeHolder(context);
    }


    @Override
    public void apply(EditText editText, boolean fastmode) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_QUICK);
        Editable text = editText.getText();
        double value = 0;
        // Empty or unparsable text leaves value at 0, so the step is then added to zero.
        try {
            value = Double.parseDouble(text.toString());
        } catch (NumberFormatException e) {
            //ignore
        }
        // Precision comes from the step, not from the typed text, so the result is composed at the
        // step's precision.
        int precision = Decimal.getPrecision(step);
        int decimal = Decimal.compose(value + Decimal.toDouble(step), precision, precision);
        text.replace(0, text.length(), Decimal.toString(decimal));
    }

    @Override
    public void bindView(View view) {
        TextView textView = (TextView) view;
        String stepText = Decimal.toString(step);
        // Only positive steps get an explicit plus sign; others are shown as Decimal.toString
        // formats them.
        textView.setText(Decimal.toDouble(step) > 0 ? "+" + stepText : stepText);
        textView.setTextColor(colorChangeHolder.getColor(step));
    }

}
