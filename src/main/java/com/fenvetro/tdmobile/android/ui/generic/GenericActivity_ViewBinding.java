/*
 * Binds a GenericActivity's toolbar, PM indicator and app alert view; the one-argument constructor
 * binds against the window's decor view. Only the toolbar is required, so layouts without the
 * indicator or the alert view leave those fields null rather than failing.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class GenericActivity_ViewBinding implements Unbinder {
  public GenericActivity target;

  @UiThread
  public GenericActivity_ViewBinding(GenericActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenericActivity_ViewBinding(GenericActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Plain findViewById lookups return null when the id is absent, so code that reads these two
    // fields must allow for null.
    target.pmIndicator = source.findViewById(R.id.pm_indicator);
    target.appAlertView = source.findViewById(R.id.app_alert_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pmIndicator = null;
    target.appAlertView = null;
  }
}
