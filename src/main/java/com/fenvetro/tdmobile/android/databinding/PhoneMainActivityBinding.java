/*
 * Wraps the phone_main_activity layout, which holds a drawer layout, several FrameLayout
 * containers and an included toolbar, in typed fields. inflate creates the tree and always ends in
 * bind, which looks up six children in a fixed order. It converts the toolBar child into a
 * ToolbarBinding, then passes everything to the constructor. The first id that cannot be found is
 * reported through a NullPointerException carrying its resource name; no partial binding is ever
 * returned.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PhoneMainActivityBinding implements ViewBinding {
  /**
   * The top-level element must be a FrameLayout. The DrawerLayout field is looked up as a
   * descendant of this root, not taken as the root itself.
   */
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout childFragment;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout helpContainer;

  @NonNull
  public final FrameLayout leftDrawer;

  /**
   * Holds the included toolbar's own binding, so its inner views are reached one level down,
   * through toolBar's fields.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  public PhoneMainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragment, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragment, @NonNull FrameLayout helpContainer,
      @NonNull FrameLayout leftDrawer, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.childFragment = childFragment;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.helpContainer = helpContainer;
    this.leftDrawer = leftDrawer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps layout params from parent while leaving bind to
    // work on the detached root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.phone_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. Because id is assigned first
    // each time, whichever view is missing first determines the name in the exception.
    missingId: {
      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The generic lookup is assigned straight to DrawerLayout, so a view with this id of any
      // other class throws ClassCastException instead of the missing-view exception.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.help_container;
      FrameLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      FrameLayout leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the toolBar root view is found here; its children are resolved by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      return new PhoneMainActivityBinding((FrameLayout) rootView, childFragment, drawerLayout,
          fragment, helpContainer, leftDrawer, binding_toolBar);
    }
    // Falls through only when a break fired; id still holds the value of the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
