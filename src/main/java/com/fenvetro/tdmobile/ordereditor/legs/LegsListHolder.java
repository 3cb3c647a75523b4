/*
 * Builds and drives the legs table of the order editor: a header row of quote columns followed by
 * one row per order leg, laid out in a horizontally synchronized scroll layout. The constructor
 * creates the column model, quotes source, adapter and header, and wires row removal into the
 * order model. onResume and onPause attach and detach the order, complex-order and settings-sync
 * listeners and the quotes request delegate, so they must be called in matching pairs. Listener
 * callbacks redraw rows, switch between the progress view and the content depending on whether the
 * model and its quotes are up to date, and refresh the add/edit button. Adapter position 0 is the
 * header, so a leg index is always its adapter position minus one.
 */
package com.fenvetro.tdmobile.ordereditor.legs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.LegListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.LegListQuotesSource;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.RemovableListHolder;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollLinearLayout;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModelListener;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModelListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.model.watchlists.QuotesRequestFieldsDelegate;
import com.fenvetro.tdmobile.ordereditor.ComplexOrderModelListenerTemplate;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelListenerTemplate;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.layout.OrderDependentViewHolder;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.List;

public class LegsListHolder implements OrderDependentViewHolder {
    public final OrderEntryModelProvider orderProvider;
    public final View contentView;
    public final SyncScrollLinearLayout scrollLayout;
    public final FixedViewListAdapter listAdapter;

    public NestedScrollView scrollContainer;

    public final QuoteColumnModel columnModel;
    public final ColumnsSyncHelper columnsSyncHelper;

    public final ScrollableListHeader header;

    public final LegListQuotesSource quotesSource;

    public final RemovableListHolder removableListHolder;

    public final View progressView;
    public final TextView editLegButton;

    public static final int INVALID_LEG_INDEX = -1;

    public final View tableDivider;
    public final SettingsSyncModel settingsSyncModel;

    /**
     * contentView is assigned first because getContext reads it, and orderProvider must be set
     * before createQuotesSource uses it.
     */
    public LegsListHolder(View root, @NonNull OrderEntryModelProvider orderProvider, final View.OnClickListener listener) {
        this.contentView = root.findViewById(R.id.content);
        this.orderProvider = orderProvider;

        columnModel = new QuoteColumnModel(getContext());
        columnsSyncHelper = new ColumnsSyncHelper(columnModel);
        scrollLayout = root.findViewById(android.R.id.list);
        SynchronizedScrollContainer scrollManager = scrollLayout.getScrollManager();

        quotesSource = createQuotesSource();

        LegListAdapter baseAdapter = createAdapter(scrollManager, columnModel, quotesSource);
        listAdapter = new FixedViewListAdapter(baseAdapter);

        header = setupHeader(root, columnModel.getSelectedColumns(), listener);
        // The header joins the same scroll manager as the rows so the quote columns scroll
        // horizontally together, and the first column is restored from the offset that onPause
        // saves.
        scrollManager.addScrollable(header);
        header.setScrollManager(scrollManager);
        header.setHandleTouches(true);
        header.setEditColumnsButtonVisible(false);
        scrollManager.setFirstColumn(columnModel.getFirstVisibleColumnOffset());

        // The header becomes adapter item 0, which is why getLegCount, getView, the remove
        // listener and item clicks all shift positions by one.
        listAdapter.addHeader(header);

        removableListHolder = new RemovableListHolder(scrollLayout, listAdapter);
        removableListHolder.setRemoveListener(new RemovableListHolder.RemoveListener() {
            @Override
            public void onRemoveItem(int position) {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.REMOVE_OPTION_LEG);
                // position is an adapter position that counts the header, so position 2 removes
                // leg 1; progress is then shown until the listeners report the model and quotes up
                // to date again.
                orderProvider.getOrder().removeLegAt(position - 1);
                showProgress();
                orderProvider.getModel().requestUpdate(true);
            }
        });
        removableListHolder.setMinimumItemCount(2);

        progressView = root.findViewById(R.id.view_progress);
        editLegButton = root.findViewById(R.id.edit_leg_button);
        tableDivider = root.findViewById(R.id.table_divider);

