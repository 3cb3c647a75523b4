/*
 * Fills in the comparison-specific hooks of the generic style section: which list container and
 * add button to look up, how many comparisons the current ChartStyle holds, and how each row shows
 * its symbol and color. The base constructor calls the id getters and createClickListener once.
 * Every setData call then drives getItemsCount, getItem and fillItemLine for each row.
 */
package com.fenvetro.tdmobile.android.ui.chart.prefs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonListFragment;
import com.fenvetro.tdmobile.model.chart.ChartComparison;

public class ComparisonSectionViewHolder extends StyleSectionViewHolder<ChartComparison> {

    public ComparisonSectionViewHolder(Context context, View view, final Bundle bundle) {
        super(context, view, bundle);
    }

    /**
     * Static accessor the anonymous listener uses to reach this holder's event bus when a click
     * happens.
     */
    public static UiEventBus eventBusOf(ComparisonSectionViewHolder holder) {
        return holder.getUiEventBus();
    }

    @Override
    public int getItemsListId() {
        return R.id.comparisons_list;
    }

    @Override
    public int getAddItemButtonId() {
        return R.id.add_comparison_button;
    }

    @Override
    public int getButtonTextId() {
        return R.string.add_comparison;
    }

    @Override
    public View.OnClickListener createClickListener(final Bundle bundle) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle captured at construction is reused for every click, so the list
                // screen opens with whatever that same Bundle object holds at tap time.
                eventBusOf(ComparisonSectionViewHolder.this).publishEvent(new ShowFragmentEvent(ComparisonListFragment.class, bundle));
            }
        };
    }

    @Override
    public int getItemsCount() {
        return style.getComparisonCount();
    }

    @Override
    public ChartComparison getItem(int position) {
        // Position comes from the base loop and runs from 0 to getItemsCount() - 1.
        return style.getComparison(position);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.style_section_list_item;
    }

    @Override
    public void fillItemLine(View v, int position, ChartComparison item) {
        TextView textView = (TextView) v.findViewById(android.R.id.title);
        // The comparison symbol is the only argument handed to the localized pattern.
        textView.setText(String.format(v.getResources().getString(R.string.compare_to_pattern), item.getSymbol()));
        setItemColor(textView, item.getColor());
    }
}
