/*
 * Binds the mobile-approve loading layout, whose ConstraintLayout root must contain a single
 * required ProgressBar. The inflate overloads build the tree and pass its root to bind. bind
 * returns an instance only when the progress bar is found, and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentMobileApproveLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar approvalLoadingProgress;

  private SwsFragmentMobileApproveLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar approvalLoadingProgress) {
    this.rootView = rootView;
    this.approvalLoadingProgress = approvalLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentMobileApproveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentMobileApproveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sws_fragment_mobile_approve_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to ConstraintLayout once the lookup succeeds, so a root of any other type
   * throws a ClassCastException there.
   */
  @NonNull
  public static SwsFragmentMobileApproveLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.approval_loading_progress;
      ProgressBar approvalLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (approvalLoadingProgress == null) {
        break missingId;
      }

      return new SwsFragmentMobileApproveLoadingBinding((ConstraintLayout) rootView,
          approvalLoadingProgress);
    }
    // This path is reached only when approval_loading_progress is absent, so the message always
    // names that single ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
