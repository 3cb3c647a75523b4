/*
 * Attaches the PositionView found under R.id.position_view to its PositionViewHolder, and clears
 * it in unbind. A second unbind call throws IllegalStateException because the stored target is
 * already null.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class PositionViewHolder_ViewBinding implements Unbinder {
  public PositionViewHolder target;

  @UiThread
  public PositionViewHolder_ViewBinding(PositionViewHolder target, View source) {
    this.target = target;

    target.positionView = Utils.findRequiredViewAsType(source, R.id.position_view, "field 'positionView'", PositionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionView = null;
  }
}
