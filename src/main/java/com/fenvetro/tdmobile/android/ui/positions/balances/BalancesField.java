/*
 * Holds one account statement field that is either decimal or string: the constructor used sets
 * exactly one of the two references and leaves the other null. getName reads the name from
 * whichever one is present.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import androidx.annotation.NonNull;

import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementStringFieldTO;

public class BalancesField {
    public final AccountStatementFieldTO decimalField;
    public final AccountStatementStringFieldTO stringField;

    public BalancesField(@NonNull AccountStatementFieldTO fieldTO) {
        decimalField = fieldTO;
        stringField = null;
    }

    public BalancesField(@NonNull AccountStatementStringFieldTO fieldTO) {
        stringField = fieldTO;
        decimalField = null;
    }

    public AccountStatementFieldTO getDecimalField() {
        return decimalField;
    }

    public AccountStatementStringFieldTO getStringField() {
        return stringField;
    }

    /**
     * When the decimal field is null, the string field must be set, as both constructors
     * guarantee.
     */
    public String getName() {
        return decimalField != null ? decimalField.getName() : stringField.getName();
    }
}
