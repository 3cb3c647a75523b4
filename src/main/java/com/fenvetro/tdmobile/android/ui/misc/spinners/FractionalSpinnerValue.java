/*
 * Spinner value for fractional prices, stored as an int and tied to a FractionalTypeEnum. Text is
 * parsed with BondPriceScanner and Fractional.compact, and FormatHelper formats it back.
 * FractionKeyListener limits typing to digits, one leading sign and one quote separator. Stepping
 * converts to a double through Fractional.extract, snaps to a multiple of the step, compacts back
 * and clamps.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

public class FractionalSpinnerValue extends DecimalSpinnerValue {

    public static class FractionKeyListener extends NumberKeyListener {

        /**
         * '+' is not accepted for typing, though isSign also recognizes it in text already
         * present.
         */
        public static final char[] acceptedChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '-', '\'', '\"' };

        @Override
        public char[] getAcceptedChars() {
            return acceptedChars;
        }

        @Override
        public int getInputType() {
            return InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        }

        public final boolean isSign( char ch ) {
            return ch == '-' || ch == '+';
        }

        public final boolean isQuote( char ch ) {
            return ch == '\'' || ch == '\"';
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            CharSequence super_result = super.filter(source, start, end, dest, dstart, dend);
            if ( super_result != null ) {
                source = super_result;
                start = 0;
                end = source.length();
            }
            int len = dest.length();
            int signIdx = -1;
            int quoteIdx = -1;
            for ( int i = 0; i < dstart; i++ ) {
                char ch = dest.charAt(i);
                if ( isSign(ch) ) {
                    signIdx = i;
                }
                else if ( isQuote(ch) ) {
                    quoteIdx = i;
                }
            }
            // A sign after the insertion point means the new characters would precede it, so the
            // whole insertion is rejected.
            for ( int i = dend; i < len; i++ ) {
                char ch = dest.charAt(i);
                if ( isSign(ch) ) {
                    // Sign must be before all other characters
                    return "";
                }
                else if ( isQuote(ch) ) {
                    quoteIdx = i;
                }
            }
            SpannableStringBuilder res = null;
            // Walks backward so deletions never shift characters that have not yet been visited.
            for ( int i = end - 1; i >= start; i-- ) {
                char ch = source.charAt(i);
                boolean remove = false;
                if ( isSign(ch) ) {
                    // A sign is kept only as the first inserted character at the field's start
                    // with no existing sign; typing "-" at position 0 of "12" is kept, at position
                    // 2 it is removed.
                    if ( i == start && dstart == 0 && signIdx < 0 ) {
                        signIdx = i;
                    } else {
                        remove = true;
                    }
                }
                else if ( isQuote(ch) ) {
                    // Walking backward keeps the last new quote. Pasting "1'2'3" into an empty
                    // field keeps the quote at index 3 and deletes the one at index 1, giving
                    // "12'3".
                    if ( quoteIdx < 0 ) {
                        quoteIdx = i;
                    } else {
                        remove = true;
                    }
                }
                if ( remove ) {
                    if ( end == start + 1 ) {
                        // There is just one character and it has to be removed
                        return "";
                    }
                    if ( res == null ) {
                        res = new SpannableStringBuilder(source, start, end);
                    }
                    // Offsets are relative to start because the builder copy begins at start.
                    res.delete(i - start, i + 1 - start);
                }
            }
            if ( res != null ) {
                return res;
            }
            return super_result != null ? super_result : null;
        }

    }

    protected final FractionalTypeEnum fractionalType;

    /**
     * Created on first request and then reused, so the same filter instance is returned each time.
     */
    public InputFilter[] inputFilters;

    public FractionalSpinnerValue(int value, int min, int max, int step, FractionalTypeEnum fractionalType,
                                  boolean extraSteps, boolean sign) {
        super(value, min, max, step, extraSteps, sign,false);
        this.fractionalType = fractionalType;
    }

    public FractionalSpinnerValue(int value, int min, int max, int step, FractionalTypeEnum fractionalType) {
        // Defaults both extraSteps and sign to true.
        this(value, min, max, step, fractionalType, true, true);
    }

    @Override
    public char detectDecimalSeparator() {
        // 64ths are separated by a double quote, other fractions by a single quote
        return fractionalType == FractionalTypeEnum.X64 ? '\"' : '\'';
    }

    @Override
    public boolean equals(Object o) {
        if(!super.equals(o)) return false;

        FractionalSpinnerValue that = (FractionalSpinnerValue) o;

        return fractionalType == that.fractionalType;
    }

    @Override
    public SpinnerValue<Integer> fromText(String text) {
        // Parses, compacts to the stored int form and clamps into the range, so text outside min
        // and max yields a clamped value.
        return newValue(clamp(Fractional.compact(BondPriceScanner.parse(text, fractionalType), fractionalType), true));
    }

    @Override
    public InputFilter[] getInputFilters() {
        if ( inputFilters == null ) {
            inputFilters = new InputFilter[] { new FractionKeyListener() };
        }
        return inputFilters;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + fractionalType.hashCode();
        return result;
    }

    @Override
    public boolean isEqual(String text) {
        try {
            return Decimal.compare(Fractional.compact(BondPriceScanner.parse(text, fractionalType), fractionalType), value) == 0;
        }
        catch ( NumberFormatException ex ) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public int makeNewValue(int delta) {
        // Moves the value by the delta and rounds the result to a multiple of the delta
        double valueToAddToFullStep = Fractional.extract(delta, fractionalType);
        // With a step extracting to 0.25 and a value to 1.3, (1.3 + 0.25) / 0.25 = 6.2 rounds to
        // 6, giving 1.5. With a delta of -0.25, 1.05 / -0.25 = -4.2 rounds to -4, giving 1.0.
        int roundedUp = (int)Math.round((Fractional.extract(value, fractionalType) + valueToAddToFullStep) / valueToAddToFullStep);
        return clamp(Fractional.compact(valueToAddToFullStep * roundedUp, fractionalType));
    }

    @Override
    public SpinnerValue<Integer> newValue(int value) {
        // Copies range, step, type and flags, so only the number changes.
        return new FractionalSpinnerValue(value, min, max, step, fractionalType, extraSteps, sign);
    }

    @Override
    public SpinnerValue<Integer> nextValue() {
        // At the end of the range the same instance is returned, which the holder's raw-value
        // check treats as no change.
        return hasNext() ? newValue(makeNewValue(step)) : this;
    }

    @Override
    public SpinnerValue<Integer> previousValue() {
        return hasPrevious() ? newValue(makeNewValue(Decimal.neg(step))) : this;
    }

    @Override
    public String toText() {
        // Formats with the separator and scale of fractionalType, the counterpart of fromText.
        return FormatHelper.formatLongDecimalPrice(value, fractionalType);
    }
}
