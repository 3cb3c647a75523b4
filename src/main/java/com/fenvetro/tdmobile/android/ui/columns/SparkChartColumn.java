/*
 * A watchlist column that cannot be sorted and shows each item's data as a spark chart bitmap in
 * an ImageView. The column creates one SparkChartDrawer when the first view holder is made, and
 * all its holders share it. Each holder caches the image view's measured size and asks the drawer
 * for a bitmap of that size on every bind. The layout used depends on whether the column is
 * interactive.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.view.View;
import android.widget.ImageView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.SparkChartDrawer;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;

public class SparkChartColumn extends SortableColumn<WLQuoteItemData> {

  public SparkChartDrawer sparkChartDrawer;

  public SparkChartColumn(int imageResId) {
    super(R.string.spark_chart, imageResId);
  }

  @Override
  public CustomColumn.ColumnViewHolder<WLQuoteItemData> createColumnViewHolder(View view) {
    if (sparkChartDrawer == null) {
      // Built from the first view's context and reached by every holder through
      // SparkChartColumn.this.
      sparkChartDrawer = new SparkChartDrawer(view.getContext());
    }
    return new SparkChartColumnViewHolder(view);
  }

  @Override
  public int getColumnViewLayoutId(boolean interactive) {
    return interactive ? R.layout.spark_chart_column : R.layout.spark_chart_column_fixed_size;
  }

  @Override
  public int getColumnId() {
    return R.id.chart;
  }

  @Override
  public int compareAscending(WLQuoteItemData item1,
                              WLQuoteItemData item2) {
    return 0;
  }

  @Override
  public boolean isSortable() {
    return false;
  }

  public class SparkChartColumnViewHolder extends CustomColumn.ColumnViewHolder<WLQuoteItemData> {

    /**
     * Zero means the size has not been captured yet.
     */
    public int cachedWidth;
    public int cachedHeight;

    public SparkChartColumnViewHolder(View view) {
      super(view);
    }

    @Override
    public void setData(WLQuoteItemData item) {
      ImageView chartImage = (ImageView) getColumnView();
      // The size is read only while cachedWidth is 0, so if the view was not yet measured the next
      // bind tries again.
      if (cachedWidth == 0) {
        cachedWidth = chartImage.getMeasuredWidth();
        cachedHeight = chartImage.getMeasuredHeight();
      }
      // Clearing first makes a null item show an empty image instead of the chart of a previously
      // bound item.
      chartImage.setImageBitmap(null);
      if (item != null) {
        chartImage.setImageBitmap(SparkChartColumn.this.sparkChartDrawer
                                      .drawSparkChart(item.getData(), cachedWidth, cachedHeight));
      }
    }
  }
}
