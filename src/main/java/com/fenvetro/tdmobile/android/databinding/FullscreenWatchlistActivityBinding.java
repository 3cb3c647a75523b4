/*
 * Wraps the watchlist activity layout: a LinearLayout root holding a Toolbar and two FrameLayouts
 * with ids fragment and help_container. inflate loads the layout and delegates to bind. bind finds
 * fragment, help_container and toolBar in that order and throws naming the first missing id, so a
 * returned binding always has all three views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FullscreenWatchlistActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FrameLayout container with id fragment, not a Fragment object.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout helpContainer;

  /**
   * This is the androidx.appcompat Toolbar; a platform android.widget.Toolbar under this id would
   * throw ClassCastException in bind. Its id is spelled toolBar, so renaming it in the layout
   * breaks this lookup.
   */
  @NonNull
  public final Toolbar toolBar;

  public FullscreenWatchlistActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragment, @NonNull FrameLayout helpContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.helpContainer = helpContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenWatchlistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenWatchlistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_watchlist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenWatchlistActivityBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so after a break it names the missing view; a missing toolBar
    // is reported only once fragment and help_container have been found.
    missingId: {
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

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FullscreenWatchlistActivityBinding((LinearLayout) rootView, fragment,
          helpContainer, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
