/*
 * Comparison helpers for sorting columns by number or by text. In the number and text helpers, NaN
 * numbers and empty texts sort after present values in both directions, and only present values
 * are ordered ascending or descending. compareScriptData chooses between the number and text
 * paths.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.utils.api.ScriptDataTOExtensionsKt;
import com.fenvetro.tosmobile.api.ScriptDataTO;

public class ColumnsUtils {

    /**
     * When both values are NaN, the call falls through to LongDecimalWide.compare. Descending
     * order swaps the arguments rather than negating the result.
     */
    public static int compareLongDecimal(long item1, long item2, boolean ascending) {
        if (LongDecimalWide.isNaN(item1) && !LongDecimalWide.isNaN(item2)) {
            return 1;
        } else if (!LongDecimalWide.isNaN(item1) && LongDecimalWide.isNaN(item2)) {
            return -1;
        }

        if (ascending) {
            return LongDecimalWide.compare(item1, item2);
        } else {
            return LongDecimalWide.compare(item2, item1);
        }
    }

    /**
     * For a non-null pair, the numbers are compared when neither is NaN. Otherwise an empty item
     * goes last, and the remaining cases fall back to a case-insensitive text comparison. If
     * either side is null, that side is compared as the value 0 through compareLongDecimal.
     */
    public static int compareScriptData(@Nullable ScriptDataTO scriptData1, @Nullable ScriptDataTO scriptData2, boolean ascending) {
        if (scriptData1 != null && scriptData2 != null) {
            if (!LongDecimalWide.isNaN(scriptData1.getValue()) && !LongDecimalWide.isNaN(scriptData2.getValue())) {
                return compareLongDecimal(scriptData1.getValue(), scriptData2.getValue(), ascending);
            } else if (ScriptDataTOExtensionsKt.isEmpty(scriptData1) && !ScriptDataTOExtensionsKt.isEmpty(scriptData2)) {
                return 1;
            } else if (!ScriptDataTOExtensionsKt.isEmpty(scriptData1) && ScriptDataTOExtensionsKt.isEmpty(scriptData2)) {
                return -1;
            }

            return compareTextValue(scriptData1.getText(), scriptData2.getText(), ascending);
        }
        return compareLongDecimal(scriptData1 != null ? scriptData1.getValue() : 0,
                scriptData2 != null ? scriptData2.getValue() : 0, ascending);
    }

    /**
     * For example, ascending "apple" against "Banana" gives a negative result. "" against "x"
     * gives 1 in either direction, so empty text stays last; two empty texts give 0.
     */
    public static int compareTextValue(String text1, String text2, boolean ascending) {

        if (TextUtils.isEmpty(text1) && !TextUtils.isEmpty(text2)) {
            return 1;
        } else if (!TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) {
            return -1;
        } else if (TextUtils.isEmpty(text1) && TextUtils.isEmpty(text2)) {
            return 0;
        }

        if (ascending) {
            return text1.compareToIgnoreCase(text2);
        } else {
            return text2.compareToIgnoreCase(text1);
        }
    }
}
