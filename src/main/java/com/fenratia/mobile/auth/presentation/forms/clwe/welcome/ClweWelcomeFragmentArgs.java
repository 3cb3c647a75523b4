/*
 * Holds the welcome screen's two navigation arguments, the boolean isMulti and the String loginId,
 * in a raw HashMap keyed by their names. fromBundle and fromSavedStateHandle read them in, filling
 * false and "" for absent keys and rejecting a null loginId. toBundle and toSavedStateHandle write
 * them back with the same defaults. Builder copies or edits the map before building a new
 * instance. Equality and hashing are defined over the two values.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClweWelcomeFragmentArgs implements NavArgs {
  /**
   * The only keys used are "isMulti" and "loginId", holding a Boolean and a String respectively.
   */
  private final HashMap arguments = new HashMap();

  private ClweWelcomeFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder's map do not reach this instance.
   */
  private ClweWelcomeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClweWelcomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClweWelcomeFragmentArgs __result = new ClweWelcomeFragmentArgs();
    // Set before any read so that values are unparcelled with this class's loader.
    bundle.setClassLoader(ClweWelcomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isMulti")) {
      boolean isMulti;
      isMulti = bundle.getBoolean("isMulti");
      __result.arguments.put("isMulti", isMulti);
    } else {
      // An absent key defaults to false; a present key is taken as stored.
      __result.arguments.put("isMulti", false);
    }
    if (bundle.containsKey("loginId")) {
      String loginId;
      loginId = bundle.getString("loginId");
      // A present but null loginId is an error, while an absent one becomes the empty string, so a
      // key that exists with null is handled differently from no key at all.
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginId", loginId);
    } else {
      __result.arguments.put("loginId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClweWelcomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClweWelcomeFragmentArgs __result = new ClweWelcomeFragmentArgs();
    // Read as a boxed Boolean because SavedStateHandle returns objects; the default rules match
    // fromBundle.
    if (savedStateHandle.contains("isMulti")) {
      Boolean isMulti;
      isMulti = savedStateHandle.get("isMulti");
      // a null value fails here
      isMulti.booleanValue();
      __result.arguments.put("isMulti", isMulti);
    } else {
      __result.arguments.put("isMulti", false);
    }
    if (savedStateHandle.contains("loginId")) {
      String loginId;
      loginId = savedStateHandle.get("loginId");
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginId", loginId);
    } else {
      __result.arguments.put("loginId", "");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClweWelcomeFragmentArgs that = (ClweWelcomeFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key never equals one that
    // has it, even where the defaults would match.
    if (arguments.containsKey("isMulti") != that.arguments.containsKey("isMulti")) {
      return false;
    }
    if (getIsMulti() != that.getIsMulti()) {
      return false;
    }
    if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
      return false;
    }
    if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMulti() {
    return (boolean) arguments.get("isMulti");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLoginId() {
    return (String) arguments.get("loginId");
  }

  @Override
  public int hashCode() {
    // Worked example: isMulti true and loginId "" give 31*1+1 = 32, then 31*32+0 = 992; isMulti
    // false with "" gives 961.
    int result = 1;
    result = 31 * result + ((getIsMulti() ? 1 : 0));
    result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written as their defaults, so the Bundle always carries both keys.
    if (arguments.containsKey("isMulti")) {
      boolean isMulti = (boolean) arguments.get("isMulti");
      __result.putBoolean("isMulti", isMulti);
    } else {
      __result.putBoolean("isMulti", false);
    }
    if (arguments.containsKey("loginId")) {
      String loginId = (String) arguments.get("loginId");
      __result.putString("loginId", loginId);
    } else {
      __result.putString("loginId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same defaults as toBundle, so reading the handle back with fromSavedStateHandle
    // yields the same values.
    if (arguments.containsKey("isMulti")) {
      boolean isMulti = (boolean) arguments.get("isMulti");
      __result.set("isMulti", isMulti);
    } else {
      __result.set("isMulti", false);
    }
    if (arguments.containsKey("loginId")) {
      String loginId = (String) arguments.get("loginId");
      __result.set("loginId", loginId);
    } else {
      __result.set("loginId", "");
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ClweWelcomeFragmentArgs{"
        + "isMulti=" + getIsMulti()
        + ", loginId=" + getLoginId()
        + "}";
  }

  /**
   * Builder(original) starts from a copy of another instance's map, while the no-argument
   * constructor starts empty. build() copies the map again, so the builder stays reusable after
   * building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ClweWelcomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ClweWelcomeFragmentArgs build() {
      ClweWelcomeFragmentArgs __result = new ClweWelcomeFragmentArgs(arguments);
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMulti() {
      return (boolean) arguments.get("isMulti");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoginId() {
      return (String) arguments.get("loginId");
    }

    @NonNull
    public Builder setIsMulti(boolean isMulti) {
      this.arguments.put("isMulti", isMulti);
      return this;
    }

    @NonNull
    public Builder setLoginId(@NonNull String loginId) {
      // Checked at runtime as well, since the @NonNull annotation alone does not stop a caller
      // from passing null.
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginId", loginId);
      return this;
    }
  }
}
