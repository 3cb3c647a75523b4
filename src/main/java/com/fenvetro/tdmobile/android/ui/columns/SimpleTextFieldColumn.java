/*
 * A base for text columns that can be tied to a DecimalCell. When a cell is set, it supplies the
 * title, the short title, the single field to request and the server sort field. When the column
 * is built from a title id alone, the cell is null, no fields are requested and no server sort
 * field is set. Sorting compares getText through ColumnsUtils, empty text displays as "-" and
 * counts as empty, and getSign returns 0 unless a subclass overrides it.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public abstract class SimpleTextFieldColumn<T> extends RequestedFieldsColumn<T> implements SimpleTextColumn<T>,
                                                                                            ServerSortableColumn<T> {
  /**
   * Null when the column is built from a title id; each use below except getCell checks for that.
   */
  public DecimalCell decimalCell;

  public SimpleTextFieldColumn(DecimalCell<TOSDecimalFieldEnum> decimalCell) {
    this(decimalCell, 0);
  }

  public SimpleTextFieldColumn(DecimalCell<TOSDecimalFieldEnum> decimalCell, int summaryAggregator) {
    // The cell's title id becomes the column title.
    super(decimalCell.getTitleId(), summaryAggregator);
    this.decimalCell = decimalCell;
  }

  public SimpleTextFieldColumn(int titleId) {
    super(titleId);
  }

  public SimpleTextFieldColumn(int titleId, int summaryAggregator) {
    super(titleId, summaryAggregator);
  }

  @Override
  public int compareAscending(T lhs, T rhs) {
    return ColumnsUtils.compareTextValue(getText(lhs), getText(rhs), true);
  }

  @Override
  public int compareDescending(T lhs, T rhs) {
    return ColumnsUtils.compareTextValue(getText(lhs), getText(rhs), false);
  }

  @Override
  public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
    if (decimalCell != null) {
      // getField returns an untyped value, so it is cast to the decimal field enum the sort
      // criteria take.
      requestBuilder.getQuoteSortCriteria().setDecimalField((TOSDecimalFieldEnum) decimalCell.getField());
    }
  }

  @Override
  public CustomColumn.ColumnViewHolder<T> createColumnViewHolder(View view) {
    return new SimpleTextColumnViewHolder<>(view, this);
  }

  public DecimalCell<TOSDecimalFieldEnum> getCell() {
    return decimalCell;
  }

  @Override
  public int getColumnId() {
    return R.id.text;
  }

  @Override
  public int getColumnViewLayoutId(boolean interactive) {
    return R.layout.data_cell;
  }

  @Override
  public EnumSetTO getRequestedFields() {
    // Without a cell the result is null rather than an empty set, and
    // RequestedFieldsColumn.configureRequest passes that null to the builder.
    EnumSetTO requestedFields = null;
    if (decimalCell != null) {
      requestedFields = new EnumSetTO();
      requestedFields.add((BaseEnum) decimalCell.getField());
    }
    return requestedFields;
  }

  @Override
  public String getShortTitle(Context context) {
    if (decimalCell != null) {
      int id = decimalCell.getShortTitleId();
      // A short-title id of 0 means the cell defines none, so the inherited short title is used.
      if (id != 0) {
        return context.getString(id);
      }
    }
    return super.getShortTitle(context);
  }

  @Override
  public int getSign(T item) {
    return 0;
  }

  /**
   * Returns column text view value according to column data object
   * @param item data object
   * @return "-" if {@link #getText(Object) text} is empty; otherwise returns
   * {@link #getText(Object) text}
   */
  @Override
  public String getViewText(T item) {
    String text = getText(item);
    return TextUtils.isEmpty(text) ? "-" : text;
  }

  @Override
  public boolean isEmpty(T item) {
    return TextUtils.isEmpty(getText(item));
  }
}
