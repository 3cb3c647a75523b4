/*
 * Indexes guide backed by RiskGraphIndexesGuideSettings: the min and max index amounts are read
 * from the settings on each call.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.helpers.RelativeIndexesGuideImpl;

public class RiskGraphIndexesGuide extends RelativeIndexesGuideImpl {
    @NonNull
    public RiskGraphIndexesGuideSettings settings;

    public RiskGraphIndexesGuide(@NonNull RiskGraphIndexesGuideSettings settings) {
        this.setSettings(settings);
    }

    @Override
    public float getMaxIndexAmount() {
        return settings.getMaxIndexAmount();
    }

    @Override
    public float getMinIndexAmount() {
        return settings.getMinIndexAmount();
    }

    public void setSettings(@NonNull RiskGraphIndexesGuideSettings settings) {
        this.settings = settings;
        // The index amount is copied only here, so later edits to settings.indexAmount reach the
        // base guide only after another setSettings call.
        setIndexAmount(settings.getIndexAmount());
    }
}
