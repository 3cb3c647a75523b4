/*
 * Gives the security preference screen named navigation actions, each forwarding straight to the
 * matching method of AuthClweGraphDirections so callers need not reference that class. Actions
 * without arguments come back as plain NavDirections. Actions that carry values come back as the
 * graph's typed action classes, built from the arguments passed in.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClwePreferencesFragmentDirections {
  /**
   * Only static methods are offered, and the private constructor blocks instantiation.
   */
  private ClwePreferencesFragmentDirections() {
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
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String token) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(token);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(
      @NonNull IncomingClweSelectOTPModel model) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtp(model);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
      @NonNull IncomingClweSelectOTPModel model) {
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
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String token) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(token);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean isDualExperience) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(isDualExperience);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String token) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(token);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys deliveryOption,
      @NonNull String token, @NonNull OTPSessionType type, @NonNull OTPSecurityCodeBodies codeBody) {
    return AuthClweGraphDirections.actionNavigateClweOtp(deliveryOption, token, type, codeBody);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
