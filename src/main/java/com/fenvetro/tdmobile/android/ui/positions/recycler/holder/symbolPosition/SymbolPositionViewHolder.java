/*
 * Binds an aggregated symbol row of the positions tree. It fills the SymbolPositionView from the
 * group's aggregated PositionItemTO and sets the icons and order/alert flags according to whether
 * the tree node is expanded. It also fills each selected column from position, watchlist-quote or
 * open-trade data. Expanded state is read from the parent BaseTreeView by adapter position. The
 * arrow, and a tap on tablets, toggle that node; on phones a tap publishes an event instead.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition;

import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.SortableColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView;
import com.fenvetro.tdmobile.android.ui.positions.PositionItemWrapper;
import com.fenvetro.tdmobile.android.ui.positions.PositionSortableColumnDecorator;
import com.fenvetro.tdmobile.android.ui.positions.combined.ShowCombinedPositionsEvent;
import com.fenvetro.tdmobile.android.ui.positions.recycler.IPositionHolder;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.SymbolFlagsHelper;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.List;

public class SymbolPositionViewHolder extends BaseTreeItemViewHolder<SymbolPositionItem> implements IPositionHolder {

    public final SortableColumnModel columnModel;
    /**
     * Read once at construction: the larger size is for root instruments, the smaller one for all
     * others.
     */
    public final float instrumentNameTextSize;
    public final float instrumentNameTextSizeSmall;

    public SymbolPositionView symbolPositionView;

    public SymbolPositionViewHolder(final View itemView,
                                    SynchronizedScrollContainer scrollManager,
                                    SortableColumnModel<PositionItemWrapper, PositionSortableColumnDecorator> columnModel,
                                    BaseTreeView treeView
    ) {
        super(itemView, treeView);
        findSymbolPositionView(itemView);

        symbolPositionView.setScrollManager(scrollManager);
        // getAdapterPosition is read at click time, so a recycled holder toggles the row it
        // currently shows.
        symbolPositionView.setOnIndicatorClickListener(indicatorClick -> onIndicatorClick(treeView, indicatorClick));

        // setData re-reads getSelectedColumns and treats the list index as the column index, so
        // both lists must keep the same order.
        symbolPositionView.setColumns(columnModel.getSelectedColumns());
        this.columnModel = columnModel;

        instrumentNameTextSize = itemView.getResources().getDimension(R.dimen.instrument_name_text);
        instrumentNameTextSizeSmall = itemView.getResources().getDimension(R.dimen.instrument_name_text_small);
    }

    private void findSymbolPositionView(View itemView) {
        symbolPositionView = itemView.findViewById(R.id.symbol_position_view);
    }

    @Override
    public boolean isItemClickable(SymbolPositionItem data, int adapterPosition) {
        return false;
    }

    @Override
    public void setData(SymbolPositionItem data, int adapterPosition) {
        super.setData(data, adapterPosition);

        // Reset on every bind; this holder handles both clicks and long clicks.
        symbolPositionView.setClickListener(this);
        symbolPositionView.setLongClickListener(this);

        SymbolPositions item = data.symbolPositions;

        PositionItemTO aggregatedItem = item.getAggregatedRow();
        InstrumentTO instrument = aggregatedItem.getInstrument();

        // Expanded state drives the CCR icon and the order/alert flags below, and the arrow is
        // synced at once so a full bind never keeps an old rotation.
        boolean isNodeExpanded = isNodeExpanded(adapterPosition);
        updateExpandedIndicator(adapterPosition);

        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to false, data holds the attribute's resource id and getColor turns
        // that id into a color, so the attribute must reference a color resource.
        getContext().getTheme().resolveAttribute(R.attr.positionsDescriptionColor, typedValue, false);
        int descriptionTypedColor = getContext().getColor(typedValue.data);

        symbolPositionView.setDescriptionTextColor(descriptionTypedColor);
        symbolPositionView.setDescription(instrument.getDescription());

        symbolPositionView.setSymbol(OrderUtils.getReducedOptionDescription(instrument));

        // Root instruments get the regular name size; every other instrument gets the smaller one.
        symbolPositionView.setSymbolTextSize(instrument.isRoot() ? instrumentNameTextSize : instrumentNameTextSizeSmall);
        symbolPositionView.setSymbolTextColor(getSymbolTextColor());

        // The CCR icon shows only while the node is collapsed.
        symbolPositionView.setDisplayIcons(aggregatedItem, item.hasCCR() && !isNodeExpanded);
        symbolPositionView.setShowExto(instrument.isExtoEnabled());
        // Same fixed arguments on every bind, whatever the item or its expanded state.
        symbolPositionView.setShowCheckBox(false, true);

        boolean hasOrders;
        boolean hasAlerts;
        // When expanded, only orders or alerts on this exact symbol count, and none count when the
        // group holds a stock position. When collapsed, the group's combined flags from
        // SymbolPositions are used.
        if (isNodeExpanded) {
            hasOrders = !item.hasStockPosition() && SymbolFlagsHelper.hasOrdersForSymbol(instrument.getSymbol());
            hasAlerts = !item.hasStockPosition() && SymbolFlagsHelper.hasAlertsForSymbol(instrument.getSymbol());
        } else {
            hasOrders = item.hasOrders();
            hasAlerts = item.hasAlerts();
        }
        symbolPositionView.setShowAm(SettlementTypeEnum.AM == instrument.getSettlementType());
        symbolPositionView.setShowOrders(hasOrders);
        symbolPositionView.setShowAlerts(hasAlerts);

        final List<PositionSortableColumnDecorator> selectedColumns = columnModel.getSelectedColumns();
        for (int i = 0; i < selectedColumns.size(); i++) {
            PositionSortableColumnDecorator columnDecorator = selectedColumns.get(i);

            // Sources are checked in order: position field, then watchlist quote, then open trade.
            // The first non-null one wins, and a column with none keeps its previous content.
            if (columnDecorator.getPositionItemColumn() != null) {
                symbolPositionView.setColumnData(i, aggregatedItem);
            } else if (columnDecorator.getWlQuoteItemColumn() != null) {
                String symbol = aggregatedItem.getInstrument().getSymbol();
                // Quote data comes from the PositionsModel singleton, keyed by the aggregated
                // row's symbol.
                WLQuoteItemData wlQuoteItemData = PositionsModel.getInstance().getWLQuoteItemData(symbol);
                symbolPositionView.setColumnData(i, wlQuoteItemData);
            } else if (columnDecorator.getOpenTradeColumn() != null) {
                symbolPositionView.setColumnData(i, data.openTradeColumnData);
            }
        }
    }

    @Override
    public void setData(SymbolPositionItem data, int adapterPosition, @NonNull List<Object> payloads) {
        super.setData(data, adapterPosition, payloads);

        // In a payload bind, only an expanded-state payload does work here, and it refreshes just
        // the arrow.
        if (getExpandedPayload(payloads) != null) {
            updateExpandedIndicator(adapterPosition);
        }
    }

    public final boolean isNodeExpanded(int adapterPosition) {
        return getParentTreeView().isTreeNodeExpanded(adapterPosition);
    }

    public final void onIndicatorClick(BaseTreeView treeView, View v) {
        // Finds the node by the holder's current adapter position, not from the clicked view.
        treeView.toggleTreeNode(getAdapterPosition());
    }

    public final void updateExpandedIndicator(int adapterPosition) {
        symbolPositionView.showCombinedIndicator(true, isNodeExpanded(adapterPosition));
    }

    public ColorStateList getSymbolTextColor() {
        return ThemeManager
                .getDataNotChangedColorStateList(getContext());
    }

    @Override
    public void onClick(View v) {
        // The tap is logged before any navigation.
        DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.POSITIONS_AGGREGATED_ITEM);

        // Tablets expand or collapse the node in place; phones publish ShowCombinedPositionsEvent
        // with the aggregated row and group key.
        if (UiUtils.isTablet(getContext())) {
            getParentTreeView().toggleTreeNode(getAdapterPosition());
        } else {
            getUiEventBus().publishEvent(
                    new ShowCombinedPositionsEvent(getData().symbolPositions.getAggregatedRow(), getData().groupKey));
        }
    }
}
