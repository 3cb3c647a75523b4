/*
 * A view holder that binds an item to the TextView with id text. The string comes from the
 * column's getViewText and the color from its getSign, mapped through the theme's
 * ColorChangeHolder.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

public class SimpleTextColumnViewHolder<T> extends CustomColumn.ColumnViewHolder<T> {
  public final TextView textView;
  public final ThemeManager.ColorChangeHolder colorHolder;
  public final SimpleTextColumn column;

  public SimpleTextColumnViewHolder(View view, SimpleTextColumn<T> column) {
    super(view);
    this.column = column;
    textView = (TextView) view.findViewById(R.id.text);
    // The color holder is fetched once per holder from the view's context.
    colorHolder = ThemeManager.getColorChangeHolder(view.getContext());
  }

  public ColorStateList getTextColor(int sign) {
    return colorHolder.getColor(sign);
  }

  public void setText(String value) {
    textView.setText(value);
  }

  public void setTextColor(int sign) {
    textView.setTextColor(getTextColor(sign));
  }

  @Override
  public void setData(T data) {
    if (data != null) {
      setText(column.getViewText(data));
      setTextColor(column.getSign(data));
    } else {
      // Null data clears the text but keeps the last color. The color is set again the next time
      // non-null data is bound.
      setText(null);
    }
  }
}
