/*
 * Binds the input widget layout to its text field and the input layout that wraps it. Both inflate
 * overloads build the layout and hand its root to bind. bind finds both children by id and throws
 * a NullPointerException naming the first one missing. The root must be a FrameLayout, since bind
 * casts it.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersWidgetInputViewBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final SchwabUITextInputLayout inputLayout;

  public final FrameLayout root;

  /**
   * Stores the three views as given, without checking that they belong together.
   */
  public TransfersWidgetInputViewBinding(@NonNull FrameLayout root,
      @NonNull TextInputEditText editText, @NonNull SchwabUITextInputLayout inputLayout) {
    this.root = root;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersWidgetInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersWidgetInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind gets the layout root and not the
    // parent. A null parent with attachToParent set fails in addView.
    View root = inflater.inflate(R.layout.transfers_widget_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersWidgetInputViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported by name if it is missing.
    int id;
    // editText is looked up before inputLayout, so if both are missing the message names
    // edit_text.
    missingId: {
      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      SchwabUITextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new TransfersWidgetInputViewBinding((FrameLayout) rootView, editText, inputLayout);
    }
    // Maps the missing id to its resource name to build the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
