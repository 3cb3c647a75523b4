/*
 * Wraps the color linking selection fragment layout, whose root is a single ListView with no other
 * views exposed; the inflate overloads create it and bind wraps it.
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

public final class ColorLinkingSelectionFragmentBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  /**
   * When built by bind this is the same ListView as rootView, not a child of it.
   */
  @NonNull
  public final ListView list;

  public ColorLinkingSelectionFragmentBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLinkingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLinkingSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView runs below only when attachToParent is true.
    View root = inflater.inflate(R.layout.color_linking_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLinkingSelectionFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // One ListView fills both fields; a root of any other type throws ClassCastException here.
    return new ColorLinkingSelectionFragmentBinding((ListView) rootView, (ListView) rootView);
  }
}
