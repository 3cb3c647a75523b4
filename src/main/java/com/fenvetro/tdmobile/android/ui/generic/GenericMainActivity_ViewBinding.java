/*
 * Extends the generic activity binding with the help container of a GenericMainActivity. The
 * superclass constructor binds the shared views first. unbind clears the help container and this
 * class's own target before calling super.unbind, which checks and clears its separate target
 * field.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class GenericMainActivity_ViewBinding extends GenericActivity_ViewBinding {
  public GenericMainActivity target;

  @UiThread
  public GenericMainActivity_ViewBinding(GenericMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenericMainActivity_ViewBinding(GenericMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.helpContainer = Utils.findRequiredViewAsType(source, R.id.help_container, "field 'helpContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GenericMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpContainer = null;

    super.unbind();
  }
}
