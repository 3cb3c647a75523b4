/*
 * Offers static factories, for the password screen, for navigation actions defined at the
 * authentication graph level. Each method passes its arguments unchanged and in the same order to
 * the same-named method of AuthNavigationGraphDirections, then returns that result. Actions
 * without arguments return either a plain NavDirections or a graph action type, and those with
 * arguments return the graph's typed action class. The class keeps no state and cannot be
 * instantiated, so callers use only these static methods.
 */
package com.fenratia.mobile.auth.presentation.password;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

@SuppressWarnings("unchecked")
public class PasswordFragmentDirections {
  /**
   * Private, so this class is used only through its static methods.
   */
  private PasswordFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(boolean isIdl,
      boolean changePassword, @Nullable String userNotFoundErrorMessage,
      @Nullable String passwordNotFoundErrorMessage) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isIdl, changePassword, userNotFoundErrorMessage, passwordNotFoundErrorMessage);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    // Passes authenticators through as is. This method performs no null check of its own despite
    // the @NonNull annotation.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean challenge) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(challenge);
  }

  /**
   * Takes only an Authenticators value, like actionNavigateOtpMethod, actionNavigateRbaMethod and
   * both select-authenticator actions. Each of these forwards it to a different graph action.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionNavigateForceChangeLogin() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean forceChangePassword) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(forceChangePassword);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliveryMethod,
      @NonNull String otpDeliveryMethodValue, @NonNull OTPSessionType otpSessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBody) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliveryMethod, otpDeliveryMethodValue, otpSessionType, otpSecurityCodeBody);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliveryMethod, @NonNull String otpDeliveryMethodValue,
      @NonNull OTPSessionType otpSessionType, @NonNull OTPSecurityCodeBodies otpSecurityCodeBody) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliveryMethod, otpDeliveryMethodValue, otpSessionType, otpSecurityCodeBody);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * passcodeMode is a plain int, forwarded with no range check here.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String user,
      int passcodeMode) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(user, passcodeMode);
  }

  /**
   * Same as actionNavigatePasscode with an extra forcePasscodeRegister flag, forwarded after
   * passcodeMode.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String user, int passcodeMode, boolean forcePasscodeRegister) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(user, passcodeMode, forcePasscodeRegister);
  }

  /**
   * Takes the same eight values, in the same order, as the full PasswordFragmentArgs.Builder
   * constructor, so a call can pass along the fields of an existing PasswordFragmentArgs one to
   * one.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String user,
      boolean isBiometricsEnrolled, boolean isPasscodeEnrolled, boolean isPasscodeLocked,
      boolean forceRegisterPasscode, boolean forceRegisterBiometric,
      boolean passwordChangeSuccessful, boolean isGuestPass) {
    return AuthNavigationGraphDirections.actionNavigatePassword(user, isBiometricsEnrolled, isPasscodeEnrolled, isPasscodeLocked, forceRegisterPasscode, forceRegisterBiometric, passwordChangeSuccessful, isGuestPass);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String question) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(question);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String authenticationMethod,
      @NonNull TokenDelivery tokenDelivery, boolean requireAuthentication, boolean isIdl,
      boolean passwordChange, boolean tempPassword) {
    return AuthNavigationGraphDirections.actionNavigateToken(authenticationMethod, tokenDelivery, requireAuthentication, isIdl, passwordChange, tempPassword);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String title,
      boolean setupPasscode) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(title, setupPasscode);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Takes no arguments and returns the graph's NavDirections unchanged, like the other
   * argument-free actions above.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
