/*
 * Exposes the navigation actions available from the configuration fragment by forwarding each call
 * to the matching factory on the auth configuration graph's directions, so both screens share one
 * definition of each action.
 */
package com.fenratia.mobile.auth.presentation.configuration;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthConfigGraphDirections;

public class AuthConfigFragmentDirections {
	private AuthConfigFragmentDirections() {
	}

	@NonNull
	public static NavDirections actionConfigNavigateConfig() {
		return AuthConfigGraphDirections.actionConfigNavigateConfig();
	}

	/**
	 * Passes all three arguments through unchanged and in the same order to the graph-level
	 * passcode registration action.
	 */
	@NonNull
	public static AuthConfigGraphDirections.ActionConfigNavigatePasscodeRegistration actionConfigNavigatePasscodeRegistration(
			@NonNull String passcodeAuthToken,
			int passcodeResId,
			boolean updateMode
	) {
		return AuthConfigGraphDirections.actionConfigNavigatePasscodeRegistration(passcodeAuthToken,
				passcodeResId, updateMode);
	}
}
