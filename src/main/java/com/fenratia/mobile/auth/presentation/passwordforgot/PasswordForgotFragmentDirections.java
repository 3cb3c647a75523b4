/*
 * Gives the forgot-password screen static factories for each action of the shared authentication
 * navigation graph. Each method forwards its arguments, unchanged and in the same order, to the
 * matching method of AuthNavigationGraphDirections and returns that result. The destinations and
 * the handling of arguments therefore live in that class.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class PasswordForgotFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private PasswordForgotFragmentDirections() {
  }

  /**
   * Returns the graph's typed action class carrying isConfirmation, rather than plain
   * NavDirections.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isConfirmation) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isConfirmation);
  }

  /**
   * username must not be null; referrer is an int that is passed through with no range check here.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String username, int referrer) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(username, referrer);
  }

  /**
   * Takes the same arguments as actionNavigatePasscode, plus the toSystemHome flag passed as the
   * third argument.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String username, int referrer, boolean toSystemHome) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(username, referrer, toSystemHome);
  }

  /**
   * Passes seven boolean flags by position after username. Because they share a type, swapping two
   * of them would still compile, so their order must match the graph method exactly.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String username, boolean isBiometricAuth,
      boolean isAuthenticatorFallback, boolean isAccountRecovery, boolean isConfirmation,
      boolean isRebackupAuth, boolean isForceChange, boolean isFYP) {
    return AuthNavigationGraphDirections.actionNavigatePassword(username, isBiometricAuth, isAuthenticatorFallback, isAccountRecovery, isConfirmation, isRebackupAuth, isForceChange, isFYP);
  }

  /**
   * Unlike in actionNavigatePassword, username may be null here, and an authCorrelationId is also
   * passed that may be null too.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isBiometricAuth, boolean isAccountRecovery, @Nullable String username,
      @Nullable String authCorrelationId) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isBiometricAuth, isAccountRecovery, username, authCorrelationId);
  }

  /**
   * Actions that take no arguments, such as this one, return plain NavDirections because the graph
   * method does.
   */
  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  /**
   * Its only argument, isAuthenticated, is passed straight through; the other force-change actions
   * take none.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isAuthenticated) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isAuthenticated);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * Takes a TokenDelivery object plus four flags; the last flag, isFlassh, is passed as the sixth
   * argument.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String username,
      @NonNull TokenDelivery tokenDelivery, boolean requirePostVerifyScreen, boolean isRebackupAuth,
      boolean isAccountRecovery, boolean isFlassh) {
    return AuthNavigationGraphDirections.actionNavigateToken(username, tokenDelivery, requirePostVerifyScreen, isRebackupAuth, isAccountRecovery, isFlassh);
  }

  /**
   * Although it takes no arguments, this returns the graph's typed action class rather than
   * NavDirections. actionAccessRecoveryConfirmIdentityForm, actionPasswordForgot,
   * actionApproveConfirmation and actionApproveTransaction do the same.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * authCorrelationId is required here, unlike in actionAuthVerifyNavigatePassword.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String authCorrelationId,
      boolean requirePostVerifyScreen) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(authCorrelationId, requirePostVerifyScreen);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String username) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(username);
  }

  /**
   * Takes the same four non-null arguments, in the same order, as actionNavigateOTPDeliveries;
   * only the target action differs.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliverys,
      @NonNull String authCorrelationId, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies optArgs) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, authCorrelationId, sessionType, optArgs);
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  /**
   * actionNavigateOtpMethod, actionNavigateRbaMethod, actionNavigateCapMethod,
   * actionNavigateSelectAuthenticator and actionAuthVerifyNavigateSelectAuthenticator each take
   * one non-null Authenticators value. They differ only in the graph action they return.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * Matches actionNavigateOTP argument for argument, but returns the graph's OTPDeliveries action.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliverys, @NonNull String authCorrelationId,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies optArgs) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliverys, authCorrelationId, sessionType, optArgs);
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }
}
