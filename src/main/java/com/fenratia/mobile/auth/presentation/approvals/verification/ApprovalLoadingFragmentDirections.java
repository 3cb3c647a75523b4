/*
 * Supplies the navigation actions reachable from the approval loading screen, with the same
 * methods, names and parameter lists as ApprovalConfirmationFragmentDirections. Each static method
 * forwards its arguments unchanged, in the same order, to the matching
 * AuthNavigationGraphDirections method and returns that result. The class keeps no state and adds
 * no checks, so any defaults or validation come from the graph-wide directions.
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

/**
 * The methods mirror ApprovalConfirmationFragmentDirections one for one; a change to a graph
 * action's parameters needs the same edit in both classes.
 */
public class ApprovalLoadingFragmentDirections {
  /**
   * Private so the class is used only through its static methods, never as an object.
   */
  private ApprovalLoadingFragmentDirections() {
  }

  /**
   * The registration type and recovery session may be null, while the two leading booleans are
   * plain values forwarded in order.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean hasAlternateAuthentication, boolean changePasswordRequired,
      @Nullable String registrationType, @Nullable String accessRecoverySession) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(hasAlternateAuthentication, changePasswordRequired, registrationType, accessRecoverySession);
  }

  /**
   * No arguments, so the graph action is returned without any input.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Only the single flag is forwarded; the graph action is responsible for storing it.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isSecAdminVerification) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isSecAdminVerification);
  }

  /**
   * Returned as plain NavDirections, with no typed action class for reading arguments back.
   */
  @NonNull
  public static NavDirections actionNavigateForceChangeLogin() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  /**
   * Here the recovery session is required, unlike the nullable one in
   * actionAuthVerifyNavigatePassword.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String accessRecoverySession) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(accessRecoverySession);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  /**
   * Eight positional values, seven of them booleans. Misordering two booleans at a call site still
   * compiles, so check each against its parameter name.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String accessRecoverySession, boolean isAddAuth, boolean isSecAdminVerification,
      boolean changePasswordRequired, boolean changeQuestionRequired, boolean lockedOut,
      boolean secAdminAuthSuccess, boolean fromDeepLink) {
    return AuthNavigationGraphDirections.actionNavigatePassword(accessRecoverySession, isAddAuth, isSecAdminVerification, changePasswordRequired, changeQuestionRequired, lockedOut, secAdminAuthSuccess, fromDeepLink);
  }

  /**
   * Same signature as actionNavigateOTPDeliveries, but it returns a different graph action. The
   * destination wanted decides which method to call.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliverys,
      @NonNull String sessionID, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(deliverys, sessionID, sessionType, body);
  }

  /**
   * initialIncorrect is forwarded with no bounds check in this wrapper, and fromUnlockScreen
   * travels with it.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String accessRecoverySession, int initialIncorrect, boolean fromUnlockScreen) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(accessRecoverySession, initialIncorrect, fromUnlockScreen);
  }

  /**
   * The registration action's parameters minus fromUnlockScreen.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String accessRecoverySession,
      int initialIncorrect) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(accessRecoverySession, initialIncorrect);
  }

  /**
   * This method and actionNavigateSelectAuthenticator accept the same Authenticators input but
   * produce separate graph actions.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  /**
   * The cap, OTP and RBA method wrappers each forward one Authenticators object; they differ only
   * in the graph action returned.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  /**
   * deviceCode and token are non-null. The four flags after them are passed on in the declared
   * order.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String deviceCode,
      @NonNull TokenDelivery token, boolean isAddAuth, boolean isRbaVerification,
      boolean isSecAdmin, boolean fromDeepLink) {
    return AuthNavigationGraphDirections.actionNavigateToken(deviceCode, token, isAddAuth, isRbaVerification, isSecAdmin, fromDeepLink);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliverys, @NonNull String sessionID,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliverys, sessionID, sessionType, body);
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * Requires a non-null url and forwards it with the isNfAppActive flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String url,
      boolean isNfAppActive) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(url, isNfAppActive);
  }

  /**
   * A typed action class returned for a no-argument action, in contrast to the plain NavDirections
   * no-argument methods.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }
}
