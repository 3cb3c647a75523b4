/*
 * Finds the cost, commissions and fees of a grouped order as the largest combined total over the
 * entry subsets its group marker permits. A single entry's figures are copied as they are. For
 * more entries, the constructor runs a backtracking search in enumerateCosts, which shares three
 * scratch fields across calls and passes each finished subset to updateCosts, before the winning
 * figures are converted to decimal form.
 */
package com.fenvetro.tdmobile.model.ordereditor.costs;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for enumerate all permissible combinations of order entries in complex order
 * and keep the highest total cost among them.
 */
public class ComplexOrderCostData extends OrderCostData {
    public List<OrderEntryModel> orderEntries;
    public OrderGroupMarkerEnum groupMarker;

    //for recursive processing used only
    public List<OrderEntryModel> selectedEntries;
    /**
     * Position of each entry in selectedEntries; the two lists stay the same length, so both lose
     * their last element together.
     */
    public List<Integer> entryIndices;
    /**
     * Marks which positions are in the current subset, for the contingency checks; all three
     * scratch fields stay null on the empty and one-entry paths.
     */
    public boolean[] usedEntries;

    public ComplexOrderCostData(List<OrderEntryModel> orderEntriesParam, OrderGroupMarkerEnum
            groupMarkerParam) {
        // An empty list leaves every inherited field at its default, so the doubles stay NaN.
        if(orderEntriesParam.isEmpty())
            return;

        final int size = orderEntriesParam.size();
        if (size == 1) {
            OrderCostData costData = orderEntriesParam.get(0).getCostData();
            costData.reflectTo(this);
        } else {
            orderEntries = orderEntriesParam;
            groupMarker = groupMarkerParam;

            selectedEntries = new ArrayList<>(size);
            entryIndices = new ArrayList<>(size);
            usedEntries = new boolean[orderEntriesParam.size()];

            enumerateCosts(0, 0.0, 0.0, 0.0);

            decimalCost = LongDecimalWide.compose(cost, 2, 2);
            decimalCommissions = Decimal.compose(commissions, 2, 2);
            // Fees are rounded to cents first, e.g. 1.234 becomes round(123.4) = 123, then 1.23;
            // cost and commissions are not rounded here.
            decimalFees = Decimal.compose(Math.round(fees * 100d) / 100d, 2, 2);

            // Runs after the decimal fields are set because fillTotalCost decides from them
            // whether to add commissions and fees.
            fillTotalCost();
        }
    }

    public void updateCosts(double costParam, double commissionsParam, double feesParam) {
        if (selectedEntries.isEmpty())
            return;

        // The stored fields start as NaN, and any comparison with NaN is false, so the first
        // non-empty subset is always taken; after that a subset replaces the stored one when its
        // total is equal or larger.
        if (!(costParam + commissionsParam + feesParam < cost + commissions + fees)){
            this.cost = costParam;
            this.commissions = commissionsParam;
            this.fees = feesParam;
        }
    }

    public void enumerateCosts(int index, double costParam, double commissionsParam, double feesParam) {
        if (index >= orderEntries.size()) {
            updateCosts(costParam, commissionsParam, feesParam);
            return;
        }

        OrderEntryModel entry = (OrderEntryModel) (orderEntries.get(index));


        boolean processed = true;
        if ((groupMarker.isParentContingent())) {
            boolean included = true;

            for (int i = 0, itemsCount = selectedEntries.size(); i < itemsCount && included; i++) {
                int prevOrderIndex = entryIndices.get(i).intValue();
                included = prevOrderIndex <= 0 || (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ ? index != --prevOrderIndex : index != 0);
            }
            processed = included;
        }

        if (processed) {
            enumerateCosts(index + 1, costParam, commissionsParam, feesParam);
        }

        // exit if oco processing
        if (groupMarker == OrderGroupMarkerEnum.OCO && !selectedEntries.isEmpty())
            return;

        // fto special case
        if (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO && index != 0) {
            // Past position 0, a FIRST_TRIGGERS_OCO subset may add an entry only while every
            // selected index is 0, so with entries 0, 1 and 2 the subset {0, 1, 2} is never
            // formed.
            for (int i = 0, itemsCount = selectedEntries.size(); i < itemsCount; i++) {
                if (entryIndices.get(i).intValue() != 0) return;
            }
        }

        // if processing fto or oto then trigger orders should be used before
        processed = groupMarker.isParentContingent() && index != 0;
        if (processed) {
            if (groupMarker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ) {
                // Each entry needs the one before it, so the subsets are prefixes such as {0}, {0,
                // 1}, {0, 1, 2}.
                processed = index < 1 || usedEntries[index - 1]; // previous order required
            } else {
                processed = usedEntries[0]; // first order required
            }
            if (!processed) return;
        }

        // Add this entry, recurse with its figures added to the sums, then undo all three changes
        // so the caller's subset is intact for its other branches.
        selectedEntries.add(entry);
        entryIndices.add(index);
        usedEntries[index] = true;

        OrderCostData costData = entry.getCostData();

        enumerateCosts(index + 1,
                costParam + costData.getCost(),
                commissionsParam + costData.getCommissions(),
                feesParam + costData.getFees());

        // entryIndices is a List<Integer>, and an int argument selects remove(int), so this drops
        // the last position rather than searching for a matching value.
        entryIndices.remove(selectedEntries.size() - 1);
        selectedEntries.remove(selectedEntries.size() - 1);
        usedEntries[index] = false;
    }
}
