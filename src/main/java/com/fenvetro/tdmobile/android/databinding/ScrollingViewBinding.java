/*
 * Wraps the scrolling_view layout, whose root is itself a ScrollingView, so rootView and
 * scrollingView refer to the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;

public final class ScrollingViewBinding implements ViewBinding {
  @NonNull
  public final ScrollingView rootView;

  @NonNull
  public final ScrollingView scrollingView;

  public ScrollingViewBinding(@NonNull ScrollingView rootView,
      @NonNull ScrollingView scrollingView) {
    this.rootView = rootView;
    this.scrollingView = scrollingView;
  }

  @Override
  @NonNull
  public ScrollingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any parent only supplies layout params, and attaching happens
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scrolling_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollingViewBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, a null root would otherwise pass the cast
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup: the root is the scrolling view, so a root of another type fails here with
    // ClassCastException.
    ScrollingView scrollingView = (ScrollingView) rootView;

    return new ScrollingViewBinding((ScrollingView) rootView, scrollingView);
  }
}
