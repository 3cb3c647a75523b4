/*
 * Builds the navigation actions that the prefill screen can fire. Each static method passes its
 * arguments unchanged to the matching method on AuthClweGraphDirections and returns the result.
 * That makes every action here a shared graph action, with the same destinations and arguments as
 * the ones offered to the personal-information screen. Nothing here validates its input.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClwePrefillFragmentDirections {
  /**
   * The private constructor keeps this class from being instantiated; only the static methods are
   * meant to be used.
   */
  private ClwePrefillFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClweNavigateTrust() {
    return AuthClweGraphDirections.actionClweNavigateTrust();
  }

  /**
   * Gives back the typed action so that otpOptions stays attached as the destination's argument.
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
   * Navigating to prefill again from prefill is possible here. The loginId passed in becomes the
   * argument that ClwePrefillFragmentArgs reads on the other side.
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
   * The delivery type, session ID, session type and body are forwarded in the order the graph
   * method declares; the two String-free enum-like types cannot be swapped by mistake.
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

  /**
   * loginId is forwarded as the credential-creation destination's argument.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String loginId) {
     return AuthClweGraphDirections.actionNavigateClweCreateCredential(loginId) ;
  }

  /**
   * The boolean goes through unchanged and marks whether the forgot-login path is active.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean forgotLoginFlow) {
     return AuthClweGraphDirections.actionNavigateClweDualExperience(forgotLoginFlow) ;
  }
}
