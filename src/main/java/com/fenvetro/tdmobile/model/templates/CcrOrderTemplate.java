/*
 * Order template whose editability checks all hang on one test: while the template type is the
 * replace type, each overridden field is locked, and otherwise it is editable. Limit price, stop
 * price and the switch to advanced are not overridden and keep the base answer.
 */
package com.fenvetro.tdmobile.model.templates;

public class CcrOrderTemplate extends OrderTemplate {

    @Override
    public boolean isExchangeEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isPositionEffectEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isTypeEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isTifEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isQuantityEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isLegsEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isPriceOffsetEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isStopTypeEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isStopPriceLinkEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isInstructionEditable() {
        return !isReplaceTemplate();
    }

    @Override
    public boolean isSideEditable() {
        return !isReplaceTemplate();
    }
    
    /**
     * Calls equals on the stored type, so the template type must be set before any editability
     * check, or this throws NullPointerException.
     */
    public final boolean isReplaceTemplate() {
        return getTemplateType().equals(REPLACE_TEMPLATE_TYPE);
    }
}
