/*
 * Carries the terms-and-conditions screen's one required argument, a
 * TermsAndConditionsAcceptanceRequired status, in a raw map under "requiredTerms". Instances are
 * read from a Bundle or SavedStateHandle, built with the Builder, or made from a map, and can be
 * written back to either container. The value's class must implement Parcelable or Serializable.
 * Reading and writing check this on the class and throw UnsupportedOperationException when neither
 * holds. Missing or null values throw IllegalArgumentException in the readers and the Builder. The
 * bare constructors do not check.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus;

import java.io.Serializable;
import java.util.HashMap;

public class RdcTermsAndConditionsFragmentArgs implements NavArgs {
  /**
   * Only key is "requiredTerms". Every accessor casts the stored object back to the status type.
   */
  public final HashMap values;

  @SuppressWarnings("unchecked")
  public RdcTermsAndConditionsFragmentArgs(HashMap argumentsMap) {
    this.values = new HashMap();
    values.putAll(argumentsMap);
  }

  /**
   * Empty map, so getRequiredTerms returns null until a value is put.
   */
  public RdcTermsAndConditionsFragmentArgs() {
    this.values = new HashMap();
  }

  /**
   * Requires the key and a non-null value, otherwise IllegalArgumentException. The class check
   * picks between reading the value and rejecting the type outright.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RdcTermsAndConditionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RdcTermsAndConditionsFragmentArgs __result = new RdcTermsAndConditionsFragmentArgs();
    // A Bundle needs a class loader that knows the app's classes to unmarshal a custom Parcelable
    // or Serializable, which this status is. Setting it must happen before bundle.get.
    bundle.setClassLoader(RdcTermsAndConditionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("requiredTerms")) {
      // The test is on the class, not the instance, so its outcome is fixed for the type. If the
      // type implements neither interface, every read throws UnsupportedOperationException even
      // when the key is present.
      if (Parcelable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)
          || Serializable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)) {
        EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms = (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) bundle.get("requiredTerms");
        if (requiredTerms == null) {
          throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("requiredTerms", requiredTerms);
      } else {
        throw new UnsupportedOperationException(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"requiredTerms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads the value as stored in the handle and applies only the presence and null rules. No
   * Parcelable or Serializable check is made on this path.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RdcTermsAndConditionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RdcTermsAndConditionsFragmentArgs __result = new RdcTermsAndConditionsFragmentArgs();
    if (savedStateHandle.contains("requiredTerms")) {
      EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms;
      requiredTerms = savedStateHandle.get("requiredTerms");
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("requiredTerms", requiredTerms);
    } else {
      throw new IllegalArgumentException("Required argument \"requiredTerms\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null when the key is absent, despite the annotation.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public EnrollmentStatus.TermsAndConditionsAcceptanceRequired getRequiredTerms() {
    return (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
  }

  /**
   * The key is written only if the map holds it. Parcelable is preferred over Serializable when
   * the class supports both.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("requiredTerms")) {
      EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms = (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
      // A null value also takes the Parcelable path. Casting null always succeeds, so the key is
      // stored with a null value and no exception is thrown.
      if (Parcelable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)
          || requiredTerms == null) {
        __result.putParcelable("requiredTerms", (Parcelable) Parcelable.class.cast(requiredTerms));
      } else if (Serializable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)) {
        __result.putSerializable("requiredTerms", (Serializable) Serializable.class.cast(requiredTerms));
      } else {
        throw new UnsupportedOperationException(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle's branch order, so both containers store the value in the same form.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("requiredTerms")) {
      EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms = (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
      if (Parcelable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)
          || requiredTerms == null) {
        __result.set("requiredTerms", (Parcelable) Parcelable.class.cast(requiredTerms));
      } else if (Serializable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)) {
        __result.set("requiredTerms", (Serializable) Serializable.class.cast(requiredTerms));
      } else {
        throw new UnsupportedOperationException(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal only when key presence matches and the stored statuses are equal or both null. This
   * relies on the status type's own equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RdcTermsAndConditionsFragmentArgs that = (RdcTermsAndConditionsFragmentArgs) object;
    if (values.containsKey("requiredTerms") != that.values.containsKey("requiredTerms")) {
      return false;
    }
    if (getRequiredTerms() != null ? !getRequiredTerms().equals(that.getRequiredTerms()) : that.getRequiredTerms() != null) {
      return false;
    }
    return true;
  }

  /**
   * A null status gives 31. A status with hash h gives 31 + h, consistent with equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRequiredTerms() != null ? getRequiredTerms().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RdcTermsAndConditionsFragmentArgs{"
        + "requiredTerms=" + getRequiredTerms()
        + "}";
  }

  /**
   * Mutable copy used to derive new args. Setters refuse null with IllegalArgumentException.
   */
  public static final class Builder {
    public final HashMap values;

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RdcTermsAndConditionsFragmentArgs original) {
      this.values = new HashMap(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      this.values = new HashMap();
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      this.values.put("requiredTerms", requiredTerms);
    }

    /**
     * The args constructor copies the map, so later setter calls leave args already built
     * unchanged.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public RdcTermsAndConditionsFragmentArgs build() {
      RdcTermsAndConditionsFragmentArgs result = new RdcTermsAndConditionsFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setRequiredTerms(
        @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      this.values.put("requiredTerms", requiredTerms);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EnrollmentStatus.TermsAndConditionsAcceptanceRequired getRequiredTerms() {
      return (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
    }
  }
}
