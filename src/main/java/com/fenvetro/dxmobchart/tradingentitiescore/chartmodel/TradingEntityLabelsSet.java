/*
 * Holds the labels for one rendering of trading entities: a list of inner labels plus optional
 * upper and lower labels, either of which may be null. clear() empties the list in place and nulls
 * both slots, so the same set can be refilled without reallocation.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import java.util.ArrayList;
import java.util.List;

/**
 * Set of trading entity labels: inner labels plus the upper and lower labels.
 */
public class TradingEntityLabelsSet {

    /**
     * The list is final, and getInnerLabels hands out this same instance, so callers add to it
     * directly.
     */
    public final List<TradingEntityLabel> innerLabels = new ArrayList<>();
    public TradingEntityLabel upperLabel;
    public TradingEntityLabel lowerLabel;

    /**
     * Clears all labels.
     */
    public void clear() {
        innerLabels.clear();
        upperLabel = null;
        lowerLabel = null;
    }

    public void setLowerLabel(TradingEntityLabel lowerLabel) {
        this.lowerLabel = lowerLabel;
    }

    public void setUpperLabel(TradingEntityLabel upperLabel) {
        this.upperLabel = upperLabel;
    }

    public List<TradingEntityLabel> getInnerLabels() {
        return innerLabels;
    }

    public TradingEntityLabel getLowerLabel() {
        return lowerLabel;
    }

    public TradingEntityLabel getUpperLabel() {
        return upperLabel;
    }
}
