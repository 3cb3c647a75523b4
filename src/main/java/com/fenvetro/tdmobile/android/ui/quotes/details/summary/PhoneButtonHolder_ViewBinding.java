/*
 * Butter Knife binding that gives a PhoneButtonHolder its button bar and drawing-controls panel
 * from the source view. unbind nulls both and throws if it is called twice.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class PhoneButtonHolder_ViewBinding implements Unbinder {
  public PhoneButtonHolder target;

  @UiThread
  public PhoneButtonHolder_ViewBinding(PhoneButtonHolder target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails here. The quoted field names
    // appear only in that error text and differ from the fields actually set.
    target.buttonBarView = Utils.findRequiredView(source, R.id.buttonbar, "field 'tradeButtonPanel'");
    target.drawingControlsPanel = Utils.findRequiredView(source, R.id.drawing_editor_menu_layout, "field 'chartControlsPanel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBarView = null;
    target.drawingControlsPanel = null;
  }
}
