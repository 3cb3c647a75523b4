/*
 * Migrates four legacy chart profiles, stored under "chart_profile_0" to "chart_profile_3", into
 * ChartStyle objects. load() reads each profile with LegacyChartStyle, converts it with
 * createChartStyle and then clears the preferences named after that profile key. A profile that
 * fails to load becomes a default ChartStyle whose timeframe comes from the per-profile defaults
 * in aggregationPeriodForProfile and rangeForProfile.
 */
package com.fenvetro.tdmobile.chart;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.preferences.TosUnencryptedSharedPreferences;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;

import java.util.ArrayList;
import java.util.List;

public class LegacyChartStyleConverter {

    public final Context context;

    public LegacyChartStyleConverter(Context context) {this.context = context;}

    public List<ChartStyle> load() {
        List<ChartStyle> result = new ArrayList<>();
        // The result holds one style per profile, in profile order, so index i is profile i.
        for (int i = 0; i< 4; i++) {
            LegacyChartStyle legacyChartStyle = new LegacyChartStyle("chart_profile_" + i);
            // A failed load is passed on as null, which selects the default branch in
            // createChartStyle.
            if (!legacyChartStyle.load()) legacyChartStyle = null;
            ChartStyle chartStyle = createChartStyle(legacyChartStyle, i);
            // The profile's preferences are cleared whether loading succeeded or not.
            TosUnencryptedSharedPreferences.getInstance(context, "chart_profile_" + i).edit().clear().apply();
            result.add(chartStyle);
        }
        return result;
    }


    /**
     * Tick aggregation takes priority over the time period when building the timeframe; candle
     * width, type, volume flag and studies are copied, while extended-hours mode and study
     * categories are not carried over.
     */
    public final ChartStyle createChartStyle(LegacyChartStyle legacyChartStyle, int profile) {
        ChartStyle result = new ChartStyle();
        result.setDefaultValues();
        if (legacyChartStyle != null) {
            result.setTimeframe(
                    legacyChartStyle.isAggregationByTicks() ?
                            new ChartTimeFrame(legacyChartStyle.getTickAggregation(), legacyChartStyle.getRange()) :
                            new ChartTimeFrame(legacyChartStyle.getAggregationPeriod(), legacyChartStyle.getRange())
            );
            result.setCandleWidth(legacyChartStyle.getCandleWidth());
            result.setType(legacyChartStyle.getType());
            result.setShowVolumes(legacyChartStyle.getShowVolumes());
            for (int i = 0; i < legacyChartStyle.getStudyCount(); i++)
                result.addStudy(legacyChartStyle.getStudy(i));
        } else {
            result.setTimeframe(new ChartTimeFrame(aggregationPeriodForProfile(profile), rangeForProfile(profile)));
        }
        return result;
    }

    /**
     * Default period for a profile number, paired with rangeForProfile: profile 2 gets WEEK over
     * YEAR1; numbers outside 0 to 3 fall back to MIN5.
     */
    public final ChartAggregationPeriodEnum aggregationPeriodForProfile(int profile) {
        switch (profile){
            case 0:
                return ChartAggregationPeriodEnum.MIN5;
            case 1:
                return ChartAggregationPeriodEnum.DAY;
            case 2:
                return ChartAggregationPeriodEnum.WEEK;
            case 3:
                return ChartAggregationPeriodEnum.MONTH;
        }
        return ChartAggregationPeriodEnum.MIN5;
    }

    public final ChartRangeEnum rangeForProfile(int profile) {
        switch (profile){
            case 0:
                return ChartRangeEnum.DAY1;
            case 1:
                return ChartRangeEnum.MONTH3;
            case 2:
                return ChartRangeEnum.YEAR1;
            case 3:
                return ChartRangeEnum.YEAR5;
        }
        return ChartRangeEnum.DAY1;
    }
}
