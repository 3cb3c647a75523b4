/*
 * Attaches the single text view of an empty bottom sheet row to its holder and detaches it on
 * unbind; a second unbind throws because the target reference is cleared first.
 */
package com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class BottomSheetEmptyHolder_ViewBinding implements Unbinder {
  public BottomSheetEmptyHolder target;

  @UiThread
  public BottomSheetEmptyHolder_ViewBinding(BottomSheetEmptyHolder target, View source) {
    this.target = target;

    // Binding fails at once when the row layout lacks a TextView with this id.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetEmptyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
