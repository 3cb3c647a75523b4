/*
 * Holds the two navigation arguments of the TOTP code screen, a boolean under "provision_totp" and
 * a String under "user", in one map. Values are read from a Bundle or a SavedStateHandle and
 * written back to either one. When a key is absent, the readers and writers fill in false and
 * "empty". A user key that is present but holds null is rejected with IllegalArgumentException.
 * The nested Builder copies or fills its own map and hands it to a new instance, which copies it
 * again.
 */
package com.fenratia.mobile.auth.presentation.totp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TotpCodeFragmentArgs implements NavArgs {
  /**
   * Raw map from key name to a boxed Boolean or a String; all getters cast out of it.
   */
  private final HashMap arguments = new HashMap();

  private TotpCodeFragmentArgs() {
  }

  private TotpCodeFragmentArgs(HashMap argumentsMap) {
    // Copying the entries means later Builder setter calls do not change instances already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotpCodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TotpCodeFragmentArgs __outArgs = new TotpCodeFragmentArgs();
    // Points the bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(TotpCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("provision_totp")) {
      boolean provisionTotp;
      provisionTotp = bundle.getBoolean("provision_totp");
      __outArgs.arguments.put("provision_totp", provisionTotp);
    } else {
      // An absent key becomes false, so getProvisionTotp has a value to unbox after fromBundle.
      __outArgs.arguments.put("provision_totp", false);
    }
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __outArgs.arguments.put("user", user);
    } else {
      // Example: a bundle with no "user" key gives getUser() == "empty", while a bundle holding
      // "user" as null throws.
      __outArgs.arguments.put("user", "empty");
    }
    return __outArgs;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotpCodeFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TotpCodeFragmentArgs __outArgs = new TotpCodeFragmentArgs();
    // Follows the same defaults and null rule as fromBundle, reading from the saved state instead.
    if (savedStateHandle.contains("provision_totp")) {
      boolean provisionTotp;
      provisionTotp = savedStateHandle.get("provision_totp");
      __outArgs.arguments.put("provision_totp", provisionTotp);
    } else {
      __outArgs.arguments.put("provision_totp", false);
    }
    if (savedStateHandle.contains("user")) {
      String user;
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __outArgs.arguments.put("user", user);
    } else {
      __outArgs.arguments.put("user", "empty");
    }
    return __outArgs;
  }

  public boolean getProvisionTotp() {
    // Unboxes the stored Boolean. Instances from fromBundle or fromSavedStateHandle always hold
    // this key. One built by Builder holds it only if setProvisionTotp was called.
    return (boolean) arguments.get("provision_totp");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Writing the same defaults as the readers means fromBundle(toBundle()) gives back equal
    // values.
    if (arguments.containsKey("provision_totp")) {
      boolean provisionTotp = (boolean) arguments.get("provision_totp");
      __outBundle.putBoolean("provision_totp", provisionTotp);
    } else {
      __outBundle.putBoolean("provision_totp", false);
    }
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __outBundle.putString("user", user);
    } else {
      __outBundle.putString("user", "empty");
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("provision_totp")) {
      boolean provisionTotp = (boolean) arguments.get("provision_totp");
      __outSavedStateHandle.set("provision_totp", provisionTotp);
    } else {
      __outSavedStateHandle.set("provision_totp", false);
    }
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __outSavedStateHandle.set("user", user);
    } else {
      __outSavedStateHandle.set("user", "empty");
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TotpCodeFragmentArgs that = (TotpCodeFragmentArgs) object;
    // Compares key presence before the values, so two args with the same values still differ if
    // only one holds the key.
    if (arguments.containsKey("provision_totp") != that.arguments.containsKey("provision_totp")) {
      return false;
    }
    if (getProvisionTotp() != that.getProvisionTotp()) {
      return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: provisionTotp true and user "a" give 31*1+1 = 32, then 31*32+97 = 1089.
    result = 31 * result + (getProvisionTotp() ? 1 : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TotpCodeFragmentArgs{"
        + "provisionTotp=" + getProvisionTotp()
        + ", user=" + getUser()
        +"}";
  }

  /**
   * Collects argument values before build(). It starts empty, or with a copy of an existing
   * instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TotpCodeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public TotpCodeFragmentArgs build() {
      // build() does not fill in defaults; a key never set stays absent in the result.
      TotpCodeFragmentArgs result = new TotpCodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProvisionTotp(boolean provisionTotp) {
      this.arguments.put("provision_totp", provisionTotp);
      return this;
    }

    @NonNull
    public Builder setUser(@NonNull String user) {
      // Gives the same IllegalArgumentException as the readers for a null user.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getProvisionTotp() {
      // Like the outer getter, this needs the key to have been set or copied in first.
      return (boolean) arguments.get("provision_totp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }
  }
}
