/*
 * Wraps the quotes_header_column layout, whose root is a single TextView with no children to find.
 * inflate creates it, optionally adds it to a parent, and passes it to bind, which only checks for
 * null and casts. rootView and name are the same TextView.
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

public final class QuotesHeaderColumnBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, exposed under the header text name.
   */
  @NonNull
  public final TextView name;

  public QuotesHeaderColumnBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the view to a header row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so the TextView itself
    // reaches bind.
    View root = inflater.inflate(R.layout.quotes_header_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesHeaderColumnBinding bind(@NonNull View rootView) {
    // A null root fails here with message "rootView", before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    TextView name = (TextView) rootView;

    return new QuotesHeaderColumnBinding((TextView) rootView, name);
  }
}
