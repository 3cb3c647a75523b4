/*
 * Risk profile holder that refreshes only while its table is shown, so a collapsed table keeps its
 * old values until an update arrives while it is visible.
 */
package com.fenvetro.tdmobile.ordereditor.riskprofile;

import android.view.View;

import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationModel;

public class CollapsableRiskProfileHolder extends RiskProfileViewHolder {

    public CollapsableRiskProfileHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void updateRiskProfile(RiskProfileChartModel model, OrderEntryModel order, OrderEditorCustomizationModel c) {
        if (isTableVisible()) {
            super.updateRiskProfile(model, order, c);
        }
    }

    public final boolean isTableVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both cause the update to be skipped.
        return getTableHolder().getRootView().getVisibility() == View.VISIBLE;
    }
}
