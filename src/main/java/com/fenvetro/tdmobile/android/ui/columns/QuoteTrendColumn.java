/*
 * A watchlist column that cannot be sorted and draws a quote trend as a row of colored bars. It
 * requests the ASK and BID decimal fields and inflates the quote_trend layout. Its view holder
 * hands the item's trend statuses to the QuoteTrendView that serves as the column view, and that
 * view redraws itself.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class QuoteTrendColumn extends RequestedFieldsColumn<WLQuoteItemData> {

  @Override
  public int getColumnViewLayoutId(boolean interactive) {
    return R.layout.quote_trend;
  }

  @Override
  public int getColumnId() {
    return R.id.quote_trend_column;
  }

  @Override
  public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View view) {
    return new QuoteTrendColumnViewHolder(view);
  }


  @Override
  public boolean isSortable() {
    return false;
  }

  @Override
  public EnumSetTO getRequestedFields() {
    EnumSetTO fields = new EnumSetTO<>();
    fields.add(TOSDecimalFieldEnum.ASK);
    fields.add(TOSDecimalFieldEnum.BID);
    return fields;
  }

  @Override
  public int compareAscending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    // Always 0, so every pair compares equal, which matches isSortable returning false.
    return 0;
  }

  public QuoteTrendColumn(int titleResId) {
    // A fixed string is the title, and the constructor argument fills the image resource slot of
    // the two-argument RequestedFieldsColumn constructor.
    super(R.string.quote_trend, titleResId);
  }

  public static class QuoteTrendColumnViewHolder extends CustomColumn.ColumnViewHolder<WLQuoteItemData> {

    @Override
    public void setData(WLQuoteItemData item) {
      // A null item leaves the view's current bars unchanged.
      if (item != null) {
        // The column view must be a QuoteTrendView, or this cast throws ClassCastException.
        QuoteTrendView quoteTrendView = (QuoteTrendView) getColumnView();
        quoteTrendView.updateQuoteTrendValues(item.getQuoteTrendColumnsStatuses());
      }
    }

    public QuoteTrendColumnViewHolder(View view) {
      super(view);
    }
  }
}
