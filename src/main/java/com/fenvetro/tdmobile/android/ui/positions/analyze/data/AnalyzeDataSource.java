/*
 * Defines the read-only data that the analysis graph draws: the price-to-value functions, the
 * price slices and the price source. It also reports an error state and a timestamp that changes
 * when those lists change structure.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.data;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphPriceSource;

import java.util.List;

public interface AnalyzeDataSource {

    @NonNull
    List<PriceToValueFunction> getFunctions();

    @NonNull
    List<PriceSliceAdapter> getPriceSlices();

    @NonNull
    RiskGraphPriceSource getPriceSource();

    /**
     * @return timestamp of last change in functions/price slices structure. -1 if never any.
     */
    long getStructuralChangeTimestamp();

    boolean isError();

    String getErrorMessage();

    /**
     * Finds the slice whose unique id equals the given one. The implementation below returns null
     * when no slice matches.
     */
    PriceSliceAdapter getPriceSliceById(PriceSlicesUidModel.UniqueId id);

}
