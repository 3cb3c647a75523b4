/*
 * Binds the dense outlined dropdown layout, a TextInputLayout root holding an
 * AutoCompleteTextView. Each inflate overload routes the inflated root into bind. bind casts the
 * root, looks up the text child by ID, and either builds the binding or throws naming the absent
 * ID.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.components.R;

public final class SchwabUiDropdownOutlineDenseLayoutBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * This holds the same TextInputLayout as rootView, taken from the cast root and not from a child
   * lookup.
   */
  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final AutoCompleteTextView dropdownText;

  public SchwabUiDropdownOutlineDenseLayoutBinding(@NonNull TextInputLayout rootView,
                                                    @NonNull TextInputLayout dropdownLayout,
      @NonNull AutoCompleteTextView dropdownText) {
    this.rootView = rootView;
    this.dropdownLayout = dropdownLayout;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiDropdownOutlineDenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but not attached. It is added only
   * when attachToParent is true, so that case needs a non-null parent. Calling the one-argument
   * overload gives null and false.
   */
  @NonNull
  public static SchwabUiDropdownOutlineDenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_dropdown_outline_dense_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiDropdownOutlineDenseLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before the lookup, so a root of the wrong type fails with ClassCastException
    // first.
    TextInputLayout dropdownLayout = (TextInputLayout) rootView;

    int id;
    // A break jumps past the return to the throw, with id still set to R.id.dropdown_text for the
    // message.
    missingId: {
      id = R.id.dropdown_text;
      AutoCompleteTextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      return new SchwabUiDropdownOutlineDenseLayoutBinding((TextInputLayout) rootView, dropdownLayout, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
