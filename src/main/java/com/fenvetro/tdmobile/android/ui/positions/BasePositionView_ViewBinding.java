/*
 * ButterKnife binding for BasePositionView. The constructor looks up the title container and the
 * scrolling view as required views, which fail if missing, and the click view as an optional view.
 * unbind clears all three fields and the target, and may run only once. Subclass bindings run this
 * constructor first and this unbind last.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;

public class BasePositionView_ViewBinding implements Unbinder {
  public BasePositionView target;

  @UiThread
  public BasePositionView_ViewBinding(BasePositionView target) {
    // The single-argument form searches inside the target view itself.
    this(target, target);
  }

  @UiThread
  public BasePositionView_ViewBinding(BasePositionView target, View source) {
    this.target = target;

    target.titleContainer = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer'");
    target.scrollingView = Utils.findRequiredViewAsType(source, R.id.scrolling_view, "field 'scrollingView'", ScrollingView.class);
    // Plain findViewById, so clickView is null in layouts without that id.
    target.clickView = source.findViewById(R.id.click_view);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePositionView target = this.target;
    // A second unbind is rejected here instead of silently re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleContainer = null;
    target.scrollingView = null;
    target.clickView = null;
  }
}
