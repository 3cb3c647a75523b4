/*
 * Gives the FCYP fragment a set of static navigation entry points. Each one forwards its
 * arguments, in the same order, to the like-named factory on AuthNavigationGraphDirections and
 * returns what that call produces. No state is held and no call depends on another, so any method
 * can be used on its own to build the NavDirections a fragment hands to its NavController. Return
 * types are taken straight from the delegate, so a method whose target returns a nested action
 * class keeps that class instead of widening it to NavDirections.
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

public class FCYPFragmentDirections {
  /**
   * Private so the class cannot be instantiated; every member is static and is reached through the
   * class name.
   */
  private FCYPFragmentDirections() {
  }

  /**
   * Takes no arguments, yet it still returns the nested action type because that is what the
   * delegate declares, not plain NavDirections.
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

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isSessionRecovery, boolean isSwcRecovery, @Nullable String secureToken,
      @Nullable String username) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isSessionRecovery, isSwcRecovery, secureToken, username);
  }

  /**
   * The Authenticators value is passed through as the same object. Four other methods below take
   * one Authenticators and differ only in which delegate factory they call.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * hasBackStack is forwarded as given; nothing here reads or checks it.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean hasBackStack) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(hasBackStack);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  /**
   * Returns plain NavDirections because the delegate does, so a caller gets no action-specific
   * type to work with.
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
      boolean existing) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(existing);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * This method and actionNavigateOTPDeliveries take the same four parameters in the same order
   * and differ only in the delegate they call, so picking the wrong one compiles without
   * complaint. The parameter names are used as they stand; only type and position matter to the
   * forwarded call.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys healthGrades, @NonNull String healthGradePrefixContentId,
      @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTP(healthGrades, healthGradePrefixContentId, sessionType, otpSecurityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys healthGrades, @NonNull String healthGradePrefixContentId,
      @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(healthGrades, healthGradePrefixContentId, sessionType, otpSecurityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * loginFlow is an int passed on as given, with no range check at this level.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String username, int loginFlow) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(username, loginFlow);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String name, int loginFlow, boolean activateAccount) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(name, loginFlow, activateAccount);
  }

  /**
   * Eight positional arguments, seven of them boolean. The compiler checks only count and type, so
   * reordering any two flags here or at a call site would go unnoticed and send wrong values to
   * the password destination.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String username, boolean multiLogin, boolean multiLoginWithDifferentUser,
      boolean multiUser, boolean forcedAuth, boolean isSessionRecovery, boolean isSwcRecovery,
      boolean setupBiometric) {
    return AuthNavigationGraphDirections.actionNavigatePassword(username, multiLogin, multiLoginWithDifferentUser, multiUser, forcedAuth, isSessionRecovery, isSwcRecovery, setupBiometric);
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
   * Four trailing booleans in a row follow username and deliveryMethod. Their order must match the
   * delegate's parameter list exactly, because a mix-up still compiles.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String username, @NonNull TokenDelivery deliveryMethod, boolean multiLogin,
      boolean userChange, boolean userSwitch, boolean isSessionRecovery) {
    return AuthNavigationGraphDirections.actionNavigateToken(username, deliveryMethod, multiLogin, userChange, userSwitch, isSessionRecovery);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp(
      ) {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * username and multiUser are forwarded in that order with no checks.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String username, boolean multiUser) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(username, multiUser);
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
