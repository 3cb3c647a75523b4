/*
 * No-op DrawingsModelListener: all four callbacks are empty, so a subclass overrides only the one
 * it needs.
 */
package com.fenvetro.tdmobile.chart.drawings;

import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModelListener;

/**
 * Stub implementation of {@link DrawingsModelListener}
 */
public class DrawingSetModelListenerTemplate implements DrawingsModelListener {
    @Override
    public void onDrawingModelUpToDateChanged(DrawingsModel<?, ?> model) {

    }

    @Override
    public void onDrawingModelCanEditChanged(DrawingsModel<?, ?> model) {

    }

    @Override
    public void onDrawingModelEditErrorOccurred(DrawingsModel<?, ?> model) {

    }

    /**
     * DrawingSetEditorFragment's listeners override only this callback.
     */
    @Override
    public <T> void onDrawingModelChanged(DrawingsModel<?, T> model, T oldData) {

    }
}
