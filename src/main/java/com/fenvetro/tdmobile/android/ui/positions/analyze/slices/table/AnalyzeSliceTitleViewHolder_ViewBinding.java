/*
 * Finds the title row's price, offset, lock and underline views in an inflated layout and stores
 * them into an AnalyzeSliceTitleViewHolder's fields, then clears those same fields on unbind.
 * Construct it on the UI thread once the row layout exists, and call unbind at most once.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public class AnalyzeSliceTitleViewHolder_ViewBinding implements Unbinder {
  public AnalyzeSliceTitleViewHolder target;

  @UiThread
  public AnalyzeSliceTitleViewHolder_ViewBinding(AnalyzeSliceTitleViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field name if the id is absent or the
    // view has another type, so the layout must contain all eight ids.
    target.priceView = Utils.findRequiredViewAsType(source, R.id.stock_price, "field 'priceView'", FontFitTextView.class);
    target.priceEditView = Utils.findRequiredViewAsType(source, R.id.stock_price_editor, "field 'priceEditView'", EditText.class);
    target.offsetView = Utils.findRequiredViewAsType(source, R.id.offset, "field 'offsetView'", FontFitTextView.class);
    target.offsetEditView = Utils.findRequiredViewAsType(source, R.id.offset_editor, "field 'offsetEditView'", EditText.class);
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.title_fields, "field 'rootContainer'", ViewGroup.class);
    target.lockView = Utils.findRequiredView(source, R.id.lock, "field 'lockView'");
    target.offsetCellView = Utils.findRequiredView(source, R.id.offset_cell, "field 'offsetCellView'");
    target.underLine = Utils.findRequiredView(source, R.id.under_line, "field 'underLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeSliceTitleViewHolder target = this.target;
    // A second unbind fails here before touching anything, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceView = null;
    target.priceEditView = null;
    target.offsetView = null;
    target.offsetEditView = null;
    target.rootContainer = null;
    target.lockView = null;
    target.offsetCellView = null;
    target.underLine = null;
  }
}
