/*
 * Carries the one required navigation argument, a non-null IncomingClweSelectOTPModel stored under
 * the key "selectOtpPayload", into this screen and back out to the platform containers. Instances
 * come from fromBundle or fromSavedStateHandle, which reject a missing key or a null value, or
 * from the nested Builder, which rejects null on entry. The payload sits in a raw HashMap keyed by
 * that string, and toBundle and toSavedStateHandle write it back under the same key, so a round
 * trip through either container reads it again. equals, hashCode and toString consider only this
 * payload.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;

import java.io.Serializable;
import java.util.HashMap;

public class ClweOTPMethodFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the private map constructor copies a Builder's entries into it
   * with putAll, so later Builder changes do not reach an instance already built, though the
   * payload object itself is shared.
   */
  private final HashMap arguments = new HashMap();

  private ClweOTPMethodFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ClweOTPMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ClweOTPMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClweOTPMethodFragmentArgs __result = new ClweOTPMethodFragmentArgs();
    // The bundle needs this class loader to resolve the payload's own class when it unparcels the
    // value; otherwise reading a custom Parcelable or Serializable can fail.
    bundle.setClassLoader(ClweOTPMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectOtpPayload")) {
      // Tests the declared model class, not the value, so the result is the same on every call; if
      // the model were neither Parcelable nor Serializable, every call with the key present would
      // throw.
      if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
        // Three outcomes follow: key absent throws at the outer else, key present with null throws
        // just below, and a value of another type fails this cast with a ClassCastException.
        IncomingClweSelectOTPModel selectOtpPayload = bundle.get("selectOtpPayload")==null ? null : (IncomingClweSelectOTPModel) bundle.get("selectOtpPayload");
        if (selectOtpPayload == null) {
          throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("selectOtpPayload", selectOtpPayload);
      } else {
        throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"selectOtpPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static ClweOTPMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClweOTPMethodFragmentArgs __result = new ClweOTPMethodFragmentArgs();
    // No Parcelable or Serializable check here, because the handle returns the stored object as
    // is; a stored value of another type fails with a ClassCastException on this assignment.
    if (savedStateHandle.contains("selectOtpPayload")) {
      IncomingClweSelectOTPModel selectOtpPayload = savedStateHandle.get("selectOtpPayload");
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("selectOtpPayload", selectOtpPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"selectOtpPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public IncomingClweSelectOTPModel getSelectOtpPayload() {
    // Every creation path in this class stores a non-null payload, so instances made here do not
    // return null.
    return (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectOtpPayload")) {
      IncomingClweSelectOTPModel selectOtpPayload = (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
      // A Parcelable model goes in with putParcelable, and a null value also takes this branch;
      // Serializable is used only when the model is not Parcelable, and the same key lets
      // fromBundle read it back.
      if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || selectOtpPayload == null) {
        __result.putParcelable("selectOtpPayload", (Parcelable) Parcelable.class.cast(selectOtpPayload));
      } else if (Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
        __result.putSerializable("selectOtpPayload", (Serializable) Serializable.class.cast(selectOtpPayload));
      } else {
        throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("selectOtpPayload")) {
      IncomingClweSelectOTPModel selectOtpPayload = (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
      // Makes the same choice as toBundle, so both containers hold the same kind of value under
      // the same key.
      if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || selectOtpPayload == null) {
        __result.set("selectOtpPayload", (Parcelable) Parcelable.class.cast(selectOtpPayload));
      } else if (Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
        __result.set("selectOtpPayload", (Serializable) Serializable.class.cast(selectOtpPayload));
      } else {
        throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ClweOTPMethodFragmentArgs that = (ClweOTPMethodFragmentArgs) object;
    // Key presence is compared first, so an instance holding the key is never equal to one without
    // it, even though the getter returns null in both cases.
    if (arguments.containsKey("selectOtpPayload") != that.arguments.containsKey("selectOtpPayload")) {
      return false;
    }
    if (getSelectOtpPayload() != null ? !getSelectOtpPayload().equals(that.getSelectOtpPayload()) : that.getSelectOtpPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same single field as equals, so equal arguments hash alike; a payload with hash h
    // gives 31 + h, and no payload gives 31.
    result = 31 * result + (getSelectOtpPayload() != null ? getSelectOtpPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClweOTPMethodFragmentArgs{"
        + "selectOtpPayload=" + getSelectOtpPayload()
        + "}";
  }

  /**
   * Starts from either an existing args object, copying its map, or a payload; setSelectOtpPayload
   * replaces the value and returns this for chaining, and build copies the map, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClweOTPMethodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      // @NonNull is only an annotation, so this runtime check is what stops a null from being
      // stored and surfacing later in toBundle or equals.
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectOtpPayload", selectOtpPayload);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ClweOTPMethodFragmentArgs build() {
      ClweOTPMethodFragmentArgs result = new ClweOTPMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSelectOtpPayload(@NonNull IncomingClweSelectOTPModel selectOtpPayload) {
      if (selectOtpPayload == null) {
        throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectOtpPayload", selectOtpPayload);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public IncomingClweSelectOTPModel getSelectOtpPayload() {
      return (IncomingClweSelectOTPModel) arguments.get("selectOtpPayload");
    }
  }
}
