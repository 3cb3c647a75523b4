/*
 * Binds a layout whose only referenced view is its root, a LinearLayout, so binding needs no child
 * lookups and reduces to a null check and a cast.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class WatchlistsWidgetOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public WatchlistsWidgetOldBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistsWidgetOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistsWidgetOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView explicitly, which keeps parent-derived
    // layout params while leaving attachment to the flag. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.watchlists_widget_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistsWidgetOldBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WatchlistsWidgetOldBinding((LinearLayout) rootView);
  }
}
