/*
 * Binds the generic scrolling row template to OrderEventTO rows and OrderColumn columns, with the
 * title view built by the given TitleMaker.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn;
import com.fenvetro.tdmobile.orders.details.TitleMaker;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class OrderScrollableRowView extends OrderScrollableRowViewTemplate<OrderEventTO, OrderColumn> {

    public OrderScrollableRowView(Context context, TitleMaker<OrderEventTO> titleMaker) {
        super(context, titleMaker);
    }

}
