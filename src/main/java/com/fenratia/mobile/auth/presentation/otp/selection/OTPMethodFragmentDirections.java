/*
 * Offers the OTP method selection screen the navigation actions of the shared auth graph. Every
 * method is a static pass-through to the AuthNavigationGraphDirections factory of the same name.
 * Each one forwards its arguments unchanged and in the same order, so every action's destination
 * and argument rules are defined there. The private constructor leaves the class as a holder of
 * static methods only.
 */
package com.fenratia.mobile.auth.presentation.otp.selection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class OTPMethodFragmentDirections {
    private OTPMethodFragmentDirections() {
    }

    /**
     * Takes no arguments, so the returned action carries nothing from this screen.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionPasswordForgot actionPasswordForgot() {
        return AuthNavigationGraphDirections.actionPasswordForgot();
    }

    /**
     * The two booleans and two strings are passed straight through, and the annotations allow
     * query and verifyCredential to be null.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(
            boolean isWeeklyForce, boolean isMonthlyForce, @Nullable String query,
            @Nullable String verifyCredential) {
        return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(isWeeklyForce, isMonthlyForce, query, verifyCredential);
    }

    /**
     * Forwards the same Authenticators type as actionNavigateSelectAuthenticator but targets a
     * separate action, so callers must choose the one they mean.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(
            @NonNull Authenticators authenticators) {
        return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(authenticators);
    }

    /**
     * Returns plain NavDirections, so callers get no argument setters on the result.
     */
    @NonNull
    public static NavDirections actionVerifyNavigateVerify() {
        return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
    }

    /**
     * verifyCredential is the only argument and must be non-null.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(
            @NonNull String verifyCredential) {
        return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(verifyCredential);
    }

    /**
     * useCaseOrdinal is passed on as a raw int, and nothing here checks its range; isOnboarding is
     * the only thing that sets this action apart from actionNavigatePasscode.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(
            @NonNull String verifyCredential, int useCaseOrdinal, boolean isOnboarding) {
        return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(verifyCredential, useCaseOrdinal, isOnboarding);
    }

    /**
     * Takes the same credential and ordinal as actionNavigatePasscodeRegistration but has no
     * onboarding flag.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(
            @NonNull String verifyCredential, int useCaseOrdinal) {
        return AuthNavigationGraphDirections.actionNavigatePasscode(verifyCredential, useCaseOrdinal);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
        return AuthNavigationGraphDirections.actionApproveConfirmation();
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction(
            ) {
        return AuthNavigationGraphDirections.actionApproveTransaction();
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
     * isAddPasscode is the only flag carried to the forced password change action.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(
            boolean isAddPasscode) {
        return AuthNavigationGraphDirections.actionNavigateForceChangePassword(isAddPasscode);
    }

    @NonNull
    public static NavDirections actionNavigateForceChangeSecurityQuestion() {
        return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
    }

    /**
     * actionNavigateRbaMethod, actionNavigateOtpMethod and actionNavigateCapMethod each take the
     * same non-null Authenticators; only the chosen action differs.
     */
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

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(
            @NonNull Authenticators authenticators) {
        return AuthNavigationGraphDirections.actionNavigateCapMethod(authenticators);
    }

    /**
     * The six arguments follow a fixed order, and because the four booleans share a type, the
     * compiler cannot catch two of them being swapped by a caller.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(
            @NonNull String verifyCredential, @NonNull TokenDelivery deliveryType,
            boolean isOnboarding, boolean isOptionalOnboarding, boolean isOTSSOToken,
            boolean isLaunchOtp) {
        return AuthNavigationGraphDirections.actionNavigateToken(verifyCredential, deliveryType, isOnboarding, isOptionalOnboarding, isOTSSOToken, isLaunchOtp);
    }

    /**
     * Seven booleans follow verifyCredential; as with actionNavigateToken, a caller must keep them
     * in this exact order.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(
            @NonNull String verifyCredential, boolean isAddMethod, boolean isAddAuthenticator,
            boolean isOnboardingComplete, boolean isForceImprovePassword,
            boolean isForceChangePassword, boolean isOTSSOToken, boolean isReset) {
        return AuthNavigationGraphDirections.actionNavigatePassword(verifyCredential, isAddMethod, isAddAuthenticator, isOnboardingComplete, isForceImprovePassword, isForceChangePassword, isOTSSOToken, isReset);
    }

    /**
     * isOnboarding is the only value forwarded to the approval action.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(
            boolean isOnboarding) {
        return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isOnboarding);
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
    public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
        return AuthNavigationGraphDirections.actionNavigateTotp();
    }

    /**
     * Carries a non-null credential and the isLaunchOtp flag, the same flag that
     * actionNavigateToken also forwards.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(
            @NonNull String verifyCredential, boolean isLaunchOtp) {
        return AuthNavigationGraphDirections.actionNavigateTotpAuth(verifyCredential, isLaunchOtp);
    }

    /**
     * The parameter name differs from actionAuthVerifyNavigateSelectAuthenticator, but the value
     * is forwarded in the same way.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(
            @NonNull Authenticators loggedOutActionAuthenticators) {
        return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(loggedOutActionAuthenticators);
    }

    /**
     * actionNavigateOTP and actionNavigateOTPDeliveries take identical argument lists, all four
     * non-null; only the target action differs.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(
            @NonNull OTPDeliverys authenticator, @NonNull String pid,
            @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies otpBody) {
        return AuthNavigationGraphDirections.actionNavigateOTP(authenticator, pid, sessionType, otpBody);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(
            @NonNull OTPDeliverys authenticator, @NonNull String pid,
            @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies otpBody) {
        return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(authenticator, pid, sessionType, otpBody);
    }

    /**
     * Takes no arguments and forwards nothing.
     */
    @NonNull
    public static AuthNavigationGraphDirections.ActionAccessRecoveryConfirmIdentityForm actionAccessRecoveryConfirmIdentityForm(
            ) {
        return AuthNavigationGraphDirections.actionAccessRecoveryConfirmIdentityForm();
    }
}
