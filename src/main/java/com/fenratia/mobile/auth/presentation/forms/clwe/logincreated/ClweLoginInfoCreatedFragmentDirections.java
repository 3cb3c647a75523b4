/*
 * Lists the navigation actions reachable from the login-info-created screen. Each static method
 * passes its arguments unchanged to the same-named method on AuthClweGraphDirections, so these are
 * the graph-wide actions and not ones tied to this destination. Actions without arguments return
 * plain NavDirections, and actions with arguments return the graph's typed action classes, which
 * expose those values.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweLoginInfoCreatedFragmentDirections {
    /**
     * Holds only static methods, so it cannot be instantiated.
     */
    private ClweLoginInfoCreatedFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionClweNavigateInitial() {
        return AuthClweGraphDirections.actionClweNavigateInitial();
    }

    @NonNull
    public static NavDirections actionClweNavigatePersonalInformation() {
        return AuthClweGraphDirections.actionClweNavigatePersonalInformation();
    }

    @NonNull
    public static NavDirections actionClweNavigatePreference() {
        return AuthClweGraphDirections.actionClweNavigatePreference();
    }

    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String ssn) {
        return AuthClweGraphDirections.actionClweNavigatePrefill(ssn);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(
            @NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
        return AuthClweGraphDirections.actionClweNavigateSelectOtp(incomingClweSelectOTPModel);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(
            @NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
        return AuthClweGraphDirections.actionClweNavigateSelectOtpNumber(incomingClweSelectOTPModel);
    }

    @NonNull
    public static NavDirections actionClweNavigateTrust() {
        return AuthClweGraphDirections.actionClweNavigateTrust();
    }

    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigateWelcome actionClweNavigateWelcome() {
        return AuthClweGraphDirections.actionClweNavigateWelcome();
    }

    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(
            @NonNull String ssn) {
        return AuthClweGraphDirections.actionNavigateClweCreateCredential(ssn);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(
            boolean isFromNwtCustomer) {
        // A primitive flag, so no null check applies; true or false is forwarded directly.
        return AuthClweGraphDirections.actionNavigateClweDualExperience(isFromNwtCustomer);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(
            @NonNull String loginId) {
        return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(loginId);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(
            @NonNull OTPDeliverys currentOtpDeliveryMethod, @NonNull String ssn,
            @NonNull OTPSessionType newOtpSessionType, @NonNull OTPSecurityCodeBodies securityCode) {
        // All four values are forwarded in the same order as the parameters; swapping any of them
        // here would hand the OTP screen mismatched arguments.
        return AuthClweGraphDirections.actionNavigateClweOtp(currentOtpDeliveryMethod, ssn, newOtpSessionType, securityCode);
    }

    @NonNull
    public static NavDirections actionNavigateClweOtpMaxAttempts() {
        return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
    }
}
