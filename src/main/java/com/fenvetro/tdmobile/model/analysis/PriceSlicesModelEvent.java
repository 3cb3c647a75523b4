/*
 * Carries a type code and the model to a listener. fire calls onPriceSlicesModelChanged for type 0
 * and onPriceSlicesListChanged for type 1. Any other code calls neither.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.tdmobile.model.ModelEvent;

public class PriceSlicesModelEvent implements ModelEvent<PriceSlicesModelListener> {
    public static final int EVENT_TYPE_MODEL_CHANGED = 0;
    public static final int EVENT_TYPE_SLICES_LIST_CHANGED = 1;
    public final int type;
    public final PriceSlicesModel model;

    public PriceSlicesModelEvent(int type, PriceSlicesModel model) {
        this.type = type;
        this.model = model;
    }

    @Override
    public void fire(PriceSlicesModelListener priceSlicesModelListener) {
        switch (type) {
            case EVENT_TYPE_MODEL_CHANGED:
                priceSlicesModelListener.onPriceSlicesModelChanged(model);
                break;
            case EVENT_TYPE_SLICES_LIST_CHANGED:
                priceSlicesModelListener.onPriceSlicesListChanged(model);
                break;
        }
    }
}
