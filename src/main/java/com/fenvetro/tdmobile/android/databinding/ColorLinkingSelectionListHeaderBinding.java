/*
 * Wraps the color linking selection list header layout, exposing only its LinearLayout root; the
 * inflate overloads inflate it and bind casts the root without any child lookups.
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

public final class ColorLinkingSelectionListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ColorLinkingSelectionListHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLinkingSelectionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLinkingSelectionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the view is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.color_linking_selection_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLinkingSelectionListHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to find, bind fails only on a null root or on a root that is not a
    // LinearLayout.
    return new ColorLinkingSelectionListHeaderBinding((LinearLayout) rootView);
  }
}
