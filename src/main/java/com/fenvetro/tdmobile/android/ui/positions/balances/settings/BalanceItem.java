/*
 * A balance field the user can show or hide in the balances settings. Equality, hashing and
 * ordering all use only the title, so two items with the same title but different account fields
 * count as the same item. getTitle(Context) gives the localized name for display, while the plain
 * getTitle and toString return the raw title, which is the value that gets persisted.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityAware;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldEnum;

public class BalanceItem implements VisibilityAware, Comparable<BalanceItem> {
    public final String title;
    public final AccountStatementFieldEnum accountField;

    @Override
    public String getTitle(Context context) {
        // The raw title is the lookup key for the localized name, so the stored title never
        // changes with the device language.
        return L10nUtils.getBalancesFieldName(context, title);
    }

    @Override
    public int compareTo(@NonNull BalanceItem o) {
        // Sorts by raw title, not the localized one; BalancesListModel uses this to order the
        // hidden list.
        return title.compareTo(o.title);
    }

    public String getTitle() {
        return title;
    }

    public BalanceItem(String title) {
        // Leaves accountField null; such an item still equals any item with the same title.
        this(title, null);
    }

    public BalanceItem(String title, AccountStatementFieldEnum accountField) {
        this.title = title;
        this.accountField = accountField;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        BalanceItem other = (BalanceItem) o;

        // Because accountField is ignored, contains, remove and indexOf on lists of items match by
        // name alone; a null title fails here with a NullPointerException, as in hashCode and
        // compareTo.
        return title.equals(other.title);
    }

    public AccountStatementFieldEnum getAccountField() {
        return accountField;
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    @Override
    public String toString() {
        return title;
    }
}
