/*
 * A watchlist column that shows an instrument's days to expiration as text and sorts by that
 * number. getText gives the day count only when the instrument has a non-empty expiration string,
 * and null otherwise. Both comparators fall back to ColumnsUtils text comparison when either side
 * has no text; otherwise they compare the integer day counts, and descending order swaps the
 * arguments. Server-side sorting is requested by days to expiration.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.text.TextUtils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class QuoteExpirationDaysColumn extends SimpleTextFieldColumn<WLQuoteItemData> {

  @Override
  public int compareAscending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    String leftText = getText(lhs);
    String rightText = getText(rhs);
    // Letting the text comparison handle missing values means an instrument without an expiration
    // is ordered by ColumnsUtils' rule for empty text, not by a day count that getText never
    // shows.
    if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
      return ColumnsUtils.compareTextValue(leftText, rightText, true);
    } else {
      return compareDaysToExpiration(lhs, rhs);
    }
  }

  @Override
  public int compareDescending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    String leftText = getText(lhs);
    String rightText = getText(rhs);
    if (TextUtils.isEmpty(leftText) || TextUtils.isEmpty(rightText)) {
      return ColumnsUtils.compareTextValue(leftText, rightText, false);
    } else {
      // Swapping the arguments reverses the order: for 3 and 10 days the call becomes compare(10,
      // 3) > 0, so the 10-day item sorts first.
      return compareDaysToExpiration(rhs, lhs);
    }
  }

  @Override
  public String getText(WLQuoteItemData item) {
    InstrumentTO instr = item.instrument();
    // Returning null rather than a number lets the inherited getViewText show "-" and isEmpty
    // report true.
    if (!instr.getExpiration().isEmpty()) {
      return Integer.toString(instr.getDaysToExpiration());
    } else {
      return null;
    }
  }

  public QuoteExpirationDaysColumn(int titleId, int imageResId) {
    super(titleId, imageResId);
  }

  public final int compareDaysToExpiration(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    InstrumentTO leftInstruments = lhs.instrument();
    InstrumentTO rightInstruments = rhs.instrument();
    // Integer.compare is used instead of subtraction, so large or negative counts cannot overflow
    // the result.
    return Integer.compare(
        leftInstruments.getDaysToExpiration(), rightInstruments.getDaysToExpiration());
  }

  @Override
  public int getColumnViewLayoutId(boolean interactive) {
    return R.layout.multiline_font_fit_data_cell;
  }

  @Override
  public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
    requestBuilder.getQuoteSortCriteria().setSortByDaysToExpiration();
  }

  @Override
  public String getShortTitle(Context context) {
    return context.getString(R.string.days_to_expiration_short);
  }
}
