/*
 * Lists the navigation actions reachable from the TOTP auth screen as static factories. Each one
 * forwards its arguments unchanged to the matching method on AuthNavigationGraphDirections and
 * returns that result. No state is kept and the private constructor prevents instances, so calls
 * are independent and may come in any order. Actions without arguments are returned either as a
 * graph-specific action type or as plain NavDirections, as each signature shows, and actions with
 * parameters pass their values in the order they are declared. The @NonNull and @Nullable
 * annotations are not checked here, so any null reaches AuthNavigationGraphDirections as given.
 */
package com.fenratia.mobile.auth.presentation.totp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class TotpAuthFragmentDirections {
  /**
   * Private, so the class is used only through its static methods.
   */
  private TotpAuthFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    // Takes no arguments; the returned action comes directly from the shared graph directions.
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

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isOtpRequired, boolean isSecurityQuestionStep, @Nullable String applicationId,
      @Nullable String completedAuthSteps) {
    // applicationId and completedAuthSteps may be null according to their annotations, and both
    // are forwarded after the two booleans in the order received.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isOtpRequired, isSecurityQuestionStep, applicationId, completedAuthSteps);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    // The Authenticators value is forwarded unchanged; the cap, OTP, RBA and select-authenticator
    // actions below take the same single parameter.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isClientDataRequired) {
    // Forwards its single flag as given.
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isClientDataRequired);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    // Declared as plain NavDirections, so callers get only the base navigation interface for this
    // action, which takes no arguments.
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isUpdateSecurityQuestionEnabled) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isUpdateSecurityQuestionEnabled);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliveryTypes,
      @NonNull String userId, @NonNull OTPSessionType otpSessionType,
      @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    // Forwards delivery types, user id, session type and security code bodies in that order;
    // actionNavigateOTPDeliveries below takes the same four values.
    return AuthNavigationGraphDirections.actionNavigateOTP(deliveryTypes, userId, otpSessionType, securityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliveryTypes, @NonNull String userId,
      @NonNull OTPSessionType otpSessionType, @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliveryTypes, userId, otpSessionType, securityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String companyCode,
      int mode) {
    // companyCode and mode pass through without validation; any int is accepted here.
    return AuthNavigationGraphDirections.actionNavigatePasscode(companyCode, mode);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String companyCode, int mode, boolean isOtpRequired) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(companyCode, mode, isOtpRequired);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String state,
      boolean isOtpRequired, boolean isRBA, boolean isCAP, boolean isSecurityQuestionStep,
      boolean dynamicPasswordValue, boolean isClientDataRequired,
      boolean isUpdateSecurityQuestionEnabled) {
    // Eight values are forwarded by position, and seven of them are booleans, so swapping two of
    // them at a call site still compiles; arguments must follow this signature's order.
    return AuthNavigationGraphDirections.actionNavigatePassword(state, isOtpRequired, isRBA, isCAP, isSecurityQuestionStep, dynamicPasswordValue, isClientDataRequired, isUpdateSecurityQuestionEnabled);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String isOtpRequired) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(isOtpRequired);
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
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String tokenText,
      @NonNull TokenDelivery deliveryType, boolean isOtpRequired, boolean isSecurityQuestionStep,
      boolean isClientDataRequired, boolean isRememberDevice) {
    // Six values are forwarded by position, four of them booleans, so the same care with ordering
    // applies as for actionNavigatePassword.
    return AuthNavigationGraphDirections.actionNavigateToken(tokenText, deliveryType, isOtpRequired, isSecurityQuestionStep, isClientDataRequired, isRememberDevice);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    // Takes no arguments, unlike actionNavigateTotpAuth below.
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String user,
      boolean totpInput) {
    // Takes the same two values, user and totpInput, that TotpAuthFragmentArgs requires; user is
    // not null-checked here, but TotpAuthFragmentArgs rejects a null user when its args are built
    // or read.
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(user, totpInput);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    // The last action in the list, returned as plain NavDirections and taking no arguments.
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
