/*
 * Builds the event that asks for ColorPickerDialog to be shown as a dialog with the current color,
 * palette source and request code, and checks whether a result event answers it with RESULT_OK.
 */
package com.fenvetro.tdmobile.chart.settings.color;

import android.app.Activity;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

public class ShowColorPickerEvent extends ShowFragmentEvent {
    public ShowColorPickerEvent(int currentColor, int colorSource, int requestCode) {
        super(ColorPickerDialog.class, ColorPickerMarshaller.argsToBundle(currentColor, colorSource));
        setShowAsDialog(true);
        setRequestCode(requestCode);
    }

    public static boolean isResultAccepted(ScreenResultEvent event, int requestCode) {
        return event.getResultCode() == Activity.RESULT_OK && event.getRequestCode() == requestCode;
    }
}
