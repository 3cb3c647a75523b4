/*
 * A sortable column model that turns its selected columns into the set of data fields to request.
 * configureRequest lets each selected column write into a shared ColumnsRequestBuilder, then adds
 * hidden fields to that builder's requested set. getRequestedFields runs this on a fresh builder
 * and returns the set. The constructors that take persistentSelection fetch storage keyed by
 * prefix from the app component.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.List;

public class RequestedFieldsColumnModel<T> extends SortableColumnModel<T, ISortableColumn<T>> {

  public RequestedFieldsColumnModel(String prefix, int titleResId, List<ISortableColumn<T>> columns) {
    // Goes through SortableColumnModel's four-argument constructor, which fixes
    // persistentSelection to true.
    super(prefix, titleResId, columns, null);
  }

  public RequestedFieldsColumnModel(String prefix, int titleResId, List<ISortableColumn<T>> columns, boolean persistentSelection) {
    super(prefix, titleResId, columns, persistentSelection, null, DI.getAppComponent().getPlatformDependentModel().getStorage(prefix));
  }

  public RequestedFieldsColumnModel(String prefix, int titleResId, List<ISortableColumn<T>> availableColumns, boolean persistentSelection, ISortableColumn<T> defaultColumnIdx) {
    super(prefix, titleResId, availableColumns, persistentSelection, defaultColumnIdx, DI.getAppComponent().getPlatformDependentModel().getStorage(prefix));
  }

  /**
   * Configures the request with the fields of the selected columns and the hidden fields.
   */
  public void configureRequest(@NonNull ColumnsRequestBuilder requestBuilder) {
    for (ISortableColumn<T> column : getSelectedColumns()) {
      column.configureRequest(requestBuilder);
    }
    // Hidden fields are added last, into the same set the columns filled, so they are requested
    // even when no selected column asks for them.
    addHiddenFields(requestBuilder.getRequestedFields());
  }

  public EnumSetTO getRequestedFields(){
    // A new builder on each call means the result reflects only the current selection.
    ColumnsRequestBuilder requestBuilder = new ColumnsRequestBuilder();
    configureRequest(requestBuilder);
    return requestBuilder.getRequestedFields();
  }
}
