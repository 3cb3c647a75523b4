/*
 * Lists the navigation actions available from the RBA method fragment. Every method passes its
 * arguments unchanged, in the same order, to the method of the same name on
 * AuthNavigationGraphDirections and returns its result. The behaviour of each action is therefore
 * defined there, not here. Some actions without arguments return a plain NavDirections and others
 * return a specific action type, while every action that takes arguments returns a specific action
 * type. The class has a private constructor and only static methods.
 */
package com.fenratia.mobile.auth.presentation.rba.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionApproveConfirmation;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionApproveTransaction;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateCapMethod;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateForceChangePassword;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateOTP;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateOTPDeliveries;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateOtpMethod;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigatePasscode;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigatePassword;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateRbaMethod;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateSecurityQuestion;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateToken;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateTotp;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionNavigateTotpAuth;
import com.fenratia.mobile.auth.AuthNavigationGraphDirections.ActionPasswordForgot;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class RBAMethodFragmentDirections {
  /**
   * The class is never instantiated, because the constructor is private.
   */
  private RBAMethodFragmentDirections() {
  }

  @NonNull
  public static ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      @SuppressWarnings("SameParameterValue") boolean rba) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(rba);
  }

  @NonNull
  public static ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm() {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
  }

  @NonNull
  public static ActionApproveConfirmation actionApproveConfirmation() {
    return AuthNavigationGraphDirections.actionApproveConfirmation();
  }

  @NonNull
  public static ActionApproveTransaction actionApproveTransaction() {
    return AuthNavigationGraphDirections.actionApproveTransaction();
  }

  @NonNull
  public static ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      @SuppressWarnings("SameParameterValue") boolean couldHaveAuthenticator,
      @SuppressWarnings("SameParameterValue") boolean couldHaveSecurityQuestion,
      @SuppressWarnings("SameParameterValue") @Nullable String userAlias,
      @SuppressWarnings("SameParameterValue") @Nullable String otpDeliveriesJson) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(couldHaveAuthenticator, couldHaveSecurityQuestion, userAlias, otpDeliveriesJson);
  }

  @NonNull
  public static ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static ActionNavigateCapMethod actionNavigateCapMethod(@NonNull Authenticators authenticators) {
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
  public static ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      @SuppressWarnings("SameParameterValue") boolean validateConstraints) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(validateConstraints);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  @NonNull
  public static ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliveriesPreference,
      @NonNull String attemptToken, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTP(deliveriesPreference, attemptToken, sessionType, otpSecurityCodeBodies);
  }

  @NonNull
  public static ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys deliveriesPreference, @NonNull String attemptToken,
      @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies otpSecurityCodeBodies) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliveriesPreference, attemptToken, sessionType, otpSecurityCodeBodies);
  }

  @NonNull
  public static ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  @NonNull
  public static ActionNavigatePasscode actionNavigatePasscode(@NonNull String userAlias,
      @SuppressWarnings("SameParameterValue") int targetDestinationId) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(userAlias, targetDestinationId);
  }

  @NonNull
  public static ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String userAlias, int targetDestinationId,
      @SuppressWarnings("SameParameterValue") boolean isLoginFlow) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(userAlias, targetDestinationId, isLoginFlow);
  }

  @NonNull
  public static ActionNavigatePassword actionNavigatePassword(@NonNull String userAlias,
      @SuppressWarnings("SameParameterValue") boolean couldHaveAuthenticator,
      @SuppressWarnings("SameParameterValue") boolean couldHaveSecurityQuestion,
      @SuppressWarnings("SameParameterValue") boolean optimizedFlow,
      @SuppressWarnings("SameParameterValue") boolean sideLogin,
      @SuppressWarnings("SameParameterValue") boolean shouldInvalidateAuthSession,
      @SuppressWarnings("SameParameterValue") boolean showForgotPasswordAndUseID,
      @SuppressWarnings("SameParameterValue") boolean finishLoginFlow) {
    return AuthNavigationGraphDirections.actionNavigatePassword(userAlias, couldHaveAuthenticator, couldHaveSecurityQuestion, optimizedFlow, sideLogin, shouldInvalidateAuthSession, showForgotPasswordAndUseID, finishLoginFlow);
  }

  @NonNull
  public static ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String userAlias) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(userAlias);
  }

  @NonNull
  public static ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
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

  @NonNull
  public static ActionNavigateToken actionNavigateToken(@NonNull String userAlias,
      @NonNull TokenDelivery tokenDeliveryPreference,
      @SuppressWarnings("SameParameterValue") boolean autoSubmitToken,
      @SuppressWarnings("SameParameterValue") boolean authenticateOnly,
      @SuppressWarnings("SameParameterValue") boolean retrieveTokenOnLoad,
      @SuppressWarnings("SameParameterValue") boolean isSetup) {
    return AuthNavigationGraphDirections.actionNavigateToken(userAlias, tokenDeliveryPreference, autoSubmitToken, authenticateOnly, retrieveTokenOnLoad, isSetup);
  }

  @NonNull
  public static ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  @NonNull
  public static ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String userAlias,
      @SuppressWarnings("SameParameterValue") boolean showSelectOtherMethod) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(userAlias, showSelectOtherMethod);
  }

  @NonNull
  public static ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }
}
