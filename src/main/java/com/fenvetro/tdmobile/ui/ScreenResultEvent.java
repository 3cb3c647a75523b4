/*
 * Wraps the requestCode, resultCode and data of a finished screen as a UI event. The two nested
 * subclasses differ only in the type they report, ACTIVITY_RESULT for Activity and FRAGMENT_RESULT
 * for Fragment, so listeners can tell where the result came from.
 */
package com.fenvetro.tdmobile.ui;

import android.content.Intent;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

/**
 * Event indicating that some activity was finished and some result was returned
 */

public abstract class ScreenResultEvent implements UiEvent {

    public final Intent data;

    public final int requestCode;

    public final int resultCode;

    public ScreenResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    /**
     * Because this nested class is named Activity, it hides android.app.Activity inside this file;
     * use the qualified name if the platform class is needed here.
     */
    public static class Activity extends ScreenResultEvent {

        public Activity(int requestCode, int resultCode, Intent data) {
            super(requestCode, resultCode, data);
        }

        @Override
        public UiEventType getType() {
            return UiEventType.ACTIVITY_RESULT;
        }
    }

    public static class Fragment extends ScreenResultEvent {

        public Fragment(int requestCode, int resultCode, Intent data) {
            super(requestCode, resultCode, data);
        }

        @Override
        public UiEventType getType() {
            return UiEventType.FRAGMENT_RESULT;
        }
    }
}
