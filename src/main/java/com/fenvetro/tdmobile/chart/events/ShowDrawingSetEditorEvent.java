/*
 * Produces events that open either the drawing set editor or the list of drawing sets, each in two
 * forms. One form is an activity event that starts EditorActivity; the other is a
 * ShowFragmentEvent. Both fragment forms switch off the back stack before returning the event.
 */
package com.fenvetro.tdmobile.chart.events;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetEditorFragment;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetsFragment;
import com.fenvetro.tdmobile.chart.settings.ChartPropertiesMarshaller;
import com.fenvetro.tdmobile.ui.EditorActivity;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ShowDrawingSetEditorEvent extends ShowActivityEvent {
  public ShowDrawingSetEditorEvent(Class fragmentClass, Bundle args) {
    super(EditorActivity.class, fragmentClass, args);
  }

  public static UiEvent showDrawingSetEditorActivityEvent(String drawingSetGuid, String chartSymbol) {
    return new ShowDrawingSetEditorEvent(DrawingSetEditorFragment.class,
        ChartPropertiesMarshaller.packDrawingSet(drawingSetGuid, chartSymbol));
  }

  public static UiEvent showDrawingSetEditorFragmentEvent(String drawingSetGuid, String chartSymbol) {
    // The drawing set editor is not added to the back stack.
    final ShowFragmentEvent event = new ShowFragmentEvent(DrawingSetEditorFragment.class,
        ChartPropertiesMarshaller.packDrawingSet(drawingSetGuid, chartSymbol));
    event.setAddToBackStack(false);
    return event;
  }

  public static UiEvent showDrawingSetsEvent(String symbol) {
    // Only the symbol is packed, so unpackDrawingSetGuid returns null for these arguments.
    return new ShowDrawingSetEditorEvent(DrawingSetsFragment.class, ChartPropertiesMarshaller.packSymbol(symbol));
  }

  public static UiEvent showDrawingSetsInFragmentEvent(String symbol) {
    // The drawing sets list is not added to the back stack either.
    final ShowFragmentEvent event = new ShowFragmentEvent(DrawingSetsFragment.class,
        ChartPropertiesMarshaller.packSymbol(symbol));
    event.setAddToBackStack(false);
    return event;
  }
}
