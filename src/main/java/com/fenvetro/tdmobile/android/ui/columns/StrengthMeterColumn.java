/*
 * A watchlist column that shows the strength meter delta as an icon and sorts by it, both locally
 * and on the server. It requests the STRENGHT_METER_DELTA field and compares items'
 * decimalStrengthMeter values with ColumnsUtils. Its view holder maps each value to an up, down or
 * neutral drawable, or to no image when the item is null or the value is NaN. The up and down
 * drawables depend on the inverted-colors setting.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;
import android.widget.ImageView;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.ServerSortableColumn;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class StrengthMeterColumn extends RequestedFieldsColumn<WLQuoteItemData> implements
                                                                                ServerSortableColumn<WLQuoteItemData> {

  @Override
  public int compareAscending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    return ColumnsUtils.compareLongDecimal(lhs.decimalStrengthMeter(), rhs.decimalStrengthMeter(), true);
  }

  @Override
  public int compareDescending(WLQuoteItemData lhs, WLQuoteItemData rhs) {
    return ColumnsUtils.compareLongDecimal(lhs.decimalStrengthMeter(), rhs.decimalStrengthMeter(), false);
  }

  public StrengthMeterColumn(int titleResId) {
    super(R.string.strength_meter, titleResId, R.drawable.ic_strengthmeter_grey);
  }

  @Override
  public int getColumnViewLayoutId(boolean interactive) {
    return R.layout.strength_meter;
  }

  @Override
  public int getColumnId() {
    return R.id.image;
  }

  @Override
  public EnumSetTO getRequestedFields() {
    EnumSetTO fields = new EnumSetTO<>();
    fields.add(TOSDecimalFieldEnum.STRENGHT_METER_DELTA);
    return fields;
  }

  @Override
  public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View view) {
    return new StrengthMeterColumnViewHolder(view);
  }

  @Override
  public void configureSortCriteria(ColumnsRequestBuilder requestBuilder) {
    // Sorts on the server by the same field that getRequestedFields asks for.
    requestBuilder.getQuoteSortCriteria().setDecimalField(TOSDecimalFieldEnum.STRENGHT_METER_DELTA);
  }

  public static class StrengthMeterColumnViewHolder extends CustomColumn.ColumnViewHolder<WLQuoteItemData> {

    @Override
    public void setData(WLQuoteItemData item) {
      ImageView imageView = (ImageView) getColumnView();
      int resId = getStrengthMeterIconRes(item);
      // A resource id of 0 means no icon, and clearing the drawable stops a recycled view from
      // showing an earlier item's meter.
      if (resId != 0) {
        imageView.setImageResource(resId);
      } else {
        imageView.setImageDrawable(null);
      }
    }

    public StrengthMeterColumnViewHolder(View view) {
      super(view);
    }

    public final int getStrengthMeterIconRes(WLQuoteItemData item) {
      int resId = 0;
      if (item != null) {
        long strengtMeterValue = item.decimalStrengthMeter();
        // A NaN value yields no icon, so resId stays 0.
        if (!LongDecimalWide.isNaN(strengtMeterValue)) {
          double deltaValue = LongDecimalWide.toDouble(strengtMeterValue);
          // The thresholds are inclusive at ±0.1: 0.25 and 0.1 give the up icon, -0.1 gives the
          // down icon, and 0.05 gives the yellow icon. In each direction the inverted-colors
          // setting picks the other drawable.
          if (deltaValue >= 0.1) {
            resId = UiUtils.isColorsInverted(getContext())
                    ? R.drawable.ic_strengthmeter_up_r : R.drawable.ic_strengthmeter_up_g;
          } else if (deltaValue <= -0.1) {
            resId = UiUtils.isColorsInverted(getContext())
                    ? R.drawable.ic_strengthmeter_down_g : R.drawable.ic_strengthmeter_down_r;
          } else {
            resId = R.drawable.ic_strengthmeter_yellow;
          }
        }
      }
      return resId;
    }
  }
}
