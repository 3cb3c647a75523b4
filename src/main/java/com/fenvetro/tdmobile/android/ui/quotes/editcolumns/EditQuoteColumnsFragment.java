/*
 * Edits watchlist quote columns, built on EditColumnsFragment with a QuoteColumnModel and an
 * EditQuoteColumnsAdapter. The model is reloaded only on first creation. On save, the adapter's
 * selected category and search query are written to the bundle under fixed keys. After the view is
 * created, the adapter's selected columns are refreshed, and each model update rebuilds the
 * adapter items and redraws the whole list. A done click runs the base handling first, then
 * reports the ids of the selected columns to the clickstream reporter.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnCategory;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.columns.EditQuoteColumnsAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

public class EditQuoteColumnsFragment extends EditColumnsFragment<ISortableColumn<WLQuoteItemData>> {

    /**
     * Routes touches to onSearchFieldTouch. createAdapter passes it on only on phablet-size
     * screens.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected final View.OnTouchListener searchFieldFocusListener = (view, event) -> onSearchFieldTouch(view, event);

    @Override
    public EditColumnsAdapter<ISortableColumn<WLQuoteItemData>> createAdapter() {
        return new EditQuoteColumnsAdapter(getActivity(), getModel(),
                (UiUtils.isPhablet(getContext()) ? searchFieldFocusListener : null));
    }

    @Override
    public ColumnModel<ISortableColumn<WLQuoteItemData>> createModel() {
        return new QuoteColumnModel(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration getColumnItemDecoration() {
        int res = ThemeManager.getRes(getContext(), R.attr.listDividerPadded);
        return new DividerItemDecoration(getContext(), res, 1) {
            @Override
            public boolean hasDivider(RecyclerView parent, View child) {
                int pos = parent.getChildAdapterPosition(child);
                // Each child's divider visibility is decided by the adapter from that child's
                // adapter position.
                return getAdapter().isDividerVisible(pos);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is reloaded only on a fresh start. When the fragment is re-created from saved
        // state, no reload happens here.
        if (savedInstanceState == null) {
            getModel().reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getQuoteAdapter casts unconditionally, so the adapter must be an EditQuoteColumnsAdapter
        // by the time state is saved.
        saveCategory(getQuoteAdapter().getSelectedCategory(), outState);
        saveSearchQuery(getQuoteAdapter().getSearchQuery(), outState);
    }

    public final void saveCategory(ColumnCategory category, Bundle outState) {
        // A category is stored as two ints, its id and its title resource id.
        outState.putInt("CATEGORY_ID_EXTRA", category.getCategoryId());
        outState.putInt("CATEGORY_TITLE_ID_EXTRA", category.getCategoryTitleId());
    }

    public final void saveSearchQuery(String searchQuery, Bundle outState) {
        outState.putString("CATEGORY_SEARCH_QUERY", searchQuery);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        EditColumnsAdapter<ISortableColumn<WLQuoteItemData>> adapter = getAdapter();
        // This guard uses instanceof, unlike getQuoteAdapter, which casts without checking.
        if (adapter instanceof EditQuoteColumnsAdapter) {
            ((EditQuoteColumnsAdapter) adapter).updateSelectedColumns();
        }
        return result;
    }

    @Override
    public void onDoneClick() {
        super.onDoneClick();
        // Tracking runs after the base done handling has finished.
        trackAnalyticsDoneEvent();
    }

    public void trackAnalyticsDoneEvent() {
        List<String> selectedColumns = new ArrayList<>();
        // The columns are walked in getAllColumns order and the selected ones are kept, so the
        // reported list follows the model's order, not the order of selection.
        for (ISortableColumn<WLQuoteItemData> column : getModel().getAllColumns()) {
            if (getModel().isSelected(column)) {
                selectedColumns.add(column.getColumnId(getContext()));
            }
        }
        DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.QUOTES_COLUMN_CHANGE, selectedColumns);
    }

    public final EditQuoteColumnsAdapter getQuoteAdapter() {
        return (EditQuoteColumnsAdapter) getAdapter();
    }

    public final boolean onSearchFieldTouch(View view, MotionEvent motionEvent) {
        if (UiUtils.isLandscape(getContext())) {
            LinearLayoutManager llm = (LinearLayoutManager) columnsList.getLayoutManager();
            // Scrolls to the item just past section 0, 30 px above the top. For example, if
            // section 0 has 5 items, position 6 is placed with a -30 offset.
            llm.scrollToPositionWithOffset(getAdapter().getSectionItemCount(0) + 1, -30);
        }
        // Returning false lets the touch continue to the search field, so it still gets focus.
        return false;
    }

    @Override
    public void onColumnModelUpdated() {
        super.onColumnModelUpdated();
        // Items are rebuilt before notifyDataSetChanged so that the redraw sees the new column
        // list.
        getQuoteAdapter().updateItems();
        getQuoteAdapter().notifyDataSetChanged();
    }
}
