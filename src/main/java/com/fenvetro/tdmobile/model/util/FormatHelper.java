/*
 * Turns prices, quantities, rates and dates into display strings. Numbers arrive as int Decimal or
 * long LongDecimalWide encodings, or as doubles composed into LongDecimalWide, and the number
 * formatters apply a bit mask of FORMAT_ flags in a fixed order: missing values, infinity, dollar
 * form, percent or T/B/M/k scaling, then sign and prefixes. Dash, prefix and minimum-precision
 * texts come from a static FormatStrings that setStrings can replace, changing the output of every
 * later call.
 */
package com.fenvetro.tdmobile.model.util;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.borrow.BorrowStatus;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.util.Calendar;
import java.util.Date;

import javax.annotation.Nonnull;

public class FormatHelper {

    /**
     * Supplies the pieces the number formatters splice in; getMinPrecision is the lower precision
     * bound used when scaled values are composed.
     */
    public interface FormatStrings {
        int getMinPrecision();

        String getDashSymbol();

        String getOIntPrefix();

        String getSizePrefix();
    }

    /**
     * Default strings: a plain '-' for missing values, minimum precision 2, and localized Size and
     * OInt prefixes resolved on each call.
     */
    public static class DefaultFormatStrings implements FormatStrings {
        public static final LocalizedString sizePrefix = LocalizedString.localizedString("formatting_size_prefix", "Size:");
        public static final LocalizedString oIntPrefix = LocalizedString.localizedString("formatting_oint_prefix", "OInt:");

        @Override
        public int getMinPrecision() {
            return 2;
        }

        @Override
        public String getDashSymbol() {
            return "-";
        }

        @Override
        public String getOIntPrefix() {
            return oIntPrefix.toString();
        }

        @Override
        public String getSizePrefix() {
            return sizePrefix.toString();
        }
    }

    public final static LocalizedString infinityNegative = LocalizedString.localizedString("formatting_infinity_negative", "-Inf");
    public final static LocalizedString infinityPositive = LocalizedString.localizedString("formatting_infinity_positive", "Inf");

    public static FormatStrings formatStrings = new DefaultFormatStrings();

    /**
     * A null argument is rejected: the current strings stay in place and false is returned.
     */
    public static boolean setStrings(@Nonnull FormatStrings formatStrings) {
        if (formatStrings != null) {
            FormatHelper.formatStrings = formatStrings;
            return true;
        }
        return false;
    }

    @Nonnull
    public static FormatStrings getStrings() {
        return formatStrings;
    }

    /**
     * Each flag is a single bit to be ORed with others; the formatters test them with bitwise AND,
     * so bits they do not check have no effect.
     */
    public static final int FORMAT_NA_EMPTY = 0x0001;
    public static final int FORMAT_PERCENT = 0x0002;
    public static final int FORMAT_TRIM_T = 0x0004;
    public static final int FORMAT_TRIM_B = 0x0008;
    public static final int FORMAT_TRIM_M = 0x0010;
    public static final int FORMAT_TRIM_K = 0x0020;
    public static final int FORMAT_SIGN = 0x0040;
    public static final int FORMAT_SIZE_PREFIX = 0x0080;
    public static final int FORMAT_OINT_PREFIX = 0x0100;
    public static final int FORMAT_DOLLAR = 0x0200;
    public static final int FORMAT_HIDE_INF = 0x0400;
    public static final int FORMAT_PLUS_MINUS = 0x0800;

    public static final int FORMAT_BY_DEFAULT = 0;
    /**
     * 0xb5 is FORMAT_SIZE_PREFIX 0x80, FORMAT_TRIM_K 0x20, FORMAT_TRIM_M 0x10, FORMAT_TRIM_T 0x04
     * and FORMAT_NA_EMPTY 0x01, i.e. 128+32+16+4+1.
     */
    public static final int FORMAT_SIZE = 0xb5;

    public static final LocalizedString trillion = LocalizedString.localizedString("formatting_trillion", "T");
    public static final LocalizedString billion = LocalizedString.localizedString("formatting_billion", "B");
    public static final LocalizedString million = LocalizedString.localizedString("formatting_million", "M");
    public static final LocalizedString thousand = LocalizedString.localizedString("formatting_thousand", "k");

