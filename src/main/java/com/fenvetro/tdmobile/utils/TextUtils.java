package com.fenvetro.tdmobile.utils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.fenvetro.tdmobile.android.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * String checks and the few text formats shared by several screens.
 */
public final class TextUtils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private TextUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, "" or text made of whitespace only.
     */
    public static boolean isBlank(@Nullable CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the text holds an emoji: a pictograph, emoticon, flag or dingbat code point, or
     * the emoji presentation selector. Null gives false.
     */
    public static boolean containsEmoji(@Nullable CharSequence text) {
        if (text == null) {
            return false;
        }
        int i = 0;
        while (i < text.length()) {
            int codePoint = Character.codePointAt(text, i);
            if ((codePoint >= 0x1F000 && codePoint <= 0x1FAFF) // pictographs, emoticons, flags
                    || (codePoint >= 0x2600 && codePoint <= 0x27BF) // misc symbols, dingbats
                    || (codePoint >= 0x2B00 && codePoint <= 0x2BFF) // stars, squares, arrows
                    || codePoint == 0xFE0F) { // emoji presentation selector
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * Dollar amount with grouping and two decimals, the sign in front of the dollar sign: 1234.5
     * gives "$1,234.50", -3 gives "-$3.00".
     */
    public static String getFormattedDollarValue(double value) {
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String amount = format.format(Math.abs(value));
        return (value < 0 ? "-$" : "$") + amount;
    }

    /**
     * Percentage number without the percent sign, at most two decimals: 12.345 gives "12.35", 5
     * gives "5".
     */
    public static String getFormattedPercentageValue(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        return format.format(value);
    }

    /**
     * Lower-case hex text of the bytes, two digits per byte.
     */
    public static String bytesToHexText(byte[] bytes) {
        char[] result = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            result[2 * i] = HEX_DIGITS[b >>> 4];
            result[2 * i + 1] = HEX_DIGITS[b & 0x0f];
        }
        return new String(result);
    }

    /**
     * Message shown when the server is down; the outage wording is used while the outage-copy
     * feature flag is on.
     */
    @StringRes
    public static int getServerDownMessageId(boolean outageCopy) {
        return outageCopy ? R.string.tos_server_down_outage_message : R.string.tos_server_down_message;
    }

    /**
     * Title over the server-down message, matching {@link #getServerDownMessageId(boolean)}.
     */
    @StringRes
    public static int getLoginUnavailableTitleId(boolean outageCopy) {
        return outageCopy ? R.string.login_unavailable_outage_title : R.string.login_unavailable_title;
    }
}
