/*
 * Holds the plot functions that bound a price slice; the model walks this list when clamping the
 * slice's index.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;

import java.util.List;

public class PriceSliceContext {

    public final List<PriceToValueFunction> plots;

    public PriceSliceContext(List<PriceToValueFunction> plots) {
        this.plots = plots;
    }

    public List<PriceToValueFunction> getPlots() {
        return plots;
    }
}
