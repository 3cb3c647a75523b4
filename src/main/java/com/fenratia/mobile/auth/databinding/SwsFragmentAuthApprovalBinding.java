/*
 * Maps the views of the sws_fragment_auth_approval layout onto typed final fields for the screen
 * that shows a pending approval. Either inflate overload inflates the layout without attaching
 * through the inflater and hands the root to bind. bind checks eighteen ids in a fixed order,
 * wraps the included logo in its own binding, and only then calls the private constructor. A
 * missing id stops the build and throws with that id's resource name, so a layout edit that drops
 * or renames a view fails at bind time, not later at first use.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUISwitch;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Instances come only from bind, so each public field is non-null once an object exists; the
 * fields are final and never reassigned.
 */
public final class SwsFragmentAuthApprovalBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete ConstraintLayout type, letting callers use
   * layout-specific methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIButton authApprovalContinueBtn;

  @NonNull
  public final SchwabUIButton authApprovalDiffMethod;

  @NonNull
  public final SharedAuthHeaderLinksView authApprovalHeaderLinks;

  @NonNull
  public final AppCompatImageView authApprovalImage;

  @NonNull
  public final RelativeLayout authApprovalImageLayout;

  @NonNull
  public final RelativeLayout authApprovalLogo;

  @NonNull
  public final SchwabUITextView authApprovalMessageOne;

  @NonNull
  public final SchwabUITextView authApprovalMessageTwo;

  @NonNull
  public final SchwabUIButton authApprovalResendBtn;

  @NonNull
  public final SchwabUITextView authApprovalTitle;

  @NonNull
  public final ConstraintLayout authApprovalsTrustDeviceToggle;

  @NonNull
  public final SchwabUITextView authApprovalsTrustToggleDescription;

  @NonNull
  public final SchwabUISwitch authApprovalsTrustToggleSwitch;

  @NonNull
  public final SchwabUITextView authApprovalsTrustToggleTitle;

  @NonNull
  public final LottieAnimationView authPendingApprovalAnimation;

  /**
   * Found only among rootView's descendants; if the layout gave this id to the root itself, this
   * lookup would miss it and bind would throw.
   */
  @NonNull
  public final ConstraintLayout capMethodFragment;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the nested binding for the included logo, not the included view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final SwsHostAppLogoBinding selectUserLogo;

  /**
   * Private, with the argument order bound to the call at the end of bind; several parameters
   * share a type, e.g. three buttons and two RelativeLayouts, so a swap would compile and bind the
   * wrong view to a field.
   */
  private SwsFragmentAuthApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIButton authApprovalContinueBtn,
      @NonNull SchwabUIButton authApprovalDiffMethod,
      @NonNull SharedAuthHeaderLinksView authApprovalHeaderLinks,
      @NonNull AppCompatImageView authApprovalImage,
      @NonNull RelativeLayout authApprovalImageLayout, @NonNull RelativeLayout authApprovalLogo,
      @NonNull SchwabUITextView authApprovalMessageOne,
      @NonNull SchwabUITextView authApprovalMessageTwo,
      @NonNull SchwabUIButton authApprovalResendBtn, @NonNull SchwabUITextView authApprovalTitle,
      @NonNull ConstraintLayout authApprovalsTrustDeviceToggle,
      @NonNull SchwabUITextView authApprovalsTrustToggleDescription,
      @NonNull SchwabUISwitch authApprovalsTrustToggleSwitch,
      @NonNull SchwabUITextView authApprovalsTrustToggleTitle,
      @NonNull LottieAnimationView authPendingApprovalAnimation,
      @NonNull ConstraintLayout capMethodFragment, @NonNull ScrollView scrollView,
      @NonNull SwsHostAppLogoBinding selectUserLogo) {
    this.rootView = rootView;
    this.authApprovalContinueBtn = authApprovalContinueBtn;
    this.authApprovalDiffMethod = authApprovalDiffMethod;
    this.authApprovalHeaderLinks = authApprovalHeaderLinks;
    this.authApprovalImage = authApprovalImage;
    this.authApprovalImageLayout = authApprovalImageLayout;
    this.authApprovalLogo = authApprovalLogo;
    this.authApprovalMessageOne = authApprovalMessageOne;
    this.authApprovalMessageTwo = authApprovalMessageTwo;
    this.authApprovalResendBtn = authApprovalResendBtn;
    this.authApprovalTitle = authApprovalTitle;
    this.authApprovalsTrustDeviceToggle = authApprovalsTrustDeviceToggle;
    this.authApprovalsTrustToggleDescription = authApprovalsTrustToggleDescription;
    this.authApprovalsTrustToggleSwitch = authApprovalsTrustToggleSwitch;
    this.authApprovalsTrustToggleTitle = authApprovalsTrustToggleTitle;
    this.authPendingApprovalAnimation = authPendingApprovalAnimation;
    this.capMethodFragment = capMethodFragment;
    this.scrollView = scrollView;
    this.selectUserLogo = selectUserLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentAuthApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the only combination in which the other overload cannot fail
    // at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentAuthApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater.inflate would then return the parent, and
    // bind must receive the layout's own root; the parent, when given, still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.sws_fragment_auth_approval, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentAuthApprovalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup and breaks on null, so id names the first missing view
    // in this order. Example: if auth_approval_image_layout and auth_approval_resend_btn are both
    // absent, the message names image_layout, since it is checked fifth and resend_btn ninth.
    missingId: {
      id = R.id.auth_approval_continue_btn;
      // The generic result of findChildViewById is cast to the declared type on assignment, so a
      // view of a different class under this id throws ClassCastException, not the missing-id
      // exception.
      SchwabUIButton authApprovalContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalContinueBtn == null) {
        break missingId;
      }

      id = R.id.auth_approval_diff_method;
      SchwabUIButton authApprovalDiffMethod = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalDiffMethod == null) {
        break missingId;
      }

      id = R.id.auth_approval_header_links;
      SharedAuthHeaderLinksView authApprovalHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalHeaderLinks == null) {
        break missingId;
      }

      id = R.id.auth_approval_image;
      AppCompatImageView authApprovalImage = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalImage == null) {
        break missingId;
      }

      id = R.id.auth_approval_image_layout;
      RelativeLayout authApprovalImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalImageLayout == null) {
        break missingId;
      }

      // Unlike select_user_logo, this one is kept as a plain RelativeLayout, not wrapped in a
      // nested binding.
      id = R.id.auth_approval_logo;
      RelativeLayout authApprovalLogo = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalLogo == null) {
        break missingId;
      }

      id = R.id.auth_approval_message_one;
      SchwabUITextView authApprovalMessageOne = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalMessageOne == null) {
        break missingId;
      }

      id = R.id.auth_approval_message_two;
      SchwabUITextView authApprovalMessageTwo = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalMessageTwo == null) {
        break missingId;
      }

      id = R.id.auth_approval_resend_btn;
      SchwabUIButton authApprovalResendBtn = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalResendBtn == null) {
        break missingId;
      }

      id = R.id.auth_approval_title;
      SchwabUITextView authApprovalTitle = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalTitle == null) {
        break missingId;
      }

      id = R.id.auth_approvals_trust_device_toggle;
      ConstraintLayout authApprovalsTrustDeviceToggle = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalsTrustDeviceToggle == null) {
        break missingId;
      }

      id = R.id.auth_approvals_trust_toggle_description;
      SchwabUITextView authApprovalsTrustToggleDescription = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalsTrustToggleDescription == null) {
        break missingId;
      }

      id = R.id.auth_approvals_trust_toggle_switch;
      SchwabUISwitch authApprovalsTrustToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalsTrustToggleSwitch == null) {
        break missingId;
      }

      id = R.id.auth_approvals_trust_toggle_title;
      SchwabUITextView authApprovalsTrustToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (authApprovalsTrustToggleTitle == null) {
        break missingId;
      }

      id = R.id.auth_pending_approval_animation;
      LottieAnimationView authPendingApprovalAnimation = ViewBindings.findChildViewById(rootView, id);
      if (authPendingApprovalAnimation == null) {
        break missingId;
      }

      id = R.id.cap_method_fragment;
      ConstraintLayout capMethodFragment = ViewBindings.findChildViewById(rootView, id);
      if (capMethodFragment == null) {
        break missingId;
      }

      // This id is camelCase while the others use underscores; the lookup uses the name exactly as
      // given.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_user_logo;
      // Looked up as a plain View because only its nested binding, built on the next line, is
      // stored.
      View selectUserLogo = ViewBindings.findChildViewById(rootView, id);
      if (selectUserLogo == null) {
        break missingId;
      }
      SwsHostAppLogoBinding binding_selectUserLogo = SwsHostAppLogoBinding.bind(selectUserLogo);

      // The root itself is never looked up, only cast; a root of another class throws
      // ClassCastException after all eighteen lookups succeed.
      return new SwsFragmentAuthApprovalBinding((ConstraintLayout) rootView,
          authApprovalContinueBtn, authApprovalDiffMethod, authApprovalHeaderLinks,
          authApprovalImage, authApprovalImageLayout, authApprovalLogo, authApprovalMessageOne,
          authApprovalMessageTwo, authApprovalResendBtn, authApprovalTitle,
          authApprovalsTrustDeviceToggle, authApprovalsTrustToggleDescription,
          authApprovalsTrustToggleSwitch, authApprovalsTrustToggleTitle,
          authPendingApprovalAnimation, capMethodFragment, scrollView, binding_selectUserLogo);
    }
    // Turns the numeric id into its package:type/entry name so the message shows a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never see a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
