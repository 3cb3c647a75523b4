/*
 * Panel that hosts the time axis points model and reserves room for its dots based on the
 * configured dot width.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;

public class TimeAxisPointsPanel extends ElementPanel<TimeAxisPointsModel> {

    public TimeAxisPointsPanel(TimeAxisPointsModel dataModel,
                               CoreDrawer coreDrawer,
                               IndexesGuideWithPaddings indexesGuideWithPaddings,
                               ContentPadding minContentPadding) {
        // Passes null as the third base-class argument and forwards the other arguments unchanged.
        super(dataModel, coreDrawer, null, indexesGuideWithPaddings, minContentPadding);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMinimumDimension(0, (int) Math.ceil(getDataModel().getSettings().getDotWidthPx()));
    }

}
