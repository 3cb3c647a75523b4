/*
 * Replaces a view's text with a fixed string of bullet characters whenever privacy mode or
 * autolock privacy is on, and returns the source text unchanged otherwise. The state is checked on
 * every getTransformation call, so a view shows the current state only after it transforms its
 * text again.
 */
package com.fenvetro.tdmobile.android.ui.privacy;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class PrivateDataTransformationMethod implements TransformationMethod {

    public static final char DOT = '\u2022';

    public final CharSequence maskedText;

    public PrivateDataTransformationMethod() {
        // Eighteen dots are used whatever the source length, so the masked text does not reveal
        // how long the value is.
        this(18);
    }

    public PrivateDataTransformationMethod(int count) {
        maskedText = createMask(count);
    }

    public final String createMask(int count) {
        StringBuilder strings = new StringBuilder();
        for (int i = 0; i < count; i++) {
            strings.append(DOT);
        }
        return strings.toString();
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        boolean isPrivacyModeOn = PrivacyModeHelper.isPrivacyModeOn(view.getContext()) ||
                                  PrivacyModeHelper.getAutolockPrivacyOn();
        // The same mask instance is returned for every source text.
        return isPrivacyModeOn ? maskedText : source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // doNothing
    }
}
