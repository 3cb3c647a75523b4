/*
 * Binds the dense filled dropdown layout: a TextInputLayout root that contains an
 * AutoCompleteTextView found by ID. Both inflate overloads end in bind. bind casts the root, looks
 * up the text child, and either returns the binding or throws with the ID it could not find.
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

public final class SchwabUiDropdownFilledDenseLayoutBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * This refers to the same TextInputLayout as rootView; it is the cast root, not a separate
   * child.
   */
  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final AutoCompleteTextView dropdownText;

  public SchwabUiDropdownFilledDenseLayoutBinding(@NonNull TextInputLayout rootView,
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
  public static SchwabUiDropdownFilledDenseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching, so it takes layout params from parent, and is added
   * only when asked. A null parent with attachToParent true fails in addView. The one-argument
   * overload passes null and false, so its root is never attached.
   */
  @NonNull
  public static SchwabUiDropdownFilledDenseLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_dropdown_filled_dense_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiDropdownFilledDenseLayoutBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another type throws ClassCastException before any child
    // lookup.
    TextInputLayout dropdownLayout = (TextInputLayout) rootView;

    int id;
    // When the child is not found, the block exits by break to the throw below. At that point id
    // still holds R.id.dropdown_text, which the message reports.
    missingId: {
      id = R.id.dropdown_text;
      AutoCompleteTextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      return new SchwabUiDropdownFilledDenseLayoutBinding((TextInputLayout) rootView, dropdownLayout, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
