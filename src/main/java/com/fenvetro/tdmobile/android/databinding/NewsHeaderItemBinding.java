/*
 * Gives typed access to the two text views of the news_header_item layout under a LinearLayout
 * root. inflate creates the layout and calls bind, which finds news_header and then news_time and
 * builds the instance, or throws a NullPointerException whose message carries the resource name of
 * the first missing one.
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

public final class NewsHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView newsHeader;

  @NonNull
  public final TextView newsTime;

  public NewsHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView newsHeader,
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
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent
    // while keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.news_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsHeaderItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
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

      // The root has to be a LinearLayout; otherwise this cast throws ClassCastException.
      return new NewsHeaderItemBinding((LinearLayout) rootView, newsHeader, newsTime);
    }
    // id still holds whichever lookup failed, so a missing news_time, for example, yields that
    // entry's full resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