    /**
     * Keeps the last two decimal digits with a leading zero, e.g. 7 gives "07" and 123 gives "23".
     */
    public static String formatTwoDigits(int twoDigitsNumber) {
        return "" + (twoDigitsNumber / 10) % 10 + twoDigitsNumber % 10;
    }

    /**
     * Rounds the magnitude to digitsToRound places after its leading digit and then restores the
     * sign.
     */
    public static double roundSignificant(double d) {
        int digitsToRound = 3;
        double abs = Math.abs(d);
        int pow = 10;
        // floor(log10(abs)) is the leading digit's exponent; e.g. 1.23456 has exponent 0, scale
        // 1000, 1234.56 rounds to 1235, and dividing gives 1.235.
        double pow_ = Math.pow(pow, digitsToRound - (int) Math.floor(Math.log10(abs)));
        double res = Math.round(abs * pow_) / pow_;
        if (d < 0) res = -res;
        return res;
    }

    /**
     * Only the X10 fractional type uses the caller's precision range; other types compose without
     * one, and the two-argument overload passes 0 to 6.
     */
    public static String formatDoublePrice(double value, final FractionalTypeEnum fte,
                                           final int startPrecision, final int endPrecision) {
        return formatLongDecimalPrice(
                fte == FractionalTypeEnum.X10 ?
                        LongDecimalWide.compose(value, startPrecision, endPrecision) :
                        LongDecimalWide.compose(value),
                fte);
    }

    public static String formatDoublePrice(double value, final FractionalTypeEnum fte) {
        return formatDoublePrice(value, fte, 0, 6);
    }

    /**
     * Negative quantities carry their own minus, so -5 gives "SELL -5" while 5 gives "BUY +5";
     * zero gives an empty string.
     */
    public static String largeFormatQty(int qty) {
        return qty > 0 ? LocalizedString.getString("formatting_qty_buy", "BUY +") + qty :
                qty < 0 ? LocalizedString.getString("formatting_qty_sell", "SELL ") + qty : "";
    }

    /**
     * Positives get an explicit plus, e.g. 5 gives "+5" and -5 gives "-5"; zero becomes empty
     * rather than "0".
     */
    public static String formatQty(int qty) {
        return qty == 0 ? "" : (qty > 0 ? "+" : "") + qty;
    }

    /**
     * Composes with precision 1 to scale and passes FORMAT_SIGN, so positive results get a leading
     * plus.
     */
    public static String formatQty(double qty, final int scale) {
        return formatLongDecimalNumber(LongDecimalWide.compose(qty, 1, scale), FORMAT_SIGN);
    }

    public static String formatDoubleNumber(final double value, final int flags) {
        return formatDoubleNumber(value, flags, 0, 6);
    }

    public static String formatDoubleNumber(final double value, final int flags, final int startPrecision, final int endPrecision) {
        return formatLongDecimalNumber(LongDecimalWide.compose(value, startPrecision, endPrecision), flags);
    }

    /**
     * Both overloads print the dash symbol for NaN and hand every other value, infinities
     * included, to Fractional in its long or int form.
     */
    public static String formatLongDecimalPrice(final long value, final FractionalTypeEnum fte) {
        return LongDecimalWide.isNaN(value) ? getStrings().getDashSymbol() : Fractional.toStringWide(value, fte);
    }

    public static String formatLongDecimalPrice(final int value, final FractionalTypeEnum fte) {
        return Decimal.isNaN(value) ? getStrings().getDashSymbol() : Fractional.toString(value, fte);
    }

    /**
     * Converts a plain decimal string to dollar form: a leading minus becomes parentheses, one
     * trailing non-digit stays as a suffix, and the integer digits get comma groups, e.g.
     * "-1234567.5" becomes "($1,234,567.5)".
     */
    public static String decorateDollarValue(String value) {
        String prefix;
        String suffix;
        {
            // we don't need '-' here, just to check if it is here
            int offeset = 0;
            prefix = value.substring(offeset, offeset + 1);
        }
        // Either the configured dash or a literal '-' counts as negative; it is cut off here and
        // shown later only as parentheses.
        if ((getStrings().getDashSymbol().equals(prefix) || "-".equals(prefix))) {
            prefix = "-";
            value = value.substring(1);
        } else {
            prefix = "";
        }

        // A lone sign leaves nothing to format and returns an empty string without a dollar sign.
        if (value.isEmpty()) return value;
        if (!Character.isDigit(value.charAt(value.length() - 1))) {
            suffix = value.substring(value.length() - 1);
            value = value.substring(0, value.length() - 1);
        } else suffix = "";

        String fraction = "";
        int pointPos = value.indexOf('.');
        if (pointPos != -1) {
            fraction = value.substring(pointPos);
            value = value.substring(0, pointPos);
        }
        String delim = "";
        // Moves three digits at a time from the right onto the front of fraction; delim is empty
        // on the first pass so no comma lands before the decimal part, and a final group of one to
        // three digits ends the loop.
        while (!value.isEmpty()) {
            fraction = delim + fraction;
            delim = ",";
            if (value.length() <= 3) {
                fraction = value + fraction;
                break;
            }
            final String buf = value.substring(value.length() - 3);
            fraction = buf + fraction;
            value = value.substring(0, value.length() - 3);
        }
        value = fraction;
        if (suffix.length() > 0) {
            value = value + suffix;
        }
        value = prefix.length() > 0 ? "($" + value + ")" : "$" + value;
        return value;
    }

