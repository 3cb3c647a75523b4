/*
 * Turns balance fields into display text and colors. Decimal fields are formatted by their numeric
 * type code: 1 as dollars, 3 as a percent, 4 as a plain number. String fields are shown as they
 * are, except that forex and futures account values are masked when a single account is selected.
 * Colors come from a ColorChangeHolder keyed by the sign of the value.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import android.content.res.ColorStateList;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;

public class BalancesFormatter {

    /**
     * Decimal fields are never masked; for string fields the account model decides whether masking
     * applies.
     */
    public static String getValue(BalancesField field) {
        String value;
        boolean is_sensitive_info = false;
        if (field.getDecimalField() != null) {
            //numeric value
            value = getValue(field.getDecimalField());
        } else {
            //string value. may contain sensitive data in some cases
            boolean allAccountSelected = DI.getAppComponent().getAccountModel().allAccountsSelected();

            final AccountStatementStringFieldTO stringField = field.getStringField();
            final BaseEnum accountField = stringField.getAccountField();

            value = getValue(stringField);

            if (accountField.equals(AccountStatementFieldEnum.FOREX_ACCOUNT) ||
                    accountField.equals(AccountStatementFieldEnum.FUTURES_ACCOUNT)) {
                is_sensitive_info = true;
            }

            int mask_threshold = 4;
            // Masking applies only when a single account is selected, the field is a forex or
            // futures account, and the value has more than four characters; a four-character value
            // is shown in full.
            if (!allAccountSelected && is_sensitive_info && value.length() > mask_threshold) {
                value = maskSensitiveText(value, '\u2022');
            }
        }
        return value;
    }

    /**
     * String fields always get the color for sign 0.
     */
    public static ColorStateList getColor(ThemeManager.ColorChangeHolder holder, BalancesField field) {
        if (field.getDecimalField() != null) {
            //numeric value
            return getColor(holder, field.getDecimalField());
        } else return holder.getColor(0);
    }

    /**
     * Type codes other than 1, 3 and 4 give null, which getValue(BalancesField) passes on to its
     * caller.
     */
    public static String getValue(AccountStatementFieldTO fieldTO) {
        switch (fieldTO.getType()) {
            case 1:
                return FormatHelper.formatLongDecimalDollar(fieldTO.getLongDecimalValue());
            case 3:
                return formatPercent(fieldTO.getLongDecimalValue());
            case 4:
                return LongDecimalWide.toString(fieldTO.getLongDecimalValue());
        }
        return null;
    }

    public static String getValue(AccountStatementStringFieldTO fieldTO) {
        return fieldTO.getValue();
    }

    public static ColorStateList getColor(ThemeManager.ColorChangeHolder holder, AccountStatementFieldTO fieldTO) {
        switch (fieldTO.getType()) {
            case 1:
                // Negative, zero and positive amounts pick different holder colors through the
                // sign.
                return holder.getColor(LongDecimalWide.sign(fieldTO.getLongDecimalValue()));
            case 3:
                // The sign is taken from the value scaled by 100, the same figure formatPercent
                // displays.
                return holder.getColor(LongDecimalWide.sign(
                        LongDecimalWide.compose(LongDecimalWide.toDouble(fieldTO.getLongDecimalValue()) * 100.0)));
            case 4:
                return holder.getColor(0);
        }
        return holder.getColor(0);
    }

    /**
     * A stored fraction is multiplied by 100 before formatting and followed by "%", so 0.125 is
     * formatted from 12.5; a NaN value gives the literal "NaN".
     */
    public static String formatPercent(long value) {
        if (LongDecimalWide.isNaN(value)) {
            return "NaN";
        } else {
            return LongDecimalWide.toString(
                    LongDecimalWide.compose(LongDecimalWide.toDouble(value) * 100.0, 2, 2)) + "%";
        }
    }

    /**
     * Keeps the last four characters and replaces every earlier one with the placeholder, so
     * "ABCDEFG" becomes three placeholders followed by "DEFG". Math.max clamps the count at zero,
     * so a string of four characters or fewer comes back unchanged.
     */
    public static String maskSensitiveText(String data, char placeholder) {
        int start = 0;
        int numHiddenCharacters = 4;
        int length = data.length();
        final String charsToExceed = data.substring(Math.max(start, length - numHiddenCharacters));
        final int text_size = Math.max(start, length - numHiddenCharacters);
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < text_size; i++) {
            masked.append(placeholder);
        }
        masked.append(charsToExceed);
        return masked.toString();
    }
}
