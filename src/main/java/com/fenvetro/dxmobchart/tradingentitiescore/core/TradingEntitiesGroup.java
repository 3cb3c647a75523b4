/*
 * Collects wrapped trading entities into one group and keeps the wrappers and their original
 * entities in parallel lists. It works out the mean converted price lazily: add marks the average
 * dirty, and getAvgPrice recomputes it only when dirty. The formatter builds the description from
 * the original entities, so setFormatter must be called before getDescription.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesFormatter;

import java.util.ArrayList;
import java.util.List;

public class TradingEntitiesGroup {

    public TradingEntitiesFormatter formatter;

    public final List<TradingEntityWrapper> wrappers = new ArrayList<>();
    public final List<TradingEntity> originalEntities = new ArrayList<>();
    /**
     * NaN after clear, and out of date between add and the next updateAvgPrice.
     */
    public float avgPrice;
    public boolean dirty;

    public final void updateAvgPrice() {
        // After clear, dirty is false, so an empty group keeps NaN instead of dividing by a size
        // of zero.
        if (dirty) {
            avgPrice = 0;
            for (TradingEntity wrapper : wrappers) {
                avgPrice += wrapper.getPrice();
            }
            // Example: converted prices 10.0 and 12.0 sum to 22, and dividing by 2 gives 11. The
            // sum builds up in float, so double prices lose precision.
            avgPrice /= wrappers.size();
            dirty = false;
        }
    }

    public void add(TradingEntityWrapper wrapper) {
        wrappers.add(wrapper);
        originalEntities.add(wrapper.getOriginalEntity());
        dirty = true;
    }

    public void clear() {
        wrappers.clear();
        originalEntities.clear();
        dirty = false;
        avgPrice = Float.NaN;
    }

    /**
     * Average price of all wrapped entities.
     * @return the average price.
     */
    public float getAvgPrice() {
        updateAvgPrice();
        return avgPrice;
    }

    /**
     * Description of group itself.
     * @return the string describing the group
     */
    public String getDescription() {
        if (formatter == null) {
            throw new IllegalStateException("Can't build description for trading entities group without formatter.");
        }
        return formatter.format(originalEntities);
    }

    //////////////////////////////////////////////////////////////////////////////////
    //
    //    GETTERS
    //
    //////////////////////////////////////////////////////////////////////////////////

    public List<TradingEntity> getOriginalEntities() {
        return originalEntities;
    }

    //////////////////////////////////////////////////////////////////////////////////
    //
    //    SETTERS
    //
    //////////////////////////////////////////////////////////////////////////////////

    public void setFormatter(TradingEntitiesFormatter formatter) {
        this.formatter = formatter;
    }

}
