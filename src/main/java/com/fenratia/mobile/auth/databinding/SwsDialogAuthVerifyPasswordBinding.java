/*
 * Holds typed references to a password-entry dialog: a title, an edit text, the text input layout
 * bound beside it, and three buttons. Inflation and direct binding both end in bind. bind finds
 * all six children by id in field order and builds the binding, or throws naming the first absent
 * id. Nothing here reads the entered text or sets click listeners, so callers do that wiring.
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
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * A dialog layout where the user enters their password for verification
 */
public final class SwsDialogAuthVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView passwordDialogTitle;

  @NonNull
  public final TextInputEditText passwordId;

  /**
   * bind finds this layout and passwordId each by its own id, so neither reference is derived from
   * the other and both ids must exist.
   */
  @NonNull
  public final SchwabUITextInputLayout passwordIdLayout;

  /**
   * The negative, neutral and positive buttons are three separate views with three ids; missing
   * any one fails the whole bind.
   */
  @NonNull
  public final SchwabUIButton passwordNegativeButton;

  @NonNull
  public final SchwabUIButton passwordNeutralButton;

  @NonNull
  public final SchwabUIButton passwordPositiveButton;

  @NonNull
  public static SwsDialogAuthVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsDialogAuthVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the dialog's own ConstraintLayout, which bind needs to
    // cast; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.sws_dialog_auth_verify_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SwsDialogAuthVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView passwordDialogTitle, @NonNull TextInputEditText passwordId,
      @NonNull SchwabUITextInputLayout passwordIdLayout,
      @NonNull SchwabUIButton passwordNegativeButton,
      @NonNull SchwabUIButton passwordNeutralButton,
      @NonNull SchwabUIButton passwordPositiveButton) {
    this.rootView = rootView;
    this.passwordDialogTitle = passwordDialogTitle;
    this.passwordId = passwordId;
    this.passwordIdLayout = passwordIdLayout;
    this.passwordNegativeButton = passwordNegativeButton;
    this.passwordNeutralButton = passwordNeutralButton;
    this.passwordPositiveButton = passwordPositiveButton;
  }

  @NonNull
  public static SwsDialogAuthVerifyPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the throw below, leaving id on the failed
    // lookup. If password_id_layout is absent, for example, the title and edit text are found
    // first, and the message names password_id_layout.
    missingId: {
      id = R.id.password_dialog_title;
      SchwabUITextView passwordDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordDialogTitle == null) {
        break missingId;
      }

      id = R.id.password_id;
      TextInputEditText passwordId = ViewBindings.findChildViewById(rootView, id);
      if (passwordId == null) {
        break missingId;
      }

      id = R.id.password_id_layout;
      SchwabUITextInputLayout passwordIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordIdLayout == null) {
        break missingId;
      }

      id = R.id.password_negative_button;
      SchwabUIButton passwordNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordNegativeButton == null) {
        break missingId;
      }

      id = R.id.password_neutral_button;
      SchwabUIButton passwordNeutralButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordNeutralButton == null) {
        break missingId;
      }

      id = R.id.password_positive_button;
      SchwabUIButton passwordPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordPositiveButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type fails
      // with ClassCastException instead of the missing-view error.
      return new SwsDialogAuthVerifyPasswordBinding((ConstraintLayout) rootView,
          passwordDialogTitle, passwordId, passwordIdLayout, passwordNegativeButton,
          passwordNeutralButton, passwordPositiveButton);
    }
    // getResourceName maps the stored id back to its resource name so the exception identifies the
    // absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
