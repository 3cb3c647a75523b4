/*
 * Exposes the navigation actions available from the passcode registration screen by delegating to
 * the same-named static methods of AuthConfigGraphDirections. Both actions are therefore defined
 * once at graph level, and the private constructor leaves only the static methods.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.auth.AuthConfigGraphDirections;

public class RegisterPasscodeFragmentDirections {
  private RegisterPasscodeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConfigNavigateConfig() {
    return AuthConfigGraphDirections.actionConfigNavigateConfig();
  }

  @NonNull
  public static AuthConfigGraphDirections.ActionConfigNavigatePasscodeRegistration actionConfigNavigatePasscodeRegistration(
      @NonNull String user, int passcodeLength, boolean isAuthenticating) {
    return AuthConfigGraphDirections.actionConfigNavigatePasscodeRegistration(user, passcodeLength, isAuthenticating);}
}
