/*
 * Holds the text view of one analyze slices table cell together with the column that created it.
 * Binding asks the column for the text, so all formatting stays in AnalyzeSliceColumn and the
 * holder only writes the result.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn;

/**
 * A simple implementation of a view holder for a column in analyze slices
 * table.
 */

public class AnalyzeSliceColumnViewHolder extends CustomColumn.ColumnViewHolder<PriceSliceAdapter> {
  public final TextView cellView;
  public final AnalyzeSliceColumn column;

  public AnalyzeSliceColumnViewHolder(@NonNull View itemView, @NonNull AnalyzeSliceColumn column) {
    super(itemView);
    this.column = column;
    cellView = itemView.findViewById(R.id.analyze_slice_row_cell);
  }

  @Override
  public void setData(PriceSliceAdapter data) {
    String text = column.getText(data);
    cellView.setText(text);
  }
}
