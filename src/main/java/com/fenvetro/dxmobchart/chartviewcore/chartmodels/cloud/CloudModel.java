/*
 * Chart element model for a cloud. It builds a CloudPixelComputer from the settings and text
 * measurer factory and hands it, with the source and data key, to the base model; touch hits are
 * found by CloudTouchDetector.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;

import javax.annotation.Nullable;

public class CloudModel extends ChartElementModel<
        CloudDataSource,
        CloudSettings,
        CloudPixelData,
        CloudTouchObject
> {

    public CloudModel(CloudDataSource source, CloudSettings settings, DataKey dataKey, TextMeasurerFactory measurerFactory) {
        super(new CloudPixelComputer(settings, measurerFactory), source, dataKey);
    }

    /**
     * Each call returns a new detector instance.
     */
    @Nullable
    @Override
    public ChartTouchDetector<CloudPixelData, CloudTouchObject> createChartTouchDetector() {
        return new CloudTouchDetector();
    }
}
