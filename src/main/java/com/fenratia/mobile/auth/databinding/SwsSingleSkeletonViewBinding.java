/*
 * Binds a card layout with two placeholder line views to typed fields. Callers get an instance
 * from inflate or from bind on an existing view. bind throws if either line view is missing, so
 * every instance has both of them.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.auth.R;

public final class SwsSingleSkeletonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View viewEmptyLine1;

  @NonNull
  public final View viewEmptyLine3;

  private SwsSingleSkeletonViewBinding(@NonNull MaterialCardView rootView,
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
  public static SwsSingleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsSingleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below when it is
    // requested.
    View root = inflater.inflate(R.layout.sws_single_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsSingleSkeletonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The line views are looked up first. The root is cast only when the constructor is called,
      // so a root that is not a MaterialCardView throws ClassCastException after both children are
      // found.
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

      return new SwsSingleSkeletonViewBinding((MaterialCardView) rootView, viewEmptyLine1,
          viewEmptyLine3);
    }
    // On a break, id still holds the missing view's id, which turns into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
