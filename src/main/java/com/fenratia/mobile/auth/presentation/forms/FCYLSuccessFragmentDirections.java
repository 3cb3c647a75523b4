/*
 * Exposes, as static methods, the navigation actions the FCYL success screen can trigger. Each
 * method passes its arguments straight to the same-named factory in AuthNavigationGraphDirections
 * and returns that factory's result. The caller hands the returned NavDirections to the Navigation
 * component's navigate call to move to the destination. The class keeps no state and builds
 * nothing of its own, so the methods can be called in any order and as often as needed.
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

public class FCYLSuccessFragmentDirections {
  /**
   * Private and empty, so the class is never instantiated and is used only through its static
   * methods.
   */
  private FCYLSuccessFragmentDirections() {
  }

  /**
   * Takes no arguments but still returns the graph's own action class rather than plain
   * NavDirections, so callers keep that specific type.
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
   * The arguments go through in the order the graph factory declares them. The two booleans sit
   * side by side, so swapping them still compiles but sends the wrong flags. message and footer
   * are the only nullable arguments in this file.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean showPasswordRequirements, boolean isResetRequired, @Nullable String message,
      @Nullable String footer) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(showPasswordRequirements, isResetRequired, message, footer);
  }

  /**
   * authenticators must not be null and is passed through unchanged as the destination's argument.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * isRetry is the single flag this action carries, forwarded as given.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isRetry) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isRetry);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  /**
   * Actions that carry no arguments, like this one, are typed as plain NavDirections instead of a
   * dedicated action class.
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
   * All four arguments are required and are forwarded in this exact order. deliveryType is a plain
   * String, so nothing here checks which delivery values are acceptable.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliverys,
      @NonNull String deliveryType, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies securityBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, deliveryType, sessionType, securityBodies);
  }

  /**
   * Takes the same argument list as actionNavigateOTP, with the first parameter named
   * otpDeliveryMethods, but builds the deliveries action instead of the OTP entry action.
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
   * passcodeLength is passed on unchanged, with no range check at this point.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String sessionId,
      int passcodeLength) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(sessionId, passcodeLength);
  }

  /**
   * Same inputs as actionNavigatePasscode plus canRetry, in the order sessionId, passcodeLength,
   * canRetry.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String sessionId, int passcodeLength, boolean canRetry) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(sessionId, passcodeLength, canRetry);
  }

  /**
   * userId is followed by seven booleans, read purely by position. For example, a first-time entry
   * with the requirements shown is built as (userId, true, false, false, false, true, false,
   * false): showPasswordRequirement is the first boolean and isFirstTimeUse the fifth. Moving any
   * one of them silently changes which flag is set.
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
   * The session type arrives here as a String, not as the OTPSessionType the OTP actions take, so
   * callers must supply the string form themselves.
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
   * id and delivery are required, followed by four positional booleans: showRemember,
   * showNoteToSelf, restart and showModifyMethod, in that order.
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
   * userId must not be null. showRemember is forwarded as given.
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

  /**
   * Like the other argument-free actions, this returns whatever plain NavDirections the graph
   * factory builds.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
