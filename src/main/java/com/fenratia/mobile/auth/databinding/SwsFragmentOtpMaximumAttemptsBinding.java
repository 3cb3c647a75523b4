/*
 * Binds the layout R.layout.sws_fragment_otp_maximum_attempts, whose ScrollView root contains two
 * required children: a notification panel and a button. Both inflate overloads end in bind, which
 * looks up the panel first and then the button. It builds the immutable binding only if both are
 * found and otherwise throws with the resource name of the first one missing.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

public final class SwsFragmentOtpMaximumAttemptsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Set once by the constructor, like both public fields here, and never null on a returned
   * instance.
   */
  @NonNull
  public final SchwabUINotificationPanel otpMaxAttemptsErrorBanner;

  @NonNull
  public final SchwabUIButton otpMaxAttemptsSubmitBtn;

  private SwsFragmentOtpMaximumAttemptsBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUINotificationPanel otpMaxAttemptsErrorBanner,
      @NonNull SchwabUIButton otpMaxAttemptsSubmitBtn) {
    this.rootView = rootView;
    this.otpMaxAttemptsErrorBanner = otpMaxAttemptsErrorBanner;
    this.otpMaxAttemptsSubmitBtn = otpMaxAttemptsSubmitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentOtpMaximumAttemptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static SwsFragmentOtpMaximumAttemptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.sws_fragment_otp_maximum_attempts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentOtpMaximumAttemptsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names the panel's id, not the
      // button's.
      id = R.id.otp_max_attempts_error_banner;
      SchwabUINotificationPanel otpMaxAttemptsErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (otpMaxAttemptsErrorBanner == null) {
        break missingId;
      }

      id = R.id.otp_max_attempts_submit_btn;
      SchwabUIButton otpMaxAttemptsSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (otpMaxAttemptsSubmitBtn == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after both children are found.
      return new SwsFragmentOtpMaximumAttemptsBinding((ScrollView) rootView,
          otpMaxAttemptsErrorBanner, otpMaxAttemptsSubmitBtn);
    }
    // Reached only through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
