/*
 * Base for multi-step drawing-set operations that listen to the drawing-set and symbol-drawing
 * models of a shared context. start stores the completion callback once, performCompletion runs
 * it, and stop drops it and unregisters from both models. The listener callbacks do nothing here,
 * so subclasses override only the events they wait for.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import javax.annotation.Nonnull;

public class DrawingSetOperation implements DrawingsModelListener {

  protected final DrawingModelsContext context;

  protected Runnable completion;

  protected boolean started;

  public DrawingSetOperation(@Nonnull DrawingModelsContext context) {
    this.context = context;
  }

  @Override
  public void onDrawingModelCanEditChanged(DrawingsModel<?, ?> model) {}

  @Override
  public <T> void onDrawingModelChanged(DrawingsModel<?, T> model, T context) {}

  @Override
  public void onDrawingModelEditErrorOccurred(DrawingsModel<?, ?> model) {}

  @Override
  public void onDrawingModelUpToDateChanged(DrawingsModel<?, ?> model) {}

  public void performCompletion() {
    completion.run();
  }

  /**
   * Throws on a second call, and stop never resets started, so one instance can be started only
   * once.
   */
  public void start(@Nonnull Runnable completion) {
    if (started) {
      throw new IllegalStateException("Already started");
    }
    started = true;
    this.completion = completion;
  }

  public void stop() {
    completion = null;
    context.getDrawingSets().removeListener(this);
    context.getSymbolDrawings().removeListener(this);
  }

}
