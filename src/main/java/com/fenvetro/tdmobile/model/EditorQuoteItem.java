/*
 * Mutable holder for one quote line in an editor: symbol, description, quantity, a decimal value
 * map, a change map, a position effect and a validity flag. Strings start empty, qty starts at 0
 * and valid starts true. No setter checks its argument.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.mobtr.model.DecimalFieldIntMap;

public class EditorQuoteItem {
    private String symbol = "";
    private String description = "";
    private int qty = 0;
    /**
     * values starts as the shared DecimalFieldMapTO.EMPTY, while each item gets its own changes
     * map. Getters and setters pass references, so editing a returned changes map alters this
     * item.
     */
    private DecimalFieldMapTO values = DecimalFieldMapTO.EMPTY;
    private DecimalFieldIntMap changes = new DecimalFieldIntMap();
    private String positionEffect = "";
    private boolean valid = true;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public DecimalFieldMapTO getValues() {
        return values;
    }

    public void setValues(DecimalFieldMapTO values) {
        this.values = values;
    }

    public DecimalFieldIntMap getChanges() {
        return changes;
    }

    public void setChanges(DecimalFieldIntMap changes) {
        this.changes = changes;
    }

    public String getPositionEffect() {
        return positionEffect;
    }

    public void setPositionEffect(String positionEffect) {
        this.positionEffect = positionEffect;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
