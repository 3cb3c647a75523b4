/*
 * Builds a summary row made of a title cell plus one text cell per sortable column. Each column
 * view is inflated from the subtotal cell layout and wrapped in a SummaryColumnViewHolder. Callers
 * fill the row by column position through setText and setTextColor, and set the title through
 * setTitleText, instead of binding a PositionItemWrapper.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem;

public class PositionsSummaryListItem extends SingleScrollableListItem<PositionItemWrapper, PositionSortableColumnDecorator> {
    public final TextView titleView;

    public PositionsSummaryListItem(Context context) {
        this(context, null);
    }

    public PositionsSummaryListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the title with this view as parent only to get layout params, then attaches it
     * through addTitle at the default title width. titleView keeps the inner TextView for
     * setTitleText.
     */
    public PositionsSummaryListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View titleView = inflater.inflate(R.layout.positions_summary_title, this, false);
        this.titleView = titleView.findViewById(R.id.position_summary_title);
        addTitle(titleView, getDefaultTitleWidth());
    }

    @Override
    public View createColumnView(PositionSortableColumnDecorator column) {
        return inflater.inflate(R.layout.position_subtotal_cell, this, false);
    }

    @Override
    public ViewHolder<PositionItemWrapper> createColumnViewHolder(PositionSortableColumnDecorator column, View view) {
        return new SummaryColumnViewHolder(view);
    }

    /**
     * The cast holds because createColumnViewHolder returns a SummaryColumnViewHolder for every
     * column. A subclass that returns another holder type would get a ClassCastException here and
     * in setText and setTextColor.
     */
    public final SummaryColumnViewHolder getSummaryColumnViewHolder(int position) {
        return (SummaryColumnViewHolder) getColumnViewHolder(position);
    }

    public void setText(int position, String value) {
        getSummaryColumnViewHolder(position).setTextValue(value);
    }

    public void setTextColor(int position, ColorStateList color) {
        getSummaryColumnViewHolder(position).setTextColorValue(color);
    }

    public void setTitleText(String value) {
        titleView.setText(value);
    }

    public static class SummaryColumnViewHolder implements ViewHolder<PositionItemWrapper> {
        public final TextView textView;

        public SummaryColumnViewHolder(View view) {
            textView = view.findViewById(R.id.text);
        }

        private void setTextValue(String value) {
            textView.setText(value);
        }

        private void setTextColorValue(ColorStateList color) {
            textView.setTextColor(color);
        }

        /**
         * Binding an item leaves the cell unchanged; text and colour reach it through the outer
         * row's setText and setTextColor.
         */
        @Override
        public void setData(PositionItemWrapper item) {

        }
    }
}
