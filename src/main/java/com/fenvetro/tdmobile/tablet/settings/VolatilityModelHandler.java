/*
 * Links the dynamic properties model's volatility strategies to a selectable list. It reacts only
 * to changes flagged as volatility strategy changes and reads the list with its current selection
 * from the model. Each item is cast to VolatilityStrategyTO, either to show its name or to store
 * it as the selection.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.userproperties.volatilitystrategy.VolatilityStrategyTO;

/**
 * Handles volatility model UI updates.
 */

public class VolatilityModelHandler extends DynamicPropertiesModelHandler {
    public VolatilityModelHandler(DynamicModelHandlerListener listener) {
        super(listener);
    }

    @Override
    public boolean isDataChanged(DynamicPropertiesChange change) {
        return change.isVolatilityStrategiesChanged();
    }

    @Override
    public void selectItem(Object item) {
        // dynamicPropertiesModel is inherited from DynamicPropertiesModelHandler. Passing any item
        // that is not a VolatilityStrategyTO throws ClassCastException here.
        dynamicPropertiesModel.setVolatilityStrategy((VolatilityStrategyTO)item);
    }

    @Override
    public ListWithSelectionTO getModelItemsList() {
        return dynamicPropertiesModel.getVolatilityStrategies();
    }

    @Override
    public String extractItemName(Object selectedItem) {
        return ((VolatilityStrategyTO) selectedItem).getName();
    }
}
