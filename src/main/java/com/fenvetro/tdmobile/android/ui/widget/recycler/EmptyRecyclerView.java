/*
 * RecyclerView that shows or hides an empty view, an optional wrapper view and itself according to
 * the adapter's item count. An adapter data observer registered in setAdapter sends change, insert
 * and remove notifications to updateEmptyState, and the setters for the adapter, empty view,
 * wrapper and threshold call it as well. updateEmptyState reads the count at once but applies it
 * through the view's handler when one exists, so the visibility change runs after the current
 * message; without a handler it is applied directly.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    /**
     * Range-change and move notifications are not overridden; they leave the item count unchanged.
     */
    public final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            onAdapterChanged(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onAdapterChanged(EmptyRecyclerView.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onAdapterChanged(EmptyRecyclerView.this);
        }
    };
    public View emptyView;
    public View wrapperView;
    /**
     * Count at or below which the empty view shows; the default 0 means only an empty list shows
     * it.
     */
    public int showEmptyViewCount;

    public EmptyRecyclerView(Context context) {
        super(context);
        initView();
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public static void onAdapterChanged(EmptyRecyclerView view) {
        view.updateEmptyState();
    }

    private void initView() {
        // FOCUS_BEFORE_DESCENDANTS lets the list itself take focus before any of its items.
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
    }

    public final void updateEmptyState() {
        Adapter<?> adapter = getAdapter();
        if (emptyView == null || adapter == null) {
            // Missing adapter or empty view. Skip updating.
            return;
        }
        // Show the empty view while the item count is at most showEmptyViewCount; hide the list when there are no items
        final int itemCount = adapter.getItemCount();
        // getHandler is null while the view is not attached to a window, so in that case the state
        // is applied at once.
        if (getHandler() != null) {
            // The count is captured before posting, so the posted update uses the count from when
            // it was requested, not from when it runs.
            getHandler().post(() -> updateEmptyStateWithCount(itemCount));
        } else {
            applyEmptyState(itemCount);
        }
    }

    public final void updateEmptyStateWithCount(final int itemCount) {
        applyEmptyState(itemCount);
    }

    public final void applyEmptyState(final int itemCount) {
        // The two rules differ: e.g. with showEmptyViewCount 2 and one item, both the empty view
        // and the list show; with no items the list and wrapper are GONE.
        int emptyViewVisibility = (itemCount <= showEmptyViewCount) ? VISIBLE : GONE;
        int recyclerViewVisibility = (itemCount == 0) ? GONE : VISIBLE;
        if (wrapperView != null) {
            wrapperView.setVisibility(recyclerViewVisibility);
        }
        if (emptyView != null) {
            emptyView.setVisibility(emptyViewVisibility);
        }
        setRecyclerViewVisibility(recyclerViewVisibility);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Read before super.setAdapter replaces it, so the observer can be removed from the old
        // instance.
        Adapter oldAdapter = getAdapter();

        if (oldAdapter != null) {
            // Unregister observer from the old adapter instance.
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            // Register new observer.
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
        // Also runs for a null adapter, where updateEmptyState returns early and visibility stays
        // as it was.
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }

    /**
     * The one place the list's own visibility is changed; subclasses can override it.
     */
    public void setRecyclerViewVisibility(int visibility) {
        setVisibility(visibility);
    }

    public void setShowEmptyViewCount(int showEmptyViewCount) {
        this.showEmptyViewCount = showEmptyViewCount;
        updateEmptyState();
    }

    public void setWrapperView(View wrapperView) {
        this.wrapperView = wrapperView;
        updateEmptyState();
    }
}
