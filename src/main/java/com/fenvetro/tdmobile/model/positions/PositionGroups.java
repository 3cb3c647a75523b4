/*
 * Builds and queries an in-memory index of positions organised as named groups, each holding
 * SymbolPositions keyed by account and symbol. Groups come in through addGroup, addPosition or
 * addBalance. These create a group's GroupAggregate on first use and append its name to groupKeys,
 * so that list keeps first-seen order until applyGroupsOrderIfNeeded reorders it. The map and list
 * are created lazily by ensureInitialized and dropped together by reset, after which the next call
 * starts empty. getNonZeroPositions walks every group, key and balances group to collect balance
 * items with a usable open price and a nonzero quantity.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupTO;
import com.fenvetro.tosmobile.api.positionsgrouping.SymbolPositionsTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import unnamed.PositionItemConsumer;

public class PositionGroups {

    /**
     * Set and cleared together with groupKeys by ensureInitialized and reset.
     */
    public Map aggregatesByGroup;

    private List groupKeys;

    /**
     * Keeps an item only if its open price is not NaN and not zero and its quantity is not zero,
     * so an open price of 0 or a quantity of 0 drops it.
     */
    public static void addIfNonZero(List list, PositionItemTO positionItem) {
        long openPrice = positionItem.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.OPEN_PRICE);
        long quantity = positionItem.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
        if (!LongDecimalWide.isNaN(openPrice) && LongDecimalWide.toDouble(openPrice) != 0.0
                && LongDecimalWide.toDouble(quantity) != 0.0) {
            list.add(positionItem);
        }

    }

    public static void collectBalances(PositionItemConsumer consumer, BalancesGroupTO g) {
        g.getBalances().forEach(consumer::accept);
    }

    public static void collectBalancesForKey(GroupAggregate aggregate,
                                             PositionItemConsumer consumer,
                                             AccountSymbolKey key) {
        aggregate.getPositions(key).getBalancesGroups().forEach(g -> collectBalances(consumer, g));
    }

    public static void collectBalancesForGroup(PositionItemConsumer consumer,
                                               String k,
                                               GroupAggregate aggregate) {
        ((List<AccountSymbolKey>) GroupAggregate.keysOf(aggregate))
                .forEach(key -> collectBalancesForKey(aggregate, consumer, key));
    }

    // Reorders the known groups to follow the given order and drops groups that are not listed.
    public void applyGroupsOrderIfNeeded(List<String> newGroupKeys) {
        // Does nothing before initialization or with fewer than two groups. For example, groups
        // [A, B, C] with order [C, A, D] give [C, A]: D is ignored because it is unknown, and B is
        // removed from the map. A name repeated in the order is kept once, because it was removed
        // from groupKeys on its first match.
        if (isInitialized() && groupKeys.size() > 1 && !groupKeys.equals(newGroupKeys)) {
            List newGroupsList = new ArrayList();
            for (String key : newGroupKeys) {
                if (groupKeys.contains(key)) {
                    newGroupsList.add(key);
                    // Removing matched keys leaves groupKeys holding only the unlisted groups,
                    // which the next loop drops from the map.
                    groupKeys.remove(key);
                }
            }
            for (String key : (List<String>) groupKeys) {
                aggregatesByGroup.remove(key);
            }
            this.groupKeys = newGroupsList;
        }
    }

    public void addPosition(String groupKey, SymbolPositionsTO positions) {
        ensureInitialized();
        GroupAggregate aggregate = (GroupAggregate) aggregatesByGroup.computeIfAbsent(groupKey,
                (Function<String, GroupAggregate>) k -> createAggregate(k));
        AccountSymbolKey key = new AccountSymbolKey(
                positions.getAccountCode(), positions.getInstrument().getSymbol());
        // Throws IllegalStateException if the group already has this account and symbol.
        aggregate.addPositions(key, new SymbolPositions(positions));
    }

    @Nullable
    public SymbolPositions getAggregate(String groupKey, AccountSymbolKey key) {
        ensureInitialized();
        GroupAggregate aggregate = (GroupAggregate) aggregatesByGroup.get(groupKey);
        // Null when either the group or the key is unknown.
        return aggregate != null ? aggregate.getPositions(key) : null;
    }

    @Nullable
    public List<AccountSymbolKey> getAggregateKeysForGroup(String groupKey) {
        ensureInitialized();
        GroupAggregate aggregate = (GroupAggregate) aggregatesByGroup.get(groupKey);
        // Returns the group's live key list in insertion order, not a copy.
        return aggregate != null ? aggregate.getKeys() : null;
    }

    @Nonnull
    public List<String> getGroupKeys() {
        ensureInitialized();
        return this.groupKeys;
    }

    @Nonnull
    public List<PositionItemTO> getNonZeroPositions() {
        List list = new ArrayList();
        PositionItemConsumer consumer = position -> addIfNonZero(list, position);
        ensureInitialized();
        // HashMap iteration visits the groups in no set order, though keys within a group follow
        // insertion order.
        aggregatesByGroup.forEach((BiConsumer<String, GroupAggregate>) (k, a) -> collectBalancesForGroup(consumer, k, a));
        return list;
    }

    public void addGroup(PositionsGroupTO group) {
        String groupKey = group.getGroupKey();
        ensureInitialized();
        // A group name may be added only once. A group with no aggregated positions creates no
        // entry, so it can be added again later.
        if (aggregatesByGroup.get(groupKey) != null) {
            throw new IllegalStateException("Group with key \"" + groupKey + "\" already added");
        } else {
            for (SymbolPositionsTO symbolPosition : group.getAggregatedPositions()) {
                addPosition(groupKey, symbolPosition);
            }
        }
    }

    public void addBalance(String groupName, String symbol, InstrumentTO instrument, PositionItemTO balance) {
        ensureInitialized();
        GroupAggregate aggregate = (GroupAggregate) aggregatesByGroup.computeIfAbsent(
                groupName, (Function<String, GroupAggregate>) this::createGroupAggregate);
        AccountSymbolKey key = new AccountSymbolKey(balance.getAccountCode(), symbol);
        // Balances for an unseen account and symbol get a fresh SymbolPositionsTO that carries
        // just the instrument and an empty balances-group list.
        SymbolPositions positions = aggregate.getPositions(key);
        if (positions == null) {
            SymbolPositionsTO symbolPositionsTO = new SymbolPositionsTO();
            symbolPositionsTO.setInstrument(instrument);
            positions = new SymbolPositions(symbolPositionsTO);
            aggregate.addPositions(key, positions);
            symbolPositionsTO.setBalancesGroups(new ListTO());
        }

        positions.addBalance(balance);
    }

    public void reset() {
        this.aggregatesByGroup = null;
        this.groupKeys = null;
    }

    /**
     * Creates both containers together, and only when the map is missing, so calling it repeatedly
     * leaves existing data in place.
     */
    public final void ensureInitialized() {
        if (this.aggregatesByGroup == null) {
            this.aggregatesByGroup = new HashMap();
            this.groupKeys = new ArrayList();
        }
    }

    public boolean isInitialized() {
        return this.aggregatesByGroup != null;
    }

    public final GroupAggregate createAggregate(String key) {
        groupKeys.add(key);
        return new GroupAggregate();
    }

    public final GroupAggregate createGroupAggregate(String groupName) {
        groupKeys.add(groupName);
        return new GroupAggregate();
    }

    public static class GroupAggregate {

        /**
         * positionsByKey and keys hold the same entries; keys records insertion order, which the
         * map alone does not keep.
         */
        public Map positionsByKey = new HashMap();

        public List keys = new ArrayList();

        public static List keysOf(GroupAggregate a) {
            return a.keys;
        }

        public void addPositions(AccountSymbolKey key, SymbolPositions positions) {
            if (positionsByKey.containsKey(key)) {
                throw new IllegalStateException("PositionGroup already contains key for " + key);
            } else {
                keys.add(key);
                positionsByKey.put(key, positions);
            }
        }

        public SymbolPositions getPositions(AccountSymbolKey key) {
            return (SymbolPositions) positionsByKey.get(key);
        }

        public List getKeys() {
            return this.keys;
        }
    }
}
