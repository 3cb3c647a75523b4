/*
 * Holds typed, final references to the 13 required views of the sws_fragment_token layout, whose
 * root is a ScrollView. Each inflate method builds the view tree and hands it to bind; a caller
 * can also pass an existing root to bind directly. bind resolves each child by ID in a fixed
 * order. It either returns a fully populated instance or throws, naming the first view that is
 * absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class SwsFragmentTokenBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root it receives to that class; a layout with a
   * different root fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUINotificationPanel singleLineErrorBanner;

  @NonNull
  public final SchwabUINotificationPanel singleLineInfoBanner;

  @NonNull
  public final RelativeLayout tokenBannerDivider;

  @NonNull
  public final AppCompatButton tokenDiffMethod;

  /**
   * This is a project view class rather than a framework widget. The layout must declare that
   * class at token_header_links, or the lookup's cast fails.
   */
  @NonNull
  public final SharedAuthHeaderLinksView tokenHeaderLinks;

  /**
   * The text the user types lives in this edit text; tokenLayout is its TextInputLayout wrapper,
   * which carries hint and error display.
   */
  @NonNull
  public final TextInputEditText tokenInput;

  @NonNull
  public final TextView tokenInstruction;

  @NonNull
  public final TextInputLayout tokenLayout;

  @NonNull
  public final ProgressBar tokenProgress;

  @NonNull
  public final AppCompatButton tokenSubmitCode;

  @NonNull
  public final TextView tokenTitle;

  @NonNull
  public final SwitchCompat tokenToggleSkipThisStep;

  @NonNull
  public final SchwabUIButton tokenTrustThisDeviceInformationLink;

  /**
   * Stores references only. Every argument has already been checked for null by bind.
   */
  private SwsFragmentTokenBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUINotificationPanel singleLineErrorBanner,
      @NonNull SchwabUINotificationPanel singleLineInfoBanner,
      @NonNull RelativeLayout tokenBannerDivider, @NonNull AppCompatButton tokenDiffMethod,
      @NonNull SharedAuthHeaderLinksView tokenHeaderLinks, @NonNull TextInputEditText tokenInput,
      @NonNull TextView tokenInstruction, @NonNull TextInputLayout tokenLayout,
      @NonNull ProgressBar tokenProgress, @NonNull AppCompatButton tokenSubmitCode,
      @NonNull TextView tokenTitle, @NonNull SwitchCompat tokenToggleSkipThisStep,
      @NonNull SchwabUIButton tokenTrustThisDeviceInformationLink) {
    this.rootView = rootView;
    this.singleLineErrorBanner = singleLineErrorBanner;
    this.singleLineInfoBanner = singleLineInfoBanner;
    this.tokenBannerDivider = tokenBannerDivider;
    this.tokenDiffMethod = tokenDiffMethod;
    this.tokenHeaderLinks = tokenHeaderLinks;
    this.tokenInput = tokenInput;
    this.tokenInstruction = tokenInstruction;
    this.tokenLayout = tokenLayout;
    this.tokenProgress = tokenProgress;
    this.tokenSubmitCode = tokenSubmitCode;
    this.tokenTitle = tokenTitle;
    this.tokenToggleSkipThisStep = tokenToggleSkipThisStep;
    this.tokenTrustThisDeviceInformationLink = tokenTrustThisDeviceInformationLink;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.sws_fragment_token, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentTokenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Each step sets id before its lookup. This order lets the exception below report the right
      // view.
      id = R.id.singleLineErrorBanner;
      SchwabUINotificationPanel singleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineErrorBanner == null) {
        break missingId;
      }

      id = R.id.singleLineInfoBanner;
      SchwabUINotificationPanel singleLineInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineInfoBanner == null) {
        break missingId;
      }

      id = R.id.token_banner_divider;
      RelativeLayout tokenBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (tokenBannerDivider == null) {
        break missingId;
      }

      id = R.id.token_diff_method;
      AppCompatButton tokenDiffMethod = ViewBindings.findChildViewById(rootView, id);
      if (tokenDiffMethod == null) {
        break missingId;
      }

      id = R.id.token_header_links;
      SharedAuthHeaderLinksView tokenHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (tokenHeaderLinks == null) {
        break missingId;
      }

      id = R.id.token_input;
      TextInputEditText tokenInput = ViewBindings.findChildViewById(rootView, id);
      if (tokenInput == null) {
        break missingId;
      }

      id = R.id.token_instruction;
      TextView tokenInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tokenInstruction == null) {
        break missingId;
      }

      id = R.id.token_layout;
      TextInputLayout tokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (tokenLayout == null) {
        break missingId;
      }

      id = R.id.token_progress;
      ProgressBar tokenProgress = ViewBindings.findChildViewById(rootView, id);
      if (tokenProgress == null) {
        break missingId;
      }

      id = R.id.token_submit_code;
      AppCompatButton tokenSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (tokenSubmitCode == null) {
        break missingId;
      }

      id = R.id.token_title;
      TextView tokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitle == null) {
        break missingId;
      }

      id = R.id.token_toggle_skip_this_step;
      SwitchCompat tokenToggleSkipThisStep = ViewBindings.findChildViewById(rootView, id);
      if (tokenToggleSkipThisStep == null) {
        break missingId;
      }

      // Example: if only this information link is missing, the 12 earlier lookups succeed, id ends
      // as R.id.token_trust_this_device_information_link, and the exception names that entry.
      id = R.id.token_trust_this_device_information_link;
      SchwabUIButton tokenTrustThisDeviceInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (tokenTrustThisDeviceInformationLink == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded.
      return new SwsFragmentTokenBinding((ScrollView) rootView, singleLineErrorBanner,
          singleLineInfoBanner, tokenBannerDivider, tokenDiffMethod, tokenHeaderLinks, tokenInput,
          tokenInstruction, tokenLayout, tokenProgress, tokenSubmitCode, tokenTitle,
          tokenToggleSkipThisStep, tokenTrustThisDeviceInformationLink);
    }
    // Converts the numeric ID to its package:id/entry name for a readable message. getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
