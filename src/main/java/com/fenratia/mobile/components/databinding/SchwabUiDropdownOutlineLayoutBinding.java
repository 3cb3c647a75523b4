/*
 * Binds the outlined dropdown layout: a TextInputLayout root and an AutoCompleteTextView found
 * beneath it by ID. Both inflate overloads finish in bind. bind casts the root, performs the one
 * child lookup, and throws with the resource name of dropdown_text if that child is absent.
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

public final class SchwabUiDropdownOutlineLayoutBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * This is always the same object as rootView, because bind sets it from the cast root.
   */
  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final AutoCompleteTextView dropdownText;

  public SchwabUiDropdownOutlineLayoutBinding(@NonNull TextInputLayout rootView,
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
  public static SchwabUiDropdownOutlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so it receives parent's layout params, and is added to parent
   * only on request. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static SchwabUiDropdownOutlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_dropdown_outline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiDropdownOutlineLayoutBinding bind(@NonNull View rootView) {
    // A root that is not a TextInputLayout throws ClassCastException here, before the lookup.
    TextInputLayout dropdownLayout = (TextInputLayout) rootView;

    int id;
    // The break path is taken only when dropdown_text is not found; id then names that view in the
    // exception.
    missingId: {
      id = R.id.dropdown_text;
      AutoCompleteTextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      return new SchwabUiDropdownOutlineLayoutBinding((TextInputLayout) rootView, dropdownLayout, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
