/*
 * Gives typed access to the three required children of the auth Clwe layout: a progress bar, a
 * stepped progress indicator and a toolbar. inflate builds the view tree and passes its root to
 * bind. bind finds each child by id in a fixed order and throws at the first absent one, so a
 * returned instance never holds a null field.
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
import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;

public final class SwsActivityAuthClweBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar authClweProgressBar;

  @NonNull
  public final SchwabUISteppedProgressIndicator authClweStepper;

  @NonNull
  public final Toolbar authClweToolbar;

  private SwsActivityAuthClweBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar authClweProgressBar,
      @NonNull SchwabUISteppedProgressIndicator authClweStepper, @NonNull Toolbar authClweToolbar) {
    this.rootView = rootView;
    this.authClweProgressBar = authClweProgressBar;
    this.authClweStepper = authClweStepper;
    this.authClweToolbar = authClweToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsActivityAuthClweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsActivityAuthClweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, and is added by hand only when asked.
    // That keeps the return value the layout root. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.sws_activity_auth_clwe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsActivityAuthClweBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run progress bar, then stepper, then toolbar. If several views are missing, the
      // exception names only the first of these that fails.
      id = R.id.auth_clwe_progress_bar;
      ProgressBar authClweProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (authClweProgressBar == null) {
        break missingId;
      }

      id = R.id.auth_clwe_stepper;
      SchwabUISteppedProgressIndicator authClweStepper = ViewBindings.findChildViewById(rootView, id);
      if (authClweStepper == null) {
        break missingId;
      }

      id = R.id.auth_clwe_toolbar;
      Toolbar authClweToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authClweToolbar == null) {
        break missingId;
      }

      // The root is only cast, not looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException, even after every child was found.
      return new SwsActivityAuthClweBinding((ConstraintLayout) rootView, authClweProgressBar,
          authClweStepper, authClweToolbar);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
