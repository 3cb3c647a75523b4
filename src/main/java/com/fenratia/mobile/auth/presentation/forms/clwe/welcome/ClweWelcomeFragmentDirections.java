/*
 * Gives the welcome fragment static factories for the navigation actions of the shared
 * AuthClweGraphDirections graph. Each method hands its arguments unchanged to the same-named
 * method there and returns what it builds, so action IDs and argument keys are defined only in
 * that class. The set of methods matches the trust-device fragment's, because both draw on the
 * same graph.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweWelcomeFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods.
   */
  private ClweWelcomeFragmentDirections() {
  }

  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(
      @NonNull String accountNumber) {
    return AuthClweGraphDirections.actionClweNavigatePrefill(accountNumber);
  }

  /**
   * Although it takes no argument, it returns the graph's own action type instead of plain
   * NavDirections, so callers keep whatever members that type adds.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionClweNavigateWelcome actionClweNavigateWelcome() {
    return AuthClweGraphDirections.actionClweNavigateWelcome();
  }

  /**
   * Actions without arguments are typed as plain NavDirections, which is enough for a
   * NavController to navigate.
   */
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
   * Shares its IncomingClweSelectOTPModel argument type with the select-OTP-number action; only
   * the target action differs.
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
  public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
      @NonNull String accountNumber) {
    return AuthClweGraphDirections.actionNavigateClweCreateCredential(accountNumber);
  }

  /**
   * The flag is a primitive, so null cannot be passed here.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
      boolean isMFA) {
    return AuthClweGraphDirections.actionNavigateClweDualExperience(isMFA);
  }

  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
      @NonNull String username) {
    return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(username);
  }

  /**
   * Arguments keep the graph method's order one for one, so a change to that signature must be
   * mirrored here in the same position.
   */
  @NonNull
  public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(
      @NonNull OTPDeliverys delivery, @NonNull String accountNumber,
      @NonNull OTPSessionType workflow, @NonNull OTPSecurityCodeBodies body) {
    return AuthClweGraphDirections.actionNavigateClweOtp(delivery, accountNumber, workflow, body);
  }

  @NonNull
  public static NavDirections actionNavigateClweOtpMaxAttempts() {
    return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
  }
}
