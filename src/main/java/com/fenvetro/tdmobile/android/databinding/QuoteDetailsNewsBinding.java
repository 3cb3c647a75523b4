/*
 * Binds the quote details news layout. Its FrameLayout root contains an included top divider, a
 * ComposeView for the empty state, a content frame, a NestedListView and a ProgressBar. bind
 * resolves these views in that order and wraps the divider in its own nested binding. It stops at
 * the first missing view with a NullPointerException that names it. Compose content and classic
 * widgets are both reached through the same instance.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.transition.NestedListView;

public final class QuoteDetailsNewsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a nested binding for the included divider layout, not the raw included view.
   */
  @NonNull
  public final DividerSecondaryLayoutBinding dividerTop;

  /**
   * A ComposeView draws Compose content that is set on it, so its contents do not come from this
   * layout's XML children.
   */
  @NonNull
  public final ComposeView emptyNews;

  @NonNull
  public final FrameLayout newsContent;

  @NonNull
  public final NestedListView newsList;

  @NonNull
  public final ProgressBar newsProgress;

  public QuoteDetailsNewsBinding(@NonNull FrameLayout rootView,
      @NonNull DividerSecondaryLayoutBinding dividerTop, @NonNull ComposeView emptyNews,
      @NonNull FrameLayout newsContent, @NonNull NestedListView newsList,
      @NonNull ProgressBar newsProgress) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.emptyNews = emptyNews;
    this.newsContent = newsContent;
    this.newsList = newsList;
    this.newsProgress = newsProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteDetailsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.quote_details_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteDetailsNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_top;
      // The divider is checked first, so when several views are absent the message names
      // divider_top.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_dividerTop = DividerSecondaryLayoutBinding
          .bind(dividerTop);

      id = R.id.empty_news;
      ComposeView emptyNews = ViewBindings.findChildViewById(rootView, id);
      if (emptyNews == null) {
        break missingId;
      }

      id = R.id.news_content;
      FrameLayout newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.news_list;
      NestedListView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.news_progress;
      ProgressBar newsProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsProgress == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's FrameLayout root; any other root type
      // fails here with ClassCastException.
      return new QuoteDetailsNewsBinding((FrameLayout) rootView, binding_dividerTop, emptyNews,
          newsContent, newsList, newsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
