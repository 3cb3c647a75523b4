/*
 * Wraps a position_subtotal_item layout whose root is a SubtotalView, giving callers that view
 * under two names, the root field and subtotalView. inflate always reads the layout detached and
 * adds it to the parent only when asked, so bind always receives the layout root. bind checks for
 * null and then casts, with no child lookups.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.subtotal.SubtotalView;

public final class PositionSubtotalItemBinding implements ViewBinding {
  public final SubtotalView positionSubtotalItemRoot;
  
  @NonNull
  public final SubtotalView subtotalView;
  
  public PositionSubtotalItemBinding(@NonNull SubtotalView rootView,
      @NonNull SubtotalView subtotalView) {
    this.positionSubtotalItemRoot = rootView;
    this.subtotalView = subtotalView;
  }
  
  @Override
  @NonNull
  public SubtotalView getRoot() {
    return positionSubtotalItemRoot;
  }
  
  @NonNull
  public static PositionSubtotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionSubtotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_subtotal_item, parent, false);
    // A true flag with a null parent throws NullPointerException, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionSubtotalItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would not fail, so this check keeps a binding with null fields from being
      // created.
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    SubtotalView subtotalView = (SubtotalView) rootView;

    return new PositionSubtotalItemBinding((SubtotalView) rootView, subtotalView);
  }
}
