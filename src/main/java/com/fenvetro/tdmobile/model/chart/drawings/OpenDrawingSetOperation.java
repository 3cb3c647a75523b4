/*
 * Opens a drawing set for the current symbol. It waits for the set list to be up to date, resolves
 * the set by guid (or takes the default set when the guid is null), points the symbol drawings at
 * it and requests them, and runs the completion once they are up to date. If no set is found, the
 * completion runs at once and getDrawingSet returns null.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class OpenDrawingSetOperation extends DrawingSetOperation {

  public DrawingSetTO drawingSet;

  public String drawingSetGuid;

  public OpenDrawingSetOperation(@Nonnull DrawingModelsContext context,
                                 @Nullable String drawingSetGuid) {
    super(context);
    this.drawingSetGuid = drawingSetGuid;
  }

  public final void openDrawingSet() {
    // The first default set in the list wins, and its guid replaces the null one.
    if (drawingSetGuid == null) {
      for (int i = 0; i < context.getDrawingSets().size(); i++) {
        DrawingSetTO drawingSet = context.getDrawingSets().get(i);
        if (drawingSet.isDefaultSet()) {
          this.drawingSet = drawingSet;
          drawingSetGuid = drawingSet.getGuid();
          break;
        }
      }
    } else {
      drawingSet = context.getDrawingSets().getByGuid(drawingSetGuid);
    }
    if (drawingSet != null) {
      context.getSymbolDrawings().setDrawingSetGuid(drawingSetGuid);
      context.getSymbolDrawings().sendRequest();
      // When the drawings are already current, the completion runs synchronously inside start.
      if (context.getSymbolDrawings().isUpToDate()) {
        performCompletion();
      } else {
        context.getSymbolDrawings().addListener(this);
      }
    } else {
      performCompletion();
    }
  }

  @Nullable
  public DrawingSetTO getDrawingSet() {
    return drawingSet;
  }

  /**
   * Each listener is removed before acting, so a later up-to-date change on the same model does
   * not repeat the step.
   */
  @Override
  public void onDrawingModelUpToDateChanged(DrawingsModel<?, ?> model) {
    if (model.isUpToDate()) {
      if (model == context.getDrawingSets()) {
        context.getDrawingSets().removeListener(this);
        openDrawingSet();
      } else if (model == context.getSymbolDrawings()) {
        context.getSymbolDrawings().removeListener(this);
        performCompletion();
      }
    }
  }

  @Override
  public void start(@Nonnull Runnable completion) {
    super.start(completion);
    if (!context.getDrawingSets().isUpToDate()) {
      context.getDrawingSets().addListener(this);
    } else {
      openDrawingSet();
    }
  }

  /**
   * Also clears drawingSet, so getDrawingSet returns null after stop.
   */
  @Override
  public void stop() {
    super.stop();
    this.drawingSet = null;
  }

}
