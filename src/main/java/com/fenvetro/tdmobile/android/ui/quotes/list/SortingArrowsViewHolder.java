/*
 * Shows the sort state of one header cell by toggling its arrow views and its activated flag. It
 * also keeps the `sorted` and `ascending` values that the header reads back after each tap.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class SortingArrowsViewHolder {

    public final View view;
    public final View arrowsView;
    public final View arrowUpView;
    public final View arrowDownView;

    /**
     * Changed only through `setSortedState`, which also updates the views, so the fields and the
     * arrows stay in step.
     */
    public boolean ascending = true;
    public boolean sorted = false;

    public SortingArrowsViewHolder(View view) {
        this.view = view;
        this.arrowsView = view.findViewById(R.id.arrows);
        this.arrowUpView = view.findViewById(R.id.arrow_up);
        this.arrowDownView = view.findViewById(R.id.arrow_down);
    }

    public View getSymbolArrowHelpView() {
        return arrowUpView;
    }

    public View getSymbolHelpView() {
        // Looked up on each call rather than cached in the constructor.
        return view.findViewById(R.id.name);
    }

    public boolean isAscending() {
        return ascending;
    }

    public boolean isSorted() {
        return sorted;
    }

    public void resetSortedState() {
        setSortedState(false, true);
    }

    /**
     * Steps unsorted to ascending, ascending to descending, and descending back to unsorted.
     */
    public void switchSortedState() {
        if (sorted) {
            if (!ascending) {
                resetSortedState();
            } else {
                setSortedState(true, false);
            }
        } else {
            setSortedState(true, true);
        }
    }

    public void setSortedState(boolean sorted, boolean ascending) {
        this.sorted = sorted;
        this.ascending = ascending;

        // The arrow group shows only while sorted. When unsorted, both arrows are set visible
        // inside the hidden group.
        arrowsView.setVisibility(sorted ? View.VISIBLE : View.GONE);
        // When sorted, only the arrow for the current direction stays visible: up for ascending,
        // down for descending.
        UiUtils.changeVisibility(arrowUpView, !sorted || ascending, false);
        UiUtils.changeVisibility(arrowDownView, !sorted || !ascending, false);

        view.setActivated(sorted);
    }
}
