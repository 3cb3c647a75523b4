/*
 * Holds one symbol's aggregated position row with its balances, which are grouped by order id, and
 * derives summary values from them on demand: total root quantity, the CCR, sell-out, orders,
 * alerts and stock-position flags, a lookup of groups by order id, and a single-equity item. Each
 * getter that needs these values calls computeAggregates first, which does the work once and then
 * returns early until reset clears the cache. addBalance appends to the row and then calls reset,
 * so the next getter recomputes. The row is whatever change() returns on the TO passed in.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.SymbolFlagsHelper;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SymbolPositions implements SymbolPositionsStats {
    public boolean computed;
    public boolean ccr;
    public boolean sellOut;
    public boolean orders;
    public boolean alerts;
    public boolean stockPosition;

    public double aggregatedQuantity;
    public PositionItemTO singleEquity;
    /**
     * Filled by computeAggregates; when two groups share an order id, the later group overwrites
     * the earlier one.
     */
    public Map<Long, BalancesGroupTO> balancesGroupsByOrderId = new HashMap<>();

    public SymbolPositionsTO aggregatedRow;

    @Nonnull
    public SymbolPositions(@Nonnull SymbolPositionsTO symbolPositionsTO) {
        // Keeps the result of change() rather than the argument; addBalance later writes its
        // changes into this object.
        this.aggregatedRow = symbolPositionsTO.change();
    }

    public final void computeAggregates() {
        if (computed)
            return;

        // The aggregated row's own flags count as well, not only those of its balances.
        accumulateFlags(aggregatedRow);

        int balancesCount = 0;
        for (BalancesGroupTO balancesGroup : aggregatedRow.getBalancesGroups()) {
            for (PositionItemTO item : balancesGroup.getBalances()) {
                // Accumulate quantity of root instruments
                if (item.getInstrument().isRoot()) {
                    long quantity = item.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
                    if (!LongDecimalWide.isNaN(quantity))
                        aggregatedQuantity += LongDecimalWide.toDouble(quantity);
                }

                accumulateFlags(item);

                // Check if this is single equity
                if (++balancesCount == 1) {
                    singleEquity = item;
                } else {
                    singleEquity = null;
                }
            }
            balancesGroupsByOrderId.put(balancesGroup.getOrderId(), balancesGroup);
        }
        // Check single equity
        if (singleEquity != null) {
            InstrumentTypeEnum instrumentType = singleEquity.getInstrument().getInstrumentType();
            // A lone future or option is not reported as a single equity.
            if (instrumentType == InstrumentTypeEnum.FUTURE || instrumentType == InstrumentTypeEnum.OPTION) {
                singleEquity = null;
            }
        }

        computed = true;
    }

    public void addBalance(PositionItemTO balance) {
        // Takes the groups list through change() and writes it back afterwards, so the row sees
        // the appended balance.
        ListTO<BalancesGroupTO> balancesGroups = aggregatedRow.getBalancesGroups().change();

        BalancesGroupTO lastGroup = !balancesGroups.isEmpty() ? balancesGroups.get(balancesGroups.size() - 1).change() : null;
        // A balance joins the last group only when its order id matches that group's; an empty
        // list or a different id starts a new group, so an id that recurs after another id gets a
        // second group.
        if (lastGroup == null || lastGroup.getOrderId() != balance.getOrderId()) {
            // start new group
            lastGroup = new BalancesGroupTO();
            lastGroup.setOrderId(balance.getOrderId());
            balancesGroups.add(lastGroup);
        }

        ListTO<PositionItemTO> balances = lastGroup.getBalances().change();
        balances.add(balance);
        lastGroup.setBalances(balances);
        // Writes the changed group back into the last slot, replacing either the old entry or the
        // group just added.
        balancesGroups.set(balancesGroups.size() - 1, lastGroup);
        aggregatedRow.setBalancesGroups(balancesGroups);
        // Drops the cached aggregates so the next getter includes the new balance.
        reset();
    }

    public final String getAggregatedSymbol() {
        return aggregatedRow.getInstrument().getSymbol();
    }

    public final void reset() {
        // Returns every derived value to its initial state; with computed false, the next getter
        // rebuilds them.
        ccr = sellOut = orders = alerts = stockPosition = false;
        aggregatedQuantity = 0.0;
        singleEquity = null;
        balancesGroupsByOrderId.clear();
        computed = false;
    }

    /**
     * Each flag is ORed in, so once it is set it stays set until reset; stockPosition is set only
     * by an item whose symbol equals the aggregated row's symbol and that is not itself
     * aggregated.
     */
    public final void accumulateFlags(PositionItemTO item) {
        ccr |= item.hasCcrStrategy();
        sellOut |= item.hasSellOut();
        orders |= SymbolFlagsHelper.hasOrdersForAccountSymbol(
                new AccountSymbolKey(item.getAccountCode(), item.getInstrument().getSymbol()));
        alerts |= SymbolFlagsHelper.hasAlertsForSymbol(item.getInstrument().getSymbol());
        if (item.getInstrument().getSymbol().equals(getAggregatedSymbol())) {
            if (!item.isAggregated())
                stockPosition = true;
        }
    }

    public double getAggregatedQuantity() {
        computeAggregates();
        return aggregatedQuantity;
    }

    @Nonnull
    public PositionItemTO getAggregatedRow() {
        return aggregatedRow;
    }

    @Nullable
    public BalancesGroupTO getBalancesGroup(long orderId) {
        computeAggregates();
        return balancesGroupsByOrderId.get(orderId);
    }

    @Nonnull
    public ListTO<BalancesGroupTO> getBalancesGroups() {
        // Returns the row's list directly, without computing aggregates.
        return aggregatedRow.getBalancesGroups();
    }

    @Nullable
    public PositionItemTO getSingleEquity() {
        computeAggregates();
        return singleEquity;
    }

    public boolean hasAggregate() {
        // True when the aggregated row carries any instrument field values at all.
        return !aggregatedRow.getInstrumentFieldValues().isEmpty();
    }

    @Override
    public boolean hasAlerts() {
        computeAggregates();
        return alerts;
    }

    @Override
    public boolean hasCCR() {
        computeAggregates();
        return ccr;
    }

    @Override
    public boolean hasOrders() {
        computeAggregates();
        return orders;
    }

    @Override
    public boolean hasSellOut() {
        computeAggregates();
        return sellOut;
    }

    @Override
    public boolean hasStockPosition() {
        computeAggregates();
        return stockPosition;
    }

}
