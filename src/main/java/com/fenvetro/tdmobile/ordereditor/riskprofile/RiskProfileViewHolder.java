/*
 * Holds the risk-profile chart and table views found under one root view and refreshes them from a
 * chart model. The constructor calls the overridable initializeViews, which looks up both views
 * and routes them through setChartView and setTableView. setTableView also wraps the table view in
 * a new table holder. updateRiskProfile shows or hides the root, then pushes the same chart model
 * to the chart view and table holder when they exist.
 */
package com.fenvetro.tdmobile.ordereditor.riskprofile;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationModel;
import com.fenvetro.tdmobile.ordereditor.settings.model.OrderEditorSectionType;
import com.fenvetro.tdmobile.utils.model.OrderEntryModelExtensionsKt;

public class RiskProfileViewHolder {

  @NonNull public final View rootView;
  public View tableView;
  public RiskProfileChartView chartView;
  public RiskProfileTableHolder tableHolder;

  public RiskProfileViewHolder(@NonNull View rootView) {
    this.rootView = rootView;
    // initializeViews is overridable, so a subclass override runs here, before the subclass
    // constructor body.
    initializeViews(rootView);
  }

  public RiskProfileChartView getChartView() {
    return chartView;
  }

  public Context getContext() {
    return rootView.getContext();
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }

  public RiskProfileTableHolder getTableHolder() {
    return tableHolder;
  }

  public View getTableView() {
    return tableView;
  }

  public void initializeViews(View view) {
    setChartView(view.findViewById(R.id.risk_profile_chart));
    setTableView(view.findViewById(R.id.risk_profile_table));
  }

  public void setChartView(View view) {
    // The cast throws ClassCastException if the found view is not a RiskProfileChartView; a
    // missing view leaves chartView null.
    chartView = (RiskProfileChartView) view;
  }

  public void setTableView(View view) {
    tableView = view;
    // Each call replaces any earlier table holder with one built around the given view.
    tableHolder = new RiskProfileTableHolder(view);
  }

  public void updateRiskProfile(RiskProfileChartModel chartModel,
                                OrderEntryModel entryModel,
                                OrderEditorCustomizationModel customizationModel) {
    // Visible only when the entry model reports a risk profile as available and the customization
    // shows the RISK_PROFILE section; if either is false, the root is hidden.
    final boolean visible = OrderEntryModelExtensionsKt.isRiskProfileAvailable(entryModel) &&
        customizationModel.isSectionVisible(OrderEditorSectionType.RISK_PROFILE);
    UiUtils.changeVisibility(rootView, visible);
    // The chart and table still get the new model while the root is hidden. postInvalidate queues
    // the redraw through the UI thread, so this works from any thread.
    if (chartView != null) {
      chartView.setModel(chartModel);
      chartView.postInvalidate();
    }
    if (tableHolder != null) tableHolder.setData(chartModel, entryModel);
  }
}