    /**
     * Both dollar helpers show the dash symbol for NaN or infinite input and otherwise decorate
     * the encoding's own string form.
     */
    public static String formatLongDecimalDollar(final long value) {
        return DecimalHelper.isLongDecimalNumber(value) ? decorateDollarValue(LongDecimalWide.toString(value)) :
                getStrings().getDashSymbol();
    }

    public static String formatDecimalDollar(final int value) {
        return DecimalHelper.isDecimalNumber(value) ? decorateDollarValue(Decimal.toString(value)) :
                getStrings().getDashSymbol();
    }

    public static String formatLongDecimalNumber(final long value, final int flags) {
        return formatLongDecimalNumber(value, flags, formatStrings);
    }

    /**
     * Stages run in order: missing values return early, infinities print Inf, FORMAT_DOLLAR hands
     * off entirely, then percent or scaling, then sign, plus-minus, size and OInt prefixes are
     * prepended, so OInt ends up outermost.
     */
    public static String formatLongDecimalNumber(final long value, final int flags, FormatStrings strings) {
        final boolean percent = (flags & FORMAT_PERCENT) != 0;
        // hideInf is false when FORMAT_PERCENT or FORMAT_HIDE_INF is set; then an infinity returns
        // empty under FORMAT_NA_EMPTY, otherwise it reaches the Inf text below.
        final boolean hideInf = !percent && ((flags & FORMAT_HIDE_INF) == 0);
        // FORMAT_OINT_PREFIX skips this early exit so NaN reaches the OInt handling at the end;
        // otherwise NaN gives empty under FORMAT_NA_EMPTY or the dash symbol.
        if (((LongDecimalWide.isNaN(value) || (LongDecimalWide.isInfinite(value) && !hideInf)) &&
                (flags & FORMAT_OINT_PREFIX) == 0)) {
            if ((flags & FORMAT_NA_EMPTY) != 0) return "";
            if (LongDecimalWide.isNaN(value)) return strings.getDashSymbol();
        }
        // Infinities that get here print the localized Inf or -Inf by sign, whatever the other
        // flags.
        if (LongDecimalWide.isInfinite(value)) {
            return (LongDecimalWide.sign(value) < 0 ? infinityNegative : infinityPositive).toString();
        }

        if ((flags & FORMAT_DOLLAR) != 0) {
            return formatLongDecimalDollar(value);
        }

        final double doubleVal = LongDecimalWide.toDouble(value);

        String valStr;
        if (percent) {
            // Multiplying by 100 moves two digits before the point, so two fewer precision digits
            // are kept, never below zero.
            int valuePrecision = LongDecimalWide.getPrecision(value) - 2;
            if (valuePrecision < 0) valuePrecision = 0;
            valStr = LongDecimalWide.toString(LongDecimalWide.compose(doubleVal * 100d, valuePrecision, valuePrecision));
            valStr = valStr + "%";
        } else {
            final double absDoubleVal = Math.abs(doubleVal);
            // Tiers are tried from largest to smallest, so 2,500,000 with both TRIM_M and TRIM_K
            // is divided by 1e6 and suffixed M, not divided by 1e3; the quotient goes through
            // roundSignificant and is composed between the minimum precision and 3 digits.
            if (absDoubleVal >= 1e12 && (flags & FORMAT_TRIM_T) != 0) {
                valStr = LongDecimalWide.toString(
                        LongDecimalWide.compose(roundSignificant(doubleVal / 1e12), strings.getMinPrecision(), 3))
                        + trillion;
            } else if (absDoubleVal >= 1e9 && (flags & FORMAT_TRIM_B) != 0) {
                valStr = LongDecimalWide.toString(
                        LongDecimalWide.compose(roundSignificant(doubleVal / 1e9), strings.getMinPrecision(), 3))
                        + billion;
            } else if (absDoubleVal >= 1e6 && (flags & FORMAT_TRIM_M) != 0) {
                valStr = LongDecimalWide.toString(
                        LongDecimalWide.compose(roundSignificant(doubleVal / 1e6), strings.getMinPrecision(), 3))
                        + million;
            } else if (absDoubleVal >= 1e3 && (flags & FORMAT_TRIM_K) != 0) {
                valStr = LongDecimalWide.toString(
                        LongDecimalWide.compose(roundSignificant(doubleVal / 1e3), strings.getMinPrecision(), 3))
                        + thousand;
            } else {
                valStr = LongDecimalWide.toString(value);
            }

        }
        // Only strictly positive values get '+'; zero stays bare and negatives keep their own
        // minus.
        if ((flags & FORMAT_SIGN) != 0 && doubleVal > 0.0) valStr = "+" + valStr;
        if ((flags & FORMAT_PLUS_MINUS) != 0) valStr = "\u00B1" + valStr;
        if ((flags & FORMAT_SIZE_PREFIX) != 0) valStr = strings.getSizePrefix() + valStr;
        if ((flags & FORMAT_OINT_PREFIX) != 0) valStr = strings.getOIntPrefix() + valStr;

        // OInt output is settled last, replacing what was built: NaN becomes empty under
        // FORMAT_NA_EMPTY or the OInt prefix plus dash, and an exact zero is blanked.
        if (((flags & FORMAT_OINT_PREFIX) != 0) && LongDecimalWide.isNaN(value)) {
            if ((flags & FORMAT_NA_EMPTY) != 0)
                valStr = "";
            else
                valStr = strings.getOIntPrefix() + strings.getDashSymbol();
        } else {
            if (((flags & FORMAT_OINT_PREFIX) != 0) && (doubleVal == 0.0)) {
                valStr = "";
            }
        }
        return valStr;
    }

