/*
 * Table row for the slices list. It combines a fixed title area, sized as a fraction from
 * resources, with a scrolling area of fixed-width columns and a minimum visible column count. The
 * title holder is created through the factory during construction and exposed to the adapter. The
 * click listener and background colour are passed on to the title holder, and the colour also to
 * the scrolling area.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;

public class AnalyzeSlicesScrollableRowView extends SingleScrollableListItem<PriceSliceAdapter, AnalyzeSliceColumn> {

    public static final String LOG_TAG = "SlicesRowView";
    public final float titleWidthPercent;
    public final int columnWidth;
    public final AnalyzeSliceTitleViewHolder titleViewHolder;

    public AnalyzeSlicesScrollableRowView(Context context, AnalyzeSliceTitleViewHolderFactory titleViewHolderFactory) {
        super(context, null, 0, R.layout.analyze_slices_scrollable_row_container);

        // getFraction with base 1 returns the resource's fraction as is; for example, a 30%
        // resource gives 0.3.
        titleWidthPercent = getResources().getFraction(R.fraction.analyze_slices_title_width_percent, 1, 1);
        columnWidth = getResources().getDimensionPixelSize(R.dimen.analyze_column_width);

        // The holder must exist before addTitle, and the factory inflates it against this view.
        titleViewHolder = titleViewHolderFactory.createTitleView(this);

        addTitle(titleViewHolder.getView(), getDefaultTitleWidth());


        // scrollingViewLayout is available here because the super constructor has already inflated
        // the container layout.
        scrollingView = (ScrollingView) scrollingViewLayout.findViewById(R.id.scrolling_view);
        int minVisibleColumns = context.getResources().getInteger(R.integer.analyze_slices_min_visible_columns);
        scrollingView.setMinVisibleColumns(minVisibleColumns);
    }

    public AnalyzeSliceTitleViewHolder getTitleViewHolder() {
        return titleViewHolder;
    }

    public void setListener(AnalyzeSlicesScrollableRecyclerAdapter.RowEventListener listener) {
        titleViewHolder.setEvenListener(listener);
    }

    @Override
    public float getDefaultTitleWidth() {
        return titleWidthPercent;
    }

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }


    @Override
    public int getTitleMinWidth() {
        // The title area has no minimum width.
        return 0;
    }

    /**
     * The same colour is applied to both the scrolling cells and the title, so the whole row
     * shares one background.
     */
    public void setRowBackgroundColor(int color) {
        scrollingView.setBackgroundColor(color);
        titleViewHolder.setRowBackgroundColor(color);
    }
}
