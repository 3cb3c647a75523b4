/*
 * Wraps the horizontal_divider_padded_thin layout in a binding holding just its root View, since
 * nothing inside the layout is bound by id. Both inflate overloads create the view detached, add
 * it to the parent when asked, and call bind. bind accepts any View without a cast and rejects
 * only null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class HorizontalDividerPaddedThinBinding implements ViewBinding {
  public final View rootView;

  public HorizontalDividerPaddedThinBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDividerPaddedThinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDividerPaddedThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the divider view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.horizontal_divider_padded_thin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDividerPaddedThinBinding bind(@NonNull View rootView) {
    // The one check bind performs: a null root throws NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HorizontalDividerPaddedThinBinding(rootView);
  }
}
