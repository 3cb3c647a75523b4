/*
 * Offers the same navigation entry points as FCYPFragmentDirections under the security-question
 * fragment's own name. Every method has the same name, parameter list and
 * AuthNavigationGraphDirections target as there. Each method is a stateless one-line forward that
 * returns the delegate's result unchanged, so the class holds no data and needs no call order.
 * Because the two classes share no code, adding or changing an action on the shared graph means
 * matching edits in both.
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

public class SecurityQuestionFragmentDirections {
  /**
   * Private so no instance can be created; the class is only a holder for static factories.
   */
  private SecurityQuestionFragmentDirections() {
  }

  /**
   * Even with no arguments this returns the delegate's nested action type rather than plain
   * NavDirections.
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

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * hasBackStack is handed on unchanged; this class never inspects it.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean hasBackStack) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(hasBackStack);
  }

  /**
   * The same Authenticators object goes to the delegate. The OtpMethod, RbaMethod and two
   * SelectAuthenticator methods take the same single argument and differ only in their target
   * action.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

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
   * The odd parameter names are used as they stand; only type and position matter to the forwarded
   * call. actionNavigateOTPDeliveries below takes an identical list, so the two are easy to
   * confuse.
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
   * loginFlow is an int that is forwarded without validation.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String username, int loginFlow) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(username, loginFlow);
  }

  /**
   * name, loginFlow and activateAccount must stay in this order to match the delegate.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String name, int loginFlow, boolean activateAccount) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(name, loginFlow, activateAccount);
  }

  /**
   * Seven of the eight arguments are booleans passed by position. A reordered pair compiles and
   * changes which flags the password destination receives.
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

  /**
   * No null check happens here. SecurityQuestionFragmentArgs in this package throws
   * IllegalArgumentException when it reads a missing or null question.
   */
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
   * username and deliveryMethod come first, then four positional booleans whose order must match
   * the delegate.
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
   * username and multiUser are forwarded in that order.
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
