/*
 * Lists the navigation actions reachable from the select-user screen, as static methods that
 * forward their arguments unchanged to AuthNavigationGraphDirections. Actions without arguments
 * return a plain NavDirections or a typed action. Actions that take arguments return the typed
 * action class from AuthNavigationGraphDirections, which carries those values to the destination.
 * No method here adds defaults, validation or state, so any change in argument meaning belongs in
 * the graph-wide directions.
 */
package com.fenratia.mobile.auth.presentation.select;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthNavigationGraphDirections;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.Authenticators;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;
import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

public class SelectUserFragmentDirections {
    /**
     * Only static access is intended; the constructor is private.
     */
    private SelectUserFragmentDirections() {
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
    public static AuthNavigationGraphDirections.ActionAuthVerifyNavigatePassword actionAuthVerifyNavigatePassword(boolean enrolled, boolean deviceRegistrationUnsupported, @Nullable String llId, @Nullable String authSessionId) {
        return AuthNavigationGraphDirections.actionAuthVerifyNavigatePassword(enrolled, deviceRegistrationUnsupported, llId, authSessionId);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionAuthVerifyNavigateSelectAuthenticator actionAuthVerifyNavigateSelectAuthenticator(@NonNull Authenticators userAuthenticators) {
        return AuthNavigationGraphDirections.actionAuthVerifyNavigateSelectAuthenticator(userAuthenticators);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateSelectAuthenticator actionNavigateSelectAuthenticator(@NonNull Authenticators userAuthenticators) {
        return AuthNavigationGraphDirections.actionNavigateSelectAuthenticator(userAuthenticators);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateOTPDeliveries actionNavigateOTPDeliveries(@NonNull OTPDeliverys deliveryOption, @NonNull String llId, @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBody) {
        return AuthNavigationGraphDirections.actionNavigateOTPDeliveries(deliveryOption, llId, sessionType, securityCodeBody);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateOTP actionNavigateOTP(@NonNull OTPDeliverys deliveryOption, @NonNull String llId, @NonNull OTPSessionType sessionType, @NonNull OTPSecurityCodeBodies securityCodeBody) {
        return AuthNavigationGraphDirections.actionNavigateOTP(deliveryOption, llId, sessionType, securityCodeBody);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePasscodeRegistration actionNavigatePasscodeRegistration(@NonNull String userName, int seconds, boolean isNewDevice) {
        return AuthNavigationGraphDirections.actionNavigatePasscodeRegistration(userName, seconds, isNewDevice);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateForceChangePassword actionNavigateForceChangePassword(boolean alwaysOn) {
        return AuthNavigationGraphDirections.actionNavigateForceChangePassword(alwaysOn);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePassword actionNavigatePassword(@NonNull String llid, boolean isEasyLogin, boolean firstTimeEntry, boolean isSingleSignOn, boolean isSessionExpiry, boolean isEncryptedId, boolean isTwoAuth, boolean doAutomatically) {
        return AuthNavigationGraphDirections.actionNavigatePassword(llid, isEasyLogin, firstTimeEntry, isSingleSignOn, isSessionExpiry, isEncryptedId, isTwoAuth, doAutomatically);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateTotpAuth actionNavigateTotpAuth(@NonNull String userLoginId, boolean isEasyLogin) {
        return AuthNavigationGraphDirections.actionNavigateTotpAuth(userLoginId, isEasyLogin);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigatePasscode actionNavigatePasscode(@NonNull String userName, int seconds) {
        return AuthNavigationGraphDirections.actionNavigatePasscode(userName, seconds);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateToken actionNavigateToken(@NonNull String userName, @NonNull TokenDelivery tokenDelivery, boolean showErrorMessage, boolean onSessionExpired, boolean isEasyLogin, boolean autoHideKeyboard) {
        return AuthNavigationGraphDirections.actionNavigateToken(userName, tokenDelivery, showErrorMessage, onSessionExpired, isEasyLogin, autoHideKeyboard);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateTotp actionNavigateTotp() {
        return AuthNavigationGraphDirections.actionNavigateTotp();
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateSecurityQuestion actionNavigateSecurityQuestion(@NonNull String llid) {
        return AuthNavigationGraphDirections.actionNavigateSecurityQuestion(llid);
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
    public static NavDirections actionNavigateForceChangeLoginSuccess() {
        return AuthNavigationGraphDirections.actionNavigateForceChangeLoginSuccess();
    }

    @NonNull
    public static NavDirections actionNavigateForceChangeLogin() {
        return AuthNavigationGraphDirections.actionNavigateForceChangeLogin();
    }

    @NonNull
    public static NavDirections actionNavigateForceChangeSecurityQuestion() {
        return AuthNavigationGraphDirections.actionNavigateForceChangeSecurityQuestion();
    }

    @NonNull
    public static NavDirections actionVerifyNavigateVerify() {
        return AuthNavigationGraphDirections.actionVerifyNavigateVerify();
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateCapMethod actionNavigateCapMethod(@NonNull Authenticators userAuthenticators) {
        return AuthNavigationGraphDirections.actionNavigateCapMethod(userAuthenticators);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateAuthenticationApproval actionNavigateAuthenticationApproval(boolean isSourceCIP) {
        return AuthNavigationGraphDirections.actionNavigateAuthenticationApproval(isSourceCIP);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateOtpMethod actionNavigateOtpMethod(@NonNull Authenticators userAuthenticators) {
        return AuthNavigationGraphDirections.actionNavigateOtpMethod(userAuthenticators);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionNavigateRbaMethod actionNavigateRbaMethod(@NonNull Authenticators userAuthenticators) {
        return AuthNavigationGraphDirections.actionNavigateRbaMethod(userAuthenticators);
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionApproveConfirmation actionApproveConfirmation() {
        return AuthNavigationGraphDirections.actionApproveConfirmation();
    }

    @NonNull
    public static AuthNavigationGraphDirections.ActionApproveTransaction actionApproveTransaction() {
        return AuthNavigationGraphDirections.actionApproveTransaction();
    }
}
