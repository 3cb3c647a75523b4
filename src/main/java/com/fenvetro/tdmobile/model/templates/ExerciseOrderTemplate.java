/*
 * Order template for exercising an existing position: the constructor fixes the type, the position
 * and the alert flag, and every editability check it overrides answers false, including the switch
 * to advanced. Quantity editability is not overridden, so the base answer of true still applies.
 */
package com.fenvetro.tdmobile.model.templates;

import com.fenvetro.tosmobile.api.PositionItemTO;

public class ExerciseOrderTemplate extends OrderTemplate {

    /**
     * The item is converted with toPositionTO before storing, so the template holds a PositionTO
     * rather than the item itself.
     */
    public ExerciseOrderTemplate(PositionItemTO item) {
        setTemplateType(EXERCISE_TEMPLATE_TYPE);
        setPosition(item.toPositionTO());
        setAlert(false);
    }

    @Override
    public boolean isExchangeEditable() {
        return false;
    }

    @Override
    public boolean isPositionEffectEditable() {
        return false;
    }

    @Override
    public boolean isTypeEditable() {
        return false;
    }

    @Override
    public boolean isTifEditable() {
        return false;
    }

    @Override
    public boolean isLimitPriceEditable() {
        return false;
    }

    @Override
    public boolean isStopPriceEditable() {
        return false;
    }

    @Override
    public boolean isSwitchToAdvancedAllowed() {
        return false;
    }

    @Override
    public boolean isLegsEditable() {
        return false;
    }

    @Override
    public boolean isPriceOffsetEditable() {
        return false;
    }

    @Override
    public boolean isStopTypeEditable() {
        return false;
    }

    @Override
    public boolean isStopPriceLinkEditable() {
        return false;
    }

    @Override
    public boolean isInstructionEditable() {
        return false;
    }

    @Override
    public boolean isSideEditable() {
        return false;
    }
}
