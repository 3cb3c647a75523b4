/*
 * Exposes the shared graph's navigation actions under this screen's name, so the create-credential
 * fragment can navigate without referring to AuthClweGraphDirections directly. Each method passes
 * its arguments unchanged to the same-named AuthClweGraphDirections factory and returns that
 * result. Some return plain NavDirections and others the graph's own action types. The class has a
 * private constructor and only static members.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweCreateCredentialFragmentDirections {
  /**
   * Private constructor: the class only holds static forwarding methods and is never instantiated.
   */
  private ClweCreateCredentialFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClweNavigateInitial() {
    return AuthClweGraphDirections.actionClweNavigateInitial();
  }

  @NonNull
  public static NavDirections actionClweNavigatePersonalInformation() {
    return AuthClweGraphDirections.actionClweNavigatePersonalInformation();
  }

  @NonNull
  public static NavDirections actionClweNavigatePreference() {
    return AuthClweGraphDirections.actionClweNavigatePreference();
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String value) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(value);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(@NonNull IncomingClweSelectOTPModel model) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtp(model);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(@NonNull IncomingClweSelectOTPModel model) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(model);
  }

  @NonNull
  public static NavDirections actionClweNavigateTrust() {
    return AuthClweGraphDirections.actionClweNavigateTrust();
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateWelcome actionClweNavigateWelcome() {
    return AuthClweGraphDirections.actionClweNavigateWelcome();
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(@NonNull String loginId) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(loginId);
  }

  /**
   * A primitive boolean, so unlike the other arguments it has no non-null annotation and cannot be
   * null.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(boolean flag) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(flag);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(@NonNull String value) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(value);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys deliveries, @NonNull String value, @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    // All four arguments are forwarded in the order they were received, with no checks here.
    return AuthClweGraphDirections.actionNavigateClweOtp(deliveries, value, sessionType, securityCodeBodies);
  }

  /**
   * Takes no arguments and returns plain NavDirections.
   */
  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
