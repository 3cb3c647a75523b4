package com.lanlazo.misnap.events;

import androidx.annotation.StringRes;

/**
 * Posted to have a hint spoken for accessibility: the string resource to say and how long to wait
 * before saying it, in milliseconds.
 */
public class TextToSpeechEvent {
    @StringRes
    public final int stringResId;
    public final int delayMs;

    public TextToSpeechEvent(@StringRes int stringResId, int delayMs) {
        this.stringResId = stringResId;
        this.delayMs = delayMs;
    }
}
