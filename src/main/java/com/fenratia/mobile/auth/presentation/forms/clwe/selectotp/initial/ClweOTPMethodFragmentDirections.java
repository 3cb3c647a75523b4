/*
 * Lists the navigation actions available from the select-OTP-method screen as static methods, each
 * forwarding its arguments unchanged and in order to the method of the same name on
 * AuthClweGraphDirections and returning that result. Actions without parameters mostly return a
 * plain NavDirections, while those with parameters, and actionClweNavigateWelcome, return the
 * graph's own action type. The private constructor leaves only the static methods.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweOTPMethodFragmentDirections {
  private ClweOTPMethodFragmentDirections() {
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

  /**
   * The application id passes straight through; any null check is left to the graph method.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(
      @NonNull String applicationId) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(applicationId);
  }

  /**
   * Takes the same payload type that ClweOTPMethodFragmentArgs carries, so a payload read from
   * this screen's arguments can be handed on directly.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(
      @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtp(selectOtpPayload);
  }

  /**
   * Same payload type as the action above but a different destination; swapping the two calls
   * compiles yet goes to the other screen.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
      @NonNull IncomingClweSelectOTPModel selectOtpPayload) {
    return AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(selectOtpPayload);
  }

  @NonNull
  public static NavDirections actionClweNavigateTrust() {
    return AuthClweGraphDirections.actionClweNavigateTrust();
  }

  /**
   * Returns the graph's specific action type even though it takes no parameters.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateWelcome actionClweNavigateWelcome() {
    return AuthClweGraphDirections.actionClweNavigateWelcome();
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String accountNumber) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(accountNumber);
  }

  /**
   * A primitive boolean, so no null check is possible or needed here.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean isSmsDelivery) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(isSmsDelivery);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String accountNumber) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(accountNumber);
  }

  /**
   * All four values are forwarded by position, so the order of the parameters must match the graph
   * method's order exactly.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys companyName,
      @NonNull String sessionId, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies message) {
    return AuthClweGraphDirections.actionNavigateClweOtp(companyName, sessionId, sessionType, message);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
