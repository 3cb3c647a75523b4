/*
 * Holds which positions the user has checked, keyed by PositionsUtils.positionToString of each
 * position and its balances group. It also holds an all-checked flag, an analyze-mode flag and the
 * tree view state. Every change notifies the registered listeners. Checkable positions are found
 * by walking PositionsModel's groups from group key to account/symbol aggregate, then to balances
 * group and finally to each position. A position is checkable only if it is closable or rollable
 * and, when analyze mode is off, matches the account and root of the existing checks. Changing the
 * selected account or the arrange-by setting clears all checks. Static helpers test whether a set
 * of checks shares one effective beta symbol.
 */
package com.fenvetro.tdmobile.positions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewStateBase;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionGroups;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.utils.FunctionalUtils;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.InstrumentTypeEnum;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.widget.tristate.TriStateState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CheckedPositionsViewModel extends ViewModel {

	/**
	 * Every lookup in this class builds its key with positionToString(position, group), and it
	 * must use the same group, or the same null, that was used when the entry was stored.
	 */
	public final Map<String, CheckedPosition> checkedPositions = new HashMap<>();
	public final TreeViewState treeViewState = new TreeViewStateBase();
	/**
	 * Kept separately from the map; unchecking a single position, unchecking a group or selecting
	 * by expiration clears it.
	 */
	public boolean allPositionsChecked;

	@NonNull
	public final Collection<PositionsCheckListener> listeners = new HashSet<>();
	public boolean analyzeEnabled;

	public final AccountsModelListener accountsListener = new AccountsModelListenerTemplate() {
		@Override
		public void selectedAccountChanged() {
			clearCheckedPositions();
		}
	};

	@NonNull
	public final ArrangeByConfiguration.ArrangeByChangedListener arrangeByListener =
			this::onArrangeByChanged;

	public CheckedPositionsViewModel() {
		// Both registrations are undone in onCleared; without that, the singletons would keep this
		// ViewModel reachable through the listeners.
		AccountsModel.getInstance().addListener(accountsListener);
		ArrangeByConfiguration.INSTANCE.getInstance().addArrangeByChangedListener(arrangeByListener);
	}

	public void addPositionsCheckListener(PositionsCheckListener listener) {
		listeners.add(listener);
	}

	public void clearCheckedPositions() {
		checkedPositions.clear();
		allPositionsChecked = false;
		notifyCheckListeners();
	}

	public final List<CheckablePositionItem> collectCheckablePositions() {
		// The list is rebuilt on every call, and because checkability depends on the current
		// checks, the result changes as positions are checked.
		PositionGroups collectorPositionGroups = PositionsModel.getInstance().getPositionGroups();
		List<CheckablePositionItem> items = new ArrayList<>();
		for (String groupKey : collectorPositionGroups.getGroupKeys()) {
			List<AccountSymbolKey> aggKeys = collectorPositionGroups.getAggregateKeysForGroup(groupKey);
			if (aggKeys == null) {
				continue;
			}
			for (AccountSymbolKey as : aggKeys) {
				SymbolPositions aggregate = collectorPositionGroups.getAggregate(groupKey, as);
				if (aggregate == null) {
					continue;
				}
				for (BalancesGroupTO balancesGroup : aggregate.getBalancesGroups()) {
					for (PositionItemTO position : balancesGroup.getBalances()) {
						// false is passed for the newest-grouping flag, so only the
						// closable/rollable and selectable tests apply.
						if (isPositionCheckable(position, false)) {
							items.add(new CheckablePositionItem(position, balancesGroup));
						}
					}
				}
			}
		}
		return items;
	}

	/**
	 * Returns true only if the instrument has expiration text, its days to expiration are zero or
	 * more, and expDate is on or after the date AnalyzeUtils computes from those days. For
	 * example, with 3 days left and expDate equal to that computed date, compareTo gives 0, so the
	 * result is true. With -1 days the result is false.
	 */
	public final boolean isExpiredOn(@NonNull DMYDate expDate, @NonNull InstrumentTO instr) {
		boolean res = false;
		if (!TextUtils.isEmpty(instr.getExpiration())) {
			int daysToExpiration = instr.getDaysToExpiration();
			DMYDate expirationDate = AnalyzeUtils.getExpirationDate(daysToExpiration);
			if (daysToExpiration >= 0 && expDate.compareTo(expirationDate) >= 0) {
				res = true;
			}
		}
		return res;
	}

	public final boolean isPositionSelectable(PositionItemTO position) {
		// With analyze mode off, the positions you can pick are limited to the account and root of
		// the checks already made.
		return isAnalyzeEnabled() || isSameAccountAndRootAsChecked(position);
	}

	public final boolean isSameAccountAndRootAsChecked(PositionItemTO position) {
		if (!checkedPositions.isEmpty()) {
			// Compares against a single entry taken from the HashMap in unspecified order; when
			// the map is empty every position passes.
			CheckedPosition check = checkedPositions.entrySet().iterator().next().getValue();
			return check.isSameAccountAndRootSymbol(position);
		}
		return true;
	}

	/**
	 * Example: with 3 checkable positions of which 2 are checked, the result is SOME. A group with
	 * no checkable positions leaves both counts at 0 and returns NONE.
	 */
	public TriStateState getBalanceGroupState(@NonNull BalancesGroupTO balancesGroup) {
		int checkableReopenCount = 0;
		int checkablePositions = 0;
		for (PositionItemTO position : balancesGroup.getBalances()) {
			if (isPositionCheckable(position, false)) {
				checkablePositions++;
				String posStr = PositionsUtils.positionToString(position, balancesGroup);
				if (checkedPositions.containsKey(posStr)) {
					checkableReopenCount++;
				}
			}
		}
		if (checkableReopenCount == 0) {
			return TriStateState.NONE;
		}
		if (checkableReopenCount == checkablePositions) {
			return TriStateState.ALL;
		}
		return TriStateState.SOME;
	}

	/**
	 * @return number of checkable positions
	 */
	public int getCheckablePositionsCount() {
		return collectCheckablePositions().size();
	}

	/**
	 * @return collection of checked positions
	 */
	public Collection<PositionItemTO> getCheckedPositionItemTos() {
		// Maps every current checkable position by its key, then keeps only the checked keys still
		// present. Checks whose positions have gone are skipped, and the order follows the
		// HashMap's key order.
		List<CheckablePositionItem> list = collectCheckablePositions();
		Map<String, CheckablePositionItem> all = new HashMap<>();
		for (CheckablePositionItem balances : list) {
			all.put(PositionsUtils.positionToString(balances.positionItem, balances.balancesGroup), balances);
		}
		Collection<PositionItemTO> res = new LinkedHashSet<>();
		for (String key : checkedPositions.keySet()) {
			if (all.containsKey(key)) {
				res.add(all.get(key).positionItem);
			}
		}
		return res;
	}

	public Collection<CheckedPosition> getCheckedPositions() {
		return checkedPositions.values();
	}

	public TreeViewState getTreeViewState() {
		return treeViewState;
	}

	public boolean isAnalyzeEnabled() {
		return analyzeEnabled;
	}

	public boolean isBalanceGroupCheckable(@NonNull BalancesGroupTO group) {
		for (PositionItemTO position : group.getBalances()) {
			if (isPositionCheckable(position, false)) return true;
		}
		return false;
	}

	public boolean isCheckedAll() {
		return allPositionsChecked;
	}

	public boolean isPositionCheckable(PositionItemTO position, boolean isAddedFromNewestGrouping) {
		// A position added from the newest grouping is never checkable.
		if (isAddedFromNewestGrouping)
			return false;
		// A null position is never checkable.
		return position != null && (position.isClosable(LongDecimalWide.compose(0.0))
				|| position.isRollable(LongDecimalWide.compose(0.0))) && isPositionSelectable(position);
	}

	public boolean isPositionCheckableByExpiration(@NonNull PositionItemTO position, boolean isAddedFromNewestGrouping) {
		boolean checkable = isPositionCheckable(position, isAddedFromNewestGrouping);
		// A true flag already makes isPositionCheckable false, so in practice this is true only
		// for checkable option positions.
		return checkable && (isAddedFromNewestGrouping || InstrumentTypeEnum.OPTION.equals(position.getInstrument().getInstrumentType()));
	}

	public boolean isPositionChecked(PositionItemTO position, @Nullable BalancesGroupTO group, boolean isAddedFromNewestGrouping) {
		String pos = PositionsUtils.positionToString(position, group);
		boolean checkable = isPositionCheckable(position, isAddedFromNewestGrouping);
		boolean containsKey = checkedPositions.containsKey(pos);
		// A key left in the map for a position that is no longer checkable is reported as
		// unchecked.
		return checkable && containsKey;
	}

	public final void onArrangeByChanged(BalancesArrangeByEnum oldArrangeBy, BalancesArrangeByEnum newArrangeBy) {
		clearCheckedPositions();
	}

	public final void notifyCheckListeners() {
		for (PositionsCheckListener listener : listeners) {
			listener.onCheckedPositionsChanged(checkedPositions.values());
		}
	}

	@Override
	public void onCleared() {
		ArrangeByConfiguration.INSTANCE.getInstance().removeArrangeByChangedListener(arrangeByListener);
		AccountsModel.getInstance().removeListener(accountsListener);
	}

	public void removePositionsCheckListener(PositionsCheckListener listener) {
		listeners.remove(listener);
	}

	public void setAllPositionsChecked(boolean allPositionsChecked) {
		// When unchecking all, newMap stays empty, so the comparison below clears any existing
		// checks.
		Map<String, CheckedPosition> newMap = new HashMap<>();
		if (allPositionsChecked) {
			for (CheckablePositionItem item : collectCheckablePositions()) {
				updateCheckedMap(newMap, item.positionItem, item.balancesGroup, true);
			}
		}
		// Copying the key sets compares only keys and ignores the snapshot values. When the sets
		// already match, the map, the flag and the listeners are all left unchanged.
		if (!new HashSet<>(newMap.keySet()).equals(new HashSet<>(checkedPositions.keySet()))) {
			checkedPositions.clear();
			checkedPositions.putAll(newMap);
			this.allPositionsChecked = allPositionsChecked;
			notifyCheckListeners();
		}
	}

	public void setAnalyzeEnabled(boolean analyzeEnabled) {
		this.analyzeEnabled = analyzeEnabled;
	}

	public void setBalanceGroupChecked(@NonNull final BalancesGroupTO group, final boolean checked) {
		// &= keeps the flag when checking and clears it when unchecking; it never sets the flag to
		// true.
		allPositionsChecked &= checked;
		for (PositionItemTO position : group.getBalances()) {
			if (isPositionCheckable(position, false)) {
				updateCheckedMap(checkedPositions, position, group, checked);
			}
		}
		notifyCheckListeners();
	}

	/**
	 * Every position visited is either checked or unchecked, so this replaces the selection across
	 * all groups instead of adding to it.
	 */
	public void setCheckedByExpirationNew(@NonNull DMYDate expDate) {
		PositionGroups collectorPositionGroups = PositionsModel.getInstance().getPositionGroups();
		for (String groupKey : collectorPositionGroups.getGroupKeys()) {
			List<AccountSymbolKey> aggKeys = collectorPositionGroups.getAggregateKeysForGroup(groupKey);
			if (aggKeys == null) {
				continue;
			}
			for (AccountSymbolKey as : aggKeys) {
				SymbolPositions aggregate = collectorPositionGroups.getAggregate(groupKey, as);
				if (aggregate == null) {
					continue;
				}
				for (BalancesGroupTO balancesGroup : aggregate.getBalancesGroups()) {
					for (final PositionItemTO position : balancesGroup.getBalances()) {
						if (isPositionCheckableByExpiration(position, false)
								&& isExpiredOn(expDate, position.getInstrument())) {
							updateCheckedMap(checkedPositions, position, balancesGroup, true);
						} else {
							updateCheckedMap(checkedPositions, position, balancesGroup, false);
							// Any position that does not match clears the all-checked flag.
							allPositionsChecked = false;
						}
					}
				}
			}
		}
		notifyCheckListeners();
	}

	public void setPositionChecked(PositionItemTO position, @Nullable BalancesGroupTO group, boolean checked) {
		allPositionsChecked &= checked;
		updateCheckedMap(checkedPositions, position, group, checked);
		notifyCheckListeners();
	}

	/**
	 * Re-collecting picks up checkable positions that arrived after check-all, so they become
	 * checked as well.
	 */
	public void updateAllPositionsChecked() {
		if (allPositionsChecked) {
			setAllPositionsChecked(true);
		}
	}

	public static Boolean isDifferentSymbolOrAccount(final CheckedPosition compareTo, final String accountCode, final CheckedPosition val) {
		return !Objects.equals(val.getEffectiveBetaSymbol(), compareTo.getEffectiveBetaSymbol()) || !accountCode.equals(val.getAccountCode());
	}

	public static Boolean isDifferentSymbol(final CheckedPosition compareTo, final CheckedPosition val) {
		return !Objects.equals(val.getEffectiveBetaSymbol(), compareTo.getEffectiveBetaSymbol());
	}

	/**
	 * Compares only the effective beta symbols, ignoring accounts.
	 */
	public static boolean isCheckedPositionsForSameSymbol(@NonNull final Collection<CheckedPosition> positionsToCompare) {
		return isCheckedPositionsForSameSymbolAndAccount(positionsToCompare, false);
	}

	public static boolean isCheckedPositionsForSameSymbolAndAccount(@NonNull final Collection<CheckedPosition> positionsToCompare,
																	final boolean withSameAccount) {
		// An empty collection gives false and a single position gives true. For example, beta
		// symbols A, A, B return false when the third position is reached.
		if (!positionsToCompare.isEmpty()) {
			Iterator<CheckedPosition> iterator = positionsToCompare.iterator();
			CheckedPosition compareTo = iterator.next();
			String accountCode = compareTo.getAccountCode();
			// The comparison function is chosen once, before the loop, based on withSameAccount.
			FunctionalUtils.Function<CheckedPosition, Boolean> isDifferentFn = withSameAccount
					? val -> isDifferentSymbolOrAccount(compareTo, accountCode, val)
					: val -> isDifferentSymbol(compareTo, val);
			while (iterator.hasNext()) {
				Boolean isDifferent = isDifferentFn.apply(iterator.next());
				if (isDifferent) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Keeps each position together with its balances group so the map key can be rebuilt; as a
	 * non-static inner class, it also holds a reference to this ViewModel.
	 */
	public class CheckablePositionItem {
		public final PositionItemTO positionItem;
		public final BalancesGroupTO balancesGroup;

		public CheckablePositionItem(@NonNull final PositionItemTO positionItem, @NonNull final BalancesGroupTO balancesGroup) {
			this.positionItem = positionItem;
			this.balancesGroup = balancesGroup;
		}
	}

	/**
	 * Listener that detect any changes of checked positions
	 */
	public interface PositionsCheckListener {
		void onCheckedPositionsChanged(Collection<CheckedPosition> checkedPositions);
	}

	public static void updateCheckedMap(final Map<String, CheckedPosition> map, final PositionItemTO position,
										 final BalancesGroupTO balancesGroup, final boolean checked) {
		final String toString = PositionsUtils.positionToString(position, balancesGroup);
		if (checked) {
			// Checking a key that is already present replaces its snapshot with a new one.
			map.put(toString, new CheckedPosition(position, balancesGroup));
		} else {
			// Unchecking a key that is absent does nothing.
			map.remove(toString);
		}
	}
}
