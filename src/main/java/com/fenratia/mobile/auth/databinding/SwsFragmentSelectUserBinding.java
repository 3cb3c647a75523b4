/*
 * Binds the select-user layout into one object of typed, final view references. These cover the
 * login id field and its layout, action buttons, a remember-id switch, notification banners, a
 * footer list and a logo area. inflate builds the tree from the layout resource and passes its
 * root to bind; bind can also be called on a tree inflated elsewhere. bind checks nineteen ids in
 * a fixed order and throws on the first absent one, so a returned instance has every field set.
 * The logo is held as its own nested binding rather than a bare view.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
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
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Instances come only from bind through the private constructor, and their fields point into the
 * one view tree bind was given; a fresh inflation needs a fresh binding.
 */
public final class SwsFragmentSelectUserBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GridLayout container;

  @NonNull
  public final RelativeLayout loginErrorBannerGroup;

  @NonNull
  public final SchwabUINotificationPanel loginUnavailableErrorBanner;

  /**
   * The switch's checked state lives in the view itself; nothing in this class sets or restores
   * it.
   */
  @NonNull
  public final SwitchCompat selectUserCheckedRememberIdBtn;

  @NonNull
  public final ConstraintLayout selectUserContainer;

  @NonNull
  public final RecyclerView selectUserFooterRecyclerView;

  @NonNull
  public final AppCompatButton selectUserForgotIdBtn;

  @NonNull
  public final TextView selectUserGreetingText;

  @NonNull
  public final AppCompatButton selectUserLoginBtn;

  @NonNull
  public final TextInputEditText selectUserLoginId;

  @NonNull
  public final TextInputLayout selectUserLoginIdLayout;

  /**
   * Holds the nested binding for the included logo layout, so its inner views are reached through
   * this field rather than looked up again from the root.
   */
  @NonNull
  public final SwsHostAppLogoBinding selectUserLogo;

  /**
   * bind does not set any content on this ComposeView; it stays empty until a caller supplies
   * composable content.
   */
  @NonNull
  public final ComposeView selectUserLogoComposeView;

  @NonNull
  public final RelativeLayout selectUserLogoWrapper;

  @NonNull
  public final AppCompatButton selectUserSecondaryBtn;

  @NonNull
  public final LinearLayout swsAdditionalButtonsLayout;

  @NonNull
  public final AppCompatButton swsFirstTimeUserBtn;

  @NonNull
  public final SchwabUINotificationPanel tenantConfigErrorBanner;

  @NonNull
  public final SchwabUINotificationPanel tosGuestPassFirstLoginBanner;

  /**
   * Takes views already located, in the same order bind finds them, and performs no checks, since
   * bind has rejected every missing view before calling it.
   */
  private SwsFragmentSelectUserBinding(@NonNull ScrollView rootView,
      @NonNull GridLayout container, @NonNull RelativeLayout loginErrorBannerGroup,
      @NonNull SchwabUINotificationPanel loginUnavailableErrorBanner,
      @NonNull SwitchCompat selectUserCheckedRememberIdBtn,
      @NonNull ConstraintLayout selectUserContainer,
      @NonNull RecyclerView selectUserFooterRecyclerView,
      @NonNull AppCompatButton selectUserForgotIdBtn, @NonNull TextView selectUserGreetingText,
      @NonNull AppCompatButton selectUserLoginBtn, @NonNull TextInputEditText selectUserLoginId,
      @NonNull TextInputLayout selectUserLoginIdLayout, @NonNull SwsHostAppLogoBinding selectUserLogo,
      @NonNull ComposeView selectUserLogoComposeView,
      @NonNull RelativeLayout selectUserLogoWrapper,
      @NonNull AppCompatButton selectUserSecondaryBtn,
      @NonNull LinearLayout swsAdditionalButtonsLayout,
      @NonNull AppCompatButton swsFirstTimeUserBtn,
      @NonNull SchwabUINotificationPanel tenantConfigErrorBanner,
      @NonNull SchwabUINotificationPanel tosGuestPassFirstLoginBanner) {
    this.rootView = rootView;
    this.container = container;
    this.loginErrorBannerGroup = loginErrorBannerGroup;
    this.loginUnavailableErrorBanner = loginUnavailableErrorBanner;
    this.selectUserCheckedRememberIdBtn = selectUserCheckedRememberIdBtn;
    this.selectUserContainer = selectUserContainer;
    this.selectUserFooterRecyclerView = selectUserFooterRecyclerView;
    this.selectUserForgotIdBtn = selectUserForgotIdBtn;
    this.selectUserGreetingText = selectUserGreetingText;
    this.selectUserLoginBtn = selectUserLoginBtn;
    this.selectUserLoginId = selectUserLoginId;
    this.selectUserLoginIdLayout = selectUserLoginIdLayout;
    this.selectUserLogo = selectUserLogo;
    this.selectUserLogoComposeView = selectUserLogoComposeView;
    this.selectUserLogoWrapper = selectUserLogoWrapper;
    this.selectUserSecondaryBtn = selectUserSecondaryBtn;
    this.swsAdditionalButtonsLayout = swsAdditionalButtonsLayout;
    this.swsFirstTimeUserBtn = swsFirstTimeUserBtn;
    this.tenantConfigErrorBanner = tenantConfigErrorBanner;
    this.tosGuestPassFirstLoginBanner = tosGuestPassFirstLoginBanner;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params; attaching is done separately so bind receives
    // the inflated root, not parent. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.sws_fragment_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentSelectUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id before searching, so when a check fails and breaks out, id names
    // exactly that view. Only the first gap is reported: if both the login button and the logo
    // wrapper were absent, the message would name select_user_login_btn, because it is checked
    // earlier.
    missingId: {
      id = R.id.container;
      // A null result means no view under rootView carries this id.
      GridLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.login_error_banner_group;
      RelativeLayout loginErrorBannerGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorBannerGroup == null) {
        break missingId;
      }

      id = R.id.login_unavailable_error_banner;
      SchwabUINotificationPanel loginUnavailableErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (loginUnavailableErrorBanner == null) {
        break missingId;
      }

      id = R.id.select_user_checked_remember_id_btn;
      SwitchCompat selectUserCheckedRememberIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectUserCheckedRememberIdBtn == null) {
        break missingId;
      }

      // This id is camel-case unlike the others, so it must match the layout's id exactly as
      // written.
      id = R.id.selectUserContainer;
      ConstraintLayout selectUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectUserContainer == null) {
        break missingId;
      }

      id = R.id.select_user_footer_recycler_view;
      RecyclerView selectUserFooterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectUserFooterRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_user_forgot_id_btn;
      AppCompatButton selectUserForgotIdBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectUserForgotIdBtn == null) {
        break missingId;
      }

      id = R.id.select_user_greeting_text;
      TextView selectUserGreetingText = ViewBindings.findChildViewById(rootView, id);
      if (selectUserGreetingText == null) {
        break missingId;
      }

      id = R.id.select_user_login_btn;
      AppCompatButton selectUserLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLoginBtn == null) {
        break missingId;
      }

      id = R.id.select_user_login_id;
      TextInputEditText selectUserLoginId = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLoginId == null) {
        break missingId;
      }

      id = R.id.select_user_login_id_layout;
      TextInputLayout selectUserLoginIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLoginIdLayout == null) {
        break missingId;
      }

      id = R.id.select_user_logo;
      // Fetched as a plain View and only wrapped after the null check, so a missing include is
      // reported here with its own id before the nested bind runs.
      View selectUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLogo == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so if a later view is missing
      // this object is simply dropped when the method throws.
      SwsHostAppLogoBinding binding_selectUserLogo = SwsHostAppLogoBinding.bind(selectUserLogo);

      id = R.id.select_user_logo_compose_view;
      ComposeView selectUserLogoComposeView = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLogoComposeView == null) {
        break missingId;
      }

      id = R.id.select_user_logo_wrapper;
      RelativeLayout selectUserLogoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLogoWrapper == null) {
        break missingId;
      }

      id = R.id.select_user_secondary_btn;
      AppCompatButton selectUserSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectUserSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.sws_additional_buttons_layout;
      LinearLayout swsAdditionalButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (swsAdditionalButtonsLayout == null) {
        break missingId;
      }

      id = R.id.sws_first_time_user_btn;
      AppCompatButton swsFirstTimeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (swsFirstTimeUserBtn == null) {
        break missingId;
      }

      id = R.id.tenant_config_error_banner;
      SchwabUINotificationPanel tenantConfigErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (tenantConfigErrorBanner == null) {
        break missingId;
      }

      id = R.id.tos_guest_pass_first_login_banner;
      SchwabUINotificationPanel tosGuestPassFirstLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (tosGuestPassFirstLoginBanner == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException. The argument order
      // must match the constructor's parameter order exactly, because several arguments share a
      // type (four buttons, three notification panels, two relative layouts), so a swap would
      // still compile.
      return new SwsFragmentSelectUserBinding((ScrollView) rootView, container,
          loginErrorBannerGroup, loginUnavailableErrorBanner, selectUserCheckedRememberIdBtn,
          selectUserContainer, selectUserFooterRecyclerView, selectUserForgotIdBtn,
          selectUserGreetingText, selectUserLoginBtn, selectUserLoginId, selectUserLoginIdLayout,
          binding_selectUserLogo, selectUserLogoComposeView, selectUserLogoWrapper,
          selectUserSecondaryBtn, swsAdditionalButtonsLayout, swsFirstTimeUserBtn,
          tenantConfigErrorBanner, tosGuestPassFirstLoginBanner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // thrown type is NullPointerException, so callers catching by type must use that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
