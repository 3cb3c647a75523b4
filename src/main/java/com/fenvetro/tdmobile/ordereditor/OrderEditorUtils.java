/*
 * Static helpers for the order editor. They decide whether a leg may be edited, whether a group
 * marker type is supported and whether the quantity field is shown, and they build a risk-profile
 * chart model.
 */
package com.fenvetro.tdmobile.ordereditor;

import android.text.TextUtils;

import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OptionSeriesMonthTO;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.OrderSideTO;
import com.fenvetro.tosmobile.api.QuantityLinkEnum;

import java.util.ArrayList;
import java.util.List;

public class OrderEditorUtils {
    /**
     * SINGLE is not in this list; isOrderSupported accepts it separately.
     */
    public static final List<OrderGroupMarkerEnum> SUPPORTED_ADVANCED_ORDER_TYPES = new ArrayList<>();

    static {
        SUPPORTED_ADVANCED_ORDER_TYPES.add(OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO);
        SUPPORTED_ADVANCED_ORDER_TYPES.add(OrderGroupMarkerEnum.OCO);
        SUPPORTED_ADVANCED_ORDER_TYPES.add(OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ);
        SUPPORTED_ADVANCED_ORDER_TYPES.add(OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL);
        SUPPORTED_ADVANCED_ORDER_TYPES.add(OrderGroupMarkerEnum.BLAST_ALL);
    }

    /**
     * The checks run in order, and each can end the method. A two-leg order returns true at the
     * leg-count test, while a one-leg order with no expiration day, zero strike, UNDEFINED option
     * type and no actions falls through to false.
     */
    public static boolean isLegEditable(OrderEntryModel entry, int legIndex) {
        if (!entry.isLegsEditable()) {
            return false;
        }
        // A negative index or an entry with no legs is rejected before getLeg is called.
        if (legIndex < 0 || entry.getQuotes().getNumberOfLegs() == 0) {
            return false;
        }
        // In a covered-stock template, the stock leg (matched by symbol against the underlying)
        // stays locked, while the option legs can still pass the later checks.
        if (entry.isCoveredStockTemplate() &&
                TextUtils.equals(entry.getLeg(legIndex).getSymbol(), entry.getUnderlyingInstrument().getSymbol())) {
            return false;
        }
        if (entry.getQuotes().getNumberOfLegs() != 1) {
            return true;
        }
        // A single-leg stock template has nothing editable.
        if (entry.isStockTemplate()) {
            return false;
        }
        OrderLegResponseTO leg = entry.getLeg(legIndex);
        OptionSeriesMonthTO expiration = leg.getExpiration();
        // A single option leg counts as editable once any field has a value: a non-zero expiration
        // day id, a non-zero strike, a defined option type, or at least one action.
        if (expiration != null && expiration.getExpirationDayId() != 0) {
            return true;
        }
        if (leg.getDecimalStrike() != 0) {
            return true;
        }
        if (leg.getOptionType() != OptionTypeEnum.UNDEFINED) {
            return true;
        }
        ListWithSelectionTO<OrderSideTO> actions = leg.getActions();
        if (actions != null && actions.size() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Return true if order is supported by current client
     *
     * @param ogme is order group marker
     * @return true if order is supported by current client
     */
    public static boolean isOrderSupported(OrderGroupMarkerEnum ogme) {
        // equals is called on the argument, so a null marker throws NullPointerException.
        return ogme.equals(OrderGroupMarkerEnum.SINGLE) || SUPPORTED_ADVANCED_ORDER_TYPES.contains(ogme);
    }

    public static RiskProfileChartModel createRiskProfileModel(OrderEntryModel orderEntryModel) {
        return new RiskProfileChartModel(orderEntryModel, 2);
    }

    /**
     * Show quantity field if not selected Position split or Amount split
     *
     * @return true if quantity field should be shown
     */
    public static boolean isShowQuantity(OrderEntryModel orderEntryModel) {
        // Example: with POSITION_PERCENT selected, the second test fails and the field is hidden.
        // Any other link except MONEY_AMOUNT shows it.
        return !orderEntryModel.getQtyLinkList().getSelectedObject().equals(QuantityLinkEnum.MONEY_AMOUNT)
                && !orderEntryModel.getQtyLinkList().getSelectedObject().equals(QuantityLinkEnum.POSITION_PERCENT);
    }
}
