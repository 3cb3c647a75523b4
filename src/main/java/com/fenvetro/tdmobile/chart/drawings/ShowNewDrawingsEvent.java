/*
 * Opens NewDrawingsActivity with a fixed request code and defines how its result carries the
 * chosen DrawingType. packDrawingType stores the type under one extra key, and getDrawingType
 * reads it back. isResultAccepted requires both RESULT_OK and this event's request code.
 */
package com.fenvetro.tdmobile.chart.drawings;

import android.app.Activity;
import android.content.Intent;

import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowNewDrawingsEvent extends ShowActivityEvent {

    private static final int CREATE_NEW_DRAWING = 586;
    private static final String DRAWING_TYPE_EXTRA = "DRAWING_TYPE_EXTRA";

    public ShowNewDrawingsEvent() {
        super(NewDrawingsActivity.class);
        setRequestCode(CREATE_NEW_DRAWING);
    }

    public static DrawingType getDrawingType(Intent intent) {
        return intent.getParcelableExtra(DRAWING_TYPE_EXTRA);
    }

    public static boolean isResultAccepted(ScreenResultEvent result) {
        return result.getResultCode() == Activity.RESULT_OK && result.getRequestCode() == CREATE_NEW_DRAWING;
    }

    public static Intent packDrawingType(DrawingType drawingType) {
        Intent intent = new Intent();
        intent.putExtra(DRAWING_TYPE_EXTRA, drawingType);
        return intent;
    }
}
