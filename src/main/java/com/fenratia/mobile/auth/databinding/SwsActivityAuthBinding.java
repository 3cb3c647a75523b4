/*
 * Gives typed access to the views of the auth activity layout. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or call bind on a root inflated elsewhere. bind
 * looks up each required child by id and wraps the nested biometric bottom sheet in its own
 * binding type. It throws if any child is absent, so every field of a returned instance is
 * non-null, and the fields refer to views inside the tree that getRoot returns.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

public final class SwsActivityAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout authActivity;

  @NonNull
  public final ProgressBar authActivityProgressBar;

  /**
   * Holds a binding, not a view, so the views inside the nested sheet are reached through this
   * object.
   */
  @NonNull
  public final SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout;

  @NonNull
  public final SchwabUINotificationPanel loginUnavailableErrorBanner;

  @NonNull
  public final Toolbar toolbar;

  private SwsActivityAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout authActivity, @NonNull ProgressBar authActivityProgressBar,
      @NonNull SwsPartialBiometricBottomSheetBinding bottomSheetBindingLayout,
      @NonNull SchwabUINotificationPanel loginUnavailableErrorBanner,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authActivity = authActivity;
    this.authActivityProgressBar = authActivityProgressBar;
    this.bottomSheetBindingLayout = bottomSheetBindingLayout;
    this.loginUnavailableErrorBanner = loginUnavailableErrorBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand afterwards, so the value
    // returned is the layout root rather than the parent. Passing parent still lets the root get
    // layout params that fit it. If attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.sws_activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // child lookup runs.
      ConstraintLayout authActivity = (ConstraintLayout) rootView;

      id = R.id.auth_activity_progress_bar;
      ProgressBar authActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (authActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_binding_layout;
      View bottomSheetBindingLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBindingLayout == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding type. The outer check only confirms
      // that the view with this id exists.
      SwsPartialBiometricBottomSheetBinding bindingBottomSheetBindingLayout = SwsPartialBiometricBottomSheetBinding.bind(bottomSheetBindingLayout);

      id = R.id.login_unavailable_error_banner;
      SchwabUINotificationPanel loginUnavailableErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginUnavailableErrorBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SwsActivityAuthBinding((ConstraintLayout) rootView, authActivity,
          authActivityProgressBar, bindingBottomSheetBindingLayout, loginUnavailableErrorBanner,
          toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if the
    // toolbar is missing, id is R.id.toolbar and the message ends with its full
    // "package:id/toolbar" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