    /**
     * Same pipeline for the int Decimal encoding, but with no trillion tier, no roundSignificant,
     * scaled values capped at 2 digits, and no OInt exemption from the NaN exit, so NaN always
     * returns early.
     */
    public static String formatDecimalNumber(final int value, final int flags) {
        final boolean percent = (flags & FORMAT_PERCENT) != 0;
        final boolean notHiddenInf = !percent && ((flags & FORMAT_HIDE_INF) == 0);
        if (Decimal.isNaN(value) || (Decimal.isInfinite(value) && !notHiddenInf)) {
            if ((flags & FORMAT_NA_EMPTY) != 0) return "";
            if (Decimal.isNaN(value)) return getStrings().getDashSymbol();
        }
        if (Decimal.isInfinite(value)) {
            return (Decimal.sign(value) < 0 ? infinityNegative : infinityPositive).toString();
        }

        if ((flags & FORMAT_DOLLAR) != 0) {
            return formatDecimalDollar(value);
        }

        final double doubleVal = Decimal.toDouble(value);

        String valStr;
        if (percent) {
            int valuePrecision = Decimal.getPrecision(value) - 2;
            if (valuePrecision < 0) valuePrecision = 0;
            valStr = Decimal.toString(Decimal.compose(doubleVal * 100d, valuePrecision, valuePrecision));
            valStr = valStr + "%";
        } else {
            final double absDoubleVal = Math.abs(doubleVal);
            if (absDoubleVal >= 1e9 && (flags & FORMAT_TRIM_B) != 0) {
                valStr = Decimal.toString(Decimal.compose(doubleVal / 1e9, getStrings().getMinPrecision(), 2)) + billion;
            } else if (absDoubleVal >= 1e6 && (flags & FORMAT_TRIM_M) != 0) {
                valStr = Decimal.toString(Decimal.compose(doubleVal / 1e6, getStrings().getMinPrecision(), 2)) + million;
            } else if (absDoubleVal >= 1e3 && (flags & FORMAT_TRIM_K) != 0) {
                valStr = Decimal.toString(Decimal.compose(doubleVal / 1e3, getStrings().getMinPrecision(), 2)) + thousand;
            } else {
                valStr = Decimal.toString(value);
            }

        }
        if ((flags & FORMAT_SIGN) != 0 && doubleVal > 0.0) valStr = "+" + valStr;
        if ((flags & FORMAT_PLUS_MINUS) != 0) valStr = "\u00B1" + valStr;
        if ((flags & FORMAT_SIZE_PREFIX) != 0) valStr = getStrings().getSizePrefix() + valStr;

        // With FORMAT_OINT_PREFIX a zero is blanked; any other value gets the OInt prefix
        // outermost.
        if ((flags & FORMAT_OINT_PREFIX) != 0) {
            if (doubleVal == 0.0)
                valStr = "";
            else
                valStr = getStrings().getOIntPrefix() + valStr;
        }
        return valStr;
    }

