/*
 * Gives typed access to an outlined drop-down field: a TextInputLayout root wrapping an
 * AutoCompleteTextView. inflate loads the layout and calls bind. bind uses the root directly as
 * dropboxLayout and requires only the dropbox_text child. It throws naming that ID if the child is
 * absent.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersViewOutlinedDropDownBinding implements ViewBinding {
  public final TextInputLayout rootView;

  @NonNull
  public final TextInputLayout dropboxLayout;

  @NonNull
  public final AutoCompleteTextView dropboxText;

  public TransfersViewOutlinedDropDownBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout dropboxLayout, @NonNull AutoCompleteTextView dropboxText) {
    this.rootView = rootView;
    this.dropboxLayout = dropboxLayout;
    this.dropboxText = dropboxText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersViewOutlinedDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersViewOutlinedDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. A true attachToParent adds the root through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transfers_view_outlined_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersViewOutlinedDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned but cannot break out of the block, so the error path
      // is only reached after id has been set to dropbox_text.
      TextInputLayout dropboxLayout = (TextInputLayout) rootView;

      id = R.id.dropbox_text;
      // The text view is searched for under the root, so it may sit inside the TextInputLayout's
      // internal frame rather than being a direct child.
      AutoCompleteTextView dropboxText = ViewBindings.findChildViewById(rootView, id);
      if (dropboxText == null) {
        break missingId;
      }

      // rootView and dropboxLayout are the same object, passed twice to fill both fields.
      return new TransfersViewOutlinedDropDownBinding((TextInputLayout) rootView, dropboxLayout,
          dropboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
