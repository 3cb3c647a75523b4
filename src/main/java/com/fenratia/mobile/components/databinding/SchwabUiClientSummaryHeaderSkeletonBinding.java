/*
 * Holds typed references to the views of the client summary header skeleton layout, whose root is
 * a ConstraintLayout. Both inflate overloads pass the inflated root to bind. bind looks up two
 * required children by ID, reuses the root itself as the header field, and builds the binding. If
 * either child cannot be found, bind throws instead of returning a partly filled binding.
 */
package com.fenratia.mobile.components.databinding;

import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;

public final class SchwabUiClientSummaryHeaderSkeletonBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.view.View accountInfoSkeleton;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child with this name.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clientSummaryHeader;

  @androidx.annotation.NonNull
  public final android.view.View emptyView;

  public SchwabUiClientSummaryHeaderSkeletonBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.view.View accountInfoSkeleton,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clientSummaryHeader,
      @androidx.annotation.NonNull android.view.View emptyView) {
    this.rootView = rootView;
    this.accountInfoSkeleton = accountInfoSkeleton;
    this.clientSummaryHeader = clientSummaryHeader;
    this.emptyView = emptyView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderSkeletonBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params.
   * The root is added afterwards, and only when attachToParent is true. In that case parent must
   * be non-null, or addView throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderSkeletonBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.schwab_ui_client_summary_header_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderSkeletonBinding bind(
      @androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found. For example, if the skeleton is found but empty_view is not, the exception names
    // empty_view.
    missingId: {
      id = R.id.account_info_skeleton;
      android.view.View accountInfoSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (accountInfoSkeleton == null) {
        break missingId;
      }

      androidx.constraintlayout.widget.ConstraintLayout clientSummaryHeader = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.empty_view;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new SchwabUiClientSummaryHeaderSkeletonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          accountInfoSkeleton, clientSummaryHeader, emptyView);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
