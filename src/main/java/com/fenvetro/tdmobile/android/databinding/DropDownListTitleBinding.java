/*
 * Binds a layout whose root is itself an AppCompatTextView, so there are no children to look up.
 * bind casts the single root view and stores it in both rootView and title, making the two fields
 * the same object. Changes made through title therefore show on getRoot's view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class DropDownListTitleBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView title;

  public DropDownListTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater is told not to attach, and addView does it only on
    // request. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_down_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListTitleBinding bind(@NonNull View rootView) {
    // This explicit check replaces the child lookups the other bindings use. A null root fails
    // here with the message rootView instead of later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException.
    return new DropDownListTitleBinding((AppCompatTextView) rootView,
        (AppCompatTextView) rootView);
  }
}
