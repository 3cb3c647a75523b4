/*
 * Wraps the paper_tab_button layout, whose root is itself a ViewPagerTabButton with no child views
 * to look up. The inflate overloads create the layout and pass its root to bind, which only checks
 * for null and casts.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.astuetz.viewpager.extensions.ViewPagerTabButton;
import com.fenvetro.tdmobile.android.R;

public final class PaperTabButtonBinding implements ViewBinding {
  @NonNull
  public final ViewPagerTabButton rootView;

  public PaperTabButtonBinding(@NonNull ViewPagerTabButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPagerTabButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperTabButtonBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this explicit null test and the cast below, which
    // throws ClassCastException for any root that is not a ViewPagerTabButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaperTabButtonBinding((ViewPagerTabButton) rootView);
  }
}
