/*
 * Turns a named API item into its display name. Each of the four order marker and filter enum
 * types goes to its matching localized lookup in the base class, and any other item falls back to
 * its own name.
 */
package com.fenvetro.tdmobile.android.compat;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.tdmobile.model.localization.ApiL10nHelper;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

public class ApiL10nHelperImpl extends ApiL10nHelper {
    public String getNamedItemName(NamedItem item) {
        if (item instanceof OrderGroupMarkerEnum) {
            return getOrderGroupMarkerName((OrderGroupMarkerEnum)item);
        } else if (item instanceof OrderSideFilterEnum) {
            return getOrderSideFilterName((OrderSideFilterEnum) item);
        } else if (item instanceof OrderStatusFilterEnum) {
            return getOrderStatusFilterName((OrderStatusFilterEnum) item);
        } else if (item instanceof OrderTypeFilterEnum) {
            return getOrderTypeFilterName((OrderTypeFilterEnum) item);
        } else {
            // A null item reaches this branch, because instanceof is false for null, and then
            // throws NullPointerException.
            return item.getName();
        }
    }
}
