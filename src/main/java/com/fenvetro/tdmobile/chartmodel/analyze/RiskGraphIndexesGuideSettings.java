/*
 * Mutable holder for the current, minimum and maximum index amounts that RiskGraphIndexesGuide
 * reads.
 */
package com.fenvetro.tdmobile.chartmodel.analyze;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

public class RiskGraphIndexesGuideSettings implements Settings {
    public float minIndexAmount;
    public float maxIndexAmount;
    public float indexAmount;

    /**
     * Leaves all three amounts at 0.
     */
    public RiskGraphIndexesGuideSettings() {
    }

    /**
     * Arguments run index, max, min, the reverse of the field order, and no check keeps
     * indexAmount between min and max.
     */
    public RiskGraphIndexesGuideSettings(float indexAmount, float maxIndexAmount, float minIndexAmount) {
        this.indexAmount = indexAmount;
        this.maxIndexAmount = maxIndexAmount;
        this.minIndexAmount = minIndexAmount;
    }

    @NonNull
    @Override
    public RiskGraphIndexesGuideSettings clone() throws CloneNotSupportedException {
        return (RiskGraphIndexesGuideSettings) super.clone();
    }

    public float getIndexAmount() {
        return indexAmount;
    }

    public float getMaxIndexAmount() {
        return maxIndexAmount;
    }

    public float getMinIndexAmount() {
        return minIndexAmount;
    }

    public void setIndexAmount(float indexAmount) {
        this.indexAmount = indexAmount;
    }

    public void setMaxIndexAmount(float maxIndexAmount) {
        this.maxIndexAmount = maxIndexAmount;
    }

    public void setMinIndexAmount(float minIndexAmount) {
        this.minIndexAmount = minIndexAmount;
    }
}
