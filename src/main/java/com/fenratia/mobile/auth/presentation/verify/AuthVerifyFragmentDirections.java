/*
 * Exposes, as static factory methods, the navigation actions that the verify screen can start.
 * Each method passes its arguments unchanged, in the same order, to the matching method on
 * AuthNavigationGraphDirections and returns the directions object that method builds. The class
 * keeps no state, and it cannot be instantiated, so actions are reached only through these static
 * calls. Argument checks and defaults belong to AuthNavigationGraphDirections; this class adds
 * none of its own.
 */
package com.fenratia.mobile.auth.presentation.verify;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class AuthVerifyFragmentDirections {
  /**
   * The private constructor blocks instantiation, so the class serves only as a holder for its
   * static methods.
   */
  private AuthVerifyFragmentDirections() {
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
    return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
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
  public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }

  /**
   * userId and biometricProfileId are nullable and are forwarded as given, so a caller may pass
   * null for either without a check here.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(boolean isFirst,
      boolean isLast, @Nullable String userId, @Nullable String biometricProfileId) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isFirst, isLast, userId, biometricProfileId);
  }

  /**
   * Unlike most methods here, this one declares the plain NavDirections return type, so callers
   * get no typed action class and cannot set arguments on the result.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  /**
   * This action and actionNavigateSelectAuthenticator take the same Authenticators argument but
   * return different action classes, so the caller's choice decides which graph action runs.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean isMicroProfileSet) {
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isMicroProfileSet);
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

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(boolean isFirst) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isFirst);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * actionNavigateOTP and actionNavigateOTPDeliveries take the same four argument types in the
   * same order and differ only in the action they build.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys otpDeliverys,
      @NonNull String type, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(otpDeliverys, type, sessionType, body);
  }

  /**
   * The session type parameter is named type_ here because type is already taken by the String
   * argument; it is still forwarded in the third position.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys otpDeliverys, @NonNull String type, @NonNull OTPSessionType type_,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(otpDeliverys, type, type_, body);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * The String and the int are forwarded as given, with no range or emptiness check on either.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String userId,
      int OppounityId) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(userId, OppounityId);
  }

  /**
   * resetLogin and contextPasscode are passed through unchanged, so their meaning is fixed by the
   * receiving destination, not by this class.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String userId, int contextPasscode, boolean resetLogin) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(userId, contextPasscode, resetLogin);
  }

  /**
   * Seven of the eight arguments are booleans forwarded by position, so swapping two of them still
   * compiles and silently sends the wrong flags; keep the order identical to the parameter list of
   * AuthNavigationGraphDirections.actionNavigatePassword.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String passwordNotTouched,
      boolean isFirst, boolean isLast, boolean isRegistered, boolean isInternalLogin,
      boolean fromScratch, boolean isResetPassword, boolean isForceChangeLogin) {
    return AuthNavigationGraphDirections.actionNavigatePassword(passwordNotTouched, isFirst, isLast, isRegistered, isInternalLogin, fromScratch, isResetPassword, isForceChangeLogin);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String questionSelected) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(questionSelected);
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
   * The four trailing booleans are positional, as in actionNavigatePassword, so their order must
   * match the graph method exactly.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String userName,
      @NonNull TokenDelivery tokenDelivery, boolean isFirst, boolean isLast, boolean isNativeMfa,
      boolean showDetail) {
    return AuthNavigationGraphDirections.actionNavigateToken(userName, tokenDelivery, isFirst, isLast, isNativeMfa, showDetail);
  }

  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * showDetail is forwarded with userName and no other state, unlike actionNavigateToken, which
   * also needs a TokenDelivery.
   */
  @NonNull
  public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String userName,
      boolean showDetail) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(userName, showDetail);
  }
}
