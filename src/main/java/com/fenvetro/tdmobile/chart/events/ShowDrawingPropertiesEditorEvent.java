/*
 * Creates events that open drawing property screens, either by starting EditorActivity with a
 * fragment or by showing the fragment directly. The arguments come from ChartPropertiesMarshaller.
 * The isFragment flag packed into them records which of the two routes was taken, and the fragment
 * can read it back through ChartPropertiesMarshaller.isFragment.
 */
package com.fenvetro.tdmobile.chart.events;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.chart.drawings.DrawingBasePropertiesFragment;
import com.fenvetro.tdmobile.chart.drawings.DrawingCurvePropertiesFragment;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowDrawingPropertiesEditorEvent extends ShowActivityEvent {
  public ShowDrawingPropertiesEditorEvent(Class fragmentClass, Bundle args) {
    super(EditorActivity.class, fragmentClass, args);
  }

  public static UiEvent showDrawingCurvesFragmentEvent(String drawingGuid, String chartSymbol, int curveNameId) {
    // packDrawingCurveProperties always sets start-edit-mode to false and is-fragment to true;
    // curveNameId is stored as an int that unpackCurveNameId reads back, defaulting to the
    // drawing_curve_properties string resource.
    return new ShowFragmentEvent(DrawingCurvePropertiesFragment.class,
        ChartPropertiesMarshaller.packDrawingCurveProperties(drawingGuid, chartSymbol, curveNameId));
  }

  public static UiEvent showDrawingPropertiesActivityEvent(String drawingGuid, String symbol,
                                                           boolean startEditMode) {
    return new ShowDrawingPropertiesEditorEvent(DrawingBasePropertiesFragment.class,
        ChartPropertiesMarshaller.packDrawingProperties(drawingGuid, symbol, startEditMode, false));
  }

  public static UiEvent showDrawingPropertiesFragmentEvent(String drawingGuid, String chartSymbol,
                                                           boolean startEditMode) {
    return new ShowFragmentEvent(DrawingBasePropertiesFragment.class,
        ChartPropertiesMarshaller.packDrawingProperties(drawingGuid, chartSymbol, startEditMode, true));
  }
}
