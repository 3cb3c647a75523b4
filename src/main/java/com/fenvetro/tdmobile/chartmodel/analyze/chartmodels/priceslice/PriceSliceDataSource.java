/*
 * Bundles the slice's price holder, its plot context and the price-to-index converter, which the
 * model and the pixel computer read through the getters.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;

public class PriceSliceDataSource implements DataSource {

    public final PriceSliceData data;
    public final PriceSliceContext context;
    /**
     * Maps between prices and fractional bar indexes in both directions.
     */
    public final PriceIndexConverter priceIndexConverter;

    public PriceSliceDataSource(PriceSliceData data, PriceIndexConverter priceIndexConverter, PriceSliceContext context) {
        this.data = data;
        this.priceIndexConverter = priceIndexConverter;
        this.context = context;
    }

    @Override
    public Double getMinValueInRange(int from, int to) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int from, int to) {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    /**
     * Data counts as present only while the converter reports itself valid, so this depends on the
     * converter's state rather than on the stored price.
     */
    @Override
    public boolean hasData() {
        return priceIndexConverter.isValid();
    }

    public PriceSliceContext getContext() {
        return context;
    }

    public PriceSliceData getData() {
        return data;
    }

    public PriceIndexConverter getPriceIndexConverter() {
        return priceIndexConverter;
    }
}
