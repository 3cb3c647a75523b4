/*
 * Child data key that names a slice by its id under a parent key; for example, id 3 yields the
 * name PriceSlice(3).
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.model.ChildDataKey;

public class PriceSliceDataKey extends ChildDataKey {

    public final int sliceId;

    public PriceSliceDataKey(int sliceId, DataKey key) {
        super("PriceSlice(" + sliceId + ")", key);
        this.sliceId = sliceId;
    }

    public int getSliceId() {
        return sliceId;
    }
}
