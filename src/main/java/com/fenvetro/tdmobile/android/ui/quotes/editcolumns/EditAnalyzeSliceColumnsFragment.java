/*
 * Column editor for the analyze slice table. createModel builds the slice column model and
 * registers a listener on it. Whenever a column's visibility changes and that column is the net
 * liq column and is now visible, the listener shows an informational alert.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceColumn;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSlicesColumnModel;
import com.fenvetro.tdmobile.android.ui.syncscroll.SpannableColumn;

public class EditAnalyzeSliceColumnsFragment extends EditColumnsFragment<AnalyzeSliceColumn> {

    public AnalyzeSlicesColumnModel sliceColumnModel;
    public final ColumnModel.ColumnModelChangeListener columnChangeListener =
            new ColumnModel.ColumnModelChangeListener() {
              @Override
              public void onColumnVisibilityChanged(SpannableColumn column) {
                  AnalyzeSliceColumn analyzeColumn = (AnalyzeSliceColumn) column;
                  // Visibility is read after the change, so the alert appears when the net liq
                  // column is shown, not when it is hidden.
                  if (analyzeColumn.isNetLiqColumn() && sliceColumnModel.isVisible(analyzeColumn)) {
                      SimpleAlertDialog.showDialog(getContext(), getString(R.string.analyze_net_liq_dialog_title),
                              getString(R.string.analyze_net_liq_dialog_text), false);
                  }
              }
            };

    @Override
    public ColumnModel<AnalyzeSliceColumn> createModel() {
        // The model is kept in a field so the listener above can query visibility on the same
        // instance it is registered with.
        sliceColumnModel = new AnalyzeSlicesColumnModel();
        sliceColumnModel.addListener(columnChangeListener);
        return sliceColumnModel;
    }
}
