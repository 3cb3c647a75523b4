/*
 * Lists the navigation actions that can start from the passcode screen. Each static method passes
 * its arguments, in the same order, to the method of the same name in
 * AuthNavigationGraphDirections and returns that result unchanged. The class holds no state and
 * cannot be instantiated. The parameter lists must keep step with the shared graph methods,
 * because a change there breaks these calls at compile time.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class PasscodeFragmentDirections {
  /**
   * Only static forwarding methods exist, so no instance is needed.
   */
  private PasscodeFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  /**
   * The two booleans come first and the two nullable strings after; swapping either pair compiles
   * but changes meaning.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isVerifyFlow, boolean isOTPFlow, @Nullable String cellInitials,
      @Nullable String cellMask) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isVerifyFlow, isOTPFlow, cellInitials, cellMask);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticator) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticator);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isClearContentIntent) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isClearContentIntent);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticator) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticator);
  }

  /**
   * Takes no arguments, and the declared return type is plain NavDirections.
   */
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
      boolean isForceLogout) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isForceLogout);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * Takes the same four parameters in the same order as actionNavigateOTPDeliveries; only the
   * target action differs.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliveries,
      @NonNull String securityCode, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies securityCodeBody) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliveries, securityCode, sessionType, securityCodeBody);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliveries, @NonNull String securityCode,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBody) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliveries, securityCode, sessionType, securityCodeBody);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticator) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticator);
  }

  /**
   * Takes the same user and passcode length that PasscodeFragmentArgs carries.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String user,
      int passcodeLength) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(user, passcodeLength);
  }

  /**
   * Adds isChange after the two values that actionNavigatePasscode takes.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String user, int passcodeLength, boolean isChange) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(user, passcodeLength, isChange);
  }

  /**
   * Seven booleans follow the passcode string and are matched by position alone, so any reordering
   * still compiles but sends the wrong flags.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String passcode,
      boolean hardwareSupported, boolean canScan, boolean canScanFingerprint, boolean isChange,
      boolean isSetUp, boolean isWatchList, boolean isTransaction) {
    return AuthNavigationGraphDirections.actionNavigatePassword(passcode, hardwareSupported, canScan, canScanFingerprint, isChange, isSetUp, isWatchList, isTransaction);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticator) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticator);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String securityQuestion) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(securityQuestion);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticator) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticator);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  /**
   * The four booleans after tokenDelivery are positional as well; keep fingerprint, transaction,
   * registration and algoChange in this order.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String user,
      @NonNull TokenDelivery tokenDelivery, boolean fingerprint, boolean transaction,
      boolean registration, boolean algoChange) {
    return AuthNavigationGraphDirections.actionNavigateToken(user, tokenDelivery, fingerprint, transaction, registration, algoChange);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * Passes the one-time passcode string and the scanSuccess flag through unchanged.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String oneTimePasscode,
      boolean scanSuccess) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(oneTimePasscode, scanSuccess);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Takes no arguments and returns a plain NavDirections.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
