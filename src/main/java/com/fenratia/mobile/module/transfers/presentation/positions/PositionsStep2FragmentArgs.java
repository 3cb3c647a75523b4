/*
 * Carries one required navigation argument, STEP2_REVIEW_EXTRA (a SubmitDataModel), into the
 * positions step 2 screen. Values come in through fromBundle, fromSavedStateHandle or the Builder,
 * and each of those value-taking paths rejects a null. The value is kept in a single arguments
 * map, and the getter, toBundle, toSavedStateHandle, equals, hashCode and toString all read from
 * it. When writing the value back out, the code checks at runtime which interface SubmitDataModel
 * implements and chooses Parcelable or Serializable storage.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel;

import java.io.Serializable;
import java.util.HashMap;

public class PositionsStep2FragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, and STEP2_REVIEW_EXTRA is the only key this class reads or
   * writes. The field is public and the map is mutable, so callers can change its contents after
   * construction.
   */
  public final HashMap arguments = new HashMap();

  public PositionsStep2FragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PositionsStep2FragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to argumentsMap do not reach this instance. The values
    // themselves are shared, not cloned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionsStep2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    PositionsStep2FragmentArgs __result = new PositionsStep2FragmentArgs();
    // The class loader is set before reading so that the bundle can unparcel a still-parcelled
    // SubmitDataModel using this module's loader.
    bundle.setClassLoader(PositionsStep2FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("STEP2_REVIEW_EXTRA")) {
      // Checks the declared type at runtime. If SubmitDataModel implements neither Parcelable nor
      // Serializable, the argument cannot be read and an UnsupportedOperationException is thrown
      // instead.
      if (Parcelable.class.isAssignableFrom(SubmitDataModel.class)
          || Serializable.class.isAssignableFrom(SubmitDataModel.class)) {
        // containsKey is true even when the stored value is null, so the null check below is what
        // enforces the non-null rule.
        SubmitDataModel step2ReviewExtra = (SubmitDataModel) bundle.get("STEP2_REVIEW_EXTRA");
        if (step2ReviewExtra == null) {
          throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("STEP2_REVIEW_EXTRA", step2ReviewExtra);
      } else {
        throw new UnsupportedOperationException(SubmitDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a bundle without the key fails at once with
      // IllegalArgumentException instead of producing an empty args object.
      throw new IllegalArgumentException("Required argument \"STEP2_REVIEW_EXTRA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionsStep2FragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PositionsStep2FragmentArgs __result = new PositionsStep2FragmentArgs();
    if (savedStateHandle.contains("STEP2_REVIEW_EXTRA")) {
      // This path needs no class loader or interface check. A stored value of another type would
      // surface here as a ClassCastException at the assignment.
      SubmitDataModel step2ReviewExtra = savedStateHandle.get("STEP2_REVIEW_EXTRA");
      if (step2ReviewExtra == null) {
        throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("STEP2_REVIEW_EXTRA", step2ReviewExtra);
    } else {
      throw new IllegalArgumentException("Required argument \"STEP2_REVIEW_EXTRA\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SubmitDataModel getSTEP2REVIEWEXTRA() {
    // Reads straight from the map without a check, so it returns null when the key is absent, for
    // example after the no-argument constructor.
    return (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the bundle is returned empty rather than throwing.
    if (arguments.containsKey("STEP2_REVIEW_EXTRA")) {
      SubmitDataModel step2ReviewExtra = (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
      // Parcelable is tried first. A null value also takes this branch, because
      // Parcelable.class.cast(null) succeeds and putParcelable then stores null.
      if (Parcelable.class.isAssignableFrom(SubmitDataModel.class)
          || step2ReviewExtra == null) {
        __result.putParcelable("STEP2_REVIEW_EXTRA", Parcelable.class.cast(step2ReviewExtra));
      } else if (Serializable.class.isAssignableFrom(SubmitDataModel.class)) {
        __result.putSerializable("STEP2_REVIEW_EXTRA", Serializable.class.cast(step2ReviewExtra));
      } else {
        throw new UnsupportedOperationException(SubmitDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("STEP2_REVIEW_EXTRA")) {
      SubmitDataModel step2ReviewExtra = (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
      // Uses the same branch order as toBundle, so the handle receives the value as Parcelable
      // whenever SubmitDataModel is Parcelable, and otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(SubmitDataModel.class)
          || step2ReviewExtra == null) {
        __result.set("STEP2_REVIEW_EXTRA", Parcelable.class.cast(step2ReviewExtra));
      } else if (Serializable.class.isAssignableFrom(SubmitDataModel.class)) {
        __result.set("STEP2_REVIEW_EXTRA", Serializable.class.cast(step2ReviewExtra));
      } else {
        throw new UnsupportedOperationException(SubmitDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Compares exact classes, so an instance of a subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PositionsStep2FragmentArgs that = (PositionsStep2FragmentArgs) object;
    // Key presence is compared first, so an empty instance and one holding an explicit null are
    // unequal even though both getters return null.
    if (arguments.containsKey("STEP2_REVIEW_EXTRA") != that.arguments.containsKey("STEP2_REVIEW_EXTRA")) {
      return false;
    }
    // Null-safe comparison that delegates to SubmitDataModel.equals.
    if (getSTEP2REVIEWEXTRA() != null ? !getSTEP2REVIEWEXTRA().equals(that.getSTEP2REVIEWEXTRA()) : that.getSTEP2REVIEWEXTRA() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and multiplies by 31. A missing or null value gives 31 * 1 + 0 = 31; otherwise
    // the result is 31 plus the model's hash.
    result = 31 * result + (getSTEP2REVIEWEXTRA() != null ? getSTEP2REVIEWEXTRA().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PositionsStep2FragmentArgs{"
        + "STEP2REVIEWEXTRA=" + getSTEP2REVIEWEXTRA()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PositionsStep2FragmentArgs original) {
      // Copies the original's entries, so the builder can be changed without altering the source
      // args object.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SubmitDataModel step2ReviewExtra) {
      // This explicit check is needed because @NonNull is only an annotation and does not stop a
      // null at runtime.
      if (step2ReviewExtra == null) {
        throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("STEP2_REVIEW_EXTRA", step2ReviewExtra);
    }

    @NonNull
    public PositionsStep2FragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls on this builder do not
      // change args that were already built.
      PositionsStep2FragmentArgs result = new PositionsStep2FragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setSTEP2REVIEWEXTRA(@NonNull SubmitDataModel step2ReviewExtra) {
      if (step2ReviewExtra == null) {
        throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("STEP2_REVIEW_EXTRA", step2ReviewExtra);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public SubmitDataModel getSTEP2REVIEWEXTRA() {
      // Like the outer getter, this returns null if the builder was seeded from an args object
      // that lacked the key.
      return (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
    }
  }
}
