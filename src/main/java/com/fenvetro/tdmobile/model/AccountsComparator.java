/*
 * Orders accounts for display: the combined account first, then accounts with a nickname before
 * those without, nicknamed accounts by nickname and the rest by code.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.AccountTO;

public class AccountsComparator {

    public static boolean isNonEmptyString(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Both codes must be non-null, and String.compareTo is case-sensitive. For example, nicknames
     * "Alpha" against an empty one returns -1, so the nicknamed account sorts first.
     */
    public static int compare(AccountTO one, AccountTO two) {
        if (one.getCode().equals("COMBINED ACCOUNT"))
            return -1;
        if (two.getCode().equals("COMBINED ACCOUNT"))
            return 1;

        if (isEmptyString(one.getNickname()) && isNonEmptyString(two.getNickname()))
            return 1;
        if (isNonEmptyString(one.getNickname()) && isEmptyString(two.getNickname()))
            return -1;
        if (isEmptyString(one.getNickname()) && isEmptyString(two.getNickname()))
            return one.getCode().compareTo(two.getCode());
        return one.getNickname().compareTo(two.getNickname());
    }
}
