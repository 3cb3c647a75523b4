/*
 * Binds an account value skeleton layout: a LinearLayout root with two plain View children for the
 * bottom and top text skeletons. inflate creates the tree and passes it to bind. bind finds the
 * bottom child first and then the top one, and throws a NullPointerException naming whichever id
 * is missing first.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;

public final class SchwabUiAccountValueSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View accountValueBottomTextSkeleton;

  @NonNull
  public final View accountValueTopTextSkeleton;

  public SchwabUiAccountValueSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View accountValueBottomTextSkeleton, @NonNull View accountValueTopTextSkeleton) {
    this.rootView = rootView;
    this.accountValueBottomTextSkeleton = accountValueBottomTextSkeleton;
    this.accountValueTopTextSkeleton = accountValueTopTextSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiAccountValueSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountValueSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment waits for the next step, so the returned view is always the layout's root and
    // never the parent.
    View root = inflater.inflate(R.layout.schwab_ui_account_value_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountValueSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_value_bottom_text_skeleton;
      // Because this child is typed as a plain View, any view class at this id passes. Only a
      // missing view triggers the break.
      View accountValueBottomTextSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountValueBottomTextSkeleton == null) {
        break missingId;
      }

      id = R.id.account_value_top_text_skeleton;
      View accountValueTopTextSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountValueTopTextSkeleton == null) {
        break missingId;
      }

      // The constructor takes bottom then top, matching the lookup order. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new SchwabUiAccountValueSkeletonBinding((LinearLayout) rootView,
          accountValueBottomTextSkeleton, accountValueTopTextSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
