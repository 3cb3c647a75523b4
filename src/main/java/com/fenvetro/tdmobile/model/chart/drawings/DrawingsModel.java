/*
 * Base for drawing models that show server data read through one live object and send edits
 * through a second, lazily created edit live object, listening to both. Subclasses keep a local
 * cache of edits. After a successful edit, editPending keeps that cache until the read data's sync
 * index passes the edit's; then refreshAfterSync drops the cache and fires a change, so listeners
 * see server data. While editing is true, refreshes are deferred, and setEditing(false) retries
 * them. Live-object state changes reach DrawingsModelListener observers as can-edit, up-to-date,
 * change and error events.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.util.ObjectUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingsErrorTypeEnum;
import com.fenvetro.tosmobile.api.drawings.edit.EditDrawingsResponseTO;
import com.fenvetro.tosmobile.model.EditDrawingsLO;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class DrawingsModel<L extends LiveObject, T> extends
                                                      ObservableModel<DrawingsModelListener>
    implements LiveObjectListener {

  /**
   * Created on the first getEditDrawingsLO call; null means no edit has been made yet.
   */
  public EditDrawingsLO editDrawingsLO;
  /**
   * While true, refreshAfterSync does nothing, so the local cache is never swapped for server data
   * mid-edit.
   */
  public boolean editing;
  /**
   * Set by a successful edit result, and cleared when the read data catches up or the edit object
   * becomes inactive.
   */
  public boolean editPending;

  protected final L readDrawingsLO;
  public final String symbolKey;

  public final void fireChanged() {
    fireEvent(new ModelEventTypeMapper<DrawingsModelListener>() {
      public void map(DrawingsModelListener listener) {
        listener.onDrawingModelChanged(DrawingsModel.this, null);
      }
    });
  }

  public final void fireChanged(final T context) {
    fireEvent(new ModelEventTypeMapper<DrawingsModelListener>() {
      public void map(DrawingsModelListener listener) {
        listener.onDrawingModelChanged(DrawingsModel.this, context);
      }
    });
  }

  /**
   * Registers itself as a listener on the read object; close() must be called to unregister.
   */
  public DrawingsModel(L readDrawingsLO, @Nullable String symbolKey) {
    this.readDrawingsLO = readDrawingsLO;
    readDrawingsLO.addLiveObjectListener(this);
    this.symbolKey = ObjectUtils.defaultIfNull(symbolKey, "");
  }

  private void refreshAfterSync() {
    if (!editing) {
      if (editPending) {
        // Wait until the read data has caught up with the last successful edit
        long editSyncIndex = getEditDrawingsLO().getEditResult().getSyncIndex();
        long readSyncIndex = getReadSyncIndex();
        // Example: edit index 5 with read index 6 counts as caught up; 5 and 5 keeps waiting; a
        // read index of 0 or below with an edit index of 0 or more also counts as caught up.
        if (editSyncIndex < readSyncIndex || (editSyncIndex >= 0 && readSyncIndex <= 0)) {
          editPending = false;
        } else {
          return;
        }
      }
      // Dropping the cache here switches reads back to server data once both objects agree; before
      // any edit there is no edit object, and the read data alone counts.
      if (isUpToDate() && (editDrawingsLO == null || editDrawingsLO.isUpToDate())) {
        clearCache();
        fireChanged();
      }
    }
  }

  private void fireUpToDateChanged() {
    fireEvent(new ModelEventTypeMapper<DrawingsModelListener>() {
      public void map(DrawingsModelListener listener) {
        listener.onDrawingModelUpToDateChanged(DrawingsModel.this);
      }
    });
  }

  /**
   * Passes ERROR_NO, ERROR_DRAWING_SET_NOT_FOUND and ERROR_DRAWING_SET_NAME_OCCUPIED through
   * unchanged and maps every other value to ERROR_ENCOUNTERED.
   */
  public static DrawingsErrorTypeEnum getErrorType(DrawingsErrorTypeEnum errorType) {
    return errorType == DrawingsErrorTypeEnum.ERROR_NO ? errorType
                                                       : (errorType == DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NOT_FOUND
                                                          || errorType
                                                          == DrawingsErrorTypeEnum.ERROR_DRAWING_SET_NAME_OCCUPIED)
                                                         ? errorType
                                                         : DrawingsErrorTypeEnum.ERROR_ENCOUNTERED;
  }

  public abstract void applyEditUpdate(EditDrawingsResponseTO editResult);

  public final void fireCanEditChanged() {
    fireEvent(new ModelEventTypeMapper<DrawingsModelListener>() {
      public void map(DrawingsModelListener listener) {
        listener.onDrawingModelCanEditChanged(DrawingsModel.this);
      }
    });
  }

  /**
   * Compares via getEditDrawingsLO, which creates the edit object if none exists yet. Once the
   * edit object goes inactive, the pending wait and the cache are dropped.
   */
  @Override
  public final void becomeInactive(LiveObject liveObject) {
    if (liveObject == getEditDrawingsLO()) {
      editPending = false;
      clearCache();
      fireCanEditChanged();
    }
  }

  @Override
  public final void becomeNotUpToDate(LiveObject liveObject) {
    if (liveObject == editDrawingsLO) {
      fireCanEditChanged();
    } else if (liveObject == readDrawingsLO) {
      fireUpToDateChanged();
    }
  }

  @Override
  public final void becomeUpToDate(LiveObject liveObject) {
    if (liveObject == editDrawingsLO) {
      fireCanEditChanged();
    } else if (liveObject == readDrawingsLO) {
      fireUpToDateChanged();
    }
  }

  public final void fireEditErrorOccurred() {
    fireEvent(new ModelEventTypeMapper<DrawingsModelListener>() {
      public void map(DrawingsModelListener listener) {
        listener.onDrawingModelEditErrorOccurred(DrawingsModel.this);
      }
    });
  }

  /**
   * Editing is blocked only while an active edit object is not up to date, meaning an edit is
   * still outstanding.
   */
  public final boolean canEditDrawings() {
    return editDrawingsLO == null || editDrawingsLO.isUpToDate() || !editDrawingsLO.isActive();
  }

  public final void checkCanEdit() {
    if (!canEditDrawings()) {
      throw new IllegalStateException("Cannot edit drawings at this moment!");
    }
  }

  public abstract void clearCache();

  public final void close() {
    this.readDrawingsLO.removeLiveObjectListener(this);
    if (editDrawingsLO != null) {
      editDrawingsLO.removeLiveObjectListener(this);
    }
  }

  /**
   * A successful result marks the edit as pending and refreshes only if the read side is current.
   * A failure ends editing, lets the subclass react (DrawingSetsModel drops its cache), and fires
   * an error event followed by a change event.
   */
  @Override
  public void dataChanged(LiveObject liveObject) {
    if (liveObject == getEditDrawingsLO()) {
      EditDrawingsResponseTO editResult = getEditDrawingsLO().getEditResult();
      if (editResult.isSuccess()) {
        editPending = true;
        applyEditUpdate(editResult);
        if (readDrawingsLO.isUpToDate()) {
          refreshAfterSync();
        }
      } else {
        editing = false;
        applyEditUpdate(editResult);
        fireEditErrorOccurred();
        if (isUpToDate()) {
          fireChanged();
        }
      }
    } else if (liveObject == readDrawingsLO) {
      refreshAfterSync();
    }
  }

  public EditDrawingsLO getEditDrawingsLO() {
    if (this.editDrawingsLO == null) {
      // For example, DrawingSetsModel with symbolKey "XYZ" gets the instance keyed
      // "editDrawingsLO_sets_XYZ".
      this.editDrawingsLO = EditDrawingsLO.getInstance("editDrawingsLO_" + getEditLOSuffix() + "_" + symbolKey);
      editDrawingsLO.addLiveObjectListener(this);
    }
    return editDrawingsLO;
  }

  /**
   * Reports ERROR_NO when there is no edit object or it is inactive; otherwise it returns the last
   * result's error, mapped by getErrorType.
   */
  public final DrawingsErrorTypeEnum getEditErrorType() {
    return editDrawingsLO != null && editDrawingsLO.isActive()
           ? getErrorType(editDrawingsLO.getEditResult().getErrorType())
           : DrawingsErrorTypeEnum.ERROR_NO;
  }

  @Nonnull
  public abstract String getEditLOSuffix();

  public abstract long getReadSyncIndex();

  public final boolean hasEditError() {
    return getEditErrorType() != DrawingsErrorTypeEnum.ERROR_NO;
  }

  public boolean isEditing() {
    return editing;
  }

  public abstract boolean isUpToDate();

  public abstract void sendRequest();

  /**
   * Acts only on an actual change; switching to false lets any deferred refresh run now.
   */
  public void setEditing(boolean editing) {
    if (this.editing != editing) {
      this.editing = editing;
      refreshAfterSync();
    }
  }

}
