/*
 * Binds a PositionItem into a PositionView row inside a tree list and routes the row's taps.
 * setData fills the columns, symbol, quantity and flag icons. It registers a listener with the
 * shared CheckedPositionsViewModel and sends checkbox taps to that view model. When the view model
 * reports changed positions, updateCheckBox reads the checked and checkable state back from it.
 * Because PositionView.setChecked is silent, that read does not loop back into the view model.
 * onRecycled unregisters the listener. clickBehavior on the bound item decides whether a tap
 * expands or collapses the node or opens position details.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.analytics.AnalyticsEventHelper;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.allOrders.HideAllOrdersPositionsBottomSheet;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.SymbolFlagsHelper;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Collection;
import java.util.List;

public class PositionViewHolder extends BaseTreeItemViewHolder<PositionItem>
        implements IPositionHolder {

    @NonNull
    public final SortableColumnModel columnModel;
    @NonNull
    public final CheckedPositionsViewModel positionsViewModel;
    @NonNull
    public final CheckedPositionsViewModel.PositionsCheckListener positionsCheckListener;

    @NonNull
    public final ThemeManager.ColorChangeHolder colorChangeHolder;

    public PositionView positionView;

    public final float instrumentNameTextSize;
    public final float instrumentNameTextSmallSize;

    public PositionViewHolder(
            @NonNull final View itemView,
            @NonNull final SynchronizedScrollContainer synchronizedScrollContainer,
            @NonNull final SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
            @NonNull final CheckedPositionsViewModel positionsViewModel,
            @NonNull final BaseTreeView parentTreeView
    ) {
        super(itemView, parentTreeView);
        // The listener is created once per holder, so the same instance can be added in setData
        // and removed in onRecycled. The columns are set here from the selected columns of the
        // time. setData later fills them by index from the current selection, so the two lists
        // must match.
        this.positionsCheckListener = this::onPositionsChecked;
        initPositionView(itemView);
        positionView.setScrollManager(synchronizedScrollContainer);
        positionView.setColumns(columnModel.getSelectedColumns());
        positionView.setOnExpandIndicatorClickListener(this::onExpandClick);
        this.columnModel = columnModel;
        this.positionsViewModel = positionsViewModel;
        instrumentNameTextSize = itemView.getResources().getDimension(R.dimen.instrument_name_text_dp);
        instrumentNameTextSmallSize = itemView.getResources().getDimension(R.dimen.instrument_name_text_small_dp);
        colorChangeHolder = ThemeManager.getColorChangeHolder(getContext());
    }

    /**
     * The collection passed in is ignored; the row simply reads its own state again from the view
     * model.
     */
    private void onPositionsChecked(Collection<?> positions) {
        updateCheckBox();
    }

    /**
     * Reports nothing when the helper returns no event. The parameter string is built as
     * "instrumentType:" plus the name, so a type named X becomes "instrumentType:X".
     */
    private void reportInstrumentTypeTapped(String instrumentType) {
        AnalyticsTapEvent event = AnalyticsEventHelper.INSTANCE.getAggregatedPositionsAnalyticsEvent(
                DI.getAppComponent().getApplication().getLifecycleListener().getForegroundMainActivity());
        if (event != null) {
            String customParams = "instrumentType:" + instrumentType;
            DI.getAppComponent().getClickstreamReporter().buttonTapped(event, customParams);
        }
    }

    private void initPositionView(View itemView) {
        positionView = itemView.findViewById(R.id.position_view);
    }

    /**
     * The checked state and whether the row is checkable both come from the view model and not
     * from the checkbox. The box is shown only when the position is checkable and checkboxBehavior
     * is not HIDDEN. The second argument passes whether HIDDEN was the reason.
     */
    private void updateCheckBox() {
        PositionItem item = getData();
        positionView.setChecked(positionsViewModel.isPositionChecked(item.positionItemTO, item.balancesGroupTO, false));
        boolean isHiddenCheckBox = item.checkboxBehavior == CheckboxBehavior.HIDDEN;
        positionView.setShowCheckBox(
                positionsViewModel.isPositionCheckable(item.positionItemTO, false) && !isHiddenCheckBox,
                isHiddenCheckBox);
    }

    @Override
    public boolean isItemClickable(PositionItem item, int position) {
        return false;
    }

    /**
     * Uses getAdapterPosition at the time of the tap, not the position given to setData, because
     * expanding or collapsing other nodes can shift rows. Any click behavior other than
     * EXPAND_OR_COLLAPSE makes the arrow do nothing.
     */
    public final void onExpandClick(View view) {
        if (getData().clickBehavior == ClickBehavior.EXPAND_OR_COLLAPSE) {
            getParentTreeView().toggleTreeNode(getAdapterPosition());
        }
    }

    public final void setPositionChecked(PositionItemTO positionItemTO, BalancesGroupTO balancesGroupTO, boolean isChecked) {
        positionsViewModel.setPositionChecked(positionItemTO, balancesGroupTO, isChecked);
    }

    public ColorStateList getSymbolTextColor() {
        return ThemeManager.getDataNotChangedColorStateList(getContext());
    }

    public boolean isShowAlerts() {
        return SymbolFlagsHelper.hasAlertsForSymbol(getData().displayPositionItemTO.getInstrument().getSymbol());
    }

    /**
     * Orders are looked up by account and symbol together, while alerts above use only the symbol.
     */
    public boolean isShowOrders() {
        return SymbolFlagsHelper.hasOrdersForAccountSymbol(
                new AccountSymbolKey(getData().displayPositionItemTO.getAccountCode(), getData().displayPositionItemTO.getInstrument().getSymbol()));
    }

    public final void updateExpandIndicator(int position) {
        boolean isExpanded = getParentTreeView().isTreeNodeExpanded(position);
        positionView.setExpandIndicatorState(getData().isExpandIndicatorEnabled, isExpanded);
    }

    /**
     * Pairs with the addPositionsCheckListener call in setData, so a recycled holder no longer
     * refreshes from the view model for data it has stopped showing.
     */
    @Override
    public void onRecycled() {
        super.onRecycled();
        positionsViewModel.removePositionsCheckListener(positionsCheckListener);
    }

    /**
     * The display item supplies everything shown in the row, while the check callback uses
     * positionItemTO and balancesGroupTO. The row can therefore show one item while checking
     * another.
     */
    @Override
    public void setData(PositionItem data, int position) {
        super.setData(data, position);
        positionView.setClickListener(this);
        positionView.setLongClickListener(this);
        PositionItemTO positionItem = data.positionItemTO;
        PositionItemTO displayPositionItem = data.displayPositionItemTO;
        BalancesGroupTO balancesGroupTO = data.balancesGroupTO;
        positionView.setLeftLineVisible(data.isShowLeftLine);
        positionView.setTitleStartMargin(data.titleStartMarginResId);
        positionView.setShowFullLengthDivider(data.showFullLengthDivider);

        @NonNull List<? extends PositionSortableColumnDecorator> selectedColumns = columnModel.getSelectedColumns();
        // Each column takes its data from the first source its decorator declares, checked in this
        // order: position item, watchlist quote data looked up by symbol, then open trade data. A
        // column that declares none of these gets no setColumnData call for its index.
        for (int colIndex = 0; colIndex < selectedColumns.size(); colIndex++) {
            PositionSortableColumnDecorator columnDecorator = selectedColumns.get(colIndex);
            if (columnDecorator.getPositionItemColumn() != null) {
                positionView.setColumnData(colIndex, displayPositionItem);
            } else if (columnDecorator.getWlQuoteItemColumn() != null) {
                final String symbol = displayPositionItem.getInstrument().getSymbol();
                WLQuoteItemData wlQuoteItemData = PositionsModel.getInstance().getWLQuoteItemData(symbol);
                positionView.setColumnData(colIndex, wlQuoteItemData);
            } else if (columnDecorator.getOpenTradeColumn() != null) {
                positionView.setColumnData(colIndex, data.openTradeData);
            }
        }
        InstrumentTO instrument = displayPositionItem.getInstrument();
        positionView.setSymbol(OrderUtils.getReducedOptionDescription(instrument));
        positionView.setSymbolTextSize(instrument.isRoot() ? instrumentNameTextSize : instrumentNameTextSmallSize);
        positionView.setSymbolTextColor(getSymbolTextColor());
        // When open trade data is present, the quantity comes from the trade; otherwise it comes
        // from the QUANTITY field of the display item.
        long quantity = data.openTradeData != null ?
                data.openTradeData.getOpenTradeTO().getDecimalQuantity() :
                displayPositionItem.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
        positionView.setDescription(FormatHelper.formatLongDecimalNumber(quantity, 64));
        // The color is picked by the sign of the quantity, so negative, zero and positive
        // quantities can be colored differently.
        positionView.setDescriptionTextColor(colorChangeHolder.getColor(LongDecimalWide.sign(quantity)));
        positionView.setDisplayIcons(displayPositionItem, displayPositionItem.hasCcrStrategy());
        positionView.setShowAm(SettlementTypeEnum.AM == instrument.getSettlementType());
        positionView.setShowOrders(isShowOrders());
        positionView.setShowAlerts(isShowAlerts());
        positionView.setShowExto(instrument.isExtoEnabled());
        // The listener is registered on every bind and removed only in onRecycled.
        positionsViewModel.addPositionsCheckListener(positionsCheckListener);
        // The lambda captures the items of this bind, so after rebinding, a tap updates the
        // current position and not the earlier one.
        positionView.setCheckedChangeListener((checked) -> setPositionChecked(positionItem, balancesGroupTO, checked));
        updateExpandIndicator(position);
        // Runs last, after the check listener is set, so the box shows the current state in the
        // view model; the silent setChecked keeps this write from calling the lambda above.
        updateCheckBox();
    }

    /**
     * Only EXPAND_OR_COLLAPSE and CLICK act; any other behavior ignores the tap. On CLICK, a
     * tablet gets a details event built as a dialog. Other devices get a plain details event
     * followed by an event that hides the all-orders bottom sheet.
     */
    @Override
    public void onClick(View view) {
        switch (getData().clickBehavior) {
            case EXPAND_OR_COLLAPSE:
                getParentTreeView().toggleTreeNode(getAdapterPosition());
                break;
            case CLICK:
                reportInstrumentTypeTapped(getData().displayPositionItemTO.getInstrument().getInstrumentType().name());
                boolean isTablet = UiUtils.isTablet(getContext());
                final ShowPositionDetailsEvent event = isTablet
                        ? ShowPositionDetailsEvent.createDialog(getData().displayPositionItemTO)
                        : new ShowPositionDetailsEvent(getData().displayPositionItemTO);
                getUiEventBus().publishEvent(event);
                if (!isTablet) {
                    getUiEventBus().publishEvent(HideAllOrdersPositionsBottomSheet.INSTANCE);
                }
                break;
            default:
                break;
        }
    }
}
