/*
 * Base for dashboard widgets whose content is a list of items, shown either in a ListView or in a
 * grid built by StaticListHolder. onViewCreated fills in the empty-state text, applies the minimum
 * height, takes the adapter from the subclass and binds it to whichever of the list or grid the
 * layout holds. Clicks from either path end in onListItemClick with the item's position. The
 * widget as a whole drops its clickable prop, so the dashboard does not also treat a tap as a
 * widget click.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;

public abstract class NewListWidget extends NewProgressWidget {

    /**
     * Built once per widget, so the same listener object is reused on every bind; both listeners
     * only forward the position.
     */
    public final AdapterView.OnItemClickListener adapterItemClickListener =
            (parent, view, position, id) -> onAdapterItemClick(parent, view, position, id);

    public final StaticListHolder.OnItemClickListener holderItemClickListener =
            (position, item, view) -> onHolderItemClick(position, item, view);

    /**
     * Looked up again on each onViewCreated, and attached to the list or grid only when
     * getEmptyTextId is non-null.
     */
    public TextView emptyView;

    public NewListWidget(Context context, DashboardWidgetInfo info) {
        super(context, info);
    }

    public abstract int getListMinHeight();

    public abstract BaseAdapter getAdapter();

    @Override
    public int getContentLayoutId() {
        return R.layout.list_widget;
    }

    /**
     * Clears the value-2 bit and keeps the others; if the parent returns 3, this gives 1.
     */
    @Override
    public int getProps() {
        // list items handle clicks, so the widget itself is not clickable
        return super.getProps() & ~2;
    }

    public boolean isListItemClickable() {
        return true;
    }

    @Nullable
    public Integer getEmptyTextId() {
        return null;
    }

    public void onListItemClick(int position) {}

    @Override
    public void onViewCreated(@NonNull View widget) {
        super.onViewCreated(widget);

        emptyView = widget.findViewById(android.R.id.empty);
        // Without a text id, the empty view keeps the layout's own text and is not wired to the
        // list or grid below.
        if (getEmptyTextId() != null) {
            emptyView.setText(getEmptyTextId());
        }

        int minHeight = getListMinHeight();
        // Set on both the widget root and content, so neither is shorter than getListMinHeight,
        // for example when there are no items.
        widget.setMinimumHeight(minHeight);
        content.setMinimumHeight(minHeight);
        // getAdapter is called once per view creation, so a subclass decides whether rebuilt views
        // share one adapter or get a new one.
        BaseAdapter adapter = getAdapter();

        // The layout contains either a list or a grid.
        ListView list = widget.findViewById(R.id.list);
        if (list != null) {
            bindToList(list, adapter);
        } else {
            // When no list is found, the grid is used without a null check, so the layout must
            // hold one of the two ids.
            bindToGrid(widget.findViewById(R.id.grid), adapter);
        }
    }

    public final void bindToList(ListView list, BaseAdapter adapter) {
        if (getEmptyTextId() != null) {
            list.setEmptyView(emptyView);
        }

        list.setAdapter(adapter);
        list.setSelector(getListSelector());

        // A non-clickable list is disabled and marked not clickable and gets no item listener, so
        // its rows do not react to taps.
        if (isListItemClickable()) {
            list.setOnItemClickListener(adapterItemClickListener);
        } else {
            list.setEnabled(false);
            list.setClickable(false);
        }
    }

    public final void onAdapterItemClick(AdapterView<?> parent, View view, int position, long id) {
        onListItemClick(position);
    }

    /**
     * Binds the adapter to the grid through a <code>StaticListHolder</code>, wrapping it in a
     * <code>FixedViewListAdapter</code>.
     */
    public final void bindToGrid(ViewGroup grid, BaseAdapter adapter) {
        FixedViewListAdapter fixedAdapter = new FixedViewListAdapter(adapter);
        StaticListHolder staticHolder = new StaticListHolder(grid);

        if (getEmptyTextId() != null) {
            staticHolder.setEmptyView(emptyView);
        }

        // Unlike the list path, a non-clickable grid is only marked not clickable, and no selector
        // is applied to it.
        if (isListItemClickable()) {
            staticHolder.setListSelector(getListSelector());
            staticHolder.setOnItemClickListener(holderItemClickListener);
        } else {
            grid.setClickable(false);
        }

        staticHolder.setAdapter(fixedAdapter);
    }

    public final void onHolderItemClick(int position, Object clickedItem, View view) {
        onListItemClick(position);
    }

    /**
     * Resolves the theme's listSelector attribute for this widget's context through ThemeManager;
     * the list and grid paths both use it.
     */
    public final int getListSelector() {
        return ThemeManager.getRes(getContext(), R.attr.listSelector);
    }
}
