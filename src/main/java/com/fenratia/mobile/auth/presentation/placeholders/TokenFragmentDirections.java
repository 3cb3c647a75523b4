/*
 * Gives the token screen a set of static shortcuts for leaving it. Every method forwards its
 * arguments unchanged to the same-named method of AuthNavigationGraphDirections and returns that
 * result, so the destinations and argument handling live in the graph-level actions and not here.
 * The returned NavDirections value is what a navigation controller's navigate call takes.
 * Parameterless methods return either plain NavDirections or a specific action type. The others
 * carry screen data such as authenticators, OTP delivery details, device ids and flags. The class
 * keeps no state.
 */
package com.fenratia.mobile.auth.presentation.placeholders;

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

/**
 * Holds only static pass-through methods, so changing a destination or an argument means changing
 * the navigation graph's actions, not this class.
 */
public class TokenFragmentDirections {
  /**
   * Private so the class is never instantiated, and all use goes through the static methods.
   */
  private TokenFragmentDirections() {
  }

  /**
   * Typed only as NavDirections, so callers see just the action id and the argument bundle, with
   * no action-specific members.
   */
  @NonNull
  public static NavDirections actionVerifyNavigateVerify() {
    return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
  }

  /**
   * Takes no arguments but returns the concrete action type rather than NavDirections, which keeps
   * any members specific to that type reachable by the caller.
   */
  @NonNull
  public static ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
      ) {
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

  /**
   * title and imageUrl may be null. The two booleans are forwarded in declared order, so swapping
   * them at a call site still compiles but changes their meaning.
   */
  @NonNull
  public static ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
      boolean isFirstLogin, boolean isPasswordExpired, @Nullable String title,
      @Nullable String imageUrl) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isFirstLogin, isPasswordExpired, title, imageUrl);
  }

  @NonNull
  public static ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
  }

  @NonNull
  public static ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
      boolean requestApproved) {
    // requestApproved is forwarded as is, and no default is applied here.
    return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(requestApproved);
  }

  @NonNull
  public static ActionNavigateCapMethod actionNavigateCapMethod(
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
  public static ActionNavigateForceChangePassword actionNavigateForceChangePassword(
      boolean setupLogin) {
    return AuthNavigationGraphDirections.actionNavigateForceChangePassword(setupLogin);
  }

  @NonNull
  public static NavDirections actionNavigateForceChangeSecurityQuestion() {
    return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
  }

  /**
   * Takes the same four values as actionNavigateOTPDeliveries below, and the two differ only in
   * which graph action they return, so calling the wrong one compiles without complaint.
   */
  @NonNull
  public static ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys delivery,
      @NonNull String query, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTP(delivery, query, sessionType, body);
  }

  @NonNull
  public static ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
      @NonNull OTPDeliverys delivery, @NonNull String query, @NonNull OTPSessionType sessionType,
      @NonNull OTPSecurityCodeBodies body) {
    return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(delivery, query, sessionType, body);
  }

  @NonNull
  public static ActionNavigateOtpMethod actionNavigateOtpMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateOtpMethod(authenticators);
  }

  /**
   * deviceIdLength is passed separately and is not derived from deviceId here. Nothing in this
   * method checks that it matches deviceId.length().
   */
  @NonNull
  public static ActionNavigatePasscode actionNavigatePasscode(@NonNull String deviceId,
      int deviceIdLength) {
    return AuthNavigationGraphDirections.actionNavigatePasscode(deviceId, deviceIdLength);
  }

  @NonNull
  public static ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
      @NonNull String deviceId, int deviceIdLength, boolean firstPasscodeSetup) {
    return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(deviceId, deviceIdLength, firstPasscodeSetup);
  }

  /**
   * Seven of the eight parameters are booleans, forwarded in declared order. For example, passing
   * isStillLocked in the canxLock position still compiles but sets the wrong flag.
   */
  @NonNull
  public static ActionNavigatePassword actionNavigatePassword(@NonNull String password,
      boolean single, boolean associate, boolean isLinkedBroker, boolean eas,
      boolean isStillLocked, boolean canxLock, boolean isCoATempLock) {
    return AuthNavigationGraphDirections.actionNavigatePassword(password, single, associate, isLinkedBroker, eas, isStillLocked, canxLock, isCoATempLock);
  }

  @NonNull
  public static ActionNavigateRbaMethod actionNavigateRbaMethod(
      @NonNull Authenticators authenticators) {
    return AuthNavigationGraphDirections.actionNavigateRbaMethod(authenticators);
  }

  @NonNull
  public static ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
      @NonNull String question) {
    return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(question);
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

  /**
   * The four trailing booleans basic, rba, repeat and coaTempLock are positional, so their order
   * at the call site must match this signature.
   */
  @NonNull
  public static ActionNavigateToken actionNavigateToken(@NonNull String username,
      @NonNull TokenDelivery tokenDelivery, boolean basic, boolean rba, boolean repeat,
      boolean coaTempLock) {
    return AuthNavigationGraphDirections.actionNavigateToken(username, tokenDelivery, basic, rba, repeat, coaTempLock);
  }

  @NonNull
  public static ActionNavigateTotp actionNavigateTotp() {
    return AuthNavigationGraphDirections.actionNavigateTotp();
  }

  /**
   * query is required, and isBasicTotp is forwarded unchanged.
   */
  @NonNull
  public static ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String query,
      boolean isBasicTotp) {
    return AuthNavigationGraphDirections.actionNavigateTotpAuth(query, isBasicTotp);
  }

  /**
   * Last of the parameterless actions, returned as its own type rather than as NavDirections.
   */
  @NonNull
  public static ActionPasswordForgot actionPasswordForgot() {
    return AuthNavigationGraphDirections.actionPasswordForgot();
  }
}
