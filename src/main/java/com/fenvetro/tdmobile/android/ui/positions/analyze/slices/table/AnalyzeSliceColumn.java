/*
 * Describes one column of the analyze slices table, whose cell text comes from an optional
 * formatter applied to a PriceSliceAdapter. Each column builds an AnalyzeSliceColumnViewHolder
 * bound to itself, and that holder calls getText when a row is bound. All columns share one cell
 * id and one layout, whatever networkPane is.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;
import com.fenvetro.tdmobile.utils.FunctionalUtils;

/**
 * A simple implementation of a custom column in analyze slices list.
 */

public class AnalyzeSliceColumn extends CustomColumn<PriceSliceAdapter> {

  public FunctionalUtils.Function<PriceSliceAdapter, String> formatter;

  public AnalyzeSliceColumn(int title, @Nullable FunctionalUtils.Function<PriceSliceAdapter, String> formatter) {
    super(title);
    this.formatter = formatter;
  }

  @Override
  public int getColumnId() {
    return R.id.analyze_slice_row_cell;
  }

  @Override
  public int getColumnViewLayoutId(boolean networkPane) {
    return R.layout.positions_analyze_slices_row_cell;
  }

  @Override
  public CustomColumn.ColumnViewHolder<PriceSliceAdapter> createColumnViewHolder(View rootView) {
    return new AnalyzeSliceColumnViewHolder(rootView, this);
  }

  public String getText(PriceSliceAdapter data) {
    // A column built with a null formatter shows empty cells.
    return formatter != null ? formatter.apply(data) : "";
  }

  /**
   * @return true if this is Net Liq column.
   */
  public boolean isNetLiqColumn() {
    // The column is recognised only by its title string resource, so the Net Liq column must be
    // built with R.string.analyze_net_liq.
    return getTitleId() == R.string.analyze_net_liq;
  }
}
