/*
 * Column editor for order-fill columns. Only the model differs from EditColumnsFragment: an
 * OrderFillsColumnModel created from the fragment's context.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.android.ui.orders.details.OrderFillsColumnModel;

public class EditOrderFillsColumnsFragment extends EditColumnsFragment<OrderColumn> {

    @Override
    public ColumnModel<OrderColumn> createModel() {
        return new OrderFillsColumnModel(getContext());
    }
}
