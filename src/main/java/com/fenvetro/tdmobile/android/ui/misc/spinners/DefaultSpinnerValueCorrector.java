/*
 * Turns the text typed into a spinner into a new SpinnerValue, falling back to the current value
 * when the text cannot be parsed.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

public class DefaultSpinnerValueCorrector<V> implements SpinnerValueCorrector<V> {
    public DefaultSpinnerValueCorrector() {
    }

    @Override
    public SpinnerValue<V> getCorrectedValueBy(SpinnerValue<V> current, SpinnerValue<V> fallback) {
        return fallback;
    }

    @Override
    public SpinnerValue<V> getCorrectedValueBy(SpinnerValue<V> current, String previousText, String currentText) {
        try {
            // Text longer than 9 characters is replaced by the previous text, undoing the extra
            // keystroke before parsing.
            if(currentText.length() > 9) {
                currentText = previousText;
            }

            return this.parseValueBy(current, currentText);
        } catch (NumberFormatException e) {
            return this.parseNotAvailable(current, previousText, currentText);
        }
    }

    /**
     * Handles typing after an N/A placeholder: a previous N/A and a current N/A5 parse as 5; any
     * other text, or a failed second parse, keeps current.
     */
    public final SpinnerValue parseNotAvailable(SpinnerValue current, String previousText, String currentText) {
        SpinnerValue value = current;

        try {
            if(previousText.equals("N/A") && currentText.startsWith("N/A")) {
                value = this.parseValueBy(current, this.stripPrefix(currentText, "N/A"));
            }
        } catch (NumberFormatException ignored) {
            ;
        }

        return (SpinnerValue)value;
    }

    public final String stripPrefix(String currentText, String pref) {
        return currentText.substring(pref.length(), currentText.length());
    }

    public SpinnerValue<V> parseValueBy(SpinnerValue<V> current, String text) throws NumberFormatException {
        return current.fromText(text);
    }
}
