/*
 * Supplies the navigation actions that the approval confirmation screen can take, one static
 * method per action. Each method passes its arguments unchanged, in the same order, to the
 * matching AuthNavigationGraphDirections method and returns that result. The class holds no state
 * and does no checking of its own, so any defaults, validation or argument packing happen in the
 * graph-wide directions. Callers hand the returned NavDirections object to the Navigation
 * library's navigate call to move to the destination.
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
 * Every method delegates to AuthNavigationGraphDirections. If an action's parameters change there,
 * the matching wrapper here must change to the same parameter order.
 */
public class ApprovalConfirmationFragmentDirections {
  /**
   * Private so the class cannot be instantiated; it is reached only through its static methods.
   */
  private ApprovalConfirmationFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean hasAlternateAuthentication, boolean changePasswordRequired,
      @Nullable String registrationType, @Nullable String accessRecoverySession) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(hasAlternateAuthentication, changePasswordRequired, registrationType, accessRecoverySession);
  }

  /**
   * Takes no arguments, so nothing is passed through to the graph action.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Forwards the single flag as is. A caller that wants the secondary-admin variant passes true;
   * every other caller passes false.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isSecAdminVerification) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isSecAdminVerification);
  }

  /**
   * Returned as plain NavDirections rather than a named action type, so a caller gets no typed
   * object for reading or adjusting arguments.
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
   * Eight values are forwarded by position. Seven of them are booleans, so swapping two at a call
   * site still compiles; match each value to its parameter name.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String accessRecoverySession, boolean isAddAuth, boolean isSecAdminVerification,
      boolean changePasswordRequired, boolean changeQuestionRequired, boolean lockedOut,
      boolean secAdminAuthSuccess, boolean fromDeepLink) {
    return AuthNavigationGraphDirections.actionNavigatePassword(accessRecoverySession, isAddAuth, isSecAdminVerification, changePasswordRequired, changeQuestionRequired, lockedOut, secAdminAuthSuccess, fromDeepLink);
  }

  /**
   * Takes the same four arguments, in the same order, as actionNavigateOTPDeliveries, but it
   * returns a different graph action. Choose between the two by destination, because the signature
   * gives no hint.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliverys,
      @NonNull String sessionID, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(deliverys, sessionID, sessionType, body);
  }

  /**
   * initialIncorrect is an int passed through with no range check in this wrapper.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String accessRecoverySession, int initialIncorrect, boolean fromUnlockScreen) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(accessRecoverySession, initialIncorrect, fromUnlockScreen);
  }

  /**
   * Same as the registration action without the fromUnlockScreen flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String accessRecoverySession,
      int initialIncorrect) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(accessRecoverySession, initialIncorrect);
  }

  /**
   * This method and actionNavigateSelectAuthenticator take identical Authenticators input but
   * return distinct graph actions.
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
   * The cap, OTP and RBA method actions all take one Authenticators object; the only thing that
   * differs is the action returned.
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
   * deviceCode and token are required. The four booleans after them are forwarded in the order
   * declared.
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
   * url must be non-null and is forwarded together with the isNfAppActive flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String url,
      boolean isNfAppActive) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(url, isNfAppActive);
  }

  /**
   * Returns a typed action class even though it takes no arguments, unlike the no-argument methods
   * above that return plain NavDirections.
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
