/*
 * Butter Knife binding that sets TabletWatchlistActivity's helpContainer from the help_container
 * view and clears it on unbind. Utils.findRequiredViewAsType throws if the view is missing or is
 * not a FrameLayout.
 */
package com.fenvetro.tdmobile.quotes.fullscreen;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_ViewBinding;

public class TabletWatchlistActivity_ViewBinding extends GenericActivity_ViewBinding {
  private TabletWatchlistActivity target;

  @UiThread
  public TabletWatchlistActivity_ViewBinding(TabletWatchlistActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabletWatchlistActivity_ViewBinding(TabletWatchlistActivity target, View source) {
    super(target, source);

    this.target = target;

    target.helpContainer = Utils.findRequiredViewAsType(source, R.id.help_container, "field 'helpContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TabletWatchlistActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's field before the parent unbind clears the fields it bound.
    target.helpContainer = null;

    super.unbind();
  }
}
