package com.fenvetro.tdmobile.android.ui.columns;

import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;

/**
 * Column rendered as plain text. getText gives the raw value, which may be empty; getViewText
 * gives the displayed string.
 */
public interface SimpleTextColumn<T> extends SpannableColumn {
  String getText(T item);

  /**
   * Returns the sign of the column value, used to pick the text color.
   * @param item data object
   * @return sign of the value
   */
  int getSign(T item);

  /**
   * Returns the text shown in the column view.
   */
  String getViewText(T item);
}
