/*
 * Wraps the quote_trend layout, whose root view is itself a QuoteTrendView with no required
 * children. inflate creates that view from the resource, optionally adds it to a parent, and
 * passes it to bind. bind only casts the root, so rootView and quoteTrendColumn refer to the same
 * object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.QuoteTrendView;

public final class QuoteTrendBinding implements ViewBinding {
  @NonNull
  public final QuoteTrendView rootView;

  /**
   * Same QuoteTrendView as rootView, kept under the column name for callers.
   */
  @NonNull
  public final QuoteTrendView quoteTrendColumn;

  public QuoteTrendBinding(@NonNull QuoteTrendView rootView,
      @NonNull QuoteTrendView quoteTrendColumn) {
    this.rootView = rootView;
    this.quoteTrendColumn = quoteTrendColumn;
  }

  @Override
  @NonNull
  public QuoteTrendView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflated QuoteTrendView, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.quote_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteTrendBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView", before the cast
    // is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    QuoteTrendView quoteTrendColumn = (QuoteTrendView) rootView;

    return new QuoteTrendBinding((QuoteTrendView) rootView, quoteTrendColumn);
  }
}
