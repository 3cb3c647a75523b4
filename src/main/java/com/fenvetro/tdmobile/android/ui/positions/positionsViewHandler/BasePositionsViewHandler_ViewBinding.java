/*
 * Connects a BasePositionsViewHandler's fields to views inside a given root. The constructor looks
 * up the positions recycler view as a required view and finds the header by id. unbind clears both
 * fields and the target reference.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler;

import android.view.View;

import butterknife.Unbinder;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

import unnamed.ViewBindingUtils;

public class BasePositionsViewHandler_ViewBinding implements Unbinder {
  public BasePositionsViewHandler target;

  public BasePositionsViewHandler_ViewBinding(BasePositionsViewHandler target, View source) {
    this.target = target;

    target.positionsRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.positions_recycler_view, "field 'positionsRecyclerView'", SyncScrollRecyclerView.class);
    target.header = ViewBindingUtils.castView(source.findViewById(R.id.positions_header), R.id.positions_header, "field 'header'", SortableScrollableListHeader.class);
  }

  @Override
  public void unbind() {
    BasePositionsViewHandler target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionsRecyclerView = null;
    target.header = null;
  }
}
