/*
 * Binds a validated input layout whose views are added straight into a parent supplied by the
 * caller. The layout holds five error text views, a ConstraintLayout, a Material text field with
 * its edit text, and a ConstraintLayout Group for the validation messages. inflate adds the layout
 * to the parent and then calls bind on that parent, so rootView is the caller's parent. bind
 * searches nine ids in a fixed order and throws on the first one it cannot find, reporting that
 * id's resource name.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiValidatedInputLayoutBinding implements ViewBinding {
  /**
   * Holds the ViewGroup passed to inflate, or whatever view was passed to bind; it is not one of
   * the looked-up children.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUITextView errorMsg1;

  @NonNull
  public final SchwabUITextView errorMsg2;

  @NonNull
  public final SchwabUITextView errorMsg3;

  @NonNull
  public final SchwabUITextView errorMsg4;

  @NonNull
  public final SchwabUITextView errorMsg5;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextInputEditText validatedInput;

  @NonNull
  public final TextInputLayout validatedTextLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides those views as one.
   */
  @NonNull
  public final Group validationMsgGroup;

  public SchwabUiValidatedInputLayoutBinding(@NonNull View rootView,
      @NonNull SchwabUITextView errorMsg1, @NonNull SchwabUITextView errorMsg2,
      @NonNull SchwabUITextView errorMsg3, @NonNull SchwabUITextView errorMsg4,
      @NonNull SchwabUITextView errorMsg5, @NonNull ConstraintLayout parentLayout,
      @NonNull TextInputEditText validatedInput, @NonNull TextInputLayout validatedTextLayout,
      @NonNull Group validationMsgGroup) {
    this.rootView = rootView;
    this.errorMsg1 = errorMsg1;
    this.errorMsg2 = errorMsg2;
    this.errorMsg3 = errorMsg3;
    this.errorMsg4 = errorMsg4;
    this.errorMsg5 = errorMsg5;
    this.parentLayout = parentLayout;
    this.validatedInput = validatedInput;
    this.validatedTextLayout = validatedTextLayout;
    this.validationMsgGroup = validationMsgGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiValidatedInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached to it and it becomes the
    // root; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, so
    // every id below has to be found under parent.
    inflater.inflate(R.layout.schwab_ui_validated_input_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiValidatedInputLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.errorMsg1;
      SchwabUITextView errorMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg1 == null) {
        break missingId;
      }

      id = R.id.errorMsg2;
      SchwabUITextView errorMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg2 == null) {
        break missingId;
      }

      id = R.id.errorMsg3;
      SchwabUITextView errorMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg3 == null) {
        break missingId;
      }

      id = R.id.errorMsg4;
      SchwabUITextView errorMsg4 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg4 == null) {
        break missingId;
      }

      id = R.id.errorMsg5;
      SchwabUITextView errorMsg5 = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg5 == null) {
        break missingId;
      }

      // parentLayout is found by id under rootView, so it is a separate view from the caller's
      // parent held in rootView.
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.validatedInput;
      TextInputEditText validatedInput = ViewBindings.findChildViewById(rootView, id);
      if (validatedInput == null) {
        break missingId;
      }

      id = R.id.validatedTextLayout;
      TextInputLayout validatedTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (validatedTextLayout == null) {
        break missingId;
      }

      id = R.id.validationMsgGroup;
      Group validationMsgGroup = ViewBindings.findChildViewById(rootView, id);
      if (validationMsgGroup == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast to View changes nothing because
      // rootView is already a View.
      return new SchwabUiValidatedInputLayoutBinding((View) rootView, errorMsg1, errorMsg2, errorMsg3, errorMsg4, errorMsg5, parentLayout, validatedInput, validatedTextLayout, validationMsgGroup);
    }
    // For example, if validatedInput is absent, id still holds R.id.validatedInput here, so the
    // message ends with that resource name; ids that were found earlier do not appear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
