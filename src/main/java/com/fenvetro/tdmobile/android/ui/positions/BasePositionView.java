/*
 * Row view for a position list that places one inflated view per column inside a ScrollingView and
 * stores each column's ViewHolder as the tag of that view. The subclass supplies the row layout,
 * which is inflated in the constructor, and the title container, scrolling view and click view are
 * looked up in it by id. Scrolling, touch handling and the scroll manager are all forwarded to the
 * single ScrollingView. Callers update cells by column position through setColumnData.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollable;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollingItem;

import java.util.List;

public abstract class BasePositionView<T, C extends ICustomColumn<T>> extends SynchronizedScrollingItem<C> {

    private final LayoutInflater inflater;

    protected View titleContainer;
    protected ScrollingView scrollingView;
    public View clickView;

    protected boolean showFullLengthDivider = false;

    @Override
    public SynchronizedScrollable getScrollable() {
        return scrollingView;
    }

    public BasePositionView(final Context context) {
        this(context, null);
    }

    public BasePositionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // getViewLayoutId is called during construction, before a subclass constructor body runs.
        // The row is inflated without attaching, its children are looked up, and only then is it
        // added.
        inflater = LayoutInflater.from(context);
        int viewLayoutId = getViewLayoutId();
        View view = inflater.inflate(viewLayoutId, this, false);

        setupViews(view);

        addView(view);
    }

    private void setupViews(View view) {
        // findViewById returns null for ids missing from the row layout. The listener setters
        // null-check clickView, but scrollingView is used without a check, so every layout needs
        // R.id.scrolling_view.
        titleContainer = view.findViewById(R.id.title_container);
        scrollingView = (ScrollingView) view.findViewById(R.id.scrolling_view);
        clickView = view.findViewById(R.id.click_view);
    }

    public abstract int getViewLayoutId();

    @Override
    public void setColumns(List<C> columns) {
        // Existing column views are removed first, so a second call replaces the columns instead
        // of appending to them. Each column view is inflated from getColumnViewLayoutId(false) and
        // carries its holder as a tag for getColumnViewHolder.
        scrollingView.removeAllViews();

        int count = columns.size();

        for (int i = 0; i < count; i++) {
            C column = columns.get(i);
            View view = createColumnView(column);
            scrollingView.addColumn(column, view);
            view.setTag(createColumnViewHolder(column, view));
        }
        scrollingView.validateScroll();
    }

    private View createColumnView(ICustomColumn column) {
        return inflater.inflate(column.getColumnViewLayoutId(false), scrollingView, false);
    }

    private ViewHolder createColumnViewHolder(ICustomColumn column, View view) {
        return column.createColumnViewHolder(view);
    }

    public void setClickListener(OnClickListener listener) {
        if (clickView != null) {
            clickView.setOnClickListener(listener);
        }
    }

    public void setLongClickListener(OnLongClickListener listener) {
        if (clickView != null) {
            clickView.setOnLongClickListener(listener);
        }
    }

    public void setShowFullLengthDivider(boolean showFullLengthDivider) {
        this.showFullLengthDivider = showFullLengthDivider;
    }

    public boolean isShowFullLengthDivider() {
        return showFullLengthDivider;
    }

    @Override
    public boolean processTouch(MotionEvent ev) {
        return scrollingView.processTouch(ev);
    }

    /**
     * The coordinates are ignored because the row has a single scrollable child.
     */
    @Override
    public SynchronizedScrollable findChild(int x, int y) {
        return scrollingView;
    }

    @Override
    public void validateScroll() {
        scrollingView.validateScroll();
    }

    @Override
    public void setHandleTouches(boolean handle) {
        scrollingView.setHandleTouches(handle);
    }

    @Override
    public void setScrollManager(SynchronizedScrollContainer synchronizedView) {
        scrollingView.setScrollManager(synchronizedView);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public ViewHolder<T> getColumnViewHolder(int position) {
        // Reads back the holder that setColumns stored as the tag of the child at this position,
        // or returns null when getChildAt finds no child. The cast is unchecked, so the column
        // must have created a holder for T.
        View view = scrollingView.getChildAt(position);
        return view != null ? (ViewHolder<T>) view.getTag() : null;
    }

    public void setColumnData(int position, @Nullable T data) {
        ViewHolder<T> holder = getColumnViewHolder(position);
        // Positions with no column view are ignored.
        if (holder != null) {
            holder.setData(data);
        }
    }
}
