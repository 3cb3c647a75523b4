/*
 * Attaches the SubtotalView under R.id.subtotal_view to its SubtotalViewHolder and clears it in
 * unbind. Calling unbind twice throws IllegalStateException.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class SubtotalViewHolder_ViewBinding implements Unbinder {
  public SubtotalViewHolder target;

  @UiThread
  public SubtotalViewHolder_ViewBinding(SubtotalViewHolder target, View source) {
    this.target = target;

    target.subtotalView = Utils.findRequiredViewAsType(source, R.id.subtotal_view, "field 'subtotalView'", SubtotalView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubtotalViewHolder target = this.target;
    // The guard catches a second unbind because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtotalView = null;
  }
}
