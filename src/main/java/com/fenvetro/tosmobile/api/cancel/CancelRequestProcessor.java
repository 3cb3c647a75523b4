/*
 * Declares the handlers for cancelling orders, groups, unions, strategies and alerts, either by a
 * single id or by a list of ids, and each handler returns an untyped result.
 */
package com.fenvetro.tosmobile.api.cancel;

import com.fenvetro.mobtr.api.LongListTO;

public interface CancelRequestProcessor {

    Object onCancelOrder(long orderId);

    /**
     * Cancel orders with multiple Ids
     */
    Object onCancelOrders(LongListTO orderIds);

    Object onCancelGroup(long groupId);

    Object onCancelUnion(long unionId);

    Object onCancelStrategy(long strategyId);

    Object onCancelAlert(long alertId);

    Object onCancelAlerts(LongListTO alertIds);
}
