/*
 * Keeps the enabled state of the slices menu's add, set and reset buttons in step with the view
 * model. Updates arrive two ways: from the view model's data, observed for the lifecycle owner
 * from construction, and from a price slices model listener registered only between onResume and
 * onPause. Changes to the slice list alone are ignored, while model changes refresh the buttons.
 * Set and reset always share the same enabled condition.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesModel;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesModelListener;

class HudSliceMenuPanelHolder extends HudPanelHolder {
    private View addSliceButton;
    View setSlicesButton;
    View resetSlicesButton;
    private final AnalyzeViewModel viewModel;
    private final PriceSlicesModelListener modelListener =
            new PriceSlicesModelListener() {
                @Override
                public void onPriceSlicesListChanged(PriceSlicesModel model) { }

                @Override
                public void onPriceSlicesModelChanged(PriceSlicesModel model) {
                    updateButtons();
                }
            };

    HudSliceMenuPanelHolder(View root,
                            int slidesMenuId,
                            AnalyzeViewModel analyzeViewModel,
                            LifecycleOwner lifecycleOwner) {

        super(root, slidesMenuId);
        // Lookups are scoped to the panel. The buttons and viewModel must both be assigned before
        // observing, because updateButtons dereferences them on every data change.
        bindButtons(getHudPanel());

        viewModel = analyzeViewModel;
        viewModel.getData().observe(lifecycleOwner, this::onDataChanged);
    }

    private void bindButtons(View root) {
        addSliceButton = root.findViewById(R.id.add_slice_button);
        setSlicesButton = root.findViewById(R.id.set_slices_button);
        resetSlicesButton = root.findViewById(R.id.reset_slices_button);
    }

    private void onDataChanged(AnalyzeDataSource data) {
        updateButtons();
    }

    private void updateButtons() {
        // Add depends on canAddPriceSlice, while set and reset both follow
        // priceSliceChangingEnabled.
        addSliceButton.setEnabled(viewModel.canAddPriceSlice());
        setSlicesButton.setEnabled(viewModel.priceSliceChangingEnabled());
        resetSlicesButton.setEnabled(viewModel.priceSliceChangingEnabled());
    }

    @Override
    public void onPause() {
        // Pairs with onResume, so model changes while paused never touch the buttons.
        viewModel.getPriceSlicesModel().removeListener(modelListener);
    }


    @Override
    public void onResume() {
        viewModel.getPriceSlicesModel().addListener(modelListener);
    }
}
