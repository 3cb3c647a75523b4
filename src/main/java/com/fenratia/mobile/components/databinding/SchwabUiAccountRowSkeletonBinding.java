/*
 * Binds an account row skeleton layout to typed fields: a ConstraintLayout root, four plain View
 * children and a Barrier. The four View children are the separator container and the nickname,
 * type and value skeletons. inflate creates the tree and hands it to bind. bind looks up the five
 * children in a fixed order, stops at the first one missing, and throws a NullPointerException
 * with that id's resource name.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;

public final class SchwabUiAccountRowSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View accountItemSeparatorContainer;

  @NonNull
  public final View accountNicknameSkeleton;

  @NonNull
  public final View accountTypeSkeleton;

  @NonNull
  public final View accountValueSkeleton;

  @NonNull
  public final Barrier barrierAccountType;

  public SchwabUiAccountRowSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountItemSeparatorContainer, @NonNull View accountNicknameSkeleton,
      @NonNull View accountTypeSkeleton, @NonNull View accountValueSkeleton,
      @NonNull Barrier barrierAccountType) {
    this.rootView = rootView;
    this.accountItemSeparatorContainer = accountItemSeparatorContainer;
    this.accountNicknameSkeleton = accountNicknameSkeleton;
    this.accountTypeSkeleton = accountTypeSkeleton;
    this.accountValueSkeleton = accountValueSkeleton;
    this.barrierAccountType = barrierAccountType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiAccountRowSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountRowSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that this method controls attachment. The parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.schwab_ui_account_row_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountRowSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.account_item_separator_container;
      // Because this child is typed as a plain View, the lookup accepts any view class at the id.
      // Only a missing view triggers the break.
      View accountItemSeparatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountItemSeparatorContainer == null) {
        break missingId;
      }

      id = R.id.account_nickname_skeleton;
      View accountNicknameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountNicknameSkeleton == null) {
        break missingId;
      }

      id = R.id.account_type_skeleton;
      View accountTypeSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeSkeleton == null) {
        break missingId;
      }

      id = R.id.account_value_skeleton;
      View accountValueSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountValueSkeleton == null) {
        break missingId;
      }

      id = R.id.barrier_account_type;
      // The Barrier type is enforced by the assignment. A view of another class at this id throws
      // ClassCastException instead of breaking out.
      Barrier barrierAccountType = ViewBindings.findChildViewById(rootView, id);
      if (barrierAccountType == null) {
        break missingId;
      }

      // The children are found only under rootView, and rootView itself must be a ConstraintLayout
      // for the cast to pass.
      return new SchwabUiAccountRowSkeletonBinding((ConstraintLayout) rootView,
          accountItemSeparatorContainer, accountNicknameSkeleton, accountTypeSkeleton,
          accountValueSkeleton, barrierAccountType);
    }
    // Example: the first four lookups succeed and barrier_account_type is absent. id was last set
    // to R.id.barrier_account_type, so that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
