/*
 * Gives typed access to the auth verify layout, whose only required child is the nested biometric
 * bottom sheet under a coordinator layout root. inflate builds the view tree and passes its root
 * to bind. bind wraps that child in its own binding, or throws a NullPointerException naming the
 * id when the child is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsActivityAuthVerifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout;

  private SwsActivityAuthVerifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout) {
    this.rootView = rootView;
    this.bottomSheetBindingLayout = bottomSheetBindingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsActivityAuthVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent and added to it only on request. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.sws_activity_auth_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsActivityAuthVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is a single lookup, so a failure here always reports bottom_sheet_binding_layout.
      id = R.id.bottom_sheet_binding_layout;
      View bottomSheetBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBindingLayout == null) {
        break missingId;
      }
      // The nested binding type takes the found view as its own root.
      SwsPartialBiometricBottomSheetBinding bindingBottomSheetBindingLayout = SwsPartialBiometricBottomSheetBinding.bind(bottomSheetBindingLayout);

      // A root that is not a CoordinatorLayout throws a ClassCastException at this cast.
      return new SwsActivityAuthVerifyBinding((CoordinatorLayout) rootView,
          bindingBottomSheetBindingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
