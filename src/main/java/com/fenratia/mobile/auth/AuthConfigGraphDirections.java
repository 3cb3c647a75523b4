/*
 * Builds navigation requests for the config graph. One action carries no arguments; the other
 * packs a user name, a passcode length and an authenticating flag into a Bundle under fixed keys.
 * Callers get an ActionConfigNavigatePasscodeRegistration from the static method, may adjust it
 * through the chaining setters, then hand it to the navigation library, which reads getActionId
 * and getArguments. The private constructor leaves the static methods as the only entry point.
 */
package com.fenratia.mobile.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class AuthConfigGraphDirections {
  private AuthConfigGraphDirections() {
  }

  @NonNull
  public static NavDirections actionConfigNavigateConfig() {
    return new ActionOnlyNavDirections(R.id.action_config_navigate_config);
  }

  @NonNull
  public static ActionConfigNavigatePasscodeRegistration actionConfigNavigatePasscodeRegistration(
      @NonNull String user, int passcodeLength, boolean isAuthenticating) {
    return new ActionConfigNavigatePasscodeRegistration(user, passcodeLength, isAuthenticating);
  }

  public static class ActionConfigNavigatePasscodeRegistration implements NavDirections {
    /**
     * Raw map from argument key to boxed value. The constructor fills all three keys, so the
     * getters and getArguments always find them, and the setters only overwrite.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfigNavigatePasscodeRegistration(@NonNull String user, int passcodeLength,
        boolean isAuthenticating) {
      // A null user is rejected here and in setUser with IllegalArgumentException, so the map
      // never holds a null user. passcodeLength is stored with no range check.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("passcode_length", passcodeLength);
      this.arguments.put("is_authenticating", isAuthenticating);
    }

    @NonNull
    public ActionConfigNavigatePasscodeRegistration setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionConfigNavigatePasscodeRegistration setPasscodeLength(int passcodeLength) {
      this.arguments.put("passcode_length", passcodeLength);
      return this;
    }

    @NonNull
    public ActionConfigNavigatePasscodeRegistration setIsAuthenticating(boolean isAuthenticating) {
      this.arguments.put("is_authenticating", isAuthenticating);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to it do not reach this object. The keys
      // must stay the same as the names the destination reads.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("user")) {
        String user = (String) arguments.get("user");
        __outArguments.putString("user", user);
      }
      if (arguments.containsKey("passcode_length")) {
        // Casting from Object to int unboxes the stored Integer.
        int passcodeLength = (int) arguments.get("passcode_length");
        __outArguments.putInt("passcode_length", passcodeLength);
      }
      if (arguments.containsKey("is_authenticating")) {
        boolean isAuthenticating = (boolean) arguments.get("is_authenticating");
        __outArguments.putBoolean("is_authenticating", isAuthenticating);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_config_navigate_passcode_registration;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public int getPasscodeLength() {
      return (int) arguments.get("passcode_length");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthenticating() {
      return (boolean) arguments.get("is_authenticating");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigNavigatePasscodeRegistration that = (ActionConfigNavigatePasscodeRegistration) object;
      // Two actions are equal when they hold the same keys, user, length, flag and action id. The
      // containsKey checks always agree here because the constructor sets every key.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("passcode_length") != that.arguments.containsKey("passcode_length")) {
        return false;
      }
      if (getPasscodeLength() != that.getPasscodeLength()) {
        return false;
      }
      if (arguments.containsKey("is_authenticating") != that.arguments.containsKey("is_authenticating")) {
        return false;
      }
      if (getIsAuthenticating() != that.getIsAuthenticating()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash, consistent with equals. For user "a" (hash 97), length 6 and
      // flag true, result runs 1, 128, 3974, 123195, then 3819045 plus the action id. Larger
      // values wrap silently on int overflow.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getPasscodeLength();
      result = 31 * result + (getIsAuthenticating() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, user "a", length 6 and flag true print as ...{user=a, passcodeLength=6,
      // isAuthenticating=true} after the action id.
      return "ActionConfigNavigatePasscodeRegistration(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", passcodeLength=" + getPasscodeLength()
          + ", isAuthenticating=" + getIsAuthenticating()
          + "}";
    }
  }
}
