package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;

/**
 * Data source that reports readiness from the point and the second value.
 */
public class DrawingTimeLineDataSource extends DrawingDataSource<DrawingTimeLineSource> {
    public DrawingTimeLineDataSource(DrawingTimeLineSource source) {
        super(source);
    }

    @Override
    public boolean hasAllData() {
        // Complete only when both the point and the second value are present.
        return source.getPoint() != null && source.getSecondValue() != null;
    }

    @Override
    public boolean hasData() {
        // super.hasData() must hold, and then the point or the second value is enough.
        return super.hasData() && (source.getPoint() != null || source.getSecondValue() != null);
    }
}
