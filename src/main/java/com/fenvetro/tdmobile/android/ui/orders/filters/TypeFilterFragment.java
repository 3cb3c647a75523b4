/*
 * Points the generic filter editor at order types and supplies the title and screen name it shows.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

public class TypeFilterFragment extends GenericFilterEditorFragment<OrderTypeFilterEnum> {

    @Override
    public FilterSetHolder<OrderTypeFilterEnum> getFilterHolder() {
        // Returns the type set from the shared holder singleton, the same instance the type chips
        // call to discard a type.
        return OrderComplexFilterHolder.instance().getOrderTypeFilterHolder();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.type);
    }

    @Override
    public String getScreenName() {
        return "Order Type Filter";
    }
}
