/*
 * Wraps the quotes_tab_button layout, whose root is a ViewPagerTabButton with no child views to
 * look up, so the binding holds only that root.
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

public final class QuotesTabButtonBinding implements ViewBinding {
  public final ViewPagerTabButton rootView;

  public QuotesTabButtonBinding(@NonNull ViewPagerTabButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ViewPagerTabButton getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent used only for layout params; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.quotes_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesTabButtonBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and the binding would hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuotesTabButtonBinding((ViewPagerTabButton) rootView);
  }
}
