/*
 * Callback contract for actions on one order event; each method receives the OrderEventTO that the
 * action applies to, and onSimilar also receives a boolean flag.
 */
package com.fenvetro.tdmobile.android.ui.orders.details;

import com.fenvetro.tosmobile.api.OrderEventTO;

public interface DetailsButtonsListener {
    void onOpposite(OrderEventTO event);

    void onCancel(OrderEventTO event);

    void onShare(OrderEventTO event);

    void onSimilar(OrderEventTO event, boolean isEvent);

    void onShowDetails(OrderEventTO event);

    void onReplace(OrderEventTO event);

    void onShowOptionDetails(OrderEventTO event);
}
