/*
 * Gives the maximum-attempts screen static methods for the auth graph's navigation actions. Each
 * method forwards its arguments untouched to the matching method of AuthClweGraphDirections and
 * returns what that method gives back. Argument-free actions are typed as NavDirections. Actions
 * with arguments keep the action class that AuthClweGraphDirections declares, so callers can see
 * the carried values before navigating.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class OTPMaximumAttemptsFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static methods.
   */
  private OTPMaximumAttemptsFragmentDirections() {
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
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String data) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(data);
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
      @NonNull String data) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(data);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(boolean flag) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(flag);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String data) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(data);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys deliverys,
      @NonNull String value, @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    return AuthClweGraphDirections.actionNavigateClweOtp(deliverys, value, sessionType, securityCodeBodies);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
