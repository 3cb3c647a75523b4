/*
 * Gives the TOTP code screen one static method for each navigation action shared by the auth
 * navigation graph. Each method hands its arguments, in the same order, to the matching method of
 * AuthNavigationGraphDirections and returns that result. No checks or defaults are added here.
 * Parameterless actions with no arguments come back typed as plain NavDirections, while the rest
 * keep their specific action type.
 */
package com.fenratia.mobile.auth.presentation.totp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class TotpCodeFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private TotpCodeFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    // Takes no arguments; whatever the graph action carries comes from
    // AuthNavigationGraphDirections.
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    // Typed only as NavDirections, so callers cannot set arguments on the result.
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String username,
      boolean showOtherLoginMethods, boolean canRegister, boolean allLoginMethods,
      boolean forceSubmit, boolean canRetry, boolean isAutoSubmit, boolean isSkip) {
    // Passes the username and seven booleans by position. Swapping two flags still compiles but
    // sends the wrong values.
    return AuthNavigationGraphDirections.actionNavigatePassword(username, showOtherLoginMethods, canRegister, allLoginMethods, forceSubmit, canRetry, isAutoSubmit, isSkip);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    // Takes the same Authenticators argument as the next method but targets a different graph
    // action, so the two are not interchangeable.
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliverys,
      @NonNull String sessionId, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    // Has the same four parameters as actionNavigateOTPDeliveries below. Only the target action
    // differs.
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, sessionId, sessionType, securityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliverys, @NonNull String sessionId,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliverys, sessionId, sessionType, securityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String securityQuestion) {
    // The question text is forwarded as given, with no checks here.
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(securityQuestion);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String allow,
      @NonNull TokenDelivery tokenDelivery, boolean allow2, boolean canRetry, boolean allow3,
      boolean allow4) {
    // Arguments go through in declared order, allow first and allow4 last, with the TokenDelivery
    // second.
    return AuthNavigationGraphDirections.actionNavigateToken(allow, tokenDelivery, allow2, canRetry, allow3, allow4);
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String username, int mode) {
    // mode is forwarded as a raw int without a range check here.
    return AuthNavigationGraphDirections.actionNavigatePasscode(username, mode);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String username, int customId, boolean canRegister) {
    // Forwards username, customId and canRegister in that order.
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(username, customId, canRegister);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(boolean canChange,
      boolean showForgot, @Nullable String username, @Nullable String profileId) {
    // The only action here whose String arguments, username and profileId, are marked nullable, so
    // null is passed through as is.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(canChange, showForgot, username, profileId);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean isForced) {
    // Carries a single isForced flag.
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isForced);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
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
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    // Takes no arguments, unlike actionNavigateTotpAuth below, which needs a username and an
    // isProvision flag.
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String username,
      boolean isProvision) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(username, isProvision);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isProvision) {
    // Carries only the isProvision flag, with no username.
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isProvision);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    // This method and the next two each take one Authenticators value but map to separate graph
    // actions.
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }
}
