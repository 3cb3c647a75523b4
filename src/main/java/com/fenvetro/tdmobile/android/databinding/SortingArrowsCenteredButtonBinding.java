/*
 * Binds the sorting_arrows_centered_button layout, a FrameLayout holding an up arrow image and a
 * down arrow image. It is used standalone through inflate and also as the nested arrows binding
 * inside the sortable image header and sorting chip bindings, which pass it an arrows view they
 * have already found. bind looks up arrow_down before arrow_up, so if both are missing only
 * arrow_down is reported.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SortingArrowsCenteredButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  public SortingArrowsCenteredButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingArrowsCenteredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingArrowsCenteredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sorting_arrows_centered_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingArrowsCenteredButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so leaving the block by break carries the missing child's id on
    // to the error message.
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
      if (arrowUp == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; nested callers hand in whatever
      // view carries their arrows id, so that view must be a FrameLayout too.
      return new SortingArrowsCenteredButtonBinding((FrameLayout) rootView, arrowDown, arrowUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
