/*
 * Binds the logout_activity layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind looks up the fragment container and the toolbar child by ID, then wraps the
 * toolbar in its own LogoutToolbarBinding. If a required child is missing, bind throws a
 * NullPointerException that names the missing ID rather than returning a partly filled binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LogoutActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding for the included toolbar layout, so its title view is reached as toolBar.title.
   */
  @NonNull
  public final LogoutToolbarBinding toolBar;

  public LogoutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LogoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than the parent.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.logout_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break out of this block therefore leaves
    // id holding the first missing ID for the error message.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind can itself throw if the toolbar's own title child is absent.
      LogoutToolbarBinding binding_toolBar = LogoutToolbarBinding.bind(toolBar);

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LogoutActivityBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
