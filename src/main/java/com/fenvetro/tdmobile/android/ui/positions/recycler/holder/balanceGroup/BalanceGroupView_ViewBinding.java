/*
 * Binds a BalanceGroupView's checkbox and title on top of the views bound by
 * BasePositionView_ViewBinding. It keeps its own reference to the view, so both layers can be
 * unbound together.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.BasePositionView_ViewBinding;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public class BalanceGroupView_ViewBinding extends BasePositionView_ViewBinding {
  public BalanceGroupView balanceGroupView;

  @UiThread
  public BalanceGroupView_ViewBinding(BalanceGroupView target) {
    // The one-argument form searches the view's own children, for a view that inflates its own
    // layout.
    this(target, target);
  }

  @UiThread
  public BalanceGroupView_ViewBinding(BalanceGroupView target, View source) {
    // The superclass binds its fields first. The lookup below then requires R.id.checkbox to be a
    // TriStateCheckBox.
    super(target, source);

    this.balanceGroupView = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", TriStateCheckBox.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceGroupView target = this.balanceGroupView;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.balanceGroupView = null;

    target.checkbox = null;
    target.title = null;

    // Subclass fields are cleared before the superclass unbind runs. A repeat call throws above,
    // before reaching the superclass.
    super.unbind();
  }
}
