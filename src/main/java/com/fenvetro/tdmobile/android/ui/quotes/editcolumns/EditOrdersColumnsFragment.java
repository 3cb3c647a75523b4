/*
 * Column editor for order columns. It supplies an OrdersColumnModel built from the context and
 * leaves all other editor behaviour to EditColumnsFragment.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;

public class EditOrdersColumnsFragment extends EditColumnsFragment<OrderColumn> {

    @Override
    public ColumnModel<OrderColumn> createModel() {
        return new OrdersColumnModel(getContext());
    }
}
