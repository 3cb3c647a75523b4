/*
 * Turns the authentication navigation graph's shared actions into static factory methods that the
 * approval transaction request screen can call. Each method passes its arguments unchanged and in
 * the same order to the method of the same name on AuthNavigationGraphDirections, and returns
 * whatever that method gives back. The class keeps no state, and its methods can be called in any
 * order.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class ApprovalTransactionRequestFragmentDirections {
  /**
   * The constructor is private so that this holder of static methods is never instantiated.
   */
  private ApprovalTransactionRequestFragmentDirections() {
  }

  /**
   * Methods that take no arguments still return the action's own type when
   * AuthNavigationGraphDirections declares one. A caller can keep that type rather than widening
   * it to NavDirections.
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
   * username and password may be null and are passed through as given. isRecovering and
   * allowPasscode are positional booleans, so swapping them still compiles but produces different
   * navigation arguments.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isRecovering, boolean allowPasscode, @Nullable String username,
      @Nullable String password) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isRecovering, allowPasscode, username, password);
  }

  /**
   * The same Authenticators object is forwarded as is. The method does not copy or check it here.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * prompt is forwarded directly, so false and true reach the destination exactly as the caller
   * passed them.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean prompt) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(prompt);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  /**
   * These actions are declared to return plain NavDirections, so a caller gets only the action and
   * its argument bundle.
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
      boolean isPasscode) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isPasscode);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys deliverys, @NonNull String deviceId, @NonNull OTPSessionType expecting,
      @NonNull OTPSecurityCodeBodies bodies) {
    return AuthNavigationGraphDirections.actionNavigateOTP(deliverys, deviceId, expecting, bodies);
  }

  /**
   * This method has the same parameter list and order as actionNavigateOTP but leads to the
   * deliveries action. A caller picks the destination by choosing the method, not by changing the
   * arguments.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliverys, @NonNull String deviceId, @NonNull OTPSessionType expecting,
      @NonNull OTPSecurityCodeBodies bodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliverys, deviceId, expecting, bodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * userOrder is an int passed through without any range check. Any bounds on it are enforced
   * outside this class, if at all.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String deviceId, int userOrder) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(deviceId, userOrder);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String deviceId, int userOrder, boolean isOnStartup) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(deviceId, userOrder, isOnStartup);
  }

  /**
   * After deviceId come seven booleans in a fixed order. For example, passing isMfa where
   * hasQuestions belongs compiles but sets the wrong flag, so calls must match this exact order.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String deviceId, boolean isAccountLocked, boolean showAlternate, boolean hasQuestions,
      boolean isMfa, boolean canRedirectToPasscode, boolean isLoginFlagged,
      boolean isNotPrimaryDevice) {
    return AuthNavigationGraphDirections.actionNavigatePassword(deviceId, isAccountLocked, showAlternate, hasQuestions, isMfa, canRedirectToPasscode, isLoginFlagged, isNotPrimaryDevice);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String question) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(question);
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
   * The four trailing booleans are also positional: isLocked, isRegistered, canDeliver,
   * inEnrollment. Reordering them compiles silently.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String deviceId, @NonNull TokenDelivery delivery, boolean isLocked,
      boolean isRegistered, boolean canDeliver, boolean inEnrollment) {
    return AuthNavigationGraphDirections.actionNavigateToken(deviceId, delivery, isLocked, isRegistered, canDeliver, inEnrollment);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * The secret string is forwarded unchanged alongside the enrollment flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String secret, boolean enrollment) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(secret, enrollment);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot(
      ) {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
