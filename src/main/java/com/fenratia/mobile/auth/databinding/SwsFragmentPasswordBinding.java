/*
 * Binds the password login layout, whose root is a ScrollView, to typed references to its banners,
 * buttons, greeting texts, password field, footer list, enrollment toggle and logo area. Both
 * inflate overloads funnel into bind. bind checks every required child in a fixed order and either
 * returns a fully populated binding or throws naming the first missing ID. The logo is an included
 * layout, so its field holds a nested binding rather than a view. Callers read the public final
 * fields directly after construction, and nothing is changed after that.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.util.SlidingView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

public final class SwsFragmentPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUINotificationPanel loginUnavailableErrorBanner;

  @NonNull
  public final SlidingView passcodeSwitchForgotPasswordWrapper;

  @NonNull
  public final SwitchCompat passwordBiometricOrPasscodeEnrollmentToggle;

  @NonNull
  public final AppCompatButton passwordChangeLoginMethod;

  @NonNull
  public final SchwabUIButton passwordChangeUserBtn;

  @NonNull
  public final RecyclerView passwordFooterRecyclerView;

  @NonNull
  public final AppCompatButton passwordForgotButton;

  /**
   * A container inside the scroll view found by ID like the other children, not the root itself,
   * which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout passwordFragment;

  @NonNull
  public final SchwabUINotificationPanel passwordFypChangeSuccess;

  @NonNull
  public final TextView passwordGreetingIdText;

  @NonNull
  public final TextView passwordGreetingText;

  @NonNull
  public final AppCompatButton passwordLoginBtn;

  /**
   * Holds a nested binding for the included logo layout, so its own views are reached through this
   * object rather than through a view field here.
   */
  @NonNull
  public final SwsHostAppLogoBinding passwordLogo;

  @NonNull
  public final ComposeView passwordLogoComposeView;

  @NonNull
  public final RelativeLayout passwordLogoWrapper;

  @NonNull
  public final TextInputEditText passwordPasswordId;

  @NonNull
  public final TextInputLayout passwordPasswordIdLayout;

  @NonNull
  public final AppCompatButton passwordSecondaryBtn;

  @NonNull
  public final TextView passwordWelcomeText;

  /**
   * Parameter order matches the argument list built in bind, so adding a view means changing both
   * places together.
   */
  private SwsFragmentPasswordBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUINotificationPanel loginUnavailableErrorBanner,
      @NonNull SlidingView passcodeSwitchForgotPasswordWrapper,
      @NonNull SwitchCompat passwordBiometricOrPasscodeEnrollmentToggle,
      @NonNull AppCompatButton passwordChangeLoginMethod,
      @NonNull SchwabUIButton passwordChangeUserBtn,
      @NonNull RecyclerView passwordFooterRecyclerView,
      @NonNull AppCompatButton passwordForgotButton, @NonNull ConstraintLayout passwordFragment,
      @NonNull SchwabUINotificationPanel passwordFypChangeSuccess,
      @NonNull TextView passwordGreetingIdText, @NonNull TextView passwordGreetingText,
      @NonNull AppCompatButton passwordLoginBtn, @NonNull SwsHostAppLogoBinding passwordLogo,
      @NonNull ComposeView passwordLogoComposeView, @NonNull RelativeLayout passwordLogoWrapper,
      @NonNull TextInputEditText passwordPasswordId,
      @NonNull TextInputLayout passwordPasswordIdLayout,
      @NonNull AppCompatButton passwordSecondaryBtn, @NonNull TextView passwordWelcomeText) {
    this.rootView = rootView;
    this.loginUnavailableErrorBanner = loginUnavailableErrorBanner;
    this.passcodeSwitchForgotPasswordWrapper = passcodeSwitchForgotPasswordWrapper;
    this.passwordBiometricOrPasscodeEnrollmentToggle = passwordBiometricOrPasscodeEnrollmentToggle;
    this.passwordChangeLoginMethod = passwordChangeLoginMethod;
    this.passwordChangeUserBtn = passwordChangeUserBtn;
    this.passwordFooterRecyclerView = passwordFooterRecyclerView;
    this.passwordForgotButton = passwordForgotButton;
    this.passwordFragment = passwordFragment;
    this.passwordFypChangeSuccess = passwordFypChangeSuccess;
    this.passwordGreetingIdText = passwordGreetingIdText;
    this.passwordGreetingText = passwordGreetingText;
    this.passwordLoginBtn = passwordLoginBtn;
    this.passwordLogo = passwordLogo;
    this.passwordLogoComposeView = passwordLogoComposeView;
    this.passwordLogoWrapper = passwordLogoWrapper;
    this.passwordPasswordId = passwordPasswordId;
    this.passwordPasswordIdLayout = passwordPasswordIdLayout;
    this.passwordSecondaryBtn = passwordSecondaryBtn;
    this.passwordWelcomeText = passwordWelcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked, so that bind always receives the layout's
    // own root. Attaching happens afterwards by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sws_fragment_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order written. For example, if password_forgot_button is absent, the
    // earlier six checks pass, id is left at R.id.password_forgot_button, the block breaks, and
    // none of the later eleven lookups run.
    missingId: {
      id = R.id.login_unavailable_error_banner;
      SchwabUINotificationPanel loginUnavailableErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginUnavailableErrorBanner == null) {
        break missingId;
      }

      id = R.id.passcode_switch_forgot_password_wrapper;
      SlidingView passcodeSwitchForgotPasswordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passcodeSwitchForgotPasswordWrapper == null) {
        break missingId;
      }

      id = R.id.password_biometric_or_passcode_enrollment_toggle;
      SwitchCompat passwordBiometricOrPasscodeEnrollmentToggle = ViewBindings.findChildViewById(rootView, id);
      if (passwordBiometricOrPasscodeEnrollmentToggle == null) {
        break missingId;
      }

      id = R.id.password_change_login_method;
      AppCompatButton passwordChangeLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeLoginMethod == null) {
        break missingId;
      }

      id = R.id.password_change_user_btn;
      SchwabUIButton passwordChangeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordChangeUserBtn == null) {
        break missingId;
      }

      id = R.id.password_footer_recycler_view;
      RecyclerView passwordFooterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passwordFooterRecyclerView == null) {
        break missingId;
      }

      id = R.id.password_forgot_button;
      AppCompatButton passwordForgotButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotButton == null) {
        break missingId;
      }

      id = R.id.password_fragment;
      ConstraintLayout passwordFragment = ViewBindings.findChildViewById(rootView, id);
      if (passwordFragment == null) {
        break missingId;
      }

      id = R.id.password_fyp_change_success;
      SchwabUINotificationPanel passwordFypChangeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (passwordFypChangeSuccess == null) {
        break missingId;
      }

      id = R.id.password_greeting_id_text;
      TextView passwordGreetingIdText = ViewBindings.findChildViewById(rootView, id);
      if (passwordGreetingIdText == null) {
        break missingId;
      }

      id = R.id.password_greeting_text;
      TextView passwordGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (passwordGreetingText == null) {
        break missingId;
      }

      id = R.id.password_login_btn;
      AppCompatButton passwordLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginBtn == null) {
        break missingId;
      }

      id = R.id.password_logo;
      // Looked up as a plain View because it is the root of an included layout, which is bound on
      // its own in the next step.
      View passwordLogo = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogo == null) {
        break missingId;
      }
      // The included layout is bound only after its root is found, so a missing logo reports
      // password_logo rather than failing inside the nested bind.
      SwsHostAppLogoBinding binding_passwordLogo = SwsHostAppLogoBinding.bind(passwordLogo);

      id = R.id.password_logo_compose_view;
      ComposeView passwordLogoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogoComposeView == null) {
        break missingId;
      }

      id = R.id.password_logo_wrapper;
      RelativeLayout passwordLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogoWrapper == null) {
        break missingId;
      }

      id = R.id.password_password_id;
      TextInputEditText passwordPasswordId = ViewBindings.findChildViewById(rootView, id);
      if (passwordPasswordId == null) {
        break missingId;
      }

      id = R.id.password_password_id_layout;
      TextInputLayout passwordPasswordIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordPasswordIdLayout == null) {
        break missingId;
      }

      id = R.id.password_secondary_btn;
      AppCompatButton passwordSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (passwordSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.password_welcome_text;
      TextView passwordWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (passwordWelcomeText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The root is cast to ScrollView, which
      // throws ClassCastException for any other root type.
      return new SwsFragmentPasswordBinding((ScrollView) rootView, loginUnavailableErrorBanner,
          passcodeSwitchForgotPasswordWrapper, passwordBiometricOrPasscodeEnrollmentToggle,
          passwordChangeLoginMethod, passwordChangeUserBtn, passwordFooterRecyclerView,
          passwordForgotButton, passwordFragment, passwordFypChangeSuccess, passwordGreetingIdText,
          passwordGreetingText, passwordLoginBtn, binding_passwordLogo, passwordLogoComposeView,
          passwordLogoWrapper, passwordPasswordId, passwordPasswordIdLayout, passwordSecondaryBtn,
          passwordWelcomeText);
    }
    // getResourceName returns the full name of the form package:id/entry, so the message shows
    // which layout ID is absent. getResourceName itself throws if the ID is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
