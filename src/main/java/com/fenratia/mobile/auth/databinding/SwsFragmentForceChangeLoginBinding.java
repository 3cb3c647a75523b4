/*
 * Gives typed access to the views of the force-change-login layout, whose root is a ScrollView
 * holding two text inputs with their TextInputLayout wrappers, rule labels and icons, a continue
 * button, a notification panel, a progress bar and header links. Callers either inflate the layout
 * through one of the two inflate overloads, or pass an already inflated root to bind. Both inflate
 * paths end in bind, which looks up every view by id and throws if any is absent. The resulting
 * object only holds final references, so it stays tied to that one view tree and never looks the
 * views up again.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Instances come only from bind, so every public field refers to a view that was present when
 * binding ran. Callers read the final public fields directly instead of calling findViewById.
 */
public final class SwsFragmentForceChangeLoginBinding implements ViewBinding {
  /**
   * The top of the layout's tree, exposed through getRoot. It is the same view given to bind, cast
   * to ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout fcylConfirmLoginRuleGroup;

  @NonNull
  public final TextInputEditText fcylConfirmNewLoginInput;

  @NonNull
  public final TextInputLayout fcylConfirmNewLoginLayout;

  @NonNull
  public final AppCompatImageView fcylConfirmNewLoginRule1Img;

  @NonNull
  public final AppCompatTextView fcylConfirmNewLoginRule1Label;

  @NonNull
  public final AppCompatTextView fcylConsecutiveNumberRule;

  @NonNull
  public final AppCompatButton fcylContinueBtn;

  @NonNull
  public final SchwabUINotificationPanel fcylErrorBanner;

  @NonNull
  public final ConstraintLayout fcylFragment;

  @NonNull
  public final SharedAuthHeaderLinksView fcylHeaderLinks;

  @NonNull
  public final AppCompatTextView fcylInstructionLabel;

  @NonNull
  public final AppCompatImageView fcylLoginRule1Img;

  @NonNull
  public final AppCompatTextView fcylLoginRule1Label;

  @NonNull
  public final AppCompatImageView fcylLoginRule2Img;

  @NonNull
  public final AppCompatTextView fcylLoginRule2Label;

  @NonNull
  public final AppCompatImageView fcylLoginRule3Img;

  @NonNull
  public final AppCompatTextView fcylLoginRule3Label;

  @NonNull
  public final LinearLayout fcylLoginRuleGroup;

  @NonNull
  public final TextInputEditText fcylNewLoginInput;

  @NonNull
  public final TextInputLayout fcylNewLoginLayout;

  @NonNull
  public final ProgressBar fcylProgressBar;

  @NonNull
  public final AppCompatTextView fcylRuleGroupLabel;

  @NonNull
  public final AppCompatTextView fcylTitleLabel;

  /**
   * Private so the only way in is bind, which has already checked each argument for null.
   * Parameter order must match the call at the end of bind: many parameters share a type such as
   * AppCompatTextView, so a swapped pair would still compile but bind the wrong views.
   */
  private SwsFragmentForceChangeLoginBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fcylConfirmLoginRuleGroup,
      @NonNull TextInputEditText fcylConfirmNewLoginInput,
      @NonNull TextInputLayout fcylConfirmNewLoginLayout,
      @NonNull AppCompatImageView fcylConfirmNewLoginRule1Img,
      @NonNull AppCompatTextView fcylConfirmNewLoginRule1Label,
      @NonNull AppCompatTextView fcylConsecutiveNumberRule, @NonNull AppCompatButton fcylContinueBtn,
      @NonNull SchwabUINotificationPanel fcylErrorBanner,
      @NonNull ConstraintLayout fcylFragment, @NonNull SharedAuthHeaderLinksView fcylHeaderLinks,
      @NonNull AppCompatTextView fcylInstructionLabel, @NonNull AppCompatImageView fcylLoginRule1Img,
      @NonNull AppCompatTextView fcylLoginRule1Label, @NonNull AppCompatImageView fcylLoginRule2Img,
      @NonNull AppCompatTextView fcylLoginRule2Label, @NonNull AppCompatImageView fcylLoginRule3Img,
      @NonNull AppCompatTextView fcylLoginRule3Label, @NonNull LinearLayout fcylLoginRuleGroup,
      @NonNull TextInputEditText fcylNewLoginInput, @NonNull TextInputLayout fcylNewLoginLayout,
      @NonNull ProgressBar fcylProgressBar, @NonNull AppCompatTextView fcylRuleGroupLabel,
      @NonNull AppCompatTextView fcylTitleLabel) {
    this.rootView = rootView;
    this.fcylConfirmLoginRuleGroup = fcylConfirmLoginRuleGroup;
    this.fcylConfirmNewLoginInput = fcylConfirmNewLoginInput;
    this.fcylConfirmNewLoginLayout = fcylConfirmNewLoginLayout;
    this.fcylConfirmNewLoginRule1Img = fcylConfirmNewLoginRule1Img;
    this.fcylConfirmNewLoginRule1Label = fcylConfirmNewLoginRule1Label;
    this.fcylConsecutiveNumberRule = fcylConsecutiveNumberRule;
    this.fcylContinueBtn = fcylContinueBtn;
    this.fcylErrorBanner = fcylErrorBanner;
    this.fcylFragment = fcylFragment;
    this.fcylHeaderLinks = fcylHeaderLinks;
    this.fcylInstructionLabel = fcylInstructionLabel;
    this.fcylLoginRule1Img = fcylLoginRule1Img;
    this.fcylLoginRule1Label = fcylLoginRule1Label;
    this.fcylLoginRule2Img = fcylLoginRule2Img;
    this.fcylLoginRule2Label = fcylLoginRule2Label;
    this.fcylLoginRule3Img = fcylLoginRule3Img;
    this.fcylLoginRule3Label = fcylLoginRule3Label;
    this.fcylLoginRuleGroup = fcylLoginRuleGroup;
    this.fcylNewLoginInput = fcylNewLoginInput;
    this.fcylNewLoginLayout = fcylNewLoginLayout;
    this.fcylProgressBar = fcylProgressBar;
    this.fcylRuleGroupLabel = fcylRuleGroupLabel;
    this.fcylTitleLabel = fcylTitleLabel;
  }

  /**
   * Returns the ScrollView passed to bind, which satisfies ViewBinding so generic code can reach
   * the top of the tree without knowing this class.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root gets no layout params from a parent and is left detached, so the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SwsFragmentForceChangeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentForceChangeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent rather
    // than the new root when attaching. A given parent still supplies layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.sws_fragment_force_change_login, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static SwsFragmentForceChangeLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that was not found. Reaching the return means all twenty-three child
    // views were found.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the first.
      // For example, if both the confirm rule group and the title label are missing, the message
      // names fcyl_confirm_login_rule_group.
      id = R.id.fcyl_confirm_login_rule_group;
      // findChildViewById searches within rootView's children, and assigning its result to a typed
      // local is an unchecked cast. An id found on a view of another class fails here with
      // ClassCastException, not through the null check.
      LinearLayout fcylConfirmLoginRuleGroup = ViewBindings.findChildViewById(rootView, id);
      if (fcylConfirmLoginRuleGroup == null) {
        break missingId;
      }

      id = R.id.fcyl_confirm_new_login_input;
      TextInputEditText fcylConfirmNewLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (fcylConfirmNewLoginInput == null) {
        break missingId;
      }

      id = R.id.fcyl_confirm_new_login_layout;
      TextInputLayout fcylConfirmNewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcylConfirmNewLoginLayout == null) {
        break missingId;
      }

      id = R.id.fcyl_confirm_new_login_rule_1_img;
      AppCompatImageView fcylConfirmNewLoginRule1Img = ViewBindings.findChildViewById(rootView, id);
      if (fcylConfirmNewLoginRule1Img == null) {
        break missingId;
      }

      id = R.id.fcyl_confirm_new_login_rule_1_label;
      AppCompatTextView fcylConfirmNewLoginRule1Label = ViewBindings.findChildViewById(rootView, id);
      if (fcylConfirmNewLoginRule1Label == null) {
        break missingId;
      }

      id = R.id.fcyl_consecutive_number_rule;
      AppCompatTextView fcylConsecutiveNumberRule = ViewBindings.findChildViewById(rootView, id);
      if (fcylConsecutiveNumberRule == null) {
        break missingId;
      }

      id = R.id.fcyl_continue_btn;
      AppCompatButton fcylContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (fcylContinueBtn == null) {
        break missingId;
      }

      id = R.id.fcyl_error_banner;
      SchwabUINotificationPanel fcylErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (fcylErrorBanner == null) {
        break missingId;
      }

      id = R.id.fcyl_fragment;
      ConstraintLayout fcylFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcylFragment == null) {
        break missingId;
      }

      id = R.id.fcyl_header_links;
      SharedAuthHeaderLinksView fcylHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (fcylHeaderLinks == null) {
        break missingId;
      }

      id = R.id.fcyl_instruction_label;
      AppCompatTextView fcylInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcylInstructionLabel == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_1_img;
      AppCompatImageView fcylLoginRule1Img = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule1Img == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_1_label;
      AppCompatTextView fcylLoginRule1Label = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule1Label == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_2_img;
      AppCompatImageView fcylLoginRule2Img = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule2Img == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_2_label;
      AppCompatTextView fcylLoginRule2Label = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule2Label == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_3_img;
      AppCompatImageView fcylLoginRule3Img = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule3Img == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_3_label;
      AppCompatTextView fcylLoginRule3Label = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRule3Label == null) {
        break missingId;
      }

      id = R.id.fcyl_login_rule_group;
      LinearLayout fcylLoginRuleGroup = ViewBindings.findChildViewById(rootView, id);
      if (fcylLoginRuleGroup == null) {
        break missingId;
      }

      id = R.id.fcyl_new_login_input;
      TextInputEditText fcylNewLoginInput = ViewBindings.findChildViewById(rootView, id);
      if (fcylNewLoginInput == null) {
        break missingId;
      }

      id = R.id.fcyl_new_login_layout;
      TextInputLayout fcylNewLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcylNewLoginLayout == null) {
        break missingId;
      }

      id = R.id.fcyl_progress_bar;
      ProgressBar fcylProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fcylProgressBar == null) {
        break missingId;
      }

      id = R.id.fcyl_rule_group_label;
      AppCompatTextView fcylRuleGroupLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcylRuleGroupLabel == null) {
        break missingId;
      }

      id = R.id.fcyl_title_label;
      AppCompatTextView fcylTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (fcylTitleLabel == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after every child was found, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new SwsFragmentForceChangeLoginBinding((ScrollView) rootView,
          fcylConfirmLoginRuleGroup, fcylConfirmNewLoginInput, fcylConfirmNewLoginLayout,
          fcylConfirmNewLoginRule1Img, fcylConfirmNewLoginRule1Label, fcylConsecutiveNumberRule,
          fcylContinueBtn, fcylErrorBanner, fcylFragment, fcylHeaderLinks, fcylInstructionLabel,
          fcylLoginRule1Img, fcylLoginRule1Label, fcylLoginRule2Img, fcylLoginRule2Label,
          fcylLoginRule3Img, fcylLoginRule3Label, fcylLoginRuleGroup, fcylNewLoginInput,
          fcylNewLoginLayout, fcylProgressBar, fcylRuleGroupLabel, fcylTitleLabel);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/fcyl_title_label with its package prefix. It throws Resources.NotFoundException if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException at bind time, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
