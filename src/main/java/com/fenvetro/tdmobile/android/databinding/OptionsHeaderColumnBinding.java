/*
 * Binds options_header_column, whose root is a single TextView. bind needs no child lookups and
 * exposes that one TextView twice, as rootView and as name.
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

public final class OptionsHeaderColumnBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView name;

  public OptionsHeaderColumnBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the TextView is created detached, with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.options_header_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsHeaderColumnBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported with the bare
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView. A root that is not a TextView throws ClassCastException.
    TextView name = (TextView) rootView;

    return new OptionsHeaderColumnBinding((TextView) rootView, name);
  }
}
