/*
 * Pairs an account code with its list of open restrictions, exposed both as public final fields
 * and through getters.
 */
package com.fenvetro.tdmobile.model;

import java.util.List;

public class AccountOpenRestrictions {
    public final String accountCode;
    public final List<OpenRestriction> restrictions;

    public AccountOpenRestrictions(String accountCode, List<OpenRestriction> restrictions) {
        this.accountCode = accountCode;
        this.restrictions = restrictions;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public List<OpenRestriction> getRestrictions() {
        return restrictions;
    }

    /**
     * A null list counts as empty, the same as a list with no items.
     */
    public boolean isEmpty() {
        return restrictions == null || restrictions.isEmpty();
    }
}
