/*
 * Callback for cancelling several order events at once, passed as one array.
 */
package com.fenvetro.tdmobile.android.ui.orders.details;

import com.fenvetro.tosmobile.api.OrderEventTO;

public interface MultipleDetailsButtonsListener {
    void onCancel(OrderEventTO[] eventTOs);
}
