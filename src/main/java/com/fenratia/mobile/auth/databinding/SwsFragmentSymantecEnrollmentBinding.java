/*
 * Holds typed references to the views of the sws_fragment_symantec_enrollment layout, so callers
 * can reach each widget without their own findViewById lookups. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root view straight to bind. bind looks up all 21 required children by resource ID and
 * builds the object only when every one is present; otherwise it throws. After construction the
 * references are final, so an instance mirrors exactly one inflated view tree for its whole life.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class SwsFragmentSymantecEnrollmentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the view it receives to RelativeLayout, so a layout
   * whose root is another class fails at that cast with a ClassCastException, not later.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null: bind refuses to build the binding if any of
   * these views is absent, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout symantecEnrollmentButtons;

  /**
   * The credential ID and security code entries each come as a TextInputLayout wrapper plus its
   * TextInputEditText child; the child holds the typed text, while the wrapper carries hint and
   * error display.
   */
  @NonNull
  public final TextInputLayout symantecEnrollmentCredentialidInput;

  @NonNull
  public final TextInputEditText symantecEnrollmentCredentialidInputbox;

  @NonNull
  public final AppCompatButton symantecEnrollmentEnrollBtn;

  @NonNull
  public final AppCompatButton symantecEnrollmentEnrollContinueBtn;

  @NonNull
  public final AppCompatButton symantecEnrollmentEnrollDownloadAppBtn;

  @NonNull
  public final TextView symantecEnrollmentEnrollInputDescriptionText;

  @NonNull
  public final TextView symantecEnrollmentEnrollInputDescriptionText2;

  @NonNull
  public final TextView symantecEnrollmentEnrollInputDescriptionText3;

  @NonNull
  public final ImageView symantecEnrollmentEnrollInputImage;

  /**
   * One of two scroll containers in this layout; the other is symantecEnrollmentTcScroll. Each is
   * looked up and held separately.
   */
  @NonNull
  public final NestedScrollView symantecEnrollmentEnrollScroll;

  @NonNull
  public final SchwabUIButton symantecEnrollmentHowText;

  @NonNull
  public final ProgressBar symantecEnrollmentProgress;

  @NonNull
  public final LinearLayout symantecEnrollmentProgressLayout;

  @NonNull
  public final TextInputLayout symantecEnrollmentSecuritycodeInput;

  @NonNull
  public final TextInputEditText symantecEnrollmentSecuritycodeInputbox;

  @NonNull
  public final SchwabUINotificationPanel symantecEnrollmentSingleLineErrorBanner;

  @NonNull
  public final ConstraintLayout symantecEnrollmentTc;

  @NonNull
  public final NestedScrollView symantecEnrollmentTcScroll;

  @NonNull
  public final TextView symantecEnrollmentTerm;

  @NonNull
  public final TextView symantecEnrollmentTitle;

  /**
   * Only stores references and does no lookup or validation. That is why it stays private and is
   * reached only from bind, after every view has been found.
   */
  private SwsFragmentSymantecEnrollmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout symantecEnrollmentButtons,
      @NonNull TextInputLayout symantecEnrollmentCredentialidInput,
      @NonNull TextInputEditText symantecEnrollmentCredentialidInputbox,
      @NonNull AppCompatButton symantecEnrollmentEnrollBtn,
      @NonNull AppCompatButton symantecEnrollmentEnrollContinueBtn,
      @NonNull AppCompatButton symantecEnrollmentEnrollDownloadAppBtn,
      @NonNull TextView symantecEnrollmentEnrollInputDescriptionText,
      @NonNull TextView symantecEnrollmentEnrollInputDescriptionText2,
      @NonNull TextView symantecEnrollmentEnrollInputDescriptionText3,
      @NonNull ImageView symantecEnrollmentEnrollInputImage,
      @NonNull NestedScrollView symantecEnrollmentEnrollScroll, @NonNull SchwabUIButton symantecEnrollmentHowText,
      @NonNull ProgressBar symantecEnrollmentProgress,
      @NonNull LinearLayout symantecEnrollmentProgressLayout,
      @NonNull TextInputLayout symantecEnrollmentSecuritycodeInput,
      @NonNull TextInputEditText symantecEnrollmentSecuritycodeInputbox,
      @NonNull SchwabUINotificationPanel symantecEnrollmentSingleLineErrorBanner,
      @NonNull ConstraintLayout symantecEnrollmentTc, @NonNull NestedScrollView symantecEnrollmentTcScroll,
      @NonNull TextView symantecEnrollmentTerm, @NonNull TextView symantecEnrollmentTitle) {
    this.rootView = rootView;
    this.symantecEnrollmentButtons = symantecEnrollmentButtons;
    this.symantecEnrollmentCredentialidInput = symantecEnrollmentCredentialidInput;
    this.symantecEnrollmentCredentialidInputbox = symantecEnrollmentCredentialidInputbox;
    this.symantecEnrollmentEnrollBtn = symantecEnrollmentEnrollBtn;
    this.symantecEnrollmentEnrollContinueBtn = symantecEnrollmentEnrollContinueBtn;
    this.symantecEnrollmentEnrollDownloadAppBtn = symantecEnrollmentEnrollDownloadAppBtn;
    this.symantecEnrollmentEnrollInputDescriptionText = symantecEnrollmentEnrollInputDescriptionText;
    this.symantecEnrollmentEnrollInputDescriptionText2 = symantecEnrollmentEnrollInputDescriptionText2;
    this.symantecEnrollmentEnrollInputDescriptionText3 = symantecEnrollmentEnrollInputDescriptionText3;
    this.symantecEnrollmentEnrollInputImage = symantecEnrollmentEnrollInputImage;
    this.symantecEnrollmentEnrollScroll = symantecEnrollmentEnrollScroll;
    this.symantecEnrollmentHowText = symantecEnrollmentHowText;
    this.symantecEnrollmentProgress = symantecEnrollmentProgress;
    this.symantecEnrollmentProgressLayout = symantecEnrollmentProgressLayout;
    this.symantecEnrollmentSecuritycodeInput = symantecEnrollmentSecuritycodeInput;
    this.symantecEnrollmentSecuritycodeInputbox = symantecEnrollmentSecuritycodeInputbox;
    this.symantecEnrollmentSingleLineErrorBanner = symantecEnrollmentSingleLineErrorBanner;
    this.symantecEnrollmentTc = symantecEnrollmentTc;
    this.symantecEnrollmentTcScroll = symantecEnrollmentTcScroll;
    this.symantecEnrollmentTerm = symantecEnrollmentTerm;
    this.symantecEnrollmentTitle = symantecEnrollmentTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SwsFragmentSymantecEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that suit that container, while
   * attaching is done separately below.
   */
  @NonNull
  public static SwsFragmentSymantecEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.sws_fragment_symantec_enrollment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view whose tree already contains this layout. Lookups run in field
   * order and stop at the first view that is missing.
   */
  @NonNull
  public static SwsFragmentSymantecEnrollmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so it still holds the ID of the view that failed to
    // resolve after break missingId skips past the return.
    int id;
    missingId: {
      // Each step assigns id before its lookup. Keeping that order is what makes the error message
      // name the view that was actually missing.
      id = R.id.symantec_enrollment_buttons;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the ID. The result is cast to the declared type at the assignment, so a view
      // of another class at that ID throws ClassCastException instead of yielding null.
      LinearLayout symantecEnrollmentButtons = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentButtons == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_credentialid_input;
      TextInputLayout symantecEnrollmentCredentialidInput = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentCredentialidInput == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_credentialid_inputbox;
      TextInputEditText symantecEnrollmentCredentialidInputbox = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks the credential ID input box, the first two lookups succeed,
      // id equals R.id.symantec_enrollment_credentialid_inputbox when this break runs, and the
      // exception names that entry.
      if (symantecEnrollmentCredentialidInputbox == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_btn;
      AppCompatButton symantecEnrollmentEnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollBtn == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_continue_btn;
      AppCompatButton symantecEnrollmentEnrollContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollContinueBtn == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_download_app_btn;
      AppCompatButton symantecEnrollmentEnrollDownloadAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollDownloadAppBtn == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_input_description_text;
      TextView symantecEnrollmentEnrollInputDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollInputDescriptionText == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_input_description_text2;
      TextView symantecEnrollmentEnrollInputDescriptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollInputDescriptionText2 == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_input_description_text3;
      TextView symantecEnrollmentEnrollInputDescriptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollInputDescriptionText3 == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_input_image;
      ImageView symantecEnrollmentEnrollInputImage = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollInputImage == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_enroll_scroll;
      NestedScrollView symantecEnrollmentEnrollScroll = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentEnrollScroll == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_how_text;
      SchwabUIButton symantecEnrollmentHowText = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentHowText == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_progress;
      ProgressBar symantecEnrollmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentProgress == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_progress_layout;
      LinearLayout symantecEnrollmentProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentProgressLayout == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_securitycode_input;
      TextInputLayout symantecEnrollmentSecuritycodeInput = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentSecuritycodeInput == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_securitycode_inputbox;
      TextInputEditText symantecEnrollmentSecuritycodeInputbox = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentSecuritycodeInputbox == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_singleLineErrorBanner;
      SchwabUINotificationPanel symantecEnrollmentSingleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentSingleLineErrorBanner == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_tc;
      ConstraintLayout symantecEnrollmentTc = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentTc == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_tc_scroll;
      NestedScrollView symantecEnrollmentTcScroll = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentTcScroll == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_term;
      TextView symantecEnrollmentTerm = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentTerm == null) {
        break missingId;
      }

      id = R.id.symantec_enrollment_title;
      TextView symantecEnrollmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (symantecEnrollmentTitle == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast assumes the layout's root is a
      // RelativeLayout.
      return new SwsFragmentSymantecEnrollmentBinding((RelativeLayout) rootView,
          symantecEnrollmentButtons, symantecEnrollmentCredentialidInput,
          symantecEnrollmentCredentialidInputbox, symantecEnrollmentEnrollBtn,
          symantecEnrollmentEnrollContinueBtn, symantecEnrollmentEnrollDownloadAppBtn,
          symantecEnrollmentEnrollInputDescriptionText, symantecEnrollmentEnrollInputDescriptionText2,
          symantecEnrollmentEnrollInputDescriptionText3, symantecEnrollmentEnrollInputImage,
          symantecEnrollmentEnrollScroll, symantecEnrollmentHowText, symantecEnrollmentProgress,
          symantecEnrollmentProgressLayout, symantecEnrollmentSecuritycodeInput,
          symantecEnrollmentSecuritycodeInputbox, symantecEnrollmentSingleLineErrorBanner,
          symantecEnrollmentTc, symantecEnrollmentTcScroll, symantecEnrollmentTerm,
          symantecEnrollmentTitle);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form, so the message
    // shows a name rather than an integer. getResourceName throws Resources.NotFoundException if
    // the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that does not match this binding. Both inflate
    // methods let it propagate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
