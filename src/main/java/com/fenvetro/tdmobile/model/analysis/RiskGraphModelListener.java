package com.fenvetro.tdmobile.model.analysis;

/**
 * Listens on changes in {@link RiskGraphModel risk graph model}.
 */
public interface RiskGraphModelListener {
    /**
     * Called when a new response has been applied, including slice updates.
     */
    void onRiskGraphModelChanged(RiskGraphModel model);

    /**
     * Called only when the up-to-date flag actually flips.
     */
    void onRiskGraphModelUpToDateChanged(RiskGraphModel model);
}
