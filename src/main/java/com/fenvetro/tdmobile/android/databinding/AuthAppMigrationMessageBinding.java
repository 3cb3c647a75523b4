/*
 * Binds the auth_app_migration_message layout: a ConstraintLayout root, a text view with id
 * button, and an included view wrapped in its own InstallAuthAppViewBinding. bind looks up each id
 * in order and throws naming the first one missing. inflate creates the view detached, optionally
 * adds it to a parent, then binds it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding represents a connection between a {@link View} and its properties. It contains a
 * reference to each view with an ID declared in a given layout file for which the binding was
 * created.
 */
public final class AuthAppMigrationMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included view, giving typed access to that view's children.
   */
  @NonNull
  public final InstallAuthAppViewBinding authAppView;

  @NonNull
  public final TextView button;

  public AuthAppMigrationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstallAuthAppViewBinding authAppView, @NonNull TextView button) {
    this.rootView = rootView;
    this.authAppView = authAppView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthAppMigrationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthAppMigrationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added once below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.auth_app_migration_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthAppMigrationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the view that was not found.
      id = R.id.auth_app_view;
      View authAppView = ViewBindings.findChildViewById(rootView, id);
      if (authAppView == null) {
        break missingId;
      }
      // The included root is bound as soon as it is found, before the button lookup; any checks on
      // its children belong to InstallAuthAppViewBinding.
      InstallAuthAppViewBinding binding__authAppView = InstallAuthAppViewBinding.bind(authAppView);

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, not the
      // missing-view error.
      return new AuthAppMigrationMessageBinding((ConstraintLayout) rootView, binding__authAppView,
          button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
