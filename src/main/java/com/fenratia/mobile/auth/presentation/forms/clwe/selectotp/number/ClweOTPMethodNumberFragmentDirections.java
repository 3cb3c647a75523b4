/*
 * Gives the number-selection screen static entry points to the navigation actions it can take.
 * Each method passes its arguments unchanged to the method of the same name on
 * AuthClweGraphDirections and returns that result, so the destinations, argument keys and return
 * types are all set by that class. Methods without parameters create actions that carry no data,
 * while the others wrap a string, a flag, a select-OTP payload or the four OTP values.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthClweGraphDirections;
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;
import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

public class ClweOTPMethodNumberFragmentDirections {
    /**
     * Holds only static methods, so the constructor is private and no instance is ever created.
     */
    private ClweOTPMethodNumberFragmentDirections() {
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
    public static AuthClweGraphDirections.ActionClweNavigatePrefill actionClweNavigatePrefill(@NonNull String params) {
        return AuthClweGraphDirections.actionClweNavigatePrefill(params);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigateSelectOtp actionClweNavigateSelectOtp(@NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
        return AuthClweGraphDirections.actionClweNavigateSelectOtp(incomingClweSelectOTPModel);
    }

    /**
     * Takes the same payload type that ClweOTPMethodNumberFragmentArgs reads back under the
     * "selectOtpPayload" key.
     */
    @NonNull
    public static AuthClweGraphDirections.ActionClweNavigateSelectOtpNumber actionClweNavigateSelectOtpNumber(@NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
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
    public static AuthClweGraphDirections.ActionNavigateClweCreateCredential actionNavigateClweCreateCredential(@NonNull String params) {
        return AuthClweGraphDirections.actionNavigateClweCreateCredential(params);
    }

    /**
     * The boolean is passed through as given; this class applies no default.
     */
    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweDualExperience actionNavigateClweDualExperience(boolean isEnrollAction) {
        return AuthClweGraphDirections.actionNavigateClweDualExperience(isEnrollAction);
    }

    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweLoginInfoCreated actionNavigateClweLoginInfoCreated(@NonNull String params) {
        return AuthClweGraphDirections.actionNavigateClweLoginInfoCreated(params);
    }

    /**
     * The four values are forwarded by position in the same order, so the parameter order must
     * match that of AuthClweGraphDirections.actionNavigateClweOtp.
     */
    @NonNull
    public static AuthClweGraphDirections.ActionNavigateClweOtp actionNavigateClweOtp(@NonNull OTPDeliverys params, @NonNull String params1, @NonNull OTPSessionType params2, @NonNull OTPSecurityCodeBodies params3) {
        return AuthClweGraphDirections.actionNavigateClweOtp(params, params1, params2, params3);
    }

    @NonNull
    public static NavDirections actionNavigateClweOtpMaxAttempts() {
        return AuthClweGraphDirections.actionNavigateClweOtpMaxAttempts();
    }
}
