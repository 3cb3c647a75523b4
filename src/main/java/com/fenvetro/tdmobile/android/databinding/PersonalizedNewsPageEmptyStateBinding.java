/*
 * Wraps the empty state layout of a news page, which has no bound children, so bind only checks
 * for null and casts the root to LinearLayout.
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

/**
 * ViewBinding wrapper over personalized_news_page_empty_state.xml, shown when a news page has no news.
 * Only the root is bound.
 */
public final class PersonalizedNewsPageEmptyStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PersonalizedNewsPageEmptyStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsPageEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsPageEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself rather than the parent, which bind casts.
    View root = inflater.inflate(R.layout.personalized_news_page_empty_state, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsPageEmptyStateBinding bind(@NonNull View rootView) {
    // A null root fails here with only the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Root must be a LinearLayout or the cast throws ClassCastException.
    return new PersonalizedNewsPageEmptyStateBinding((LinearLayout) rootView);
  }
}
