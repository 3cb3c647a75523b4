/*
 * Collects static shortcuts to the navigation actions available from the FCYL screen. Every method
 * passes its arguments through, unchanged and in order, to the method of the same name on
 * AuthNavigationGraphDirections and returns what that method builds. Nothing is stored, and the
 * private constructor blocks instances, so the class is used only through its static members.
 * Actions with arguments get their own direction types, while some actions without arguments
 * return the bare NavDirections interface.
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

public class FCYLFragmentDirections {
  /**
   * Blocks instantiation, because every member is static.
   */
  private FCYLFragmentDirections() {
  }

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
   * accountNumber and accessType may be null. The booleans depend only on their position, so their
   * order must match the graph's.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean fromSnackBar, boolean fromSelectAuthenticator, @Nullable String accountNumber,
      @Nullable String accessType) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(fromSnackBar, fromSelectAuthenticator, accountNumber, accessType);
  }

  /**
   * Takes the same Authenticators input as actionNavigateSelectAuthenticator but maps to a
   * different action.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * Passes the single inScope flag on unchanged.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean inScope) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(inScope);
  }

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

  /**
   * isVault is the only value the action carries.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isVault) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isVault);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys delivery, @NonNull String inScopeUrl, @NonNull OTPSessionType type,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(delivery, inScopeUrl, type, body);
  }

  /**
   * Shares actionNavigateOTP's signature, so only the method chosen decides which destination is
   * used.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys delivery, @NonNull String inScopeUrl, @NonNull OTPSessionType type,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(delivery, inScopeUrl, type, body);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * contextId and requestCode are passed on with no validation or range check.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String contextId, int requestCode) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(contextId, requestCode);
  }

  /**
   * Same as actionNavigatePasscode, plus a trailing autoLogin flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String contextId, int requestCode, boolean autoLogin) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(contextId, requestCode, autoLogin);
  }

  /**
   * Seven booleans follow accessType by position. Because the compiler cannot catch swapped flags,
   * keep the order in step with the graph method.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String accessType, boolean isOnline, boolean isOnOverview, boolean isException,
      boolean isOAuth2Flow, boolean isAddAccount, boolean isLinkAccount,
      boolean isChannelCodeReplacementFlow) {
    return AuthNavigationGraphDirections.actionNavigatePassword(accessType, isOnline, isOnOverview, isException, isOAuth2Flow, isAddAccount, isLinkAccount, isChannelCodeReplacementFlow);
  }

  /**
   * Uses the parameter name auths, but it is forwarded like the other Authenticators arguments.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators auths) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(auths);
  }

  /**
   * passwordResetId is passed on unchanged as the only argument.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String passwordResetId) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(passwordResetId);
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
   * token and delivery are required, and the four flags that follow are positional.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String token, @NonNull TokenDelivery delivery, boolean isLogin, boolean isOnOverview,
      boolean isChannelCodeReplacementFlow, boolean isSelectUserSuccessFlow) {
    return AuthNavigationGraphDirections.actionNavigateToken(token, delivery, isLogin, isOnOverview, isChannelCodeReplacementFlow, isSelectUserSuccessFlow);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * id and isInScopeFlow reach the graph action without any checks.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String id, boolean isInScopeFlow) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(id, isInScopeFlow);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot(
      ) {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * Takes no arguments and returns the plain NavDirections interface.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
