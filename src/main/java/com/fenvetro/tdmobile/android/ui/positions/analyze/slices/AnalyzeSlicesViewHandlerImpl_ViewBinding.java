/*
 * Binds the slices table rows, its header, the empty-state text, the column config button, the
 * numpad root, the mask overlay and the section container to AnalyzeSlicesViewHandlerImpl, and
 * nulls them all on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails while the binding is being constructed.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.widget.MaskView;

public class AnalyzeSlicesViewHandlerImpl_ViewBinding implements Unbinder {
  public AnalyzeSlicesViewHandlerImpl target;

  @UiThread
  public AnalyzeSlicesViewHandlerImpl_ViewBinding(AnalyzeSlicesViewHandlerImpl target, View source) {
    this.target = target;

    target.slicesEmptyView = Utils.findRequiredViewAsType(source, R.id.slices_empty, "field 'slicesEmptyView'", TextView.class);
    target.slicesTableHeader = Utils.findRequiredViewAsType(source, R.id.slices_table_header, "field 'slicesTableHeader'", ScrollableListHeader.class);
    // The rows list and the section container use the same ids that AnalyzeSectionBehavior looks
    // up for its touch test.
    target.slicesTableRows = Utils.findRequiredViewAsType(source, R.id.slices_table_rows, "field 'slicesTableRows'", SyncScrollRecyclerView.class);
    target.slicesConfigButton = Utils.findRequiredView(source, R.id.analyze_header_change_columns_btn, "field 'slicesConfigButton'");
    target.numpadRoot = Utils.findRequiredViewAsType(source, R.id.analyze_numpad, "field 'numpadRoot'", ViewGroup.class);
    target.maskView = Utils.findRequiredViewAsType(source, R.id.mask_overlay, "field 'maskView'", MaskView.class);
    target.slicesSection = Utils.findRequiredViewAsType(source, R.id.slices_section, "field 'slicesSection'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeSlicesViewHandlerImpl target = this.target;
    // Unbinding works once only: a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slicesEmptyView = null;
    target.slicesTableHeader = null;
    target.slicesTableRows = null;
    target.slicesConfigButton = null;
    target.numpadRoot = null;
    target.maskView = null;
    target.slicesSection = null;
  }
}
