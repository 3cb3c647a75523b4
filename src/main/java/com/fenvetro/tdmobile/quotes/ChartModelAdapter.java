/*
 * Adapts a ChartModelListener to live object events: losing up-to-date state reports the chart as
 * irrelevant, data changes report a model change, and inactive or up-to-date events are ignored.
 * Equality compares the wrapped listener by identity, so a new wrapper around the same listener
 * can remove an earlier one.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;

public class ChartModelAdapter implements LiveObjectListener {

    public final ChartModelListener listener;

    public ChartModelAdapter(ChartModelListener listener) {
        this.listener = listener;
    }

    @Override
    public void becomeInactive(LiveObject liveObject) {

    }

    @Override
    public void becomeNotUpToDate(LiveObject liveObject) {
        listener.chartIsIrrelevant();
    }

    @Override
    public void becomeUpToDate(LiveObject liveObject) {

    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        listener.chartModelChanged();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChartModelAdapter)) return false;

        ChartModelAdapter that = (ChartModelAdapter) o;

        return listener == that.listener;
    }

    @Override
    public int hashCode() {
        return listener != null ? listener.hashCode() : 0;
    }
}
