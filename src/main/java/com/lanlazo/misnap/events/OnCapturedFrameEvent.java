package com.lanlazo.misnap.events;

import android.content.Intent;

/**
 * Posted when a frame was captured, with the result intent the workflow returns to its caller
 * (the picture under "com.lanlazo.misnap.PICTURE", the result code, warnings and corners).
 */
public class OnCapturedFrameEvent {
    private final Intent returnIntent;

    public OnCapturedFrameEvent(Intent returnIntent) {
        this.returnIntent = returnIntent;
    }

    public Intent getReturnIntent() {
        return returnIntent;
    }
}
