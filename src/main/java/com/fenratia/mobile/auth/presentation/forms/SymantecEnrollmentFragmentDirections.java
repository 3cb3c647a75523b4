/*
 * Gives the enrollment screen its navigation actions as static methods. Each method forwards its
 * arguments unchanged to the same-named factory in AuthNavigationGraphDirections and returns what
 * that factory builds. Nothing is stored between calls, and the caller passes the result to the
 * Navigation component to reach the destination. The methods and their signatures match those of
 * FCYLSuccessFragmentDirections one for one, since both draw only on the graph-level actions.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class SymantecEnrollmentFragmentDirections {
  /**
   * The constructor is kept private, which limits the class to its static action methods.
   */
  private SymantecEnrollmentFragmentDirections() {
  }

  /**
   * This action needs no arguments, yet it returns the graph's dedicated action class instead of
   * plain NavDirections.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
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
   * The two flags are positional: showPasswordRequirements comes first and isResetRequired second.
   * message and footer accept null and are passed on as is.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean showPasswordRequirements, boolean isResetRequired, @Nullable String message,
      @Nullable String footer) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(showPasswordRequirements, isResetRequired, message, footer);
  }

  /**
   * The non-null authenticators object becomes the destination's argument without being copied or
   * checked here.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isRetry) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isRetry);
  }

  /**
   * Like the other authenticator-based actions in this class, this forwards a non-null
   * Authenticators unchanged.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  /**
   * Argument-free actions are typed as plain NavDirections.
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
      boolean showPasswordRequirement) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(showPasswordRequirement);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * Needs all four values, in the order deliveries, delivery type string, session type, security
   * bodies. None of them may be null.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliverys,
      @NonNull String deliveryType, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies securityBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, deliveryType, sessionType, securityBodies);
  }

  /**
   * Builds the deliveries action from the same four inputs the OTP action takes; only the first
   * parameter's name differs.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliveryMethods, @NonNull String deliveryType,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliveryMethods, deliveryType, sessionType, securityBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * sessionId is required. passcodeLength is forwarded without any bounds check.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String sessionId,
      int passcodeLength) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(sessionId, passcodeLength);
  }

  /**
   * canRetry is appended after the same two arguments actionNavigatePasscode takes.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String sessionId, int passcodeLength, boolean canRetry) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(sessionId, passcodeLength, canRetry);
  }

  /**
   * Seven booleans follow userId and are bound by position alone. For example, (userId, false,
   * false, false, true, false, false, false) sets only isResetRequired, the fourth flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String userId,
      boolean showPasswordRequirement, boolean showNoteToSelf, boolean resetCanceled,
      boolean isResetRequired, boolean isFirstTimeUse, boolean codeExpired, boolean usePIN) {
    return AuthNavigationGraphDirections.actionNavigatePassword(userId, showPasswordRequirement, showNoteToSelf, resetCanceled, isResetRequired, isFirstTimeUse, codeExpired, usePIN);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  /**
   * otpSessionType is a String here, unlike the typed OTPSessionType the OTP actions use.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String otpSessionType) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(otpSessionType);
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

  /**
   * After the required id and delivery, the flags are read in order: showRemember, showNoteToSelf,
   * restart, showModifyMethod.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String id,
      @NonNull TokenDelivery delivery, boolean showRemember, boolean showNoteToSelf,
      boolean restart, boolean showModifyMethod) {
    return AuthNavigationGraphDirections.actionNavigateToken(id, delivery, showRemember, showNoteToSelf, restart, showModifyMethod);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * Forwards userId and showRemember, in that order.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String userId,
      boolean showRemember) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(userId, showRemember);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