    /**
     * Only the HTB status shows a rate: it is negated, formatted with default flags and given a
     * '%' suffix, so a stored negative rate displays as positive; ETB and NTB show the dash and
     * other statuses an empty string.
     */
    public static String formatBorrowRate(long rate, long borrowStatus) {
        BorrowStatus status = BorrowStatus.fromId(borrowStatus);
        if (status == BorrowStatus.HTB) {
            if (LongDecimalWide.isNaN(rate)) return getStrings().getDashSymbol();
            rate = LongDecimalWide.neg(rate);
            String rateStr = formatLongDecimalNumber(rate, FORMAT_BY_DEFAULT);
            if (!rateStr.isEmpty())
                rateStr = rateStr + "%";
            return rateStr;
        } else if (status == BorrowStatus.ETB || status == BorrowStatus.NTB) {
            return getStrings().getDashSymbol();
        }
        return "";
    }

    /**
     * Joins the day counts with '/', e.g. 3, 10 and 31 give "3/10/31"; null or empty input gives
     * an empty string.
     */
    public static String formatDaysToExpiration(IntListTO days) {
        if (days == null || days.isEmpty()) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        for (int i = 0, n = days.size(); i < n; i++) {
            buf.append(days.getInt(i));
            if (i < n - 1)
                buf.append('/');
        }
        return buf.toString();
    }

    /**
     * Renders local time as month/day/year then a 12-hour clock with two-digit minutes, e.g. hour
     * 13 and minute 5 give "1:05pm".
     */
    @Deprecated
    public static String formatTime(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timestamp));
        final int hour =
                calendar.get(Calendar.HOUR_OF_DAY);
        final int day =
                calendar.get(Calendar.DAY_OF_MONTH);
        final int month =
                calendar.get(Calendar.MONTH) + 1;
        final int year =
                calendar.get(Calendar.YEAR);
        final int minutes =
                calendar.get(Calendar.MINUTE);

        String amPm = "am";
        int mHour = hour;
        if (hour >= 12) {
            amPm = "pm";
            mHour = hour - 12;
        }
        // Hours 0 and 12 both show as 12, as 12am and 12pm.
        int twelveHour = mHour == 0 ? 12 : mHour;

        StringBuilder b = new StringBuilder();
        b.append(month).append("/").append(day).append("/").append(year).append(" ");
        b.append(twelveHour).append(":").append(formatTwoDigits(minutes)).append(amPm);
        return b.toString();
    }

    /**
     * The exchange code is one character stored in a long, cast to char; 0 means none and gives an
     * empty string.
     */
    public static String formatExchange(long exchange) {
        return exchange == 0 ? "" : String.valueOf((char) exchange);
    }

    /**
     * Maps a count to a localized letter: 1 annual, 2 semiannual, 4 quarterly, 12 monthly; zero or
     * negative shows the dash, and other positive counts print as digits, e.g. 3 gives "3".
     */
    public static String formatDivFrequency(int divFreq) {
        if (divFreq < 0) return getStrings().getDashSymbol();
        if (divFreq == 0) return getStrings().getDashSymbol();
        if (divFreq == 1) return LocalizedString.getString("formatting_div_freq_annual", "A");
        if (divFreq == 2) return LocalizedString.getString("formatting_div_freq_semiannual", "S");
        if (divFreq == 4) return LocalizedString.getString("formatting_div_freq_quarterly", "Q");
        if (divFreq == 12) return LocalizedString.getString("formatting_div_freq_monthly", "M");
        return String.valueOf(divFreq);
    }
}
