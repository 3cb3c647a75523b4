/*
 * Binds the registration_field_view layout: a RelativeLayout root holding a field name, an
 * editable value, hint and error texts, and an included divider that gets its own nested binding.
 * inflate builds the tree and calls bind. bind finds each child in turn and stops at the first one
 * that is missing, reporting it by resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RegistrationFieldViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike the other fields, this holds a nested binding for the included divider layout rather
   * than a view.
   */
  @NonNull
  public final DividerSecondaryLayoutBinding divider;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final EditText fieldValue;

  @NonNull
  public final TextView hintMessage;

  public RegistrationFieldViewBinding(@NonNull RelativeLayout rootView,
      @NonNull DividerSecondaryLayoutBinding divider, @NonNull TextView errorMessage,
      @NonNull TextView fieldName, @NonNull EditText fieldValue, @NonNull TextView hintMessage) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.fieldName = fieldName;
    this.fieldValue = fieldValue;
    this.hintMessage = hintMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFieldViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationFieldViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_field_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFieldViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is looked up as a plain View and then handed to
      // DividerSecondaryLayoutBinding.bind. Any error that call raises for the divider's own
      // contents comes out before error_message is even looked up.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerSecondaryLayoutBinding binding_divider = DividerSecondaryLayoutBinding.bind(divider);

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.field_name;
      TextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.field_value;
      EditText fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      id = R.id.hint_message;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new RegistrationFieldViewBinding((RelativeLayout) rootView, binding_divider,
          errorMessage, fieldName, fieldValue, hintMessage);
    }
    // Reached only by break, with id holding whichever lookup failed. For example, if field_name
    // is found but the EditText is not, id is field_value, and getResourceName turns it into
    // readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
