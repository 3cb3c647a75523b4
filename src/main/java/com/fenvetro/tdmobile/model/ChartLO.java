/*
 * Live object for one chart subscription that also remembers the last close price and the
 * direction of its latest move. Instances are looked up by id in a LiveObjectRegistry and are
 * created and registered on first request. Requests are built with constructChartRequest and sent
 * with requestChange. processUpdate runs on each response and updates lastPrice and direction.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartRequestTO;
import com.fenvetro.tosmobile.api.chart.ChartResponseTO;

public class ChartLO
    extends LiveObject<ChartRequestTO, ChartResponseTO>
{
    public static final ChartRangeEnum DEFAULT_RANGE = ChartRangeEnum.YEAR1;

    public static final ChartAggregationPeriodEnum[] INTRADAY_PERIODS = new ChartAggregationPeriodEnum[]{
        ChartAggregationPeriodEnum.MIN1,
        ChartAggregationPeriodEnum.MIN2,
        ChartAggregationPeriodEnum.MIN3,
        ChartAggregationPeriodEnum.MIN4,
        ChartAggregationPeriodEnum.MIN5,
        ChartAggregationPeriodEnum.MIN10,
        ChartAggregationPeriodEnum.MIN15,
        ChartAggregationPeriodEnum.MIN20,
        ChartAggregationPeriodEnum.MIN30,
        ChartAggregationPeriodEnum.HOUR1,
        ChartAggregationPeriodEnum.HOUR2,
        ChartAggregationPeriodEnum.HOUR4,
        ChartAggregationPeriodEnum.HOUR6,
        ChartAggregationPeriodEnum.HOUR12,
        ChartAggregationPeriodEnum.HOUR24
    };
    public static final ChartAggregationPeriodEnum[] DAILY_PERIODS = new ChartAggregationPeriodEnum[]{
        ChartAggregationPeriodEnum.DAY,
        ChartAggregationPeriodEnum.WEEK,
        ChartAggregationPeriodEnum.MONTH,
        ChartAggregationPeriodEnum.QUARTER,
        ChartAggregationPeriodEnum.YEAR
    };

    /**
     * If the registry holds some other live object under this id, the cast throws
     * ClassCastException.
     */
    public static ChartLO getInstance(LiveObjectRegistry registry, String id) {
        ChartLO lo = (ChartLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new ChartLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public static ChartLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    /**
     * Uses the fixed id "chart", so every caller of this overload shares one object.
     */
    public static ChartLO getInstance() {
        return getInstance("chart");
    }

    public int direction;
    /**
     * Stays NaN until an update arrives that carries data.
     */
    public double lastPrice = Double.NaN;

    public ChartLO(String id) {
        super(id, new ChartResponseTO());
    }

    public ChartRequestTO constructChartRequest() {
        return newChangeRequest();
    }

    public ChartResponseTO getChart() { return getCurrent(); }

    public double getLast() {
        return lastPrice;
    }

    public int getLastDirection() {
        return direction;
    }

    /**
     * Sends a request with an empty symbol and no studies or comparison symbols, replacing
     * whatever the chart was showing.
     */
    public void unsubscribe() {
        ChartRequestTO request = constructChartRequest();
        request.setSymbol("");
        request.changeStudies().clear();
        request.clearComparisonSymbols();
        requestChange(request);
    }

    @Override
    public void processUpdate(ChartResponseTO old, ChartResponseTO now) {
        // The same change request means the update refers to the same chart, so direction compares
        // the new last close with the previous one: 10.0 then 10.5 gives 1, 10.5 then 10.2 gives
        // -1, and equal prices leave direction unchanged. Comparisons with NaN are false, so the
        // first price after NaN also leaves direction unchanged.
        if (old.getChangeRequest().equals(now.getChangeRequest())) {
            if (now.getDataLength() > 0) {
                // The last close is the element at index dataLength - 1.
                double newLast = now.getClosePrices().getDouble(now.getDataLength() - 1);
                if (newLast > lastPrice) {
                    direction = 1;
                } else if (newLast < lastPrice) {
                    direction = -1;
                }
                lastPrice = newLast;
            } else {
                direction = 0;
                lastPrice = Double.NaN;
            }
        } else {
            direction = 0;
            if (now.getDataLength() > 0) {
                lastPrice = now.getClosePrices().getDouble(now.getDataLength() - 1);
            } else {
                lastPrice = Double.NaN;
            }
        }
    }
}
