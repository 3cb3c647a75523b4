package com.fenvetro.tdmobile.chartmodel.netliqgraph.converter;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTimeSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverterImpl;

public class NetLiqTimeIndexConverter extends TimeIndexConverterImpl {

    public NetLiqTimeIndexConverter(ChartTimeSource timeSource) {
        super(timeSource);
    }

    @Override
    public int getIndexForTime(ChartTimeSource timeSource, int count, int lastIndex, long time) {
        double diff = time- timeSource.getTime(lastIndex);
        // times after the last point are extrapolated using the latest sample interval
        if(diff > 0 && lastIndex > 0) {
            double interval = getSampleInterval(timeSource);
            // A zero or negative interval would divide into infinity or flip the direction, so
            // such times stay on the last index.
            if (interval <= 0) {
                return lastIndex;
            }
            // Each whole interval, or part of one, adds one index, so a time 1.5 intervals past
            // the last point lands two indices after it.
            return lastIndex+(int)Math.ceil(diff/interval);
        }else{
            return super.getIndexForTime(timeSource, count, lastIndex, time);
        }
    }

    public final int getSampleInterval(ChartTimeSource timeSource) {
        int size = timeSource.getSize();
        if (size > 3) {
            // The interval is taken from the two points before the last one, so a still-changing
            // last sample does not skew it.
            return (int)(timeSource.getTime(size - 2) - timeSource.getTime(size - 3));
        }
        // With three or fewer points the aggregation period is used instead, in the same
        // milliseconds as the point times, e.g. 60000 gives 60000.
        return (int)(timeSource.getAggregationPeriod());
    }
}
