/*
 * Wraps the inflated web page layout: a WebView plus an included progress layout held as a
 * ProgressBinding. inflate loads the layout and passes its root to bind. bind finds the progress
 * include first and the web view second, and throws with the resource name of the first id not
 * found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FragmentWebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included layout under id progress, wrapped by ProgressBinding.bind so callers reach its
   * inner views through it.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final WebView webView;

  public FragmentWebPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBinding progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the root is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPageBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id holds the id of the current lookup, so after a break it names the missing view; a missing
    // progress is reported before web_view is even looked up.
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWebPageBinding((ConstraintLayout) rootView, binding_progress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
