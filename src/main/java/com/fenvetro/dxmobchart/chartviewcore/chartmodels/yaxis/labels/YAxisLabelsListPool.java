/*
 * Pools reusable YAxisLabel objects on top of ListPool, using one shared factory that creates
 * empty labels.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool for optimized pixel data calculations
 */
public class YAxisLabelsListPool extends ListPool<YAxisLabel>{

    public static final PoolObjectFactory<YAxisLabel> labelFactory = new PoolObjectFactory<YAxisLabel>() {
        @Override
        public YAxisLabel createObject() {
            return new YAxisLabel();
        }
    };

    public YAxisLabelsListPool() {
        super(labelFactory);
    }

    /**
     * Takes the next pooled label through addNext and overwrites all three fields, so no value
     * from an earlier use survives.
     */
    public YAxisLabel addYAxisLine(String text, float yCoordinate, float width) {
        YAxisLabel yAxisLabel = addNext();
        yAxisLabel.setValues(text, yCoordinate, width);
        return yAxisLabel;
    }

}
