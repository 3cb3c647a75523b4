/*
 * Attaches the BalanceGroupView found under R.id.balances_group_view to its
 * BalanceGroupViewHolder, and detaches it in unbind. A second unbind call throws
 * IllegalStateException because the target reference is already cleared.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class BalanceGroupViewHolder_ViewBinding implements Unbinder {
  public BalanceGroupViewHolder target;

  @UiThread
  public BalanceGroupViewHolder_ViewBinding(BalanceGroupViewHolder target, View source) {
    this.target = target;

    // This fails with an exception if the id is missing or the view there is not a
    // BalanceGroupView.
    target.balanceGroupView = Utils.findRequiredViewAsType(source, R.id.balances_group_view, "field 'balanceGroupView'", BalanceGroupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceGroupView = null;
  }
}
