/*
 * Builds the navigation actions that the personal-information screen can fire. Every method hands
 * its arguments unchanged to the matching static method on AuthClweGraphDirections and returns
 * that result, so these actions are the auth graph's shared actions and lead to the same
 * destinations from any screen that uses them. The class only has static members. No method here
 * checks its arguments; the @NonNull annotations are hints, and any runtime check is left to the
 * AuthClweGraphDirections methods.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClwePersonalInformationFragmentDirections {
  /**
   * The constructor is private so the class is never instantiated; callers use the static methods
   * only.
   */
  private ClwePersonalInformationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClweNavigateTrust() {
    return AuthClweGraphDirections.actionClweNavigateTrust();
  }

  /**
   * The return type is the typed action class rather than plain NavDirections, so otpOptions rides
   * along as an argument of the action that is returned.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
      @NonNull IncomingClweSelectOTPModel otpOptions) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(otpOptions) ;
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(
      @NonNull IncomingClweSelectOTPModel otpOptions) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtp(otpOptions) ;
  }

  /**
   * loginId is passed on as the argument that the prefill action carries to its destination.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(
      @NonNull String loginId) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(loginId) ;
  }

  @NonNull
  public static NavDirections actionClweNavigatePreference() {
    return AuthClweGraphDirections.actionClweNavigatePreference() ;
  }

  @NonNull
  public static NavDirections actionClweNavigatePersonalInformation() {
    return AuthClweGraphDirections.actionClweNavigatePersonalInformation() ;
  }

  @NonNull
  public static NavDirections actionClweNavigateInitial() {
    return AuthClweGraphDirections.actionClweNavigateInitial() ;
  }

  /**
   * All four values are forwarded in this exact order; swapping the two enum-like types would not
   * compile, but the order of the remaining arguments must still match the graph method.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(
      @NonNull OTPDeliverys selectedDeliveryType, @NonNull String selectedDeliveryTypeSessionID,
      @NonNull OTPSessionType otpSessionType, @NonNull OTPSecurityCodeBodies otpBody) {
    return AuthClweGraphDirections.actionNavigateClweOtp(selectedDeliveryType, selectedDeliveryTypeSessionID, otpSessionType, otpBody) ;
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts() ;
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String localLoginId) {
     return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(localLoginId) ;
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateWelcome actionClweNavigateWelcome() {
    return AuthClweGraphDirections.actionClweNavigateWelcome() ;
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String loginId) {
     return AuthClweGraphDirections.actionNavigateClweCreateCredential(loginId) ;
  }

  /**
   * The flag is forwarded as is; the caller chooses true or false to mark whether the forgot-login
   * path is being followed.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean forgotLoginFlow) {
     return AuthClweGraphDirections.actionNavigateClweDualExperience(forgotLoginFlow) ;
  }
}
