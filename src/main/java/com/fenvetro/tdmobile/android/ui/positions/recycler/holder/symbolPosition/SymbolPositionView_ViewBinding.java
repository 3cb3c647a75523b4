/*
 * Binds a SymbolPositionView's expand/collapse area, arrow image, checkbox and top line on top of
 * the views bound by SimplePositionView_ViewBinding. unbind clears them and then calls the
 * superclass.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.SimplePositionView_ViewBinding;

public class SymbolPositionView_ViewBinding extends SimplePositionView_ViewBinding {
  public SymbolPositionView symbolPositionView;

  @UiThread
  public SymbolPositionView_ViewBinding(SymbolPositionView target) {
    // The view itself is used as the search root for its children.
    this(target, target);
  }

  @UiThread
  public SymbolPositionView_ViewBinding(SymbolPositionView target, View source) {
    super(target, source);

    this.symbolPositionView = target;

    // The expand/collapse area comes from R.id.expand_collapse_arrow, while the separate arrow
    // image comes from R.id.arrow.
    target.expandCollapseView = Utils.findRequiredView(source, R.id.expand_collapse_arrow, "field 'expandCollapseView'");
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    // A lookup fails if R.id.checkbox is missing or is not a CheckBox.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
  }

  @Override
  public void unbind() {
    SymbolPositionView target = this.symbolPositionView;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.symbolPositionView = null;

    target.expandCollapseView = null;
    target.arrow = null;
    target.checkbox = null;
    target.topLine = null;

    // This class's fields are cleared first, then the superclass's fields.
    super.unbind();
  }
}
