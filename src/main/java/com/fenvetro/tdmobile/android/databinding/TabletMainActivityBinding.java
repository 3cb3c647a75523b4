/*
 * Binds the tablet main activity layout, giving typed access to its frames, its two drawer layouts
 * and the included toolbar. inflate builds the tree from R.layout.tablet_main_activity and calls
 * bind, which looks up eight views by id in a fixed order and wraps the toolbar in ToolbarBinding.
 * Each field is final and set once by the constructor, and all must be found. The first lookup
 * that fails ends binding with a NullPointerException naming that id, instead of returning a
 * partial binding.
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
import com.fenvetro.tdmobile.tablet.LockableDrawerLayout;

public final class TabletMainActivityBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull FrameLayout childFragment;

  /**
   * A plain DrawerLayout, unlike watchlistDrawer, which is a LockableDrawerLayout; the view types
   * in the layout must match these field types for bind to assign them.
   */
  public final @NonNull DrawerLayout drawerLayout;

  public final @NonNull FrameLayout fragment;

  public final @NonNull FrameLayout helpContainer;

  public final @NonNull FrameLayout leftDrawer;

  public final @NonNull FrameLayout tabletContentRoot;

  /**
   * Binding for the included toolbar layout rather than the toolbar view itself; its children are
   * reached through this object.
   */
  public final @NonNull ToolbarBinding toolBar;

  public final @NonNull LockableDrawerLayout watchlistDrawer;

  public TabletMainActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childFragment, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout fragment, @NonNull FrameLayout helpContainer,
      @NonNull FrameLayout leftDrawer, @NonNull FrameLayout tabletContentRoot,
      @NonNull ToolbarBinding toolBar, @NonNull LockableDrawerLayout watchlistDrawer) {
    this.rootView = rootView;
    this.childFragment = childFragment;
    this.drawerLayout = drawerLayout;
    this.fragment = fragment;
    this.helpContainer = helpContainer;
    this.leftDrawer = leftDrawer;
    this.tabletContentRoot = tabletContentRoot;
    this.toolBar = toolBar;
    this.watchlistDrawer = watchlistDrawer;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull TabletMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TabletMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached so that attachToParent alone decides on attaching; when it is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.tablet_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull TabletMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; for example, if every frame is found
    // but watchlist_drawer is missing, ToolbarBinding.bind has already run and the exception names
    // watchlist_drawer.
    missingId: {
      id = R.id.child_fragment;
      FrameLayout childFragment = ViewBindings.findChildViewById(rootView, id);
      if (childFragment == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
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

      id = R.id.tablet_content_root;
      FrameLayout tabletContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabletContentRoot == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.watchlist_drawer;
      LockableDrawerLayout watchlistDrawer = ViewBindings.findChildViewById(rootView, id);
      if (watchlistDrawer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups succeed, so a root of another
      // type fails with ClassCastException rather than the missing-id error.
      return new TabletMainActivityBinding((FrameLayout) rootView, childFragment, drawerLayout,
          fragment, helpContainer, leftDrawer, tabletContentRoot, binding_toolBar, watchlistDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
