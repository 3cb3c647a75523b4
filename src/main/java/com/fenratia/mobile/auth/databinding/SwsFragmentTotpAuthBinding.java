/*
 * Binds the views of the sws_fragment_totp_auth layout into one object with ten typed, final
 * child-view fields, so callers reach each view without repeated lookups. Both inflate methods
 * build the view tree from the layout resource and end in bind, the single place where views are
 * resolved. bind can also be called on its own for a tree that was inflated elsewhere. It either
 * returns a binding whose every field is non-null or throws before construction, naming the first
 * missing ID. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Holds references to the views of one inflated tree; the fields are final and set only in the
 * private constructor, so a binding always points at the views it was made from.
 */
public final class SwsFragmentTotpAuthBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed with its type through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Error banner view; like every public field here it is never null after construction, since
   * bind checks each lookup before calling the constructor.
   */
  @NonNull
  public final SchwabUINotificationPanel singleLineErrorBanner;

  @NonNull
  public final AppCompatButton totpChangeUserBtn;

  @NonNull
  public final AppCompatImageView totpGreetingImage;

  @NonNull
  public final AppCompatTextView totpGreetingText;

  @NonNull
  public final TextInputLayout totpInputLayout;

  @NonNull
  public final TextInputEditText totpInputText;

  @NonNull
  public final AppCompatTextView totpInstructionLabel;

  @NonNull
  public final ProgressBar totpProgress;

  @NonNull
  public final AppCompatButton totpSubmitButton;

  @NonNull
  public final AppCompatTextView totpUserIdText;

  /**
   * Private so that instances only come from bind, which has already null-checked every argument.
   */
  private SwsFragmentTotpAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUINotificationPanel singleLineErrorBanner,
      @NonNull AppCompatButton totpChangeUserBtn, @NonNull AppCompatImageView totpGreetingImage,
      @NonNull AppCompatTextView totpGreetingText, @NonNull TextInputLayout totpInputLayout,
      @NonNull TextInputEditText totpInputText, @NonNull AppCompatTextView totpInstructionLabel,
      @NonNull ProgressBar totpProgress, @NonNull AppCompatButton totpSubmitButton,
      @NonNull AppCompatTextView totpUserIdText) {
    this.rootView = rootView;
    this.singleLineErrorBanner = singleLineErrorBanner;
    this.totpChangeUserBtn = totpChangeUserBtn;
    this.totpGreetingImage = totpGreetingImage;
    this.totpGreetingText = totpGreetingText;
    this.totpInputLayout = totpInputLayout;
    this.totpInputText = totpInputText;
    this.totpInstructionLabel = totpInstructionLabel;
    this.totpProgress = totpProgress;
    this.totpSubmitButton = totpSubmitButton;
    this.totpUserIdText = totpUserIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static SwsFragmentTotpAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated with no parent to resolve its layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentTotpAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflater still
    // uses parent to build layout params for the root while the value handed to bind is the new
    // root rather than parent.
    View root = inflater.inflate(R.layout.sws_fragment_totp_auth, parent, false);
    // attachToParent set to true needs a non-null parent, because the addView call runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SwsFragmentTotpAuthBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // Each lookup assigns id first, so when a break leaves this block id still names the view that
    // was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if both the
      // banner and totp_progress were absent, only the banner's ID would be reported.
      id = R.id.singleLineErrorBanner;
      SchwabUINotificationPanel singleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineErrorBanner == null) {
        break missingId;
      }

      id = R.id.totp_change_user_btn;
      AppCompatButton totpChangeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (totpChangeUserBtn == null) {
        break missingId;
      }

      id = R.id.totp_greeting_image;
      AppCompatImageView totpGreetingImage = ViewBindings.findChildViewById(rootView, id);
      if (totpGreetingImage == null) {
        break missingId;
      }

      id = R.id.totp_greeting_text;
      AppCompatTextView totpGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (totpGreetingText == null) {
        break missingId;
      }

      id = R.id.totp_input_layout;
      TextInputLayout totpInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (totpInputLayout == null) {
        break missingId;
      }

      id = R.id.totp_input_text;
      TextInputEditText totpInputText = ViewBindings.findChildViewById(rootView, id);
      if (totpInputText == null) {
        break missingId;
      }

      id = R.id.totp_instruction_label;
      AppCompatTextView totpInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (totpInstructionLabel == null) {
        break missingId;
      }

      id = R.id.totp_progress;
      ProgressBar totpProgress = ViewBindings.findChildViewById(rootView, id);
      if (totpProgress == null) {
        break missingId;
      }

      id = R.id.totp_submit_button;
      AppCompatButton totpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (totpSubmitButton == null) {
        break missingId;
      }

      id = R.id.totp_user_id_text;
      AppCompatTextView totpUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (totpUserIdText == null) {
        break missingId;
      }

      // Reached only when all ten lookups found views; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SwsFragmentTotpAuthBinding((ConstraintLayout) rootView, singleLineErrorBanner,
          totpChangeUserBtn, totpGreetingImage, totpGreetingText, totpInputLayout, totpInputText,
          totpInstructionLabel, totpProgress, totpSubmitButton, totpUserIdText);
    }
    // getResourceName gives the full package:id/name form, so a missing totp_input_text yields a
    // message ending in id/totp_input_text.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException reports a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
