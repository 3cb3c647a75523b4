/*
 * Lists the navigation actions reachable from the access-recovery identity confirmation screen.
 * Each method forwards its arguments, in the same order, to the same-named static method on
 * AuthNavigationGraphDirections and returns that result unchanged. Because of this, these actions
 * are the ones declared for the whole authentication graph rather than for this screen alone. No
 * state is held, so any call can be made at any time.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class AccessRecoveryConfirmIdentityFragmentDirections {
  /**
   * Static-only holder: the private constructor prevents instances.
   */
  private AccessRecoveryConfirmIdentityFragmentDirections() {
  }

  /**
   * No arguments; the returned action type comes from AuthNavigationGraphDirections, so its fields
   * are defined there.
   */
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

  /**
   * retailId and retailCode are nullable and are passed through as given, so null is accepted for
   * either.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isWelcome, boolean isDRSummary, @Nullable String retailId, @Nullable String retailCode) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isWelcome, isDRSummary, retailId, retailCode);
  }

  /**
   * Takes a non-null Authenticators value, as do actionNavigateCapMethod, actionNavigateOtpMethod,
   * actionNavigateRbaMethod and actionNavigateSelectAuthenticator.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators params) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(params);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isDRSummary) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isDRSummary);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators params) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(params);
  }

  /**
   * Returns the plain NavDirections type, so callers get no action-specific type from this method;
   * the same holds for the other parameterless NavDirections methods below.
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
   * The flag shares its name with the argument carried by
   * AccessRecoveryConfirmIdentityFragmentArgs and is forwarded unchanged.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isEnhancedFYPEnabled) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isEnhancedFYPEnabled);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * Parameter names differ from actionNavigateOTPDeliveries, but the types and their order are the
   * same: delivery options, a target string, the session type and the security code bodies.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys params, @NonNull String target, @NonNull OTPSessionType type,
      @NonNull OTPSecurityCodeBodies params3) {
    return AuthNavigationGraphDirections.actionNavigateOTP(params, target, type, params3);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys params, @NonNull String params2, @NonNull OTPSessionType params3,
      @NonNull OTPSecurityCodeBodies params4) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(params, params2, params3, params4);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators params) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(params);
  }

  /**
   * The int type is forwarded as given; this method does not check its range.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String retailCode, int type) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(retailCode, type);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String retailCode, int type, boolean managementStore) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(retailCode, type, managementStore);
  }

  /**
   * Eight positional arguments, seven of them booleans, are forwarded in order, so a caller that
   * swaps two flags gets no compile error; keep the order when editing.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String type, boolean contactInfo, boolean smsEnroll, boolean isPendingApproval,
      boolean isApprovalDenied, boolean isPasscode, boolean isInitialAuthSessionRequired, boolean isAddDevice) {
    return AuthNavigationGraphDirections.actionNavigatePassword(type, contactInfo, smsEnroll, isPendingApproval, isApprovalDenied, isPasscode, isInitialAuthSessionRequired, isAddDevice);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators params) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(params);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String action) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(action);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators params) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(params);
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
   * Four trailing booleans follow the action string and TokenDelivery type and are passed on in
   * the same positions.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String action, @NonNull TokenDelivery type, boolean commoditiesRegistrationAllowed,
      boolean alreadyRegisteredForTos, boolean approvalInProgress, boolean tos) {
    return AuthNavigationGraphDirections.actionNavigateToken(action, type, commoditiesRegistrationAllowed, alreadyRegisteredForTos, approvalInProgress, tos);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp(
      ) {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * Both the type string and the goBackTo flag are passed through unchanged.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String type, boolean goBackTo) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(type, goBackTo);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot(
      ) {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Last of the forwarding methods; like the others, it adds no checks of its own.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
