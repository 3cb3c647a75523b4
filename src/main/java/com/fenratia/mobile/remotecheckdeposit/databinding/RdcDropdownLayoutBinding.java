/*
 * Binds the dropdown layout, whose root is a text input layout that directly contains an
 * autocomplete text view. The root is exposed twice, as rootView and as dropdownTextInputLayout.
 * The text view is the only view bind has to search for. inflate loads the layout and delegates to
 * bind.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcDropdownLayoutBinding implements ViewBinding {
  @NonNull
  public final SchwabUITextInputLayout rootView;

  @NonNull
  public final SchwabUITextInputLayout dropdownTextInputLayout;

  @NonNull
  public final MaterialAutoCompleteTextView dropdownTextView;

  public RdcDropdownLayoutBinding(@NonNull SchwabUITextInputLayout rootView,
      @NonNull SchwabUITextInputLayout dropdownTextInputLayout,
      @NonNull MaterialAutoCompleteTextView dropdownTextView) {
    this.rootView = rootView;
    this.dropdownTextInputLayout = dropdownTextInputLayout;
    this.dropdownTextView = dropdownTextView;
  }

  @Override
  @NonNull
  public SchwabUITextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcDropdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rdc_dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcDropdownLayoutBinding bind(@NonNull View rootView) {
    // The input layout is the root itself, so it is obtained by a cast. Because this comes before
    // the lookup, a root of another type fails with ClassCastException before any search.
    SchwabUITextInputLayout dropdownTextInputLayout = (SchwabUITextInputLayout) rootView;

    int id = R.id.dropdown_text_view;
    MaterialAutoCompleteTextView dropdownTextView = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labeled block. A missing text view throws at once,
    // with its resource name in the message.
    if (dropdownTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RdcDropdownLayoutBinding((SchwabUITextInputLayout) rootView,
        dropdownTextInputLayout, dropdownTextView);
  }
}
