/*
 * Binds side_watchlist, a layout that is a single FragmentContainerView, so rootView and watchlist
 * point to the same object. inflate inflates the view without attaching it, adds it to parent if
 * asked, and then hands it to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * Side watchlist holder
 */
public final class SideWatchlistBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView watchlist;

  public SideWatchlistBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView watchlist) {
    this.rootView = rootView;
    this.watchlist = watchlist;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SideWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideWatchlistBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null argument fail at once with the name rootView. The cast
    // below throws ClassCastException if the root is not a FragmentContainerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView watchlist = (FragmentContainerView) rootView;

    return new SideWatchlistBinding((FragmentContainerView) rootView, watchlist);
  }
}
