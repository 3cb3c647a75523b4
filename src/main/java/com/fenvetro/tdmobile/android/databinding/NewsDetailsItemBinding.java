/*
 * Binds the news_details_item layout, a frame root holding a web view, an error text view and an
 * included progress layout, each exposed as a final field. The inflate overloads create the layout
 * and delegate to bind, which resolves the children in order and fails with a NullPointerException
 * naming the first one not found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NewsDetailsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView viewContent;

  @NonNull
  public final TextView viewError;

  @NonNull
  public final ProgressBinding viewProgress;

  public NewsDetailsItemBinding(@NonNull FrameLayout rootView, @NonNull WebView viewContent,
      @NonNull TextView viewError, @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewError = viewError;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than the parent, which
    // is what bind expects; attaching is done by hand only when asked.
    View root = inflater.inflate(R.layout.news_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.view_content;
      WebView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_error;
      TextView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // The included progress layout is handed to ProgressBinding.bind, so viewProgress holds that
      // binding rather than a view, and any failure inside that bind propagates from here before
      // the root cast below runs.
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      // Requires a FrameLayout root; any other root type throws ClassCastException.
      return new NewsDetailsItemBinding((FrameLayout) rootView, viewContent, viewError,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
