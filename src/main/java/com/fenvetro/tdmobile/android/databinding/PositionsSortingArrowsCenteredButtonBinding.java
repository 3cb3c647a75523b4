/*
 * Binds a sort control made of two image views, an up arrow and a down arrow, in a FrameLayout
 * root. Both arrows are required; bind checks the down arrow, then the up arrow, and throws with
 * the ID of the first one it cannot find.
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

public final class PositionsSortingArrowsCenteredButtonBinding implements ViewBinding {
  /**
   * The FrameLayout that holds both arrows, returned by getRoot.
   */
  public final FrameLayout root;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  public PositionsSortingArrowsCenteredButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView arrowUp) {
    this.root = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsSortingArrowsCenteredButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the control detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsSortingArrowsCenteredButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params. Attaching is a later step, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.positions_sorting_arrows_centered_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsSortingArrowsCenteredButtonBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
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

      // Arguments follow constructor order, down before up. Both are ImageView, so swapping them
      // would compile and bind each field to the other arrow.
      return new PositionsSortingArrowsCenteredButtonBinding((FrameLayout) rootView, arrowDown,
          arrowUp);
    }
    // id is the ID of whichever arrow was not found. When both are absent it is arrow_down, since
    // that arrow is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
