/*
 * Recycler row holder that shows an account heading above a group of orders. create inflates the
 * header layout without attaching it. setData looks up the order's account code in AccountsModel
 * and puts the display name into a localized pattern string.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class AccountHeaderViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<OrderEventTO> {
    public final Context context;
    public final TextView titleView;

    public AccountHeaderViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        // The layout must contain a TextView with the framework title id; otherwise titleView is
        // null and setData fails.
        this.titleView = (TextView) itemView.findViewById(android.R.id.title);
    }

    public static AccountHeaderViewHolder create(Context context, ViewGroup container) {
        LayoutInflater li = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View v = li.inflate(R.layout.orders_account_header, container, false);
        return new AccountHeaderViewHolder(v, context);
    }

    @Override
    public void setData(OrderEventTO order, int position) {
        // The position is ignored and only the account code is used, so every order from the same
        // account produces the same heading text.
        String accountId = order.getAccountCode();
        titleView.setText(context.getString(R.string.account_header_pattern, AccountsModel.getInstance().displayNameForAccount(accountId)));
    }
}
