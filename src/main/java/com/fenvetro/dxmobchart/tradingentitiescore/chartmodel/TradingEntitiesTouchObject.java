/*
 * Holds the result of a label hit: the entities behind the touched label, their type, and the
 * touch point clamped into that label's box, all fixed at construction.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityType;

import java.util.List;

public class TradingEntitiesTouchObject {

    /**
     * The same list instance the computer registered for the label, stored without copying.
     */
    public final List<? extends TradingEntity> entities;
    public final float touchX;
    public final float touchY;
    public final TradingEntityType type;

    public TradingEntitiesTouchObject(List<? extends TradingEntity> entities, TradingEntityType type, float touchX, float touchY) {
        this.entities = entities;
        this.type = type;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    public List<? extends TradingEntity> getEntities() {
        return entities;
    }

    public float getTouchX() {
        return touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public TradingEntityType getType() {
        return type;
    }
}
