/*
 * Wraps a layout whose root is itself the only bound view, a TextView, so bind needs no child
 * lookup and only checks for null and casts.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class CreateWatchlistButtonBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView createWatchlist;

  public CreateWatchlistButtonBinding(@NonNull TextView rootView,
      @NonNull TextView createWatchlist) {
    this.rootView = rootView;
    // bind sets this to the same object as rootView, so the two fields point at one view.
    this.createWatchlist = createWatchlist;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateWatchlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateWatchlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_watchlist_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateWatchlistButtonBinding bind(@NonNull View rootView) {
    // The @NonNull mark is not enforced at runtime, so this explicit check gives a
    // NullPointerException named after the argument instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView createWatchlist = (TextView) rootView;

    return new CreateWatchlistButtonBinding((TextView) rootView, createWatchlist);
  }
}
