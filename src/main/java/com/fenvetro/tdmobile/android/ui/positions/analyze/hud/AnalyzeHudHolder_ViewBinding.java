/*
 * Binds the HUD overlay and the panel views of the analyze screen to AnalyzeHudHolder and clears
 * them again on unbind. Only the overlay is required. The other five lookups are optional, so a
 * layout lacking one of those views leaves its field null instead of failing.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class AnalyzeHudHolder_ViewBinding implements Unbinder {
  public AnalyzeHudHolder target;

  @UiThread
  public AnalyzeHudHolder_ViewBinding(AnalyzeHudHolder target, View source) {
    this.target = target;

    target.hudOverlay = Utils.findRequiredView(source, R.id.analyze_hud_overlay, "field 'hudOverlay'");
    target.leftChartPanel = Utils.findOptionalViewAsType(source, R.id.left_chart_panel, "field 'leftChartPanel'", ViewGroup.class);
    target.slicePropertiesView = Utils.findOptionalViewAsType(source, R.id.slice_properties_panel, "field 'slicePropertiesView'", ViewGroup.class);
    target.sidePropertiesPanel = Utils.findOptionalViewAsType(source, R.id.side_properties_panel, "field 'sidePropertiesPanel'", ViewGroup.class);
    target.positionsRoot = Utils.findOptionalViewAsType(source, R.id.positions_root, "field 'positionsRoot'", ViewGroup.class);
    // Uses the same id as the slices rows list that AnalyzeSectionBehavior tests touches against,
    // but binds it here as a plain RecyclerView.
    target.slicesTable = Utils.findOptionalViewAsType(source, R.id.slices_table_rows, "field 'slicesTable'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeHudHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hudOverlay = null;
    target.leftChartPanel = null;
    target.slicePropertiesView = null;
    target.sidePropertiesPanel = null;
    target.positionsRoot = null;
    target.slicesTable = null;
  }
}
