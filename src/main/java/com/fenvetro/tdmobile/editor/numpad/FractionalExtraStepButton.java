/*
 * Quick-step key for fractional price fields. The step is given in the fractional type's compact
 * units and converted once by Fractional.extract into the numeric amount stepValue. A tap parses
 * the field with BondPriceScanner under the same type, adds stepValue, compacts the sum with
 * Fractional.compact, and writes the result back as text, replacing the whole field.
 */
package com.fenvetro.tdmobile.editor.numpad;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.ui.misc.spinners.BondPriceScanner;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class FractionalExtraStepButton implements BaseNumpad.Button {
    public final int step;
    public final double stepValue;
    public final FractionalTypeEnum type;
    public final ThemeManager.ColorChangeHolder colorHolder;

    public FractionalExtraStepButton(int number, FractionalTypeEnum type, Context context) {
        this.step = number;
        this.stepValue = Fractional.extract(number, type);
        this.type = type;
        this.colorHolder = ThemeManager.getColorChangeHolder(context);
    }

    @Override
    public void apply(EditText editView, boolean isEmptyValue) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.NUM_PAD_QUICK);

        Editable editable = editView.getText();
        double value;
        try {
            value = BondPriceScanner.parse(editable.toString(), type);
        } catch (NumberFormatException e) {
            // Unparseable text counts as 0, so the field becomes just the step in fractional
            // notation.
            value = 0;
        }
        int stepCompacted = Fractional.compact(value + stepValue, type);
        editable.replace(0, editable.length(), Fractional.toString(stepCompacted, type));
    }

    @Override
    public void bindView(View greenButton) {
        TextView stepBtn = (TextView)greenButton;

        // The label formats the compact step directly, and a "+" is prefixed only when stepValue
        // is positive; zero or negative steps get no prefix.
        String step = Fractional.toString(this.step, type);
        String prefix = stepValue > 0 ? "+" : "";
        String text = prefix + step;

        stepBtn.setText(text);
        // The colour is chosen from the compact step, not from stepValue.
        stepBtn.setTextColor(colorHolder.getColor(this.step));
    }
}
