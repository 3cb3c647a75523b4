/*
 * Row view for a horizontally scrolling order table: a fixed title view from the TitleMaker beside
 * scrolling columns. The row also carries an advanced-type icon, an optional delete button and a
 * progress bar. While progress is shown, the scrolling columns are hidden.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ICustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.orders.details.TitleMaker;

public class OrderScrollableRowViewTemplate<T, C extends ICustomColumn<T>> extends SingleScrollableListItem<T, C> {
    private final TitleViewHolder<T> titleViewHolder;
    private final ImageView advancedView;
    private final View deleteButton;
    private final ProgressBar progressBar;

    public OrderScrollableRowViewTemplate(Context context, TitleMaker<T> titleMaker) {
        // Passes null attributes, style 0 and the container layout to SingleScrollableListItem.
        super(context, null, 0, R.layout.scrolling_view_container);
        scrollingView.setMinVisibleColumns(context.getResources().getInteger(R.integer.orders_list_min_columns));

        // advanced_type and delete_button are looked up inside this title view, so the
        // TitleMaker's layout must contain both.
        titleViewHolder = titleMaker.createTitleView(this);
        View titleView = titleViewHolder.getView();
        advancedView = (ImageView) titleView.findViewById(R.id.advanced_type);
        deleteButton = titleView.findViewById(R.id.delete_button);
        addTitle(titleView, getDefaultTitleWidth());
        progressBar = (ProgressBar) scrollingViewLayout.findViewById(R.id.progress_bar);
    }

    @Override
    public float getDefaultTitleWidth() {
        // With base values of 1 the resource fraction is returned as is; for example, 30% becomes
        // 0.3.
        return getResources().getFraction(R.fraction.first_orders_column_width_percent, 1, 1);
    }

    public void setAdvancedView(int resourceId) {
        // An id of 0 hides the icon instead of showing an empty image.
        UiUtils.changeVisibility(advancedView, resourceId != 0);
        advancedView.setImageResource(resourceId);
    }

    @Override
    public int getTitleMinWidth() {
        return 0;
    }

    @Override
    public void showProgress(boolean isShown) {
        UiUtils.changeVisibility(progressBar, isShown);
        // The columns are hidden while the progress bar is visible, and shown again when it is
        // hidden.
        UiUtils.changeVisibility(scrollingView, !isShown, false);
    }

    public void initDeleteButton(final OnDeleteItemListener listener) {
        // The button is made visible here when a delete listener is attached; each call replaces
        // the earlier click listener.
        deleteButton.setVisibility(View.VISIBLE);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteItem();
            }
        });
    }

    public TitleViewHolder<T> getTitleViewHolder() {
        return titleViewHolder;
    }

    public interface OnDeleteItemListener {
        void onDeleteItem();
    }
}
