/*
 * Uses ButterKnife to bind the bottom sheet's views onto the fields of a BottomSheet target, and
 * clears them again on unbind. The constructor looks up five required views in source. unbind
 * nulls those fields and the target, so a second unbind throws instead of passing silently.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class BottomSheet_ViewBinding implements Unbinder {
  public BottomSheet target;

  @UiThread
  public BottomSheet_ViewBinding(BottomSheet target, View source) {
    this.target = target;

    // Each required lookup throws, quoting the field description, if the id is missing, or for the
    // typed lookups if the view is of another class.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", ConstraintLayout.class);
    target.touchBlocker = Utils.findRequiredView(source, R.id.touch_blocker, "field 'blockTouchView'");
    target.titleContainer = Utils.findRequiredView(source, R.id.title_container, "field 'titleContainer'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.touchBlocker = null;
    target.titleContainer = null;
    target.titleView = null;
    target.recyclerView = null;
  }
}
