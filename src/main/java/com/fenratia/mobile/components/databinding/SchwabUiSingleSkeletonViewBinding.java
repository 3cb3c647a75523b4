/*
 * Binds the schwab_ui_single_skeleton_view layout, whose root is a MaterialCardView containing
 * plain placeholder views. inflate creates the tree and passes it to bind. bind finds the two
 * bound placeholders in order and throws, naming the first id not found. The placeholders are held
 * as plain View, so callers get only generic View behaviour from these fields.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;

public final class SchwabUiSingleSkeletonViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Bound only as View; the lookup in bind imposes no more specific type.
   */
  @NonNull
  public final View viewEmptyLine1;

  /**
   * The two bound placeholders are line1 and line3; bind requires both.
   */
  @NonNull
  public final View viewEmptyLine3;

  public SchwabUiSingleSkeletonViewBinding(@NonNull MaterialCardView rootView,
      @NonNull View viewEmptyLine1, @NonNull View viewEmptyLine3) {
    this.rootView = rootView;
    this.viewEmptyLine1 = viewEmptyLine1;
    this.viewEmptyLine3 = viewEmptyLine3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSingleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSingleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card root; attaching happens only through the
    // addView below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.schwab_ui_single_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSingleSkeletonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // line1 is checked before line3. If both are missing, the message names view_empty_line1,
      // since id keeps the value it had at the first break.
      id = R.id.view_empty_line1;
      View viewEmptyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine1 == null) {
        break missingId;
      }

      id = R.id.view_empty_line3;
      View viewEmptyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLine3 == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, and this cast runs only after both placeholders are
      // found.
      return new SchwabUiSingleSkeletonViewBinding((MaterialCardView) rootView, viewEmptyLine1,
          viewEmptyLine3);
    }
    // Converts the id left from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
