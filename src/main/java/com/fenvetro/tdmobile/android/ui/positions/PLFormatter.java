/*
 * Formats a profit/loss percentage for display. calculate takes the sign of the number and uses it
 * to choose both an icon and a text colour, then formats the number with "%" appended. When the
 * previous result is a MutableValue it is overwritten in place rather than replaced. Any caller
 * still holding the old Value therefore sees it change.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.res.ColorStateList;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

import java.text.DecimalFormat;

public class PLFormatter {

    /**
     * Pattern "0.0#" gives one or two decimals: 3 -> "3.0", 0.5 -> "0.5", 3.456 -> "3.46".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.0#");
    @DrawableRes
    public final int positiveIconId;
    @DrawableRes
    public final int negativeIconId;
    @DrawableRes
    public final int zeroIconId;
    @NonNull
    public final ThemeManager.ColorChangeHolder colorChangeHolder;

    public PLFormatter(@DrawableRes int positiveIconId, @DrawableRes int negativeIconId,
                       @DrawableRes int zeroIconId, @NonNull ThemeManager.ColorChangeHolder colorChangeHolder) {
        this.positiveIconId = positiveIconId;
        this.negativeIconId = negativeIconId;
        this.zeroIconId = zeroIconId;
        this.colorChangeHolder = colorChangeHolder;
    }

    @DrawableRes
    public final int iconIdFor(int sign) {
        // Only -1 and 1 are matched, so every other input, including 0, yields the zero icon.
        switch (sign) {
            case -1:
                return negativeIconId;
            case 1:
                return positiveIconId;
        }
        return zeroIconId;
    }

    public Value calculate(Value old, double value) {
        MutableValue newValue;
        // Reuses the old object to avoid an allocation on each update; a null or other Value gets
        // a fresh MutableValue.
        if (old instanceof MutableValue) {
            newValue = (MutableValue) old;
        } else {
            newValue = new MutableValue();
        }
        int sign = signOf(value);
        newValue.iconId = iconIdFor(sign);
        // Colour and icon come from the same sign, so they always agree.
        newValue.textColor = colorChangeHolder.getColor(sign);
        newValue.setTexts(decimalFormat.format(value), "%");
        return newValue;
    }

    public final int signOf(double value) {
        // -0.0 compares equal to 0, so it counts as zero. NaN fails both comparisons and falls
        // through to 1.
        return (value == 0) ? 0 : (value < 0 ? -1 : 1);
    }

    public interface Value {
        @Nullable
        ColorStateList getTextColor();

        @DrawableRes
        int getIconId();

        @NonNull
        String getStartText();

        @NonNull
        String getEndText();

        @NonNull
        String getText();
    }

    /**
     * Plain holder whose public fields calculate writes directly.
     */
    public static class MutableValue implements Value {

        public ColorStateList textColor;

        @DrawableRes
        public int iconId;

        public String startText;
        public String endText;

        @Nullable
        @Override
        public ColorStateList getTextColor() {
            return textColor;
        }

        @DrawableRes
        @Override
        public int getIconId() {
            return iconId;
        }

        @NonNull
        @Override
        public String getStartText() {
            return startText;
        }

        @NonNull
        @Override
        public String getEndText() {
            return endText;
        }

        @NonNull
        @Override
        public String getText() {
            // Concatenates the two parts, for example "2.5" + "%" = "2.5%".
            return startText + endText;
        }

        public void setTexts(String startText, String endText) {
            this.startText = startText;
            this.endText = endText;
        }
    }
}
