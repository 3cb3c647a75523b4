/*
 * Lets the chart's extended-hours layer read session ranges from an ExtendedHoursHolder. Every
 * call asks the holder for its list again and stores nothing.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.LongPair;

import java.util.List;

public class ExtendedHoursDataSourceAdapter extends ExtendedHoursDataSource {
    public final ExtendedHoursHolder holder;

    public ExtendedHoursDataSourceAdapter(ExtendedHoursHolder holder) {
        this.holder = holder;
    }

    @Override
    public List<LongPair> getExtendedHours() {
        return holder.getExtendedHours();
    }

    @Override
    public int getExtendedHoursCount() {
        return holder.getExtendedHours().size();
    }

    /**
     * Data is reported only when the base class agrees and the holder's list has at least one
     * entry.
     */
    @Override
    public boolean hasData() {
        return super.hasData() &&
                !holder.getExtendedHours().isEmpty();
    }
}
