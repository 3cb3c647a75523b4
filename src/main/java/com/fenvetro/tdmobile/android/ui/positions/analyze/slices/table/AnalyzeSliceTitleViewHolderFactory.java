package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

/**
 * Creates price/offset cell view holders for the scrollable slices table.
 */
public interface AnalyzeSliceTitleViewHolderFactory {
  /**
   * @return new price/offset cell view holder for the given row of the
   * scrollable slices table.
   */
  AnalyzeSliceTitleViewHolder createTitleView(AnalyzeSlicesScrollableRowView pRowView);

}
