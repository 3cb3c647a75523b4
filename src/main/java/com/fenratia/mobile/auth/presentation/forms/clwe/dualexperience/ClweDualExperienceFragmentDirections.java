/*
 * Lists the navigation actions available from the dual-experience screen. Each one is a static
 * method that passes its arguments unchanged to the matching action on AuthClweGraphDirections and
 * returns the result. Actions without arguments come back as plain NavDirections. Those taking a
 * model, customer id, OTP settings or the post-conversion flag return that graph's specific action
 * type. The private constructor keeps the class from being instantiated.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweDualExperienceFragmentDirections {
  private ClweDualExperienceFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionClweNavigatePersonalInformation() {
    return AuthClweGraphDirections.actionClweNavigatePersonalInformation();
  }

  @NonNull
  public static NavDirections actionClweNavigateInitial() {
    return AuthClweGraphDirections.actionClweNavigateInitial();
  }

  @NonNull
  public static NavDirections actionClweNavigatePreference() {
    return AuthClweGraphDirections.actionClweNavigatePreference();
  }

  /**
   * Takes the same select-OTP model as actionClweNavigateSelectOtpNumber below but targets a
   * different action.
   */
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
      @NonNull String customerId) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(customerId);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(
      @NonNull String customerId) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(customerId);
  }

  /**
   * Argument order must match the graph action: delivery method, customer id, session type, then
   * security code body.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(
      @NonNull OTPDeliverys deliveryMethod, @NonNull String customerId,
      @NonNull OTPSessionType ssiInstantiationReason, @NonNull OTPSecurityCodeBodies body) {
    return AuthClweGraphDirections.actionNavigateClweOtp(deliveryMethod, customerId, ssiInstantiationReason, body);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String customerId) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(customerId);
  }

  /**
   * Its single boolean matches, in name and type, the one argument that
   * ClweDualExperienceFragmentArgs requires.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean isPostConversion) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(isPostConversion);
  }
}
