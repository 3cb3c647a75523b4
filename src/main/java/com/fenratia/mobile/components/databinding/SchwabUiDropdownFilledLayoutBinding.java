/*
 * Binds the filled dropdown layout, a TextInputLayout root with an AutoCompleteTextView child.
 * Both inflate overloads send the inflated root through bind. bind casts the root, finds the text
 * child by ID, and throws with that ID's name if the child is absent.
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

public final class SchwabUiDropdownFilledLayoutBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  /**
   * This is the cast root itself, so it is always the same object as rootView.
   */
  @NonNull
  public final TextInputLayout dropdownLayout;

  @NonNull
  public final AutoCompleteTextView dropdownText;

  public SchwabUiDropdownFilledLayoutBinding(@NonNull TextInputLayout rootView,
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
  public static SchwabUiDropdownFilledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attach set to false gives the root parent's layout params without
   * adding it. The root is then added only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static SchwabUiDropdownFilledLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_dropdown_filled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiDropdownFilledLayoutBinding bind(@NonNull View rootView) {
    // If the layout's root is not a TextInputLayout, this throws ClassCastException before the
    // child is looked up.
    TextInputLayout dropdownLayout = (TextInputLayout) rootView;

    int id;
    // The only lookup is dropdown_text, so a break here always leads to an exception naming that
    // ID.
    missingId: {
      id = R.id.dropdown_text;
      AutoCompleteTextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      return new SchwabUiDropdownFilledLayoutBinding((TextInputLayout) rootView, dropdownLayout, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
