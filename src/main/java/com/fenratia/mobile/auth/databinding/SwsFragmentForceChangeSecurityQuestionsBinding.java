/*
 * Wraps the force-change-security-questions layout in typed references to its twelve required
 * child views plus the ScrollView root. The inflate overloads build the tree from
 * R.layout.sws_fragment_force_change_security_questions and pass its root to bind. bind looks up
 * every child ID in a fixed order and constructs the object only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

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

public final class SwsFragmentForceChangeSecurityQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each answer is bound twice, once as the edit text and once as its text input layout, each
   * under its own ID, so a caller can use either without walking the view tree.
   */
  @NonNull
  public final TextInputEditText fcsqConfirmAnswerInput;

  @NonNull
  public final TextInputLayout fcsqConfirmAnswerLayout;

  @NonNull
  public final AppCompatButton fcsqContinueBtn;

  @NonNull
  public final ConstraintLayout fcsqFragment;

  @NonNull
  public final AppCompatImageView fcsqImage;

  @NonNull
  public final AppCompatTextView fcsqInstructionLabel;

  @NonNull
  public final TextInputEditText fcsqNewAnswerInput;

  @NonNull
  public final TextInputLayout fcsqNewAnswerLayout;

  @NonNull
  public final ProgressBar fcsqProgressBar;

  /**
   * bind attaches no adapter, so the question choices shown here are whatever a caller sets on
   * this Spinner later.
   */
  @NonNull
  public final Spinner fcsqQuestionsDropdown;

  @NonNull
  public final AppCompatTextView fcsqRuleGroupLabel;

  @NonNull
  public final AppCompatTextView fcsqTitleLabel;

  /**
   * Private so that instances exist only after bind has found every view. The body only stores the
   * references.
   */
  private SwsFragmentForceChangeSecurityQuestionsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText fcsqConfirmAnswerInput,
      @NonNull TextInputLayout fcsqConfirmAnswerLayout, @NonNull AppCompatButton fcsqContinueBtn,
      @NonNull ConstraintLayout fcsqFragment, @NonNull AppCompatImageView fcsqImage,
      @NonNull AppCompatTextView fcsqInstructionLabel,
      @NonNull TextInputEditText fcsqNewAnswerInput,
      @NonNull TextInputLayout fcsqNewAnswerLayout, @NonNull ProgressBar fcsqProgressBar,
      @NonNull Spinner fcsqQuestionsDropdown, @NonNull AppCompatTextView fcsqRuleGroupLabel,
      @NonNull AppCompatTextView fcsqTitleLabel) {
    this.rootView = rootView;
    this.fcsqConfirmAnswerInput = fcsqConfirmAnswerInput;
    this.fcsqConfirmAnswerLayout = fcsqConfirmAnswerLayout;
    this.fcsqContinueBtn = fcsqContinueBtn;
    this.fcsqFragment = fcsqFragment;
    this.fcsqImage = fcsqImage;
    this.fcsqInstructionLabel = fcsqInstructionLabel;
    this.fcsqNewAnswerInput = fcsqNewAnswerInput;
    this.fcsqNewAnswerLayout = fcsqNewAnswerLayout;
    this.fcsqProgressBar = fcsqProgressBar;
    this.fcsqQuestionsDropdown = fcsqQuestionsDropdown;
    this.fcsqRuleGroupLabel = fcsqRuleGroupLabel;
    this.fcsqTitleLabel = fcsqTitleLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentForceChangeSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentForceChangeSecurityQuestionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets LayoutInflater build layout params for the root, while attach stays
    // false so that addView below does the attaching. A true attachToParent with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.sws_fragment_force_change_security_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a ScrollView, or the cast at construction throws a ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static SwsFragmentForceChangeSecurityQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here, leaving id set to the ID that failed and skipping the
    // constructor.
    missingId: {
      id = R.id.fcsq_confirm_answer_input;
      TextInputEditText fcsqConfirmAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (fcsqConfirmAnswerInput == null) {
        break missingId;
      }

      id = R.id.fcsq_confirm_answer_layout;
      TextInputLayout fcsqConfirmAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcsqConfirmAnswerLayout == null) {
        break missingId;
      }

      id = R.id.fcsq_continue_btn;
      AppCompatButton fcsqContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (fcsqContinueBtn == null) {
        break missingId;
      }

      id = R.id.fcsq_fragment;
      ConstraintLayout fcsqFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcsqFragment == null) {
        break missingId;
      }

      id = R.id.fcsq_image;
      AppCompatImageView fcsqImage = ViewBindings.findChildViewById(rootView, id);
      if (fcsqImage == null) {
        break missingId;
      }

      id = R.id.fcsq_instruction_label;
      AppCompatTextView fcsqInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcsqInstructionLabel == null) {
        break missingId;
      }

      id = R.id.fcsq_new_answer_input;
      TextInputEditText fcsqNewAnswerInput = ViewBindings.findChildViewById(rootView, id);
      if (fcsqNewAnswerInput == null) {
        break missingId;
      }

      id = R.id.fcsq_new_answer_layout;
      TextInputLayout fcsqNewAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcsqNewAnswerLayout == null) {
        break missingId;
      }

      id = R.id.fcsq_progress_bar;
      ProgressBar fcsqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fcsqProgressBar == null) {
        break missingId;
      }

      id = R.id.fcsq_questions_dropdown;
      Spinner fcsqQuestionsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (fcsqQuestionsDropdown == null) {
        break missingId;
      }

      id = R.id.fcsq_rule_group_label;
      AppCompatTextView fcsqRuleGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcsqRuleGroupLabel == null) {
        break missingId;
      }

      id = R.id.fcsq_title_label;
      AppCompatTextView fcsqTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcsqTitleLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Several neighbouring parameters share a
      // type, such as the two edit texts and the three text views, so the argument order must
      // follow the constructor exactly.
      return new SwsFragmentForceChangeSecurityQuestionsBinding((ScrollView) rootView,
          fcsqConfirmAnswerInput, fcsqConfirmAnswerLayout, fcsqContinueBtn, fcsqFragment, fcsqImage,
          fcsqInstructionLabel, fcsqNewAnswerInput, fcsqNewAnswerLayout, fcsqProgressBar,
          fcsqQuestionsDropdown, fcsqRuleGroupLabel, fcsqTitleLabel);
    }
    // For example, a layout lacking fcsq_questions_dropdown passes nine lookups, breaks on the
    // tenth, and the message ends with that ID's resource name in
    // package:id/fcsq_questions_dropdown form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
