/*
 * Provides static entry points for navigation away from the CAP method screen. Each method passes
 * its arguments unchanged, in the same order, to the method of the same name on
 * AuthNavigationGraphDirections and returns what that method returns. The class holds no state and
 * cannot be instantiated. Methods return either a typed action from AuthNavigationGraphDirections
 * or plain NavDirections, matching the return type of the method they forward to. Several methods
 * take parameters of the same type in a row, so callers must keep the positional order exactly.
 */
package com.fenratia.mobile.auth.presentation.cap.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class CAPMethodFragmentDirections {
  /**
   * The private constructor keeps this a holder of static methods only.
   */
  private CAPMethodFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation(
      ) {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction(
      ) {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean continueToAuthenticate, boolean resetPasswordComplete, @Nullable String verifyUserName,
      @Nullable String verifyPassword) {
    // The two booleans come first and the two nullable strings after; swapping either pair
    // compiles but sends the wrong values.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(continueToAuthenticate, resetPasswordComplete, verifyUserName, verifyPassword);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    // This and several later methods take the same single Authenticators argument but return
    // different action types, so the method name alone picks the destination.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean downtimeMessageDisplayed) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(downtimeMessageDisplayed);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean showVerifyScreen) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(showVerifyScreen);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys delivery, @NonNull String contactVia,
      @NonNull OTPSessionType querySessionId, @NonNull OTPSecurityCodeBodies securityCode) {
    // actionNavigateOTP and actionNavigateOTPDeliveries take the same four parameters in the same
    // order and differ only in the action they return.
    return AuthNavigationGraphDirections.actionNavigateOTP(delivery, contactVia, querySessionId, securityCode);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys delivery, @NonNull String contactVia,
      @NonNull OTPSessionType querySessionId, @NonNull OTPSecurityCodeBodies securityCode) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(delivery, contactVia, querySessionId, securityCode);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String token, int reason) {
    // The int reason is forwarded as given; no range or meaning is checked here.
    return AuthNavigationGraphDirections.actionNavigatePasscode(token, reason);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String token, int flow, boolean isProfileWorkflow) {
    // flow is an int passed through without checks, followed by a boolean, and both follow the
    // token string.
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(token, flow, isProfileWorkflow);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String userName, boolean showSessionTimedOut, boolean shouldShowUserLockedOut,
      boolean accessRecoveryComplete, boolean downtimeMessageDisplayed, boolean navigateBackToOtp,
      boolean shouldRestartAuth, boolean showRegisterDevice) {
    // Seven booleans follow userName in a fixed order; every argument is positional, so a
    // misplaced flag compiles without warning.
    return AuthNavigationGraphDirections.actionNavigatePassword(userName, showSessionTimedOut, shouldShowUserLockedOut, accessRecoveryComplete, downtimeMessageDisplayed, navigateBackToOtp, shouldRestartAuth, showRegisterDevice);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String token) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(token);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String code, @NonNull TokenDelivery delivery, boolean authentication,
      boolean capWorkFlow, boolean otpV3WorkFlow, boolean restartAuth) {
    // Four booleans follow code and delivery, and their order must match the graph-level method.
    return AuthNavigationGraphDirections.actionNavigateToken(code, delivery, authentication, capWorkFlow, otpV3WorkFlow, restartAuth);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String code, boolean showSessionTimedOut) {
    // code is non-null and showSessionTimedOut is a plain flag; both pass straight through.
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(code, showSessionTimedOut);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    // Takes no arguments and returns plain NavDirections, like the other argument-free actions
    // that return that type.
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
