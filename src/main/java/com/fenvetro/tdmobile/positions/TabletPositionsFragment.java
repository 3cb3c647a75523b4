/*
 * Tablet variant of the positions screen. It swaps in tablet layouts, turns off analyze, sets up
 * the margin call widget after the base view is created, and publishes position details as a
 * dialog event. The nested DashboardPositions also turns off help suggestions, the custom toolbar,
 * action bar changes and screen tracking.
 */
package com.fenvetro.tdmobile.positions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.PositionsFragment;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;

public class TabletPositionsFragment extends PositionsFragment {
    @Override
    public boolean isAnalyzeSupported() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the base fragment has already set up the view before the widget is
        // configured.
        setupMarginCallWidgetUsing(view);
    }

    @Override
    public View createFooterView(LayoutInflater inflater) {
        // Inflated with no parent, so the layout is not attached here.
        return inflater.inflate(R.layout.tablet_positions_summary_view, null);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.tablet_positions_fragment;
    }

    @Override
    public void showDetails(PositionItemTO item) {
        // Publishes an event instead of navigating directly, so the details open as a dialog.
        getUiEventBus().publishEvent(ShowPositionDetailsEvent.createDialog(item));
    }


    /**
     * Special fragment for displaying in dashboard.
     */
    public static class DashboardPositions extends TabletPositionsFragment {
        @Override
        public boolean isHelpSuggestionsEnabled() {
            return false;
        }

        @Override
        public boolean isShowCustomToolbar() {
            return false;
        }

        @Override
        public void setActionBarState() {
            // do nothing
        }

        @Override
        public void trackOpenedScreen() {
            // do nothing
        }
    }
}
