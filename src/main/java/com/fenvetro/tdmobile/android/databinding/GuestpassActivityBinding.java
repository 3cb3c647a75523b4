/*
 * Binds the guest pass activity layout: a LinearLayout root, also exposed as
 * guestpassActivityRoot, holding a Compose host view and a toolbar wrapped by ToolbarBinding. bind
 * finds the ComposeView, takes the root, then finds and binds the toolbar. It throws with the id
 * name of whichever lookup fails first.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class GuestpassActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Hosts Jetpack Compose content; the binding exposes only the host view, not anything drawn
   * inside it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout guestpassActivityRoot;

  @NonNull
  public final ToolbarBinding toolBar;

  public GuestpassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull LinearLayout guestpassActivityRoot,
      @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.guestpassActivityRoot = guestpassActivityRoot;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestpassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestpassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while inflate returns this layout's root for bind; attaching is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.guestpass_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestpassActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root itself rather than a lookup, so id stays at R.id.compose_view until the toolbar
      // step overwrites it.
      LinearLayout guestpassActivityRoot = (LinearLayout) rootView;

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the toolbar's root view is checked here; its inner views are resolved by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      return new GuestpassActivityBinding((LinearLayout) rootView, composeView,
          guestpassActivityRoot, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
