/*
 * Column that shows each order's account by its display name from AccountsModel. It sorts by that
 * same name, ignoring case. The column is offered only when all accounts are selected and the
 * configuration does not group orders by account.
 */
package com.fenvetro.tdmobile.android.ui.orders.columns;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AccountOrderColumn extends SimpleOrderColumn {
    public AccountOrderColumn() {
        super(R.string.account);
    }

    @Override
    public String getText(Context context, OrderEventTO order) {
        return AccountsModel.getInstance().displayNameForAccount(order.getAccountCode());
    }

    @Override
    public int compareAscending(OrderEventTO o1, OrderEventTO o2) {
        AccountsModel accountsModel = AccountsModel.getInstance();
        // Sorting compares display names rather than raw account codes, so the order matches the
        // text in the cells; for example "abc" and "ABC" compare equal.
        String accountCode1 = accountsModel.displayNameForAccount(o1.getAccountCode());
        String accountCode2 = accountsModel.displayNameForAccount(o2.getAccountCode());
        return accountCode1.compareToIgnoreCase(accountCode2);
    }

    @Override
    public boolean isAllowed(Context context) {
        Configuration configuration = TDApplication.get(context).getConfiguration();
        // Both conditions must hold; selecting a single account or turning on grouping by account
        // hides the column.
        return AccountsModel.getInstance().allAccountsSelected()
                && !configuration.isGroupByAccount();
    }
}
