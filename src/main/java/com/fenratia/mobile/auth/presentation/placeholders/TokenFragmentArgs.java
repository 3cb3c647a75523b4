/*
 * Carries the six navigation arguments of TokenFragment (user, tokenMethod and four flags) in one
 * untyped map. It converts them both ways between that map and a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle reject a missing argument, and a null user or tokenMethod,
 * with IllegalArgumentException. The Builder's full constructor also puts all six keys, and its
 * copy constructor copies a map that already holds them. So every instance holds all six keys,
 * which the getters rely on when they cast boolean values. equals, hashCode and toString are all
 * defined through the same getters.
 */
package com.fenratia.mobile.auth.presentation.placeholders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.domain.repos.TokenDelivery;

import java.io.Serializable;
import java.util.HashMap;

public class TokenFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are String, TokenDelivery or boxed Boolean. The raw
   * type is why each getter casts.
   */
  private final HashMap arguments = new HashMap();

  private TokenFragmentArgs() {
  }

  private TokenFragmentArgs(HashMap argumentsMap) {
    // Copies the map, so later setter calls on the Builder that produced it do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TokenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // Starts empty and is only returned after all six keys are added; any missing key throws
    // before the return.
    TokenFragmentArgs __result = new TokenFragmentArgs();
    // Bundle.get needs a class loader that can see TokenDelivery in order to unparcel it; without
    // this the platform's default loader is used.
    bundle.setClassLoader(TokenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      if (user == null) {
        // A key that is present but holds null is refused the same way as a missing key, so
        // getUser never returns null.
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("tokenMethod")) {
      TokenDelivery tokenMethod;
      // Checks the TokenDelivery class, not the value, so the result is the same on every call.
      // Enums pass because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(TokenDelivery.class) || Serializable.class.isAssignableFrom(TokenDelivery.class)) {
        tokenMethod = (TokenDelivery) bundle.get("tokenMethod");
      } else {
        throw new UnsupportedOperationException(TokenDelivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tokenMethod", tokenMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"tokenMethod\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("totpInput")) {
      boolean totpInput;
      // getBoolean reads a stored false the same way as a true, so a flag can be false and still
      // counts as present. Only the missing key throws.
      totpInput = bundle.getBoolean("totpInput");
      __result.arguments.put("totpInput", totpInput);
    } else {
      throw new IllegalArgumentException("Required argument \"totpInput\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isCorrectCode")) {
      boolean isCorrectCode;
      isCorrectCode = bundle.getBoolean("isCorrectCode");
      __result.arguments.put("isCorrectCode", isCorrectCode);
    } else {
      throw new IllegalArgumentException("Required argument \"isCorrectCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isTrustedDeviceFlag")) {
      boolean isTrustedDeviceFlag;
      isTrustedDeviceFlag = bundle.getBoolean("isTrustedDeviceFlag");
      __result.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
    } else {
      throw new IllegalArgumentException("Required argument \"isTrustedDeviceFlag\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hideChooseAnotherMethodButton")) {
      boolean hideChooseAnotherMethodButton;
      hideChooseAnotherMethodButton = bundle.getBoolean("hideChooseAnotherMethodButton");
      __result.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    } else {
      throw new IllegalArgumentException("Required argument \"hideChooseAnotherMethodButton\" is missing and does not have an android:defaultValue");
    }
    // Contains exactly the six keys checked above; extra keys in the bundle are ignored.
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TokenFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Repeats fromBundle's checks key by key. No class loader or Parcelable check is needed
    // because SavedStateHandle hands back the stored object itself.
    TokenFragmentArgs __result = new TokenFragmentArgs();
    if (savedStateHandle.contains("user")) {
      String user;
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("tokenMethod")) {
      TokenDelivery tokenMethod;
      // The type is fixed by the assignment's target, so a stored value that is not a
      // TokenDelivery throws ClassCastException here.
      tokenMethod = savedStateHandle.get("tokenMethod");
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("tokenMethod", tokenMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"tokenMethod\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("totpInput")) {
      boolean totpInput;
      // The Boolean is unboxed into a primitive, so a key that is present with a null value throws
      // NullPointerException rather than the IllegalArgumentException used for missing keys.
      totpInput = savedStateHandle.<Boolean>get("totpInput");
      __result.arguments.put("totpInput", totpInput);
    } else {
      throw new IllegalArgumentException("Required argument \"totpInput\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isCorrectCode")) {
      boolean isCorrectCode;
      isCorrectCode = savedStateHandle.<Boolean>get("isCorrectCode");
      __result.arguments.put("isCorrectCode", isCorrectCode);
    } else {
      throw new IllegalArgumentException("Required argument \"isCorrectCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isTrustedDeviceFlag")) {
      boolean isTrustedDeviceFlag;
      isTrustedDeviceFlag = savedStateHandle.<Boolean>get("isTrustedDeviceFlag");
      __result.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
    } else {
      throw new IllegalArgumentException("Required argument \"isTrustedDeviceFlag\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hideChooseAnotherMethodButton")) {
      boolean hideChooseAnotherMethodButton;
      hideChooseAnotherMethodButton = savedStateHandle.<Boolean>get("hideChooseAnotherMethodButton");
      __result.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    } else {
      throw new IllegalArgumentException("Required argument \"hideChooseAnotherMethodButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHideChooseAnotherMethodButton() {
    // The cast unboxes the stored Boolean; this relies on every instance holding this key.
    return (boolean) arguments.get("hideChooseAnotherMethodButton");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsCorrectCode() {
    return (boolean) arguments.get("isCorrectCode");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTrustedDeviceFlag() {
    return (boolean) arguments.get("isTrustedDeviceFlag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TokenDelivery getTokenMethod() {
    // Never null, because every path that stores tokenMethod rejects null first.
    return (TokenDelivery) arguments.get("tokenMethod");
  }

  @SuppressWarnings("unchecked")
  public boolean getTotpInput() {
    return (boolean) arguments.get("totpInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  @Override
  public int hashCode() {
    // Folds the six values in the same order equals compares them, multiplying by 31 at each step.
    // With both objects null and all flags false the result is 31^6; a true
    // hideChooseAnotherMethodButton adds 1, and a true isTrustedDeviceFlag adds 31.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getTokenMethod() != null ? getTokenMethod().hashCode() : 0);
    // A boolean adds 1 for true and 0 for false, keeping the value consistent with the getter
    // comparison in equals.
    result = 31 * result + (getTotpInput() ? 1 : 0);
    result = 31 * result + (getIsCorrectCode() ? 1 : 0);
    result = 31 * result + (getIsTrustedDeviceFlag() ? 1 : 0);
    result = 31 * result + (getHideChooseAnotherMethodButton() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each containsKey guard holds for every instance, so the bundle gets all six keys under the
    // same names fromBundle reads.
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.putString("user", user);
    }
    if (arguments.containsKey("tokenMethod")) {
      TokenDelivery tokenMethod = (TokenDelivery) arguments.get("tokenMethod");
      // The class test picks the put method for the whole type. A null value takes the Parcelable
      // branch, because cast accepts null and putParcelable can store it.
      if (Parcelable.class.isAssignableFrom(TokenDelivery.class) || tokenMethod == null) {
        __result.putParcelable("tokenMethod", (Parcelable) Parcelable.class.cast(tokenMethod));
      } else if (Serializable.class.isAssignableFrom(TokenDelivery.class)) {
        // Reached only when TokenDelivery is not Parcelable but is Serializable, for example an
        // enum.
        __result.putSerializable("tokenMethod", (Serializable) Serializable.class.cast(tokenMethod));
      } else {
        // Reached only when the type is neither Parcelable nor Serializable; the check depends on
        // the class alone, not on the value.
        throw new UnsupportedOperationException(TokenDelivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("totpInput")) {
      boolean totpInput = (boolean) arguments.get("totpInput");
      __result.putBoolean("totpInput", totpInput);
    }
    if (arguments.containsKey("isCorrectCode")) {
      boolean isCorrectCode = (boolean) arguments.get("isCorrectCode");
      __result.putBoolean("isCorrectCode", isCorrectCode);
    }
    if (arguments.containsKey("isTrustedDeviceFlag")) {
      boolean isTrustedDeviceFlag = (boolean) arguments.get("isTrustedDeviceFlag");
      __result.putBoolean("isTrustedDeviceFlag", isTrustedDeviceFlag);
    }
    if (arguments.containsKey("hideChooseAnotherMethodButton")) {
      boolean hideChooseAnotherMethodButton = (boolean) arguments.get("hideChooseAnotherMethodButton");
      __result.putBoolean("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new handle each call, using the same keys and the same Parcelable-then-Serializable
    // choice as toBundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.set("user", user);
    }
    if (arguments.containsKey("tokenMethod")) {
      TokenDelivery tokenMethod = (TokenDelivery) arguments.get("tokenMethod");
      if (Parcelable.class.isAssignableFrom(TokenDelivery.class) || tokenMethod == null) {
        // Only the declared type of the value changes between branches; the handle stores the same
        // object either way.
        __result.set("tokenMethod", (Parcelable) Parcelable.class.cast(tokenMethod));
      } else if (Serializable.class.isAssignableFrom(TokenDelivery.class)) {
        __result.set("tokenMethod", (Serializable) Serializable.class.cast(tokenMethod));
      } else {
        throw new UnsupportedOperationException(TokenDelivery.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("totpInput")) {
      boolean totpInput = (boolean) arguments.get("totpInput");
      __result.set("totpInput", totpInput);
    }
    if (arguments.containsKey("isCorrectCode")) {
      boolean isCorrectCode = (boolean) arguments.get("isCorrectCode");
      __result.set("isCorrectCode", isCorrectCode);
    }
    if (arguments.containsKey("isTrustedDeviceFlag")) {
      boolean isTrustedDeviceFlag = (boolean) arguments.get("isTrustedDeviceFlag");
      __result.set("isTrustedDeviceFlag", isTrustedDeviceFlag);
    }
    if (arguments.containsKey("hideChooseAnotherMethodButton")) {
      boolean hideChooseAnotherMethodButton = (boolean) arguments.get("hideChooseAnotherMethodButton");
      __result.set("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Same reference is equal without reading the map.
    if (this == object) {
        return true;
    }
    // getClass() comparison, not instanceof, so a subclass instance never equals a
    // TokenFragmentArgs.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TokenFragmentArgs that = (TokenFragmentArgs) object;
    // Key presence is compared before values so that a missing key and a stored null are told
    // apart; since every instance holds all six keys, these checks pass whenever the classes
    // match.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Null-aware comparison: two null users count as equal, and a null on one side only is
    // unequal.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("tokenMethod") != that.arguments.containsKey("tokenMethod")) {
      return false;
    }
    if (getTokenMethod() != null ? !getTokenMethod().equals(that.getTokenMethod()) : that.getTokenMethod() != null) {
      return false;
    }
    if (arguments.containsKey("totpInput") != that.arguments.containsKey("totpInput")) {
      return false;
    }
    // Primitive comparison after unboxing; an instance missing this key would throw here rather
    // than return false.
    if (getTotpInput() != that.getTotpInput()) {
      return false;
    }
    if (arguments.containsKey("isCorrectCode") != that.arguments.containsKey("isCorrectCode")) {
      return false;
    }
    if (getIsCorrectCode() != that.getIsCorrectCode()) {
      return false;
    }
    if (arguments.containsKey("isTrustedDeviceFlag") != that.arguments.containsKey("isTrustedDeviceFlag")) {
      return false;
    }
    if (getIsTrustedDeviceFlag() != that.getIsTrustedDeviceFlag()) {
      return false;
    }
    if (arguments.containsKey("hideChooseAnotherMethodButton") != that.arguments.containsKey("hideChooseAnotherMethodButton")) {
      return false;
    }
    if (getHideChooseAnotherMethodButton() != that.getHideChooseAnotherMethodButton()) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // Reads the values through the getters, so it shows the same data equals compares.
    return "TokenFragmentArgs{"
        + "user=" + getUser()
        + ", tokenMethod=" + getTokenMethod()
        + ", totpInput=" + getTotpInput()
        + ", isCorrectCode=" + getIsCorrectCode()
        + ", isTrustedDeviceFlag=" + getIsTrustedDeviceFlag()
        + ", hideChooseAnotherMethodButton=" + getHideChooseAnotherMethodButton()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept apart from any built instance; build() copies it, so one Builder can build several
     * independent instances.
     */
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TokenFragmentArgs original) {
      // Starts from a full copy of an existing instance, so changing one field keeps the other
      // five.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String user, @NonNull TokenDelivery tokenMethod, boolean totpInput,
        boolean isCorrectCode, boolean isTrustedDeviceFlag, boolean hideChooseAnotherMethodButton) {
      // The null checks run key by key, so a null user throws before tokenMethod is checked or
      // stored.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tokenMethod", tokenMethod);
      // The flags are boxed into Boolean here; after this every key that the getters cast is
      // present.
      this.arguments.put("totpInput", totpInput);
      this.arguments.put("isCorrectCode", isCorrectCode);
      this.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
      this.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
    }

    @NonNull
    public TokenFragmentArgs build() {
      // Passes the map to the copying constructor, so setter calls after build() do not reach the
      // returned instance.
      TokenFragmentArgs result = new TokenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHideChooseAnotherMethodButton(boolean hideChooseAnotherMethodButton) {
      // Overwrites the earlier value; setters return this so calls can be chained.
      this.arguments.put("hideChooseAnotherMethodButton", hideChooseAnotherMethodButton);
      return this;
    }

    @NonNull
    public Builder setIsCorrectCode(boolean isCorrectCode) {
      this.arguments.put("isCorrectCode", isCorrectCode);
      return this;
    }

    @NonNull
    public Builder setIsTrustedDeviceFlag(boolean isTrustedDeviceFlag) {
      this.arguments.put("isTrustedDeviceFlag", isTrustedDeviceFlag);
      return this;
    }

    @NonNull
    public Builder setTokenMethod(@NonNull TokenDelivery tokenMethod) {
      // Same non-null rule as the constructor, so a Builder can never hold a null tokenMethod.
      if (tokenMethod == null) {
        throw new IllegalArgumentException("Argument \"tokenMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("tokenMethod", tokenMethod);
      return this;
    }

    @NonNull
    public Builder setTotpInput(boolean totpInput) {
      this.arguments.put("totpInput", totpInput);
      return this;
    }

    @NonNull
    public Builder setUser(@NonNull String user) {
      if (user == null) {
        // A null user is refused here just as in the constructor, so getUser on the built instance
        // never returns null.
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHideChooseAnotherMethodButton() {
      // Safe to unbox because both constructors leave all six keys in the map.
      return (boolean) arguments.get("hideChooseAnotherMethodButton");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCorrectCode() {
      return (boolean) arguments.get("isCorrectCode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTrustedDeviceFlag() {
      return (boolean) arguments.get("isTrustedDeviceFlag");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TokenDelivery getTokenMethod() {
      // Shows the current value, including changes made by setters since the Builder was created.
      return (TokenDelivery) arguments.get("tokenMethod");
    }

    @SuppressWarnings("unchecked")
    public boolean getTotpInput() {
      return (boolean) arguments.get("totpInput");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }
  }
}
