/*
 * Provides static factory methods for the navigation actions that can be reached from the FCSQ
 * screen. Each method passes its arguments unchanged and in the same order to the method of the
 * same name on AuthNavigationGraphDirections and returns that result. The class holds no state and
 * cannot be instantiated. Actions with arguments, and some without, come back as their own
 * direction types, and the rest come back as plain NavDirections.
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

public class FCSQFragmentDirections {
  /**
   * Private so the class is used only for its static methods.
   */
  private FCSQFragmentDirections() {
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

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean fromSnackBar, boolean fromSelectAuthenticator, @Nullable String accountNumber,
      @Nullable String accessType) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(fromSnackBar, fromSelectAuthenticator, accountNumber, accessType);
  }

  /**
   * This is a separate graph action from actionNavigateSelectAuthenticator, even though both take
   * an Authenticators value.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  /**
   * inScope is the only input and is passed on untouched.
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

  /**
   * Returns only the NavDirections interface, not a dedicated direction type.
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
   * isVault is passed on as the action's only argument.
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
   * Takes the same parameters as actionNavigateOTP but maps to a different graph action, so
   * choosing between the two selects the destination.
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
   * requestCode is an int passed straight through, and no range is enforced here.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String contextId, int requestCode) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(contextId, requestCode);
  }

  /**
   * Adds autoLogin after the same contextId and requestCode pair that actionNavigatePasscode
   * takes.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String contextId, int requestCode, boolean autoLogin) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(contextId, requestCode, autoLogin);
  }

  /**
   * Seven booleans follow accessType in a fixed order. Because they share one type, putting one in
   * the wrong place still compiles and sends the wrong flag.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String accessType, boolean isOnline, boolean isOnOverview, boolean isException,
      boolean isOAuth2Flow, boolean isAddAccount, boolean isLinkAccount,
      boolean isChannelCodeReplacementFlow) {
    return AuthNavigationGraphDirections.actionNavigatePassword(accessType, isOnline, isOnOverview, isException, isOAuth2Flow, isAddAccount, isLinkAccount, isChannelCodeReplacementFlow);
  }

  /**
   * The parameter has a different name from the sibling methods, but the value is passed on the
   * same way.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators auths) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(auths);
  }

  /**
   * passwordResetId is the only argument and is forwarded without checks.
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
   * token and delivery are required. The four flags are positional, as in actionNavigatePassword.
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
   * id and isInScopeFlow are forwarded without validation.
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

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
