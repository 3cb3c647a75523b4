/*
 * Wraps the new_label layout, whose root is a single TextView, in a binding where newLabel and
 * rootView are the same object. bind performs no child lookup. It rejects a null root and casts
 * the root to TextView, so a different root type fails with a ClassCastException.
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

public final class NewLabelBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView newLabel;

  public NewLabelBinding(@NonNull TextView rootView, @NonNull TextView newLabel) {
    this.rootView = rootView;
    this.newLabel = newLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the returned root is the TextView itself, which the cast in bind
    // depends on; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView newLabel = (TextView) rootView;

    return new NewLabelBinding((TextView) rootView, newLabel);
  }
}
