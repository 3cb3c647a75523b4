/*
 * Callbacks a DrawingsModel sends to observers; the context in onDrawingModelChanged is the
 * subclass's event type, or null.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

public interface DrawingsModelListener {

  void onDrawingModelCanEditChanged(DrawingsModel<?, ?> model);

  <T> void onDrawingModelChanged(DrawingsModel<?, T> model, T context);

  void onDrawingModelEditErrorOccurred(DrawingsModel<?, ?> model);

  void onDrawingModelUpToDateChanged(DrawingsModel<?, ?> model);

}
