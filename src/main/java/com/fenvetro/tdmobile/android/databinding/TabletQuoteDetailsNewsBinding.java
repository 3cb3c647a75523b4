/*
 * Binds the tablet_quote_details_news layout, exposing its news progress bar and title text. Both
 * inflate overloads end in bind, which requires both children and builds the binding only if both
 * are found. Otherwise it throws a NullPointerException naming the first missing id, with
 * news_progress checked before title.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletQuoteDetailsNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar newsProgress;

  @NonNull
  public final TextView title;

  public TabletQuoteDetailsNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar newsProgress, @NonNull TextView title) {
    this.rootView = rootView;
    this.newsProgress = newsProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteDetailsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteDetailsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent may be null only when attachToParent is false; otherwise addView is called on it.
    View root = inflater.inflate(R.layout.tablet_quote_details_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteDetailsNewsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and leaves id on the failed lookup, so
    // execution falls through to the error path.
    missingId: {
      id = R.id.news_progress;
      ProgressBar newsProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabletQuoteDetailsNewsBinding((LinearLayout) rootView, newsProgress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
