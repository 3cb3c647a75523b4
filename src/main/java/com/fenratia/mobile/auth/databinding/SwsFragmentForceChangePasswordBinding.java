/*
 * Wraps the force-change-password layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the tree from
 * R.layout.sws_fragment_force_change_password and hands its root to bind, which fetches each
 * required child by ID before calling the private constructor. If the layout lacks any of the
 * twenty child IDs, bind throws a NullPointerException naming that ID, so a constructed instance
 * never holds a null view. The object keeps no state beyond these references and the ScrollView
 * root returned by getRoot.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.components.views.validatedinputtext.SchwabUIValidatedTextInput;

public final class SwsFragmentForceChangePasswordBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which returns
   * it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUIValidatedTextInput fcypConfirmPasswordEntry;

  @NonNull
  public final SchwabUITextView fcypConfirmPasswordError;

  @NonNull
  public final AppCompatButton fcypContinueBtn;

  @NonNull
  public final SchwabUINotificationPanel fcypErrorBanner;

  @NonNull
  public final ConstraintLayout fcypFragment;

  @NonNull
  public final SharedAuthHeaderLinksView fcypHeaderLinks;

  @NonNull
  public final SchwabUITextView fcypInstructionLabel;

  @NonNull
  public final SchwabUIValidatedTextInput fcypPasswordEntry;

  @NonNull
  public final SchwabUITextView fcypPasswordError;

  @NonNull
  public final ProgressBar fcypProgressBar;

  /**
   * Rules 1 to 4 each bind a text label and a LinearLayout as separate fields, looked up under
   * separate IDs, so a caller reaches either one without navigating from the other.
   */
  @NonNull
  public final SchwabUITextView fcypRule1Label;

  @NonNull
  public final LinearLayout fcypRule1LabelLayout;

  @NonNull
  public final SchwabUITextView fcypRule2Label;

  @NonNull
  public final LinearLayout fcypRule2LabelLayout;

  @NonNull
  public final SchwabUITextView fcypRule3Label;

  @NonNull
  public final LinearLayout fcypRule3LabelLayout;

  @NonNull
  public final SchwabUITextView fcypRule4Label;

  @NonNull
  public final LinearLayout fcypRule4LabelLayout;

  @NonNull
  public final SchwabUITextView fcypRuleGroupLabel;

  @NonNull
  public final SchwabUITextView fcypTitleLabel;

  /**
   * Private so that only bind can create an instance, and only after every lookup has returned
   * non-null. The body just stores references and does no checks of its own.
   */
  private SwsFragmentForceChangePasswordBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUIValidatedTextInput fcypConfirmPasswordEntry,
      @NonNull SchwabUITextView fcypConfirmPasswordError, @NonNull AppCompatButton fcypContinueBtn,
      @NonNull SchwabUINotificationPanel fcypErrorBanner, @NonNull ConstraintLayout fcypFragment,
      @NonNull SharedAuthHeaderLinksView fcypHeaderLinks,
      @NonNull SchwabUITextView fcypInstructionLabel,
      @NonNull SchwabUIValidatedTextInput fcypPasswordEntry,
      @NonNull SchwabUITextView fcypPasswordError, @NonNull ProgressBar fcypProgressBar,
      @NonNull SchwabUITextView fcypRule1Label, @NonNull LinearLayout fcypRule1LabelLayout,
      @NonNull SchwabUITextView fcypRule2Label, @NonNull LinearLayout fcypRule2LabelLayout,
      @NonNull SchwabUITextView fcypRule3Label, @NonNull LinearLayout fcypRule3LabelLayout,
      @NonNull SchwabUITextView fcypRule4Label, @NonNull LinearLayout fcypRule4LabelLayout,
      @NonNull SchwabUITextView fcypRuleGroupLabel, @NonNull SchwabUITextView fcypTitleLabel) {
    this.rootView = rootView;
    this.fcypConfirmPasswordEntry = fcypConfirmPasswordEntry;
    this.fcypConfirmPasswordError = fcypConfirmPasswordError;
    this.fcypContinueBtn = fcypContinueBtn;
    this.fcypErrorBanner = fcypErrorBanner;
    this.fcypFragment = fcypFragment;
    this.fcypHeaderLinks = fcypHeaderLinks;
    this.fcypInstructionLabel = fcypInstructionLabel;
    this.fcypPasswordEntry = fcypPasswordEntry;
    this.fcypPasswordError = fcypPasswordError;
    this.fcypProgressBar = fcypProgressBar;
    this.fcypRule1Label = fcypRule1Label;
    this.fcypRule1LabelLayout = fcypRule1LabelLayout;
    this.fcypRule2Label = fcypRule2Label;
    this.fcypRule2LabelLayout = fcypRule2LabelLayout;
    this.fcypRule3Label = fcypRule3Label;
    this.fcypRule3LabelLayout = fcypRule3LabelLayout;
    this.fcypRule4Label = fcypRule4Label;
    this.fcypRule4LabelLayout = fcypRule4LabelLayout;
    this.fcypRuleGroupLabel = fcypRuleGroupLabel;
    this.fcypTitleLabel = fcypTitleLabel;
  }

  /**
   * Returns the ScrollView given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SwsFragmentForceChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. Passing true for attachToParent requires a non-null parent,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static SwsFragmentForceChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root. Attach is false
    // here so that attaching, when asked for, happens through addView below, before bind runs.
    View root = inflater.inflate(R.layout.sws_fragment_force_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind starts from the root itself, so the lookups see the same tree whether or not it was
    // attached.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree by looking up each required child ID in a
   * fixed order, then casting rootView to ScrollView. A root of another type fails that cast with
   * a ClassCastException.
   */
  @NonNull
  public static SwsFragmentForceChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is declared outside the labelled block so that
    // after a break it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining lookups and the
    // constructor and falling through to the error path. Only a full pass of all twenty lookups
    // reaches the return.
    missingId: {
      id = R.id.fcyp_confirm_password_entry;
      SchwabUIValidatedTextInput fcypConfirmPasswordEntry = ViewBindings.findChildViewById(rootView, id);
      if (fcypConfirmPasswordEntry == null) {
        break missingId;
      }

      id = R.id.fcyp_confirm_password_error;
      SchwabUITextView fcypConfirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (fcypConfirmPasswordError == null) {
        break missingId;
      }

      id = R.id.fcyp_continue_btn;
      AppCompatButton fcypContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (fcypContinueBtn == null) {
        break missingId;
      }

      id = R.id.fcyp_error_banner;
      SchwabUINotificationPanel fcypErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (fcypErrorBanner == null) {
        break missingId;
      }

      id = R.id.fcyp_fragment;
      ConstraintLayout fcypFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcypFragment == null) {
        break missingId;
      }

      id = R.id.fcyp_header_links;
      SharedAuthHeaderLinksView fcypHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (fcypHeaderLinks == null) {
        break missingId;
      }

      id = R.id.fcyp_instruction_label;
      SchwabUITextView fcypInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcypInstructionLabel == null) {
        break missingId;
      }

      id = R.id.fcyp_password_entry;
      SchwabUIValidatedTextInput fcypPasswordEntry = ViewBindings.findChildViewById(rootView, id);
      if (fcypPasswordEntry == null) {
        break missingId;
      }

      id = R.id.fcyp_password_error;
      SchwabUITextView fcypPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (fcypPasswordError == null) {
        break missingId;
      }

      id = R.id.fcyp_progress_bar;
      ProgressBar fcypProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fcypProgressBar == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_1_label;
      SchwabUITextView fcypRule1Label = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule1Label == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_1_label_layout;
      LinearLayout fcypRule1LabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule1LabelLayout == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_2_label;
      SchwabUITextView fcypRule2Label = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule2Label == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_2_label_layout;
      LinearLayout fcypRule2LabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule2LabelLayout == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_3_label;
      SchwabUITextView fcypRule3Label = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule3Label == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_3_label_layout;
      LinearLayout fcypRule3LabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule3LabelLayout == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_4_label;
      SchwabUITextView fcypRule4Label = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule4Label == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_4_label_layout;
      LinearLayout fcypRule4LabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcypRule4LabelLayout == null) {
        break missingId;
      }

      id = R.id.fcyp_rule_group_label;
      SchwabUITextView fcypRuleGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcypRuleGroupLabel == null) {
        break missingId;
      }

      id = R.id.fcyp_title_label;
      SchwabUITextView fcypTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcypTitleLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because several neighbouring parameters share a type, so a swap would
      // still compile and silently bind the wrong view.
      return new SwsFragmentForceChangePasswordBinding((ScrollView) rootView,
          fcypConfirmPasswordEntry, fcypConfirmPasswordError, fcypContinueBtn, fcypErrorBanner,
          fcypFragment, fcypHeaderLinks, fcypInstructionLabel, fcypPasswordEntry,
          fcypPasswordError, fcypProgressBar, fcypRule1Label, fcypRule1LabelLayout,
          fcypRule2Label, fcypRule2LabelLayout, fcypRule3Label, fcypRule3LabelLayout,
          fcypRule4Label, fcypRule4LabelLayout, fcypRuleGroupLabel, fcypTitleLabel);
    }
    // Turns the numeric ID into its resource name for the message. For example, if
    // fcyp_password_entry is absent, the first seven lookups succeed and the eighth breaks with id
    // still R.id.fcyp_password_entry. The exception then reads "Missing required view with ID: "
    // followed by a name of the form package:id/fcyp_password_entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
