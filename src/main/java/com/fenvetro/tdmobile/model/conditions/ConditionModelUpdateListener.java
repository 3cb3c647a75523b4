package com.fenvetro.tdmobile.model.conditions;

/**
 * Callback for changes to a condition's selection or price.
 */
public interface ConditionModelUpdateListener {
    /**
     * Notifies that model data has been updated somehow.
     *
     * @param model the model which has been updated
     */
    void onUpdated(ConditionEntity model);
}
