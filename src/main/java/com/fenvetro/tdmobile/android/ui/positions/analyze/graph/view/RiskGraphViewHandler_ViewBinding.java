/*
 * Binds four views of the risk graph layout to RiskGraphViewHandler's fields by resource id and
 * clears them on unbind. Every lookup is required, so a missing id fails during construction.
 * Unbind may run only once; a second call finds target already cleared and throws.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;

public class RiskGraphViewHandler_ViewBinding implements Unbinder {
  public RiskGraphViewHandler target;

  @UiThread
  public RiskGraphViewHandler_ViewBinding(RiskGraphViewHandler target, View source) {
    this.target = target;

    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", ChartView.class);
    target.crossHairButton = Utils.findRequiredView(source, R.id.crosshair_button, "field 'crossHairButton'");
    target.tapToRevealHint = Utils.findRequiredView(source, R.id.tv_tap_to_reveal_hint, "field 'tapToRevealHint'");
    target.chartSection = Utils.findRequiredView(source, R.id.chart_section, "field 'chartSection'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local so the holder's fields can still be nulled after the binding drops
    // its reference.
    RiskGraphViewHandler target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartView = null;
    target.crossHairButton = null;
    target.tapToRevealHint = null;
    target.chartSection = null;
  }
}
