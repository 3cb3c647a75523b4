package com.fenvetro.dxmobchart.tradingentitiescore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool that reuses converted entities to avoid repeated memory allocation.
 */
public class TradingEntitiesListPool<T extends TradingEntity, W extends ConvertedTradingEntity<T>>
    extends ListPool<W> {

    /**
     * Factory for plain entities; ORDER_ENTITY_FACTORY is the one to use when W is
     * ConvertedOrderEntity.
     */
    public static final PoolObjectFactory<ConvertedTradingEntity<TradingEntity>> TRADING_ENTITY_FACTORY
        = new PoolObjectFactory<ConvertedTradingEntity<TradingEntity>>() {

        public ConvertedTradingEntity<TradingEntity> createObject() {
            return new ConvertedTradingEntity<TradingEntity>();
        }
    };

    public static final PoolObjectFactory<ConvertedOrderEntity> ORDER_ENTITY_FACTORY
        = new PoolObjectFactory<ConvertedOrderEntity>() {

        public ConvertedOrderEntity createObject() {
            return new ConvertedOrderEntity();
        }
    };

    public TradingEntitiesListPool(PoolObjectFactory<W> factory) {
        super(factory);
    }

    /**
     * Allocates the next entity in the pool and sets its converter and original entity.
     *
     * @param originalEntity        the original {@code TradingEntity} to wrap.
     * @param converter             the {@code ValueConverter} applied to the price.
     *
     * @return allocated TradingEntity.
     */
    public ConvertedTradingEntity<T> addTradingEntity(T originalEntity, ValueConverter converter) {
        // The recycled instance may still hold the previous converter and entity, so both are
        // overwritten before it is returned.
        ConvertedTradingEntity<T> tradingEntity = addNext();
        tradingEntity.setConverter(converter);
        tradingEntity.setOriginalEntity(originalEntity);
        return tradingEntity;
    }
}
