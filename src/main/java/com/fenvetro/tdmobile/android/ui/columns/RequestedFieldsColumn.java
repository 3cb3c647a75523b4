/*
 * Base for sortable columns that add data fields to a request. configureRequest adds whatever
 * getRequestedFields returns to the ColumnsRequestBuilder, and the two-argument constructor passes
 * 0 as the summary aggregator.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;

public abstract class RequestedFieldsColumn<T> extends SortableColumn<T> {
  public RequestedFieldsColumn(int titleId) {
    super(titleId);
  }

  public RequestedFieldsColumn(int titleId, int imageResId) {
    super(titleId, imageResId, 0);
  }

  public RequestedFieldsColumn(int titleId, int imageResId, int summaryAggregator) {
    super(titleId, imageResId, summaryAggregator);
  }

  @Override
  public void configureRequest(ColumnsRequestBuilder requestBuilder) {
    requestBuilder.addRequestedFields(getRequestedFields());
  }

  public abstract EnumSetTO getRequestedFields();
}
