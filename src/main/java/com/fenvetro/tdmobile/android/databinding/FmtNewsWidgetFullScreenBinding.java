/*
 * Wraps the fmt_news_widget_full_screen layout, which has a root FrameLayout, a second FrameLayout
 * and a RecyclerView, each exposed as a final field. inflate creates the tree, and bind resolves
 * both children by id before calling the constructor, so a returned binding has every field set. A
 * child missing from the tree is reported as a NullPointerException naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FmtNewsWidgetFullScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout newsFullScreenEmptyState;

  @NonNull
  public final RecyclerView newsList;

  public FmtNewsWidgetFullScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout newsFullScreenEmptyState, @NonNull RecyclerView newsList) {
    this.rootView = rootView;
    this.newsFullScreenEmptyState = newsFullScreenEmptyState;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtNewsWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is attached nowhere, and the caller must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtNewsWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_news_widget_full_screen, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater matters because an attaching inflate
      // returns the parent. Done this way, bind below receives the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtNewsWidgetFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.news_full_screen_empty_state;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when nothing matches. If rootView is not a ViewGroup it has no children, so this first
      // lookup fails and bind throws for news_full_screen_empty_state.
      FrameLayout newsFullScreenEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (newsFullScreenEmptyState == null) {
        break missingId;
      }

      id = R.id.news_list;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      return new FmtNewsWidgetFullScreenBinding((FrameLayout) rootView, newsFullScreenEmptyState,
          newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
