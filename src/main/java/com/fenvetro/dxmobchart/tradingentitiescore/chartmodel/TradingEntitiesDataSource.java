/*
 * Keeps the orders, alerts and positions shown on the chart in three reusable pools. Each pool is
 * refilled from a caller's list, and each entity is wrapped with the current value converter. The
 * min and max value queries span the prices of all three pools, and both index bounds are null.
 * setOrders also sorts orders by ascending price. Changing the converter pushes it into every
 * entity already held.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.tradingentitiescore.core.ConvertedTradingEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntityWrapper;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntitiesListPool;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityWrapper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

public class TradingEntitiesDataSource implements DataSource {

    /**
     * Orders use the order factory, while alerts and positions share the plain entity factory.
     */
    public final TradingEntitiesListPool orders = new TradingEntitiesListPool(TradingEntitiesListPool.ORDER_ENTITY_FACTORY);
    public final TradingEntitiesListPool alerts = new TradingEntitiesListPool(TradingEntitiesListPool.TRADING_ENTITY_FACTORY);
    public final TradingEntitiesListPool positions = new TradingEntitiesListPool(TradingEntitiesListPool.TRADING_ENTITY_FACTORY);

    /**
     * Until setValueConverter is called this stays null, and fillPool hands on whatever value it
     * has at that moment.
     */
    public ValueConverter valueConverter;

    /**
     * reset drops the previous entries, so the pool holds only this list. Every element must be a
     * TradingEntity, or the cast throws ClassCastException.
     */
    public final void fillPool(List intervalEntities, TradingEntitiesListPool pool) {
        pool.reset();
        for (Object entity : intervalEntities) {
            pool.addTradingEntity((TradingEntity) entity, valueConverter);
        }
    }

    public final Double maxPrice(List intervalEntities){
        // An empty list returns -Double.MAX_VALUE, which never wins inside Math.max.
        Double maxValue = -Double.MAX_VALUE;
        for (TradingEntity entity : (List<TradingEntity>) intervalEntities) {
            if (entity.getPrice() > maxValue) {
                maxValue = entity.getPrice();
            }
        }
        return maxValue;
    }

    /**
     * An empty list returns Double.MAX_VALUE, which never wins inside Math.min.
     */
    public final Double minPrice(List intervalEntities){
        Double minValue = Double.MAX_VALUE;
        for (TradingEntity entity : (List<TradingEntity>) intervalEntities) {
            if (entity.getPrice() < minValue) {
                minValue = entity.getPrice();
            }
        }
        return minValue;
    }

    /**
     * This rebinds the entities already pooled, so they follow the new converter without being
     * rebuilt.
     */
    public final void updateConverters(TradingEntitiesListPool list) {
        List<ConvertedTradingEntity> converted = list.getList();
        for (ConvertedTradingEntity entity : converted) {
            entity.setConverter(valueConverter);
        }
    }

    public List<? extends TradingEntityWrapper> getAlerts() {
        return alerts.getList();
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    /**
     * The result covers every pooled entity whatever from and to are.
     */
    @Override
    public Double getMaxValueInRange(int from, int to) {
        // Returning null when all pools are empty stops a sentinel from reaching callers. If only
        // orders priced 10 and 12 exist, the result is max(12, max(-MAX, -MAX)) = 12.
        if (!hasData()) {
            return null;
        }

        Double maxOrdersVal = maxPrice(orders.getList());
        Double maxAlertsVal = maxPrice(alerts.getList());
        Double maxPositionsVal = maxPrice(positions.getList());

        // An empty pool returns -Double.MAX_VALUE, which never exceeds the real maximum.
        return Math.max(maxOrdersVal, Math.max(maxAlertsVal, maxPositionsVal));
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    @Override
    public Double getMinValueInRange(int from, int to) {
        // As with the maximum, if any pool holds data, the Double.MAX_VALUE sentinels from the
        // empty pools drop out of Math.min.
        if (!hasData()) {
            return null;
        }

        Double minOrdersVal = minPrice(orders.getList());
        Double minAlertsVal = minPrice(alerts.getList());
        Double minPositionsVal = minPrice(positions.getList());

        return Math.min(minOrdersVal, Math.min(minAlertsVal, minPositionsVal));
    }


    public List<? extends OrderEntityWrapper> getOrders() {
        return orders.getList();
    }

    public List<? extends TradingEntityWrapper> getPositions() {
        return positions.getList();
    }

    public ValueConverter getValueConverter() {
        return valueConverter;
    }

    @Override
    public boolean hasData() {
        return (!orders.getList().isEmpty() || !alerts.getList().isEmpty() || !positions.getList().isEmpty());
    }

    public void setAlerts(@Nonnull List<TradingEntity> alerts) {
        fillPool(alerts, this.alerts);
    }

    public void setOrders(@Nonnull List<OrderEntity> orders) {
        fillPool(orders, this.orders);
        // Sorting runs after filling, so the pool itself ends in ascending price order: prices 12,
        // 10, 11 become 10, 11, 12.
        Collections.sort(this.orders.getList(), new Comparator<TradingEntity>() {
            @Override
            public int compare(TradingEntity o1, TradingEntity o2) {
                return Double.valueOf(o1.getPrice()).compareTo(o2.getPrice());
            }
        });
    }

    public void setPositions(@Nonnull List<TradingEntity> positions) {
        fillPool(positions, this.positions);
    }

    public void setValueConverter(ValueConverter valueConverter) {
        // The argument must not be null, since equals is called on it. An equal converter skips
        // the rebinding of all three pools.
        if (!valueConverter.equals(this.valueConverter)) {
            this.valueConverter = valueConverter;
            updateConverters(orders);
            updateConverters(alerts);
            updateConverters(positions);
        }
    }
}
