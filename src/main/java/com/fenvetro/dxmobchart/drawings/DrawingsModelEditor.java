/*
 * Operations on the chart model's drawing panels: adding one drawing or a map of drawings keyed by
 * container, removing one by key or all of them, listing container keys, and requesting a refresh.
 */
package com.fenvetro.dxmobchart.drawings;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.DrawingDataKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface DrawingsModelEditor {

    void addDrawingPanel(DrawingData drawingData);

    void addDrawingsPanels(Map<DataKey, List<DrawingData>> dataMap);

    Set<DataKey> getDrawingContainers();

    void notifyDrawingsChanged();

    void removeDrawingPanel(DrawingDataKey dataKey);

    void removeDrawingsPanels();

}
