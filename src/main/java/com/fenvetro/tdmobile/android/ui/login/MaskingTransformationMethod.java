/*
 * Shows text with its middle characters masked while the view is unfocused and unmasked while
 * focused. getTransformation and afterTextChanged both point one shared MaskingCharSequence at the
 * latest text, and that sequence computes each character on read rather than copying. Its state
 * therefore belongs to whichever text was set last.
 */
package com.fenvetro.tdmobile.android.ui.login;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * A TransformationMethod that replaces all characters of the string with mask character(except first and last n symbols).
 */
public class MaskingTransformationMethod implements TransformationMethod, TextWatcher {
    public final MaskingCharSequence maskedText;

    public MaskingTransformationMethod(char mask, int notMaskedPrefix, int notMaskedSuffix) {
        maskedText = new MaskingCharSequence(mask, notMaskedPrefix, notMaskedSuffix);
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        maskedText.setText(source);
        return maskedText;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Gaining focus turns masking off so the user edits the real characters.
        maskedText.setMaskingEnabled(!focused);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the masked view pointing at the edited text.
        maskedText.setText(s);
    }

    public static final class MaskingCharSequence implements CharSequence {
        public final char maskChar;
        public final int prefixLength;//number of not masked symbols at the beginning
        public final int suffixLength;//number of not masked symbols at the end
        public boolean maskingEnabled = true;

        public CharSequence text;

        public MaskingCharSequence(char maskChar, int prefixCount, int suffixCount) {
            this.maskChar = maskChar;
            prefixLength = prefixCount;
            suffixLength = suffixCount;
        }

        @Override
        public char charAt(int index) {
            return maskingEnabled && isMaskedIndex(index) ? maskChar : text.charAt(index);
        }

        @Override
        public int length() {
            // setText must be called before any read, since text starts null.
            return text.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Builds a String through charAt, so the copy is masked too; an empty range gives "".
            char[] tmp = new char[end - start];
            for (int i = start; i < end; i++) {
                tmp[i - start] = charAt(i);
            }
            return new String(tmp);
        }

        /**
         * With prefix 2, suffix 3 and "1234567890", indices 2 to 6 are masked, giving
         * "12*****890"; text of length 4 masks nothing since 2 < 1 fails.
         */
        public final boolean isMaskedIndex(int index) {
            return index >= prefixLength && index < text.length() - suffixLength;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public void setMaskingEnabled(boolean enabled) {
            maskingEnabled = enabled;
        }
    }

}