        settingsSyncModel = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();
    }

    public void setRemoveAllowed(boolean flag) {
        removableListHolder.setRemoveAllowed(flag);
    }

    /**
     * When shown, the progress view or the content is picked from isDataUpToDate; when hidden,
     * both go GONE, and showContent and showProgress then do nothing, so later callbacks cannot
     * reveal a hidden list.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            boolean upToDate = isDataUpToDate();
            UiUtils.changeVisibility(progressView, !upToDate, false);
            UiUtils.changeVisibility(contentView, upToDate, false);
        } else {
            progressView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
        }
    }

    public void setScrollContainer(@Nullable NestedScrollView scrollContainer) {
        this.scrollContainer = scrollContainer;
    }

    /**
     * Deactivation stores INVALID_LEG_INDEX, which clears the selection; the edit button is hidden
     * while any leg is selected, and the rows are redrawn to show the new state.
     */
    public void setLegActivated(int legIndex, boolean isActivated) {
        if (!isActivated) {
            quotesSource.setSelectedIndex(INVALID_LEG_INDEX);
        } else {
            quotesSource.setSelectedIndex(legIndex);
        }
        updateEditButtonVisibility();
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Converts a y coordinate to a leg index by subtracting the header height and dividing by the
     * height of leg 0, so at least one leg is required and all rows are taken as equally tall.
     * Example: header 40, rows 60, y = 130 gives listY 90 and index 1; y = 20 gives -1, and an
     * index past the last leg also gives -1.
     */
    public int getIndexAt(int x, int y) {
        int rowHeight = getView(0).getHeight();
        int listY = y - header.getHeight();
        int index = listY < 0 ? INVALID_LEG_INDEX : (int) ((double) listY / rowHeight);

        return isValidLegIndex(index) ? index : INVALID_LEG_INDEX;
    }

    /**
     * Returns null for an index outside the legs and otherwise adds one to skip the header row.
     */
    public View getView(int legIndex) {
        int legCount = getLegCount();
        if (legIndex < 0 || legIndex >= legCount)
            return null;
        return removableListHolder.getItemView(legIndex + 1);
    }

    public OrderEntryModelProvider getOrderProvider() {
        return orderProvider;
    }

    public void setOnLegsListEditClickListener(View.OnClickListener listener) {
        editLegButton.setOnClickListener(listener);
    }

    public void setRemoveEnabled(boolean flag) {
        removableListHolder.setRemoveEnabled(flag);
    }

    /**
     * Keeps the rows and the add/edit button in step with the order and switches between progress
     * and content as quote freshness changes.
     */
    public final OrderEntryModelListener orderEntryListener = new OrderEntryModelListenerTemplate() {
        @Override
        public void onOrderEntryChanged() {
            // A general order change redraws only when the quotes are current, so rows are not
            // repainted with stale quotes; a quotes change always redraws.
            if (orderProvider.getOrder().getQuotes().isUpToDate()) {
                listAdapter.notifyDataSetChanged();
                updateEditButton();
            }
        }

        @Override
        public void onOrderEntryQuotesChanged() {
            listAdapter.notifyDataSetChanged();
            updateEditButton();
        }

        @Override
        public void onOrderEntryQuotesNotUpToDate() {
            showProgress();
        }

        @Override
        public void onOrderEntryQuotesUpToDate() {
            showContentIfReady();
        }
    };

    /**
     * The complex-order model may turn current after the quotes do, so content is shown once both
     * report up to date.
     */
    public final ComplexOrderModelListener complexOrderListener = new ComplexOrderModelListenerTemplate() {
        @Override
        public void onComplexOrderModelUpToDate() {
            showContentIfReady();
        }
    };

    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {
        @Override
        public void settingsSyncError() {
        }

        @Override
        public void settingsUpToDate() {
        }

        // A settings sync may change the selected columns, so the header columns are reapplied and
        // the rows redrawn.
        @Override
        public void settingsDataUpdated() {
            refreshColumns();
            listAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Reverses the order of onPause: listeners are added, the column selection is reloaded and
     * synced, the request delegate is installed before editing begins, and the current state is
     * then drawn.
     */
    public void onResume() {
        OrderEntryModel order = orderProvider.getOrder();
        order.addOrderEntryModelListener(orderEntryListener);
        orderProvider.getModel().addComplexOrderModelListener(complexOrderListener);
        settingsSyncModel.addListener(settingsSyncListener);

        columnModel.reload();
        columnsSyncHelper.enableColumnsSync();
        refreshColumns();

        order.getQuotes().setRequestFieldsDelegate(quotesRequestFieldsDelegate);
        order.beginEditing();

        // Runs the quotes-changed handler directly so rows and the button reflect data that was
        // already loaded before the listeners were attached.
        orderEntryListener.onOrderEntryQuotesChanged();
        showContentIfReady();
    }

    /**
     * Adds the fields needed by the currently selected columns to each quotes request the order
     * makes.
     */
    public final QuotesRequestFieldsDelegate quotesRequestFieldsDelegate = new QuotesRequestFieldsDelegate() {
        @Override
        public void prepareFieldsForQuotesRequest(QuotesChartsRequestTO request) {
            ColumnsRequestBuilder builder = new ColumnsRequestBuilder();
            columnModel.configureRequest(builder);
            builder.applyToRequest(getContext(), request);
        }
    };

    /**
     * Must follow a matching onResume; it detaches everything that onResume attached.
     */
    public void onPause() {
        OrderEntryModel order = orderProvider.getOrder();
        order.removeOrderEntryModelListener(orderEntryListener);
        orderProvider.getModel().removeComplexOrderModelListener(complexOrderListener);
        order.endEditing();
        // With no leg rows the stored first-column offset is left as it was instead of being
        // overwritten.
        if (!listAdapter.getWrappedAdapter().isEmpty()) {
            columnModel.setFirstVisibleColumnOffset(scrollLayout.getScrollManager().getFirstColumn());
        }
        order.getQuotes().setRequestFieldsDelegate(null);
        columnsSyncHelper.disableColumnsSync();
        settingsSyncModel.removeListener(settingsSyncListener);
    }

    public final boolean isValidLegIndex(int i) {
        return i >= 0 && i < getLegCount();
    }

    /**
     * Example: three adapter items mean two legs, and an adapter holding only the header yields
     * zero.
     */
    public final int getLegCount() {
        // -1 for header
        return listAdapter.getCount() - 1;
    }

    public void setOnItemClickListener(final StaticListHolder.OnItemClickListener listener) {
        // A click on the header (position 0) is dropped; other clicks are passed on with the leg
        // index, so position 1 reaches the listener as 0.
        removableListHolder.setOnItemClickListener((position, data, view) -> {
            if (position > 0) {
                listener.onItemClick(position - 1, data, view);
            }
        });
    }

    public final void refreshColumns() {
        header.setColumns(columnModel.getSelectedColumns());
    }

    /**
     * The label reads "add option leg" while the leg count is below the max_leg_count resource and
     * "edit spread" once it is reached; with a maximum of 4, three legs show the add label and
     * four show edit.
     */
    public final void updateEditButton() {
        int maxLegCount = getContext().getResources().getInteger(R.integer.max_leg_count);
        if (getLegCount() < maxLegCount) {
            editLegButton.setText(getContext().getString(R.string.add_option_leg));
        } else {
            editLegButton.setText(getContext().getString(R.string.edit_spread));
        }
        removableListHolder.setLegCountEditable(canEditLegsCount());
        updateEditButtonVisibility();
    }

    public final void updateEditButtonVisibility() {
        // Visible only when the order allows its leg count to change and no leg is selected.
        UiUtils.changeVisibility(editLegButton, canEditLegsCount() && !quotesSource.isLegSelected());
    }

    public final boolean canEditLegsCount() {
        return orderProvider.getOrder().isLegsCountEditable();
    }

    /**
     * Content is shown only when both the complex-order model and the order's quotes are current.
     */
    private boolean isDataUpToDate() {
        return orderProvider.getModel().isUpToDate() && orderProvider.getOrder().getQuotes().isUpToDate();
    }

    public final void showContentIfReady() {
        if (isDataUpToDate()) {
            showContent();
        }
    }

    private void showContent() {
        if (contentView.getVisibility() != View.GONE) {
            UiUtils.showAnimated(contentView);
            UiUtils.hideAnimated(progressView);
        }
    }

    private void showProgress() {
        // showProgress makes the content invisible rather than GONE, so its space stays reserved
        // and the GONE check still sees the list as shown.
        if (contentView.getVisibility() != View.GONE) {
            UiUtils.showAnimated(progressView);
            UiUtils.makeInvisibleAnimated(contentView);
        }
    }

    @Override
    public void onUpdateView(@NonNull OrderEntryModel order) {
        // Stock templates hide the symbol title in the header, in every row and in the table
        // divider.
        boolean shouldShowSymbol = !order.isStockTemplate();
        header.setTitleViewVisible(shouldShowSymbol);
        ((LegListAdapter) listAdapter.getWrappedAdapter()).setTitleViewVisible(shouldShowSymbol);
        UiUtils.changeVisibility(tableDivider, shouldShowSymbol);
    }

    private Context getContext() {
        return contentView.getContext();
    }

    /**
     * The listener goes to the header's edit-click hook, even though the constructor hides the
     * edit-columns button.
     */
    public final ScrollableListHeader setupHeader(View root, List columns, final View.OnClickListener listener) {
        final ScrollableListHeader header = createHeader((ViewGroup) root);
        header.setOnEditClickListener(listener);
        header.setColumns(columns);
        return header;
    }

    /**
     * Not final, so a subclass can supply its own adapter; getHeaderLayout can likewise be
     * overridden to inflate a different header.
     */
    public LegListAdapter createAdapter(SynchronizedScrollContainer scrollManager, QuoteColumnModel columnModel, LegListQuotesSource quotesSource) {
        return new LegListAdapter(scrollManager, quotesSource, columnModel);
    }

    public final ScrollableListHeader createHeader(ViewGroup parent) {
        int layout = getHeaderLayout();
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, because the header is added to the list as adapter
        // item 0.
        return (ScrollableListHeader) li.inflate(layout, parent, false);
    }

    public int getHeaderLayout() {
        return R.layout.legs_list_header;
    }

    public final LegListQuotesSource createQuotesSource() {
        return new LegListQuotesSource(orderProvider);
    }
}
