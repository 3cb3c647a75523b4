/*
 * Binds a PositionView's checkbox, title, padding views and the left, top and bottom line views,
 * on top of the views bound by SimplePositionView_ViewBinding. unbind clears these fields and then
 * hands off to the superclass.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.position;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.SimplePositionView_ViewBinding;

public class PositionView_ViewBinding extends SimplePositionView_ViewBinding {
  public PositionView positionView;

  @UiThread
  public PositionView_ViewBinding(PositionView target) {
    // Passing the view as both target and source makes the lookups search the view's own children.
    this(target, target);
  }

  @UiThread
  public PositionView_ViewBinding(PositionView target, View source) {
    // The superclass fields are bound before this class's fields.
    super(target, source);

    this.positionView = target;

    // Only the checkbox is checked against a class, here a plain CheckBox. The other views are
    // stored as plain View.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.positionItemTitle = Utils.findRequiredView(source, R.id.position_item_title, "field 'positionItemTitle'");
    target.topPadding = Utils.findRequiredView(source, R.id.top_padding, "field 'topPadding'");
    target.bottomPadding = Utils.findRequiredView(source, R.id.bottom_padding, "field 'bottomPadding'");
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    PositionView target = this.positionView;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.positionView = null;

    target.checkbox = null;
    target.positionItemTitle = null;
    target.topPadding = null;
    target.bottomPadding = null;
    target.leftLine = null;
    target.topLine = null;
    target.bottomLine = null;

    // This runs last, after this class's fields are nulled. A repeat call throws above, before
    // reaching the superclass.
    super.unbind();
  }
}
