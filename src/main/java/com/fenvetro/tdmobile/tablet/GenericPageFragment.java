/*
 * Base for fragments shown as pages in a pager, replacing the usual screen tracking with analytics
 * sent when a page becomes selected. The pageSelected flag, set from outside through
 * setPageSelected, decides whether pause and resume also run the deselect and select hooks.
 */
package com.fenvetro.tdmobile.tablet;

import androidx.annotation.CallSuper;

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * Base fragment class for all fragments, that support paging
 */
public abstract class GenericPageFragment extends GenericFragment {
    public boolean pageSelected;

    public String currentScreenName;
    public boolean isPageSelected() {
        return pageSelected;
    }

    public void onPageDeselected() {
    }

    public void onPagePause() {
    }

    public void onPageResume() {
    }

    public void onPageSelected() {
        currentScreenName = getScreenName();
        DI.getAppComponent().getClickstreamReporter().trackPage(getActivity(), currentScreenName);
        // Known screen names add a second event after the page view. For example, workingOrdersTab
        // reports the order book item "working", while any other name sends only the page view.
        switch (currentScreenName) {
            case "Level II Page":
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.LEVEL2_TAB_QUOTE_DETAILS, getSelectedSymbol());
                break;
            case "workingOrdersTab":
                DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.ORDER_BOOK_SELECTED_ITEM, "working");
                break;
            case "allOrdersTab":
                DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.ORDER_BOOK_SELECTED_ITEM, "all");
                break;
            case "canceledOrdersTab":
                DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.ORDER_BOOK_SELECTED_ITEM, "canceled");
                break;
            case "savedOrdersTab":
                DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.ORDER_BOOK_SELECTED_ITEM, "saved");
                break;
            case "filledOrdersTab":
                DI.getAppComponent().getClickstreamReporter().itemSelected(AnalyticsTapEvent.ORDER_BOOK_SELECTED_ITEM, "filled");
                break;
        }
    }

    /**
     * Left empty so the page view is reported only from onPageSelected.
     */
    @Override
    public void trackScreen() {
        // Pages are tracked in onPageSelected instead
    }

    @Override @CallSuper
    public void onPause() {
        super.onPause();
        // Selected pages are deselected after super.onPause and before onPagePause runs.
        if (pageSelected) {
            onPageDeselected();
        }
        onPagePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
        // This runs after onPageResume, so every resume of a selected page reports a new page
        // view.
        if (pageSelected) {
            onPageSelected();
        }
    }

    public void setPageSelected(boolean pageSelected) {
        this.pageSelected = pageSelected;
    }
}
