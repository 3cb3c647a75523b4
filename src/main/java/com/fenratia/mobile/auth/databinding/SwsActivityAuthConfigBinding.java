/*
 * Gives typed access to the auth config layout under a coordinator layout root: an app bar, a
 * toolbar and a nested biometric bottom sheet. inflate builds the view tree and passes its root to
 * bind. bind checks the children in that order and wraps the bottom sheet's view in its own
 * binding. The first missing id aborts binding with a NullPointerException, so a returned instance
 * has all three fields set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenratia.mobile.auth.R;

public final class SwsActivityAuthConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout authConfigAppbarLayout;

  @NonNull
  public final Toolbar authConfigToolbar;

  /**
   * Stored as the nested layout's binding rather than as a view, so code reaches the sheet's own
   * children through this field.
   */
  @NonNull
  public final SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout;

  private SwsActivityAuthConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout authConfigAppbarLayout, @NonNull Toolbar authConfigToolbar,
      @NonNull SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout) {
    this.rootView = rootView;
    this.authConfigAppbarLayout = authConfigAppbarLayout;
    this.authConfigToolbar = authConfigToolbar;
    this.bottomSheetBindingLayout = bottomSheetBindingLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsActivityAuthConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsActivityAuthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true,
    // which then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sws_activity_auth_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsActivityAuthConfigBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The app bar is checked first, so a layout missing several views reports the app bar before
      // the toolbar or sheet.
      id = R.id.auth_config_appbar_layout;
      AppBarLayout authConfigAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (authConfigAppbarLayout == null) {
        break missingId;
      }

      id = R.id.auth_config_toolbar;
      Toolbar authConfigToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authConfigToolbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_binding_layout;
      View bottomSheetBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBindingLayout == null) {
        break missingId;
      }
      // The found view serves as the root of the nested binding. Only its presence is checked at
      // this level.
      SwsPartialBiometricBottomSheetBinding bindingBottomSheetBindingLayout = SwsPartialBiometricBottomSheetBinding.bind(bottomSheetBindingLayout);

      // rootView must be a CoordinatorLayout, or this cast throws a ClassCastException after all
      // lookups succeed.
      return new SwsActivityAuthConfigBinding((CoordinatorLayout) rootView, authConfigAppbarLayout,
          authConfigToolbar, bindingBottomSheetBindingLayout);
    }
    // id still holds the lookup that broke out, and it is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
