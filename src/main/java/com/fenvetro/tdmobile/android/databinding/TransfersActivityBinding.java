/*
 * Binds the transfers_activity layout, a FrameLayout root holding a tab bar, a toolbar, a
 * TextView, a content LinearLayout and two FragmentContainerViews. bind looks up each child in
 * declared order and stops with an exception naming the first one absent. The toolbar is handled
 * in two steps: its view is found here and then passed to ToolbarBinding.bind. As a result, the
 * toolBar field is a nested holder whose own fields reach the toolbar's children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class TransfersActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TabLayout tabBar;

  /**
   * A nested holder rather than a view; the toolbar view itself is reached through
   * toolBar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView transfersActivityAuthShield;

  @NonNull
  public final LinearLayout transfersActivityContent;

  /**
   * Same object as rootView; bind fills it by a cast, not by a lookup.
   */
  @NonNull
  public final FrameLayout transfersActivityRoot;

  @NonNull
  public final FragmentContainerView transfersCashFragmentContainer;

  @NonNull
  public final FragmentContainerView transfersStatusFragmentContainer;

  public TransfersActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TabLayout tabBar, @NonNull ToolbarBinding toolBar,
      @NonNull TextView transfersActivityAuthShield, @NonNull LinearLayout transfersActivityContent,
      @NonNull FrameLayout transfersActivityRoot,
      @NonNull FragmentContainerView transfersCashFragmentContainer,
      @NonNull FragmentContainerView transfersStatusFragmentContainer) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.tabBar = tabBar;
    this.toolBar = toolBar;
    this.transfersActivityAuthShield = transfersActivityAuthShield;
    this.transfersActivityContent = transfersActivityContent;
    this.transfersActivityRoot = transfersActivityRoot;
    this.transfersCashFragmentContainer = transfersCashFragmentContainer;
    this.transfersStatusFragmentContainer = transfersStatusFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs.
    // Attaching is done by hand below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      TabLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Found as a plain View because only ToolbarBinding.bind needs its concrete type, and that
      // call casts it to Toolbar.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // If a child of the toolbar is missing, the throw comes from inside ToolbarBinding.bind with
      // that child's id, not from the throw below. That call never returns into this block on
      // failure.
      ToolbarBinding toolBarBinding = ToolbarBinding.bind(toolBar);

      id = R.id.transfers_activity_auth_shield;
      TextView transfersActivityAuthShield = ViewBindings.findChildViewById(rootView, id);
      if (transfersActivityAuthShield == null) {
        break missingId;
      }

      id = R.id.transfers_activity_content;
      LinearLayout transfersActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (transfersActivityContent == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing. The cast throws only if rootView is not a
      // FrameLayout.
      FrameLayout transfersActivityRoot = (FrameLayout) rootView;

      id = R.id.transfers_cash_fragment_container;
      FragmentContainerView transfersCashFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashFragmentContainer == null) {
        break missingId;
      }

      id = R.id.transfers_status_fragment_container;
      FragmentContainerView transfersStatusFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (transfersStatusFragmentContainer == null) {
        break missingId;
      }

      return new TransfersActivityBinding((FrameLayout) rootView, fragment, tabBar, toolBarBinding,
          transfersActivityAuthShield, transfersActivityContent, transfersActivityRoot,
          transfersCashFragmentContainer, transfersStatusFragmentContainer);
    }
    // id still holds the failed lookup. For example, it is R.id.tab_bar when the tab bar is
    // absent, so the message ends in id/tab_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
