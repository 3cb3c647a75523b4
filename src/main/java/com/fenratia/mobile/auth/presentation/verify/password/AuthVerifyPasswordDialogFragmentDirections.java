/*
 * Static factory for the navigation actions the password-verification dialog can trigger. Each
 * method passes its parameters, unchanged and in the same order, to the same-named method on
 * AuthNavigationGraphDirections and returns that result. Actions without arguments come back as
 * plain NavDirections or as a typed action class, and actions with arguments come back as typed
 * action objects that carry those values. The class holds no state and performs no checks of its
 * own, so any validation or defaults come from the graph-level methods it calls.
 */
package com.fenratia.mobile.auth.presentation.verify.password;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class AuthVerifyPasswordDialogFragmentDirections {
  /**
   * The private constructor stops instances from being created, so the static methods are the only
   * way in.
   */
  private AuthVerifyPasswordDialogFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    // The authenticators object is handed on as given. The same single parameter also feeds the
    // select-authenticator, CAP and RBA actions below.
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static NavDirections actionNavigateSymantecEnroll() {
    // Takes no arguments and returns the untyped NavDirections straight from the graph-level
    // method.
    return AuthNavigationGraphDirections.actionNavigateSymantecEnroll();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliveries, @NonNull String sessionId, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    // All four parameters are non-null and keep their order. The OTP action below takes the same
    // four types under a different first parameter name.
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliveries, sessionId, sessionType, securityCodeBodies);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean requestSnackNotification) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(requestSnackNotification);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeLoginSuccess() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(authenticators);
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
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
      @NonNull String sessionId, @NonNull TokenDelivery delivery, boolean extToEnroll,
      boolean showLinkAccountFlow, boolean showEnrollTrailingButton, boolean supressAuthViewModel) {
    // Six positional parameters, four of them adjacent booleans. Swapping two booleans still
    // compiles and silently sends the wrong flags, so callers must keep this exact order.
    return AuthNavigationGraphDirections.actionNavigateToken(sessionId, delivery, extToEnroll, showLinkAccountFlow, showEnrollTrailingButton, supressAuthViewModel);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    // Returns a typed action class even though it takes no parameters, unlike the
    // NavDirections-returning actions.
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean biometricsEnabled, boolean isPasscodeEnrolled, @Nullable String errorMessage,
      @Nullable String authVerifyCancelText) {
    // Takes the same four values, with the same types, nullability and order, as the Builder
    // constructor of AuthVerifyPasswordDialogFragmentArgs, so an Args instance's getters can
    // supply them directly.
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(biometricsEnabled, isPasscodeEnrolled, errorMessage, authVerifyCancelText);
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  @NonNull
  public static NavDirections actionNavigateSelectUser() {
    return AuthNavigationGraphDirections.actionNavigateSelectUser();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
      @NonNull String cip, boolean isStaticToken) {
    // Passes the cip string and the static-token flag through unchanged.
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(cip, isStaticToken);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
      @NonNull String maskedUsername, boolean isManualEntry, boolean manualEntryAcct,
      boolean manualEntryTokens, boolean passwordOnly, boolean authenticateWithSavedPassword,
      boolean showPswdViaPopup, boolean isReenterPassword) {
    // Eight positional parameters: one non-null string followed by seven booleans. Their order is
    // the only thing that tells the flags apart, so any reordering must match the graph-level
    // signature exactly.
    return AuthNavigationGraphDirections.actionNavigatePassword(maskedUsername, isManualEntry, manualEntryAcct, manualEntryTokens, passwordOnly, authenticateWithSavedPassword, showPswdViaPopup, isReenterPassword);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
      @NonNull String maskedUsername, int passwordResult) {
    // passwordResult is a plain int that is forwarded without any range check here.
    return AuthNavigationGraphDirections.actionNavigatePasscode(maskedUsername, passwordResult);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String username, int passwordResult, boolean showAmdOtpScreen) {
    // Like the passcode action, but it adds a trailing boolean after the int result.
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(username, passwordResult, showAmdOtpScreen);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String acctNumber) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(acctNumber);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean forceChange) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(forceChange);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
      @NonNull OTPDeliverys authDelivery, @NonNull String sessionId,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBodies) {
    // Same shape as actionNavigateOTPDeliveries, with every parameter required to be non-null.
    return AuthNavigationGraphDirections.actionNavigateOTP(authDelivery, sessionId, sessionType, securityCodeBodies);
  }
}
