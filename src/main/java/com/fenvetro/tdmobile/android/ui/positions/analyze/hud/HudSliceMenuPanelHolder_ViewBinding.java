/*
 * Binds the add, set and reset slice buttons of the slice menu panel to HudSliceMenuPanelHolder,
 * requiring each one to exist in the source view, and nulls them on unbind.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.hud;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class HudSliceMenuPanelHolder_ViewBinding implements Unbinder {
  public HudSliceMenuPanelHolder target;

  @UiThread
  public HudSliceMenuPanelHolder_ViewBinding(HudSliceMenuPanelHolder target, View source) {
    this.target = target;

    target.addButton = Utils.findRequiredView(source, R.id.add_slice_button, "field 'addButton'");
    target.setSlicesButton = Utils.findRequiredView(source, R.id.set_slices_button, "field 'setSlicesButton'");
    target.resetSlicesButton = Utils.findRequiredView(source, R.id.reset_slices_button, "field 'resetSlicesButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HudSliceMenuPanelHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the holder's fields, so any later
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addButton = null;
    target.setSlicesButton = null;
    target.resetSlicesButton = null;
  }
}
