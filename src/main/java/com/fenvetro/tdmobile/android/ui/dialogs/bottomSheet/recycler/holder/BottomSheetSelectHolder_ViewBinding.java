/*
 * Binds the icon and title views of a selectable bottom sheet row onto a BottomSheetSelectHolder.
 * On unbind it clears both fields and the target, so the holder no longer keeps those views.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class BottomSheetSelectHolder_ViewBinding implements Unbinder {
  public BottomSheetSelectHolder target;

  @UiThread
  public BottomSheetSelectHolder_ViewBinding(BottomSheetSelectHolder target, View source) {
    this.target = target;

    // Both ids are required, and a missing id or a view of the wrong class stops binding with an
    // exception naming the field.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetSelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleView = null;
  }
}
