/*
 * Holds typed references to the views of the edit_text_with_error layout: a RelativeLayout root
 * with a nested divider layout, a field name label, an EditText value, and error and hint
 * TextViews. inflate creates the layout and passes its root to bind. bind resolves every child by
 * id, wraps the divider in its own binding, and throws on the first missing child, so it never
 * returns a binding with a null field.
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

public final class EditTextWithErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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

  public EditTextWithErrorBinding(@NonNull RelativeLayout rootView,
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
  public static EditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, and that
    // root is the view bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.edit_text_with_error, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Anything the nested DividerSecondaryLayoutBinding.bind throws surfaces here, before the
      // four remaining ids are checked.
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

      return new EditTextWithErrorBinding((RelativeLayout) rootView, binding_divider, errorMessage,
          fieldName, fieldValue, hintMessage);
    }
    // The id left by the last lookup names the failure. If only field_name is missing, divider and
    // error_message succeed, id holds R.id.field_name, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
