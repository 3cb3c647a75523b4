/*
 * Exposes the navigation graph's shared actions as static methods for the authenticator-selection
 * destination. Each method passes its arguments unchanged, and in the same order, to the matching
 * method of AuthNavigationGraphDirections and returns that result. Every action id and argument
 * key is therefore decided in the graph class. Some methods return plain NavDirections and others
 * return typed action classes from that graph, matching what the graph's methods return.
 */
package com.fenratia.mobile.auth.presentation.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class SelectAuthenticatorFragmentDirections {
  private SelectAuthenticatorFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean allowRemember, boolean showRemember, @Nullable String username,
      @Nullable String csrfToken) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(allowRemember, showRemember, username, csrfToken);
  }

  /**
   * This is one of two actions named for authenticator selection. Both take a non-null
   * Authenticators and differ only in the graph method they forward to; see
   * actionNavigateSelectAuthenticator.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * numDigits is an int forwarded as is, and this method checks no range.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String username, int numDigits) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigatePasscode(username, numDigits);
  }

  /**
   * Takes the same username and numDigits pair as actionNavigatePasscode, plus an allowRemember
   * flag at the end.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String username, int numDigits, boolean allowRemember) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(username, numDigits, allowRemember);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String username, boolean allowRemember) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateTotpAuth(username, allowRemember);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation(
      ) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean allowRemember) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(allowRemember);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  /**
   * Seven boolean flags follow username in a fixed order. Because they all share one type, the
   * compiler cannot catch a swapped pair, so callers must match the parameter names exactly.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String username, boolean allowRemember, boolean showRemember, boolean useCap,
      boolean allowPhone, boolean allowHardwareToken, boolean checkBiometricEligibility,
      boolean authComplete) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigatePassword(username, allowRemember, showRemember, useCap, allowPhone, allowHardwareToken, checkBiometricEligibility, authComplete);
  }

  /**
   * type is a TokenDelivery passed through unchanged. The four trailing booleans are positional,
   * as in actionNavigatePassword.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String username, @NonNull TokenDelivery type, boolean populated, boolean pwFallback,
      boolean allowRemember, boolean parseUrl) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateToken(username, type, populated, pwFallback, allowRemember, parseUrl);
  }

  /**
   * actionNavigateRbaMethod, actionNavigateCapMethod and actionNavigateOtpMethod share one
   * signature, a single Authenticators, and differ only in the graph action they forward to.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  /**
   * Has exactly the same four-parameter signature as actionNavigateOTPDeliveries. The two differ
   * only in which graph method they call and in the action type returned.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys otpDeliverys, @NonNull String username, @NonNull OTPSessionType cap,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, username, cap, otpSecurityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliverys, @NonNull String username, @NonNull OTPSessionType cap,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliverys, username, cap, otpSecurityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * This is the only action here that takes just a username.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String username) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateSecurityQuestion(username);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * forceChangeLogin is the only argument. The neighbouring forced-change actions for the security
   * question, login and login success take none and return plain NavDirections.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean forceChangeLogin) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateForceChangePassword(forceChangeLogin);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  /**
   * Returns a typed action even though it takes no arguments. actionApproveTransaction,
   * actionApproveConfirmation, actionPasswordForgot and actionAccessRecoveryConfirmIdentityForm do
   * the same.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * This is the second selection action. It forwards the Authenticators value to
   * actionNavigateSelectAuthenticator in the graph, not to the verify-prefixed variant.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return com.fenratia.mobile.auth.AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }
}
