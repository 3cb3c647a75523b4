/*
 * Binds a balance-group row in the positions tree: a localized, upper-cased title, per-column
 * values chosen by each selected column's kind, and a tri-state checkbox kept in step with a
 * shared CheckedPositionsViewModel. Each bind registers a check listener on the view model so
 * changes in checked positions refresh the checkbox, and recycling unregisters it. A user change
 * on the checkbox writes back to the view model. Clicking does not toggle the tree node; when
 * enabled, it logs a clickstream tap and publishes an event that shows order/position details, as
 * a dialog on tablets.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup;

import android.text.TextUtils;
import android.view.View;

import com.fenvetro.tdmobile.analytics.AnalyticsEventHelper;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.order.ShowOrderPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position.CheckboxBehavior;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.utils.L10nUtils;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.widget.tristate.TriStateCheckBox;
import com.fenvetro.widget.tristate.TriStateState;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Collection;
import java.util.List;

public class BalanceGroupViewHolder extends BaseTreeItemViewHolder<BalanceGroupItem> implements IPositionHolder {
    /**
     * One instance is kept so the listener added in setData is the same object removed in
     * onRecycled.
     */
    public final CheckedPositionsViewModel.PositionsCheckListener positionsCheckListener = this::onPositionsChecked;

    public BalanceGroupView balanceGroupView;
    public final SortableColumnModel columnModel;
    /**
     * When false, taps on the row do nothing at all.
     */
    public final boolean showDetailsOnClick;
    public final CheckedPositionsViewModel positionsViewModel;

    @Override
    public boolean isItemClickable(BalanceGroupItem data, int position) {
        return false;
    }

    @Override
    public void setData(BalanceGroupItem data, int position) {
        super.setData(data, position);
        // The holder itself receives the inner view's clicks and long clicks.
        balanceGroupView.setClickListener(this);
        balanceGroupView.setLongClickListener(this);

        BalancesGroupTO balancesGroup = data.balancesGroupTO;
        String title = L10nUtils.getLocalizedBalanceGroupName(getContext(), balancesGroup.getTitle());
        // Falls back to the raw title when localization returns empty; only the localized name is
        // upper-cased.
        balanceGroupView.setTitle(TextUtils.isEmpty(title) ? balancesGroup.getTitle() : title.toUpperCase());

        List<PositionSortableColumnDecorator> selectedColumns = columnModel.getSelectedColumns();
        // Cell i in the view corresponds to selected column i, the same list the constructor
        // passed to setColumns; a decorator with none of the three column kinds is skipped.
        for (int i = 0; i < selectedColumns.size(); i++) {
            PositionSortableColumnDecorator decorator = selectedColumns.get(i);
            if (decorator.getPositionItemColumn() != null) {
                balanceGroupView.setColumnData(i, balancesGroup);
            } else if (decorator.getWlQuoteItemColumn() != null) {
                // Watchlist-quote columns are filled from quote data looked up by the group's
                // instrument symbol, not from the group itself.
                WLQuoteItemData wlQuoteItemData = PositionsModel.getInstance().getWLQuoteItemData(balancesGroup.getInstrument().getSymbol());
                balanceGroupView.setColumnData(i, wlQuoteItemData);
            } else if (decorator.getOpenTradeColumn() != null) {
                balanceGroupView.setColumnData(i, data.openTradeData);
            }
        }
        // The registration lasts until onRecycled removes it.
        positionsViewModel.addPositionsCheckListener(positionsCheckListener);
        // The lambda captures this bind's group, so a checkbox change always refers to the group
        // currently bound.
        balanceGroupView.setOnStateChangedListener((checkBox, state) -> onGroupStateChanged(balancesGroup, checkBox, state));
        // Called after the listener is stored, so setState reattaches the new listener.
        updateCheckBox();
    }

    public BalanceGroupViewHolder(View view,
                                  SynchronizedScrollContainer scrollableContainer,
                                  SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
                                  CheckedPositionsViewModel positionsViewModel,
                                  BaseTreeView parentTreeView,
                                  boolean showDetailsOnClick) {
        super(view, parentTreeView);
        findViews(view);
        balanceGroupView.setScrollManager(scrollableContainer);
        balanceGroupView.setColumns(columnModel.getSelectedColumns());
        this.columnModel = columnModel;
        this.positionsViewModel = positionsViewModel;
        this.showDetailsOnClick = showDetailsOnClick;
    }

    private void findViews(View view) {
        balanceGroupView = view.findViewById(R.id.balances_group_view);
    }

    public final void onPositionsChecked(Collection notes) {
        updateCheckBox();
    }

    public final void onGroupStateChanged(BalancesGroupTO balancesGroupTO, TriStateCheckBox checkBox, TriStateState state) {
        // Only the fully checked ALL state marks the group checked; any other state clears it.
        positionsViewModel.setBalanceGroupChecked(balancesGroupTO, TriStateState.ALL.equals(state));
    }

    public final void reportGroupTap(String groupType) {
        AnalyticsTapEvent clickstreamEvent = AnalyticsEventHelper.INSTANCE.getPositionGroupAnalyticsEvent(
                DI.getAppComponent().getApplication().getLifecycleListener().getForegroundMainActivity()
        );
        // A tap is reported only when the helper returns an event for the foreground main
        // activity; the group title is sent as "groupType:" plus the title.
        if (clickstreamEvent != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(
                    clickstreamEvent,
                    "groupType:" + groupType
            );
        }
    }

    public final void updateCheckBox() {
        // Reads the bound data, so this must run only after setData has bound a group.
        BalanceGroupItem balanceGroup = getData();
        balanceGroupView.setState(positionsViewModel.getBalanceGroupState(balanceGroup.balancesGroupTO));
        boolean isCheckBoxCheckable = positionsViewModel.isBalanceGroupCheckable(balanceGroup.balancesGroupTO);
        // HIDDEN hides the checkbox even when the group is checkable, and only that case animates;
        // for example, checkable and HIDDEN gives show false with animation, while checkable and
        // not HIDDEN gives show true without it.
        boolean isEmpty = balanceGroup.checkboxBehavior == CheckboxBehavior.HIDDEN;
        balanceGroupView.setShowCheckBox(isCheckBoxCheckable && !isEmpty, isEmpty);
    }

    @Override
    public void onClick(View v) {
        if (showDetailsOnClick) {
            reportGroupTap(getData().balancesGroupTO.getTitle());
            ShowFragmentEvent event = new ShowOrderPositionDetailsEvent(getData().balancesGroupTO, getData().groupKey);
            event.setShowAsDialog(UiUtils.isTablet(this.getContext()));
            getUiEventBus().publishEvent(event);
        }
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Stops check updates from reaching a holder that may next be bound to a different group.
        positionsViewModel.removePositionsCheckListener(positionsCheckListener);
    }
}
