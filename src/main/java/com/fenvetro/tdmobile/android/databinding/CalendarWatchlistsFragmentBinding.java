/*
 * Binds calendar_watchlists_fragment, a layout made of a single ListView that is both root and
 * list. bind rejects null, casts the view to ListView and stores that one object in both fields.
 * The inflate overloads create the view and route it through bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class CalendarWatchlistsFragmentBinding implements ViewBinding {

  @NonNull
  public final ListView rootView;

  /**
   * The same ListView as rootView; the layout has no child views, so nothing is looked up by id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public static CalendarWatchlistsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWatchlistsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params here; when attachToParent is true it must be
    // non-null, because it receives addView.
    View root = inflater.inflate(R.layout.calendar_watchlists_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  public CalendarWatchlistsFragmentBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public static CalendarWatchlistsFragmentBinding bind(@NonNull View rootView) {
    // Explicit check, because the NonNull annotation does not stop a null argument at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException rather than a missing-view exception.
    ListView list = (ListView) rootView;

    return new CalendarWatchlistsFragmentBinding((ListView) rootView, list);
  }
}
