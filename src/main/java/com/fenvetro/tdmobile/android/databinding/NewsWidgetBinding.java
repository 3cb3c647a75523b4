/*
 * Wraps the news_widget layout, whose ScrollView root contains an included divider, a news
 * RecyclerView, an empty-state frame and a view-all text view. inflate builds the tree and calls
 * bind, which resolves the children in a fixed order, wraps the divider in its own binding, and
 * returns an instance whose fields are all non-null, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NewsWidgetBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final HorizontalDividerNoPaddingBinding divider;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final FrameLayout newsWidgetEmptyState;

  @NonNull
  public final TextView viewAll;

  public NewsWidgetBinding(@NonNull ScrollView rootView,
      @NonNull HorizontalDividerNoPaddingBinding divider, @NonNull RecyclerView newsList,
      @NonNull FrameLayout newsWidgetEmptyState, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.newsList = newsList;
    this.newsWidgetEmptyState = newsWidgetEmptyState;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below when attachToParent
    // is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.news_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is bound right after it is found, so an error from
      // HorizontalDividerNoPaddingBinding.bind surfaces before news_list is even looked up.
      HorizontalDividerNoPaddingBinding binding_divider = HorizontalDividerNoPaddingBinding.bind(divider);

      id = R.id.news_list;
      RecyclerView newsList = ViewBindings.findChildViewById(rootView, id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.news_widget_empty_state;
      FrameLayout newsWidgetEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (newsWidgetEmptyState == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Casting requires a ScrollView root; a different root type throws ClassCastException after
      // all children were resolved.
      return new NewsWidgetBinding((ScrollView) rootView, binding_divider, newsList,
          newsWidgetEmptyState, viewAll);
    }
    // With news_list absent, id was last set to R.id.news_list, so that is the name resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
