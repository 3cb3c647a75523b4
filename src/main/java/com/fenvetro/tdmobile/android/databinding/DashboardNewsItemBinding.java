/*
 * Gives typed access to the dashboard_news_item layout: a LinearLayout root and the two TextViews
 * under it. Both inflate overloads end in bind, which looks up each child by id and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DashboardNewsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView newsHeader;

  @NonNull
  public final TextView newsTime;

  public DashboardNewsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView newsHeader,
      @NonNull TextView newsTime) {
    this.rootView = rootView;
    this.newsHeader = newsHeader;
    this.newsTime = newsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout parameters. Attaching happens through the
    // explicit addView below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.dashboard_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardNewsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set. So if news_header is found but
    // news_time is not, the exception message names news_time.
    missingId: {
      id = R.id.news_header;
      TextView newsHeader = ViewBindings.findChildViewById(rootView, id);
      if (newsHeader == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      return new DashboardNewsItemBinding((LinearLayout) rootView, newsHeader, newsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
