/*
 * Status-filter editor screen; the generic editor does the work, and this class supplies the
 * title, screen name and the shared status holder.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;

public class StatusFilterFragment extends GenericFilterEditorFragment<OrderStatusFilterEnum> {

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.status);
    }

    @Override
    public FilterSetHolder<OrderStatusFilterEnum> getFilterHolder() {
        // Edits the singleton's holder, so changes land in the same model that OrderFilterFragment
        // applies or discards.
        return OrderComplexFilterHolder.instance().getOrderStatusFilterHolder();
    }

    @Override
    public String getScreenName() {
        return "Order Status Filter";
    }
}
