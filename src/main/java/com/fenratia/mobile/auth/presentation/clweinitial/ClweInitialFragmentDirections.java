/*
 * Gives the initial CLWE screen its navigation actions. Each static method passes its arguments
 * unchanged, in the same order, to the matching method on AuthClweGraphDirections and returns that
 * result. This lets the screen reach every graph-wide destination through its own class. Methods
 * without arguments return plain NavDirections, while those taking data, and
 * actionClweNavigateWelcome, return the graph's own action types.
 */
package com.fenratia.mobile.auth.presentation.clweinitial;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweInitialFragmentDirections {
  /**
   * The private constructor keeps the class from being created, since all of its members are
   * static.
   */
  private ClweInitialFragmentDirections() {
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
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String prefill) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(prefill);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(@NonNull IncomingClweSelectOTPModel data) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtp(data);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
      @NonNull IncomingClweSelectOTPModel data) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(data);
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
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(@NonNull String ownerName) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(ownerName);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(boolean isDualExperience) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(isDualExperience);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(@NonNull String username) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(username);
  }

  /**
   * All four values are passed in the same order as declared here, so swapping parameters in
   * either class would send the data to the wrong argument slots.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys otpDelivery,
      @NonNull String phoneNumberOrEmail, @NonNull OTPSessionType otpType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBody) {
    return AuthClweGraphDirections.actionNavigateClweOtp(otpDelivery, phoneNumberOrEmail, otpType, otpSecurityCodeBody);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
