/*
 * Event that opens the drawing selection dialog with the given keys in its arguments and request
 * code 587, plus helpers that write the chosen key into a result Intent as a string extra and read
 * it back. A result counts as accepted only when its result code is RESULT_OK and its request code
 * is that same 587.
 */
package com.fenvetro.tdmobile.android.ui.chart.drawings;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;

import java.util.List;

public class ShowSelectDrawingsDialogEvent extends ShowFragmentEvent {

    private static final String DRAWING_KEY_EXTRA = "DRAWING_KEY_EXTRA";

    public ShowSelectDrawingsDialogEvent(List<DataKey> keys) {
        super(SelectDrawingsDialog.class, DrawingKeyMarshaller.drawingKeysToBundle(keys));
        setShowAsDialog(true);
        setRequestCode(587);
    }

    @Nullable
    public static DrawingDataKey drawingDataKeyFromIntent(Intent intent) {
        // A missing extra yields a null string, which TextUtils.isEmpty treats as empty, so null
        // is returned.
        String stringData = intent.getStringExtra(DRAWING_KEY_EXTRA);
        return DrawingKeyMarshaller.drawingKeyFromString(stringData);
    }

    public static Intent drawingDataKeyToIntent(@Nullable DrawingDataKey key) {
        Intent intent = new Intent();
        // A null key leaves the Intent without the extra, and reading it back then gives null.
        if (key != null) {
            String stringData = DrawingKeyMarshaller.drawingKeyToString(key);
            intent.putExtra(DRAWING_KEY_EXTRA, stringData);
        }
        return intent;
    }

    public static boolean isResultAccepted(ScreenResultEvent event) {
        return event.getResultCode() == Activity.RESULT_OK && event.getRequestCode() == 587;
    }
}
