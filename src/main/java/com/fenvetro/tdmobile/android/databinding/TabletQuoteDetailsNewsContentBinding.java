/*
 * Binds the tablet_quote_details_news_content layout, whose FrameLayout root holds a Compose-based
 * empty-news view and possibly a grid or a list for news items. bind requires only empty_news. The
 * grid and list lookups are kept even when they return null, and the binding is built from
 * whatever was found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class TabletQuoteDetailsNewsContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView emptyNews;

  @NonNull
  public final FrameLayout newsContent;

  /**
   * Null when the bound layout has no news_grid child, so callers must check before use; newsList
   * below follows the same rule.
   */
  @Nullable
  public final StretchGridLayout newsGrid;

  @Nullable
  public final ListView newsList;

  public TabletQuoteDetailsNewsContentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView emptyNews, @NonNull FrameLayout newsContent,
      @Nullable StretchGridLayout newsGrid, @Nullable ListView newsList) {
    this.rootView = rootView;
    this.emptyNews = emptyNews;
    this.newsContent = newsContent;
    this.newsGrid = newsGrid;
    this.newsList = newsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteDetailsNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteDetailsNewsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_quote_details_news_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteDetailsNewsContentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_news;
      ComposeView emptyNews = ViewBindings.findChildViewById(rootView, id);
      if (emptyNews == null) {
        break missingId;
      }

      // The root itself is used as newsContent rather than a looked-up child, so rootView and
      // newsContent reference the same FrameLayout.
      FrameLayout newsContent = (FrameLayout) rootView;

      // No null check follows the optional lookups, so reassigning id here never affects the error
      // message: the failure path can only report empty_news.
      id = R.id.news_grid;
      StretchGridLayout newsGrid = ViewBindings.findChildViewById(rootView, id);

      id = R.id.news_list;
      ListView newsList = ViewBindings.findChildViewById(rootView, id);

      return new TabletQuoteDetailsNewsContentBinding((FrameLayout) rootView, emptyNews,
          newsContent, newsGrid, newsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
