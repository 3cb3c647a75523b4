/*
 * Connects an OrderPositionDetailsFragment to the views in its layout and later disconnects it.
 * The constructor looks up each required view under the source view by resource id and stores it
 * in a fragment field. unbind clears those fields again. The constructor must run before the
 * fragment uses these fields, and unbind may run only once for each binding.
 */
package com.fenvetro.tdmobile.android.ui.positions.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.buttons.ButtonBar;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public class OrderPositionDetailsFragment_ViewBinding implements Unbinder {
  public OrderPositionDetailsFragment target;

  @UiThread
  public OrderPositionDetailsFragment_ViewBinding(OrderPositionDetailsFragment target, View source) {
    this.target = target;

    // The list is found by the platform id android.R.id.list, not an app id. A required lookup
    // fails with an exception naming the quoted field if the id is absent or the view has the
    // wrong class.
    target.positionsRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'positionsRecyclerView'", SyncScrollRecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.positions_header, "field 'header'", SortableScrollableListHeader.class);
    // quoteSummary and positionDataFields are kept as plain View, so no class check is made for
    // them.
    target.quoteSummary = Utils.findRequiredView(source, R.id.generic_fragment_content, "field 'quoteSummary'");
    target.positionDataFields = Utils.findRequiredView(source, R.id.position_data_fields, "field 'positionDataFields'");
    target.buttonBar = Utils.findRequiredViewAsType(source, R.id.buttonbar, "field 'buttonBar'", ButtonBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPositionDetailsFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionsRecyclerView = null;
    target.header = null;
    target.quoteSummary = null;
    target.positionDataFields = null;
    target.buttonBar = null;
  }
}
