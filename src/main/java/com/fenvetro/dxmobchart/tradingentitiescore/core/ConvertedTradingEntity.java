/*
 * Wraps a trading entity together with a value converter, so its price is reported in converted
 * units while the raw entity stays reachable. Both fields must be set before getPrice is called;
 * TradingEntitiesListPool reuses instances and resets them through the setters.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

public class ConvertedTradingEntity<T extends TradingEntity>
    implements TradingEntityWrapper
{

    public T originalEntity;
    public ValueConverter converter;


    public TradingEntity getOriginalEntity() {
        return originalEntity;
    }

    public double getPrice() {
        return converter.rawToConverted(originalEntity.getPrice());
    }

    //////////////////////////////////////////////////////////////////////////////////
    //
    //    SETTERS
    //
    //////////////////////////////////////////////////////////////////////////////////

    public void setConverter(ValueConverter converter) {
        this.converter = converter;
    }

    public void setOriginalEntity(T originalEntity) {
        this.originalEntity = originalEntity;
    }

}
