/*
 * Holds the password screen's navigation arguments in one untyped map: a non-null user string and
 * seven boolean flags, each under the same key string used in Bundle and SavedStateHandle.
 * Incoming arguments are read with fromBundle or fromSavedStateHandle, and outgoing ones are
 * prepared with Builder. Each of these paths either stores all eight keys or throws, so the typed
 * getters can unbox without checking for a missing key. toBundle and toSavedStateHandle write the
 * map back under the same keys, so a round trip gives back an equal instance. equals, hashCode and
 * toString all read values through the getters.
 */
package com.fenratia.mobile.auth.presentation.password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PasswordFragmentArgs implements NavArgs {
  /**
   * Maps each argument key to a String or a boxed Boolean. Every method here, including those in
   * Builder, uses these exact key strings, so renaming a key means changing it everywhere in this
   * class.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty. Only fromBundle and fromSavedStateHandle call this, and each one fills
   * all eight keys before returning or else throws.
   */
  private PasswordFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PasswordFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so setters called on the Builder
    // after build() do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordFragmentArgs __result = new PasswordFragmentArgs();
    // Sets the class loader before any key is read, so the bundle unparcels its contents with this
    // app's class loader.
    bundle.setClassLoader(PasswordFragmentArgs.class.getClassLoader());
    // Presence is checked with containsKey first because getString and getBoolean return null or
    // false for an absent key, which would hide a missing required argument.
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      // getString also returns null when the key holds an explicit null or a value that is not a
      // String, so both cases are rejected here as a null user.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    // Each flag is required in the same way: a missing key throws, and a present key is stored as
    // a Boolean. Bundle.getBoolean yields false if the stored value is not a boolean. The checks
    // run in a fixed order and stop at the first missing key, so the exception names only that
    // key.
    if (bundle.containsKey("is_biometrics_enrolled")) {
      boolean isBiometricsEnrolled;
      isBiometricsEnrolled = bundle.getBoolean("is_biometrics_enrolled");
      __result.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"is_biometrics_enrolled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_passcode_enrolled")) {
      boolean isPasscodeEnrolled;
      isPasscodeEnrolled = bundle.getBoolean("is_passcode_enrolled");
      __result.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"is_passcode_enrolled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_passcode_locked")) {
      boolean isPasscodeLocked;
      isPasscodeLocked = bundle.getBoolean("is_passcode_locked");
      __result.arguments.put("is_passcode_locked", isPasscodeLocked);
    } else {
      throw new IllegalArgumentException("Required argument \"is_passcode_locked\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("force_register_passcode")) {
      boolean forceRegisterPasscode;
      forceRegisterPasscode = bundle.getBoolean("force_register_passcode");
      __result.arguments.put("force_register_passcode", forceRegisterPasscode);
    } else {
      throw new IllegalArgumentException("Required argument \"force_register_passcode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("force_register_biometric")) {
      boolean forceRegisterBiometric;
      forceRegisterBiometric = bundle.getBoolean("force_register_biometric");
      __result.arguments.put("force_register_biometric", forceRegisterBiometric);
    } else {
      throw new IllegalArgumentException("Required argument \"force_register_biometric\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("password_change_successful")) {
      boolean passwordChangeSuccessful;
      passwordChangeSuccessful = bundle.getBoolean("password_change_successful");
      __result.arguments.put("password_change_successful", passwordChangeSuccessful);
    } else {
      throw new IllegalArgumentException("Required argument \"password_change_successful\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_guest_pass")) {
      boolean isGuestPass;
      isGuestPass = bundle.getBoolean("is_guest_pass");
      __result.arguments.put("is_guest_pass", isGuestPass);
    } else {
      throw new IllegalArgumentException("Required argument \"is_guest_pass\" is missing and does not have an android:defaultValue");
    }
    // Reaching this line means all eight keys are present in the map.
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasswordFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Applies the same checks, in the same order, as fromBundle. Values in a SavedStateHandle are
    // held as objects, so no class loader is set.
    PasswordFragmentArgs __result = new PasswordFragmentArgs();
    if (savedStateHandle.contains("user")) {
      String user;
      user = savedStateHandle.get("user");
      // contains has already returned true, so a null here can only be a null that was stored
      // explicitly, and it is rejected.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_biometrics_enrolled")) {
      boolean isBiometricsEnrolled;
      // The Boolean returned by get is unboxed into a primitive and then boxed again when put in
      // the map.
      isBiometricsEnrolled = savedStateHandle.get("is_biometrics_enrolled");
      __result.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"is_biometrics_enrolled\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_passcode_enrolled")) {
      boolean isPasscodeEnrolled;
      isPasscodeEnrolled = savedStateHandle.get("is_passcode_enrolled");
      __result.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"is_passcode_enrolled\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_passcode_locked")) {
      boolean isPasscodeLocked;
      isPasscodeLocked = savedStateHandle.get("is_passcode_locked");
      __result.arguments.put("is_passcode_locked", isPasscodeLocked);
    } else {
      throw new IllegalArgumentException("Required argument \"is_passcode_locked\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("force_register_passcode")) {
      boolean forceRegisterPasscode;
      forceRegisterPasscode = savedStateHandle.get("force_register_passcode");
      __result.arguments.put("force_register_passcode", forceRegisterPasscode);
    } else {
      throw new IllegalArgumentException("Required argument \"force_register_passcode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("force_register_biometric")) {
      boolean forceRegisterBiometric;
      forceRegisterBiometric = savedStateHandle.get("force_register_biometric");
      __result.arguments.put("force_register_biometric", forceRegisterBiometric);
    } else {
      throw new IllegalArgumentException("Required argument \"force_register_biometric\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("password_change_successful")) {
      boolean passwordChangeSuccessful;
      passwordChangeSuccessful = savedStateHandle.get("password_change_successful");
      __result.arguments.put("password_change_successful", passwordChangeSuccessful);
    } else {
      throw new IllegalArgumentException("Required argument \"password_change_successful\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_guest_pass")) {
      boolean isGuestPass;
      isGuestPass = savedStateHandle.get("is_guest_pass");
      __result.arguments.put("is_guest_pass", isGuestPass);
    } else {
      throw new IllegalArgumentException("Required argument \"is_guest_pass\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * The cast unboxes the stored Boolean. Every construction path stores this key, so it is never
   * absent on an instance. The other flag getters work the same way.
   */
  @SuppressWarnings("unchecked")
  public boolean getForceRegisterBiometric() {
    return (boolean) arguments.get("force_register_biometric");
  }

  @SuppressWarnings("unchecked")
  public boolean getForceRegisterPasscode() {
    return (boolean) arguments.get("force_register_passcode");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsBiometricsEnrolled() {
    return (boolean) arguments.get("is_biometrics_enrolled");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsGuestPass() {
    return (boolean) arguments.get("is_guest_pass");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPasscodeEnrolled() {
    return (boolean) arguments.get("is_passcode_enrolled");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPasscodeLocked() {
    return (boolean) arguments.get("is_passcode_locked");
  }

  @SuppressWarnings("unchecked")
  public boolean getPasswordChangeSuccessful() {
    return (boolean) arguments.get("password_change_successful");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    // Never null on an instance, because every construction path and setUser reject a null user
    // before storing it.
    return (String) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass is never
    // equal to a plain PasswordFragmentArgs.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PasswordFragmentArgs that = (PasswordFragmentArgs) object;
    // For each key, presence is compared first and then the value. Every instance holds all eight
    // keys, so the presence checks always agree and the result rests on the value comparisons.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Compares the user strings by content with equals. The null branch keeps the comparison
    // symmetric.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("is_biometrics_enrolled") != that.arguments.containsKey("is_biometrics_enrolled")) {
      return false;
    }
    // Flags are primitives after unboxing, so != compares values, not boxes.
    if (getIsBiometricsEnrolled() != that.getIsBiometricsEnrolled()) {
      return false;
    }
    if (arguments.containsKey("is_passcode_enrolled") != that.arguments.containsKey("is_passcode_enrolled")) {
      return false;
    }
    if (getIsPasscodeEnrolled() != that.getIsPasscodeEnrolled()) {
      return false;
    }
    if (arguments.containsKey("is_passcode_locked") != that.arguments.containsKey("is_passcode_locked")) {
      return false;
    }
    if (getIsPasscodeLocked() != that.getIsPasscodeLocked()) {
      return false;
    }
    if (arguments.containsKey("force_register_passcode") != that.arguments.containsKey("force_register_passcode")) {
      return false;
    }
    if (getForceRegisterPasscode() != that.getForceRegisterPasscode()) {
      return false;
    }
    if (arguments.containsKey("force_register_biometric") != that.arguments.containsKey("force_register_biometric")) {
      return false;
    }
    if (getForceRegisterBiometric() != that.getForceRegisterBiometric()) {
      return false;
    }
    if (arguments.containsKey("password_change_successful") != that.arguments.containsKey("password_change_successful")) {
      return false;
    }
    if (getPasswordChangeSuccessful() != that.getPasswordChangeSuccessful()) {
      return false;
    }
    if (arguments.containsKey("is_guest_pass") != that.arguments.containsKey("is_guest_pass")) {
      return false;
    }
    if (getIsGuestPass() != that.getIsGuestPass()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Folds the fields in a fixed order with multiplier 31, so the same values in swapped
    // positions hash differently. For example, if x is the result before the last two flags,
    // passwordChangeSuccessful=true with isGuestPass=false gives 31*(31x+1) = 961x+31, while the
    // reverse gives 961x+1. Overflow wraps as normal int arithmetic. Equal instances always hash
    // alike, because hashCode reads the same getters that equals compares.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getIsBiometricsEnrolled() ? 1 : 0);
    result = 31 * result + (getIsPasscodeEnrolled() ? 1 : 0);
    result = 31 * result + (getIsPasscodeLocked() ? 1 : 0);
    result = 31 * result + (getForceRegisterPasscode() ? 1 : 0);
    result = 31 * result + (getForceRegisterBiometric() ? 1 : 0);
    result = 31 * result + (getPasswordChangeSuccessful() ? 1 : 0);
    result = 31 * result + (getIsGuestPass() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public String toString() {
    // Lists all eight values in field order, with the user string included as is.
    return "PasswordFragmentArgs{"
        + "user=" + getUser()
        + ", isBiometricsEnrolled=" + getIsBiometricsEnrolled()
        + ", isPasscodeEnrolled=" + getIsPasscodeEnrolled()
        + ", isPasscodeLocked=" + getIsPasscodeLocked()
        + ", forceRegisterPasscode=" + getForceRegisterPasscode()
        + ", forceRegisterBiometric=" + getForceRegisterBiometric()
        + ", passwordChangeSuccessful=" + getPasswordChangeSuccessful()
        + ", isGuestPass=" + getIsGuestPass()
        + "}";
  }

  @SuppressWarnings("unchecked")
  @NonNull

  public Bundle toBundle() {
    // Writes only keys that are present, which on any instance means all eight. It uses putString
    // and putBoolean, so fromBundle reads the values back with the matching getString and
    // getBoolean.
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.putString("user", user);
    }
    if (arguments.containsKey("is_biometrics_enrolled")) {
      boolean isBiometricsEnrolled = (boolean) arguments.get("is_biometrics_enrolled");
      __result.putBoolean("is_biometrics_enrolled", isBiometricsEnrolled);
    }
    if (arguments.containsKey("is_passcode_enrolled")) {
      boolean isPasscodeEnrolled = (boolean) arguments.get("is_passcode_enrolled");
      __result.putBoolean("is_passcode_enrolled", isPasscodeEnrolled);
    }
    if (arguments.containsKey("is_passcode_locked")) {
      boolean isPasscodeLocked = (boolean) arguments.get("is_passcode_locked");
      __result.putBoolean("is_passcode_locked", isPasscodeLocked);
    }
    if (arguments.containsKey("force_register_passcode")) {
      boolean forceRegisterPasscode = (boolean) arguments.get("force_register_passcode");
      __result.putBoolean("force_register_passcode", forceRegisterPasscode);
    }
    if (arguments.containsKey("force_register_biometric")) {
      boolean forceRegisterBiometric = (boolean) arguments.get("force_register_biometric");
      __result.putBoolean("force_register_biometric", forceRegisterBiometric);
    }
    if (arguments.containsKey("password_change_successful")) {
      boolean passwordChangeSuccessful = (boolean) arguments.get("password_change_successful");
      __result.putBoolean("password_change_successful", passwordChangeSuccessful);
    }
    if (arguments.containsKey("is_guest_pass")) {
      boolean isGuestPass = (boolean) arguments.get("is_guest_pass");
      __result.putBoolean("is_guest_pass", isGuestPass);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull

  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle. Each call returns a new handle, so changes made to
    // it do not reach this instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.set("user", user);
    }
    if (arguments.containsKey("is_biometrics_enrolled")) {
      boolean isBiometricsEnrolled = (boolean) arguments.get("is_biometrics_enrolled");
      __result.set("is_biometrics_enrolled", isBiometricsEnrolled);
    }
    if (arguments.containsKey("is_passcode_enrolled")) {
      boolean isPasscodeEnrolled = (boolean) arguments.get("is_passcode_enrolled");
      __result.set("is_passcode_enrolled", isPasscodeEnrolled);
    }
    if (arguments.containsKey("is_passcode_locked")) {
      boolean isPasscodeLocked = (boolean) arguments.get("is_passcode_locked");
      __result.set("is_passcode_locked", isPasscodeLocked);
    }
    if (arguments.containsKey("force_register_passcode")) {
      boolean forceRegisterPasscode = (boolean) arguments.get("force_register_passcode");
      __result.set("force_register_passcode", forceRegisterPasscode);
    }
    if (arguments.containsKey("force_register_biometric")) {
      boolean forceRegisterBiometric = (boolean) arguments.get("force_register_biometric");
      __result.set("force_register_biometric", forceRegisterBiometric);
    }
    if (arguments.containsKey("password_change_successful")) {
      boolean passwordChangeSuccessful = (boolean) arguments.get("password_change_successful");
      __result.set("password_change_successful", passwordChangeSuccessful);
    }
    if (arguments.containsKey("is_guest_pass")) {
      boolean isGuestPass = (boolean) arguments.get("is_guest_pass");
      __result.set("is_guest_pass", isGuestPass);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PasswordFragmentArgs original) {
      // Copies every entry from the original, so changes to the builder leave the original
      // unchanged. All eight keys carry over.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String user, boolean isBiometricsEnrolled, boolean isPasscodeEnrolled,
        boolean isPasscodeLocked, boolean forceRegisterPasscode, boolean forceRegisterBiometric,
        boolean passwordChangeSuccessful, boolean isGuestPass) {
      // Checks explicitly because @NonNull is only an annotation and does not stop a null at
      // runtime.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      // Writes all eight keys, so an instance from build() satisfies every getter.
      this.arguments.put("user", user);
      this.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
      this.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
      this.arguments.put("is_passcode_locked", isPasscodeLocked);
      this.arguments.put("force_register_passcode", forceRegisterPasscode);
      this.arguments.put("force_register_biometric", forceRegisterBiometric);
      this.arguments.put("password_change_successful", passwordChangeSuccessful);
      this.arguments.put("is_guest_pass", isGuestPass);
    }

    @NonNull
    public PasswordFragmentArgs build() {
      // The constructor copies this map, so the builder can be reused, and later setters do not
      // affect the returned instance.
      PasswordFragmentArgs result = new PasswordFragmentArgs(arguments);
      return result;
    }

    /**
     * Each setter overwrites one key and returns this so that calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setForceRegisterBiometric(boolean forceRegisterBiometric) {
      this.arguments.put("force_register_biometric", forceRegisterBiometric);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setForceRegisterPasscode(boolean forceRegisterPasscode) {
      this.arguments.put("force_register_passcode", forceRegisterPasscode);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsBiometricsEnrolled(boolean isBiometricsEnrolled) {
      this.arguments.put("is_biometrics_enrolled", isBiometricsEnrolled);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsGuestPass(boolean isGuestPass) {
      this.arguments.put("is_guest_pass", isGuestPass);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsPasscodeEnrolled(boolean isPasscodeEnrolled) {
      this.arguments.put("is_passcode_enrolled", isPasscodeEnrolled);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsPasscodeLocked(boolean isPasscodeLocked) {
      this.arguments.put("is_passcode_locked", isPasscodeLocked);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPasswordChangeSuccessful(boolean passwordChangeSuccessful) {
      this.arguments.put("password_change_successful", passwordChangeSuccessful);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setUser(@NonNull String user) {
      // Uses the same null check as the constructor, so the user key never holds null.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Builder getters read the builder's current map, so they reflect any setter called since the
     * builder was created.
     */
    @SuppressWarnings("unchecked")
    public boolean getForceRegisterBiometric() {
      return (boolean) arguments.get("force_register_biometric");
    }

    @SuppressWarnings("unchecked")
    public boolean getForceRegisterPasscode() {
      return (boolean) arguments.get("force_register_passcode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBiometricsEnrolled() {
      return (boolean) arguments.get("is_biometrics_enrolled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsGuestPass() {
      return (boolean) arguments.get("is_guest_pass");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPasscodeEnrolled() {
      return (boolean) arguments.get("is_passcode_enrolled");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPasscodeLocked() {
      return (boolean) arguments.get("is_passcode_locked");
    }

    @SuppressWarnings("unchecked")
    public boolean getPasswordChangeSuccessful() {
      return (boolean) arguments.get("password_change_successful");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }
  }
}
