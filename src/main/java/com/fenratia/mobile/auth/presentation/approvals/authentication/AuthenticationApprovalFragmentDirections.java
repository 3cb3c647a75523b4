/*
 * For the authentication approval screen, exposes each action of the shared authentication
 * navigation graph as a static method. Every method passes its arguments, in the same order, to
 * the method of the same name on AuthNavigationGraphDirections and returns that result unchanged.
 * Methods with no arguments return either plain NavDirections or one of the graph's action
 * classes, and methods with arguments return the graph's typed action objects that carry them. The
 * class keeps no state and cannot be instantiated, so callers can use the methods in any order.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class AuthenticationApprovalFragmentDirections {
  private AuthenticationApprovalFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean useDifferentAuthenticatorFlow) {
    // Passes the flag as given; this class adds no checks or defaults to any argument it forwards.
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(useDifferentAuthenticatorFlow);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String token,
      @NonNull TokenDelivery delivery, boolean showForgetThisDevice, boolean requestAccess,
      boolean forceShowRegistration, boolean skipPasscodeOption) {
    return AuthNavigationGraphDirections.actionNavigateToken(token, delivery, showForgetThisDevice, requestAccess, forceShowRegistration, skipPasscodeOption);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String username,
      boolean forceLogout, boolean lockOnFailedAttempts, boolean attachAsResult, boolean assertIdentity,
      boolean performPasswordReset, boolean checkAuthenticator, boolean showForgetThisDevice) {
    return AuthNavigationGraphDirections.actionNavigatePassword(username, forceLogout, lockOnFailedAttempts, attachAsResult, assertIdentity, performPasswordReset, checkAuthenticator, showForgetThisDevice);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String username, int invalidAttempts, boolean showForgetThisDevice) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(username, invalidAttempts, showForgetThisDevice);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String username,
      int invalidAttempts) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(username, invalidAttempts);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean displaySecurityQuestion) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(displaySecurityQuestion);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String username) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(username);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys consumer,
      @NonNull String username, @NonNull OTPSessionType type,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(consumer, username, type, body);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String username,
      boolean forceTotpSetup) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(username, forceTotpSetup);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(@NonNull Authenticators methods) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(methods);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(@NonNull Authenticators methods) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(methods);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(@NonNull Authenticators methods) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(methods);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(boolean auth,
      boolean crp, @Nullable String otp, @Nullable String username) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(auth, crp, otp, username);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliveries, @NonNull String otpSessionToken,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBody) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliveries, otpSessionToken, sessionType, securityCodeBody);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }
}
