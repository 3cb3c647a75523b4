package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrdersColumnModel;

public class EditSavedOrdersColumnsFragment extends EditColumnsFragment<OrderColumn> {

    @Override
    public ColumnModel<OrderColumn> createModel() {
        return new OrdersColumnModel(getContext(), true);
    }
}
