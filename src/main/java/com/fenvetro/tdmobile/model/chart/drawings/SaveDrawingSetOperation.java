/*
 * Saves a drawing set. If the name differs, it first renames the set through the set-list model,
 * waiting for editing to be allowed and then for the rename result. It then commits any open
 * symbol-drawings transaction and waits until those drawings can be edited again before
 * completing. renameError records the outcome, and a failed rename completes without committing.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;

import javax.annotation.Nonnull;

public class SaveDrawingSetOperation extends DrawingSetOperation {

  public final DrawingSetTO drawingSet;

  public final String newName;

  public boolean renamePending;
  public DrawingsErrorTypeEnum renameError = DrawingsErrorTypeEnum.ERROR_NO;

  public SaveDrawingSetOperation(@Nonnull DrawingModelsContext context,
                                 @Nonnull DrawingSetTO drawingSet,
                                 @Nonnull String newName) {
    super(context);
    this.drawingSet = drawingSet;
    this.newName = newName;
  }

  /**
   * When editing is blocked, this only listens, and onDrawingModelCanEditChanged calls it again
   * later. Errors found locally, such as an unknown guid or a taken name, end the operation at
   * once.
   */
  public final void startRename() {
    if (context.getDrawingSets().canEditDrawings()) {
      this.renameError = context.getDrawingSets().renameDrawingSet(drawingSet.getGuid(), newName);
      if (renameError != DrawingsErrorTypeEnum.ERROR_NO) {
        completion.run();
      } else {
        renamePending = true;
        context.getDrawingSets().addListener(this);
      }
    } else {
      context.getDrawingSets().addListener(this);
    }
  }

  /**
   * With no open transaction, there is nothing to wait for and the operation completes
   * immediately.
   */
  public final void commitSymbolTransaction() {
    if (context.getSymbolDrawings().isTransactionBegun()) {
      context.getSymbolDrawings().commitTransaction();
      if (context.getSymbolDrawings().canEditDrawings()) {
        performCompletion();
      } else {
        context.getSymbolDrawings().addListener(this);
      }
    } else {
      performCompletion();
    }
  }

  public DrawingsErrorTypeEnum getRenameError() {
    return renameError;
  }

  /**
   * Events are ignored while editing is blocked. For the set list, renamePending tells whether
   * this event is the rename result or the chance to start the rename.
   */
  @Override
  public void onDrawingModelCanEditChanged(DrawingsModel<?, ?> model) {
    if (!model.canEditDrawings()) {
      return;
    }
    if (model == context.getDrawingSets()) {
      context.getDrawingSets().removeListener(this);
      if (renamePending) {
        renameError = model.getEditErrorType();
        if (renameError == DrawingsErrorTypeEnum.ERROR_NO) {
          commitSymbolTransaction();
        } else {
          performCompletion();
        }
      } else {
        startRename();
      }
    } else if (model == context.getSymbolDrawings()) {
      context.getSymbolDrawings().removeListener(this);
      performCompletion();
    }
  }

  @Override
  public void start(@Nonnull Runnable completion) {
    super.start(completion);
    // The comparison is exact and case-sensitive, so "Trend" to "trend" goes through
    // renameDrawingSet, which reports the name as occupied because the set matches its own
    // lowercased name.
    if (!drawingSet.getName().equals(newName)) {
      startRename();
    } else {
      commitSymbolTransaction();
    }
  }

}
