/*
 * Binds the sws_input_dialog layout, a ConstraintLayout root holding a text input layout and an
 * edit text, and exposes them as inputlayout and input1. inflate creates the tree and calls bind.
 * bind finds both views by ID, the edit text first, and throws naming the first one missing.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;

public final class SwsInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text is found by ID under the root, independently of inputlayout.
   */
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputLayout inputlayout;

  private SwsInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText input1, @NonNull TextInputLayout inputlayout) {
    this.rootView = rootView;
    this.input1 = input1;
    this.inputlayout = inputlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater.
    View root = inflater.inflate(R.layout.sws_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsInputDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id holds the ID just tried when a break leaves the block.
    missingId: {
      id = R.id.input1;
      TextInputEditText input1 = ViewBindings.findChildViewById(rootView, id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.inputlayout;
      TextInputLayout inputlayout = ViewBindings.findChildViewById(rootView, id);
      if (inputlayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new SwsInputDialogBinding((ConstraintLayout) rootView, input1, inputlayout);
    }
    // For example, a missing inputlayout gives a message ending in id/inputlayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
