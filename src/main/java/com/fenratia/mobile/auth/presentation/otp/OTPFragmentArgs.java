/*
 * Holds the four navigation arguments the OTP fragment requires and converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle require every key to be
 * present and non-null, and throw IllegalArgumentException on the first one that is not. The
 * Builder enforces the same non-null rule in its constructor and setters, so every public path
 * yields an instance with all four keys set. toBundle and toSavedStateHandle write back only the
 * keys that are present, choosing Parcelable or Serializable storage from each declared type.
 * equals, hashCode and toString all read through the getters, so two instances holding equal
 * values compare equal.
 */
package com.fenratia.mobile.auth.presentation.otp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.data.types.OTPSecurityCodeBodies;
import com.fenratia.mobile.auth.data.types.OTPSessionType;
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys;

import java.io.Serializable;
import java.util.HashMap;

public class OTPFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument names "delivery_methods", "loginID", "otpSessionType" and
   * "otpSecurityCodeBodyText". The delivery key is snake_case, unlike its getter name, so lookups
   * must use the exact strings shown.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which fill all four keys before returning or throw.
   */
  private OTPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OTPFragmentArgs(HashMap argumentsMap) {
    // The entries are copied, so later setter calls on the Builder that supplied the map do not
    // change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OTPFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OTPFragmentArgs __result = new OTPFragmentArgs();
    // The bundle needs the app's class loader to unmarshal these custom Parcelable or Serializable
    // types; without it, reading them can fail.
    bundle.setClassLoader(OTPFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first failure throws. For example, a bundle
    // missing both loginID and otpSessionType reports only loginID.
    if (bundle.containsKey("delivery_methods")) {
      // The test is on the declared class, not on the stored value, so its result is the same on
      // every call. If the type were neither Parcelable nor Serializable, even a present key would
      // throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
        // bundle.get returns an untyped object, so a value of another type stored under this key
        // fails here with a ClassCastException, not with the null message.
        OTPDeliverys deliveryMethods = (OTPDeliverys) bundle.get("delivery_methods");
        if (deliveryMethods == null) {
          throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("delivery_methods", deliveryMethods);
      } else {
        throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"delivery_methods\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loginID")) {
      String loginID;
      // Bundle.getString returns null when the key holds a non-String value, so a wrongly typed
      // loginID is reported as a null value.
      loginID = bundle.getString("loginID");
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginID", loginID);
    } else {
      throw new IllegalArgumentException("Required argument \"loginID\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("otpSessionType")) {
      if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || Serializable.class.isAssignableFrom(OTPSessionType.class)) {
        OTPSessionType otpSessionType;
        otpSessionType = (OTPSessionType) bundle.get("otpSessionType");
        if (otpSessionType == null) {
          throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("otpSessionType", otpSessionType);
      } else {
        throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"otpSessionType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("otpSecurityCodeBodyText")) {
      if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
        OTPSecurityCodeBodies otpSecurityCodeBodyText;
        otpSecurityCodeBodyText = (OTPSecurityCodeBodies) bundle.get("otpSecurityCodeBodyText");
        if (otpSecurityCodeBodyText == null) {
          throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
      } else {
        throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"otpSecurityCodeBodyText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static OTPFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OTPFragmentArgs __result = new OTPFragmentArgs();
    // A SavedStateHandle stores objects as they are, so no Parcelable or Serializable check is
    // made. The generic get() is unchecked, and a wrongly typed value throws ClassCastException at
    // this assignment.
    if (savedStateHandle.contains("delivery_methods")) {
      OTPDeliverys deliveryMethods;
      deliveryMethods = savedStateHandle.get("delivery_methods");
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("delivery_methods", deliveryMethods);
    } else {
      throw new IllegalArgumentException("Required argument \"delivery_methods\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("loginID")) {
      String loginID;
      // A non-String value here throws ClassCastException, unlike the bundle path, which turns it
      // into null.
      loginID = savedStateHandle.get("loginID");
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginID", loginID);
    } else {
      throw new IllegalArgumentException("Required argument \"loginID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("otpSessionType")) {
      OTPSessionType otpSessionType;
      otpSessionType = savedStateHandle.get("otpSessionType");
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otpSessionType", otpSessionType);
    } else {
      throw new IllegalArgumentException("Required argument \"otpSessionType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("otpSecurityCodeBodyText")) {
      OTPSecurityCodeBodies otpSecurityCodeBodyText;
      otpSecurityCodeBodyText = savedStateHandle.get("otpSecurityCodeBodyText");
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
    } else {
      throw new IllegalArgumentException("Required argument \"otpSecurityCodeBodyText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OTPDeliverys getDeliveryMethods() {
    // This getter does not check for null at runtime; it returns whatever is mapped, which every
    // public construction path guarantees is non-null.
    return (OTPDeliverys) arguments.get("delivery_methods");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLoginID() {
    return (String) arguments.get("loginID");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OTPSessionType getOtpSessionType() {
    return (OTPSessionType) arguments.get("otpSessionType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public OTPSecurityCodeBodies getOtpSecurityCodeBodyText() {
    return (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("delivery_methods")) {
      OTPDeliverys deliveryMethods = (OTPDeliverys) arguments.get("delivery_methods");
      // Parcelable takes priority when a type implements both interfaces. A null value also takes
      // this branch, because Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || deliveryMethods == null) {
        __result.putParcelable("delivery_methods", Parcelable.class.cast(deliveryMethods));
      } else if (Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
        // An enum type is always Serializable, so it is stored here unless it also implements
        // Parcelable.
        __result.putSerializable("delivery_methods", Serializable.class.cast(deliveryMethods));
      } else {
        throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("loginID")) {
      String loginID = (String) arguments.get("loginID");
      // A String needs no type choice and is stored directly.
      __result.putString("loginID", loginID);
    }
    if (arguments.containsKey("otpSessionType")) {
      OTPSessionType otpSessionType = (OTPSessionType) arguments.get("otpSessionType");
      if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || otpSessionType == null) {
        __result.putParcelable("otpSessionType", Parcelable.class.cast(otpSessionType));
      } else if (Serializable.class.isAssignableFrom(OTPSessionType.class)) {
        __result.putSerializable("otpSessionType", Serializable.class.cast(otpSessionType));
      } else {
        throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("otpSecurityCodeBodyText")) {
      OTPSecurityCodeBodies otpSecurityCodeBodyText = (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
      if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || otpSecurityCodeBodyText == null) {
        __result.putParcelable("otpSecurityCodeBodyText", Parcelable.class.cast(otpSecurityCodeBodyText));
      } else if (Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
        __result.putSerializable("otpSecurityCodeBodyText", Serializable.class.cast(otpSecurityCodeBodyText));
      } else {
        throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("delivery_methods")) {
      OTPDeliverys deliveryMethods = (OTPDeliverys) arguments.get("delivery_methods");
      if (Parcelable.class.isAssignableFrom(OTPDeliverys.class) || deliveryMethods == null) {
        // The cast only changes the static type; the same object is stored in the handle.
        __result.set("delivery_methods", Parcelable.class.cast(deliveryMethods));
      } else if (Serializable.class.isAssignableFrom(OTPDeliverys.class)) {
        __result.set("delivery_methods", Serializable.class.cast(deliveryMethods));
      } else {
        throw new UnsupportedOperationException(OTPDeliverys.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("loginID")) {
      String loginID = (String) arguments.get("loginID");
      __result.set("loginID", loginID);
    }
    if (arguments.containsKey("otpSessionType")) {
      OTPSessionType otpSessionType = (OTPSessionType) arguments.get("otpSessionType");
      if (Parcelable.class.isAssignableFrom(OTPSessionType.class) || otpSessionType == null) {
        __result.set("otpSessionType", Parcelable.class.cast(otpSessionType));
      } else if (Serializable.class.isAssignableFrom(OTPSessionType.class)) {
        __result.set("otpSessionType", Serializable.class.cast(otpSessionType));
      } else {
        throw new UnsupportedOperationException(OTPSessionType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("otpSecurityCodeBodyText")) {
      OTPSecurityCodeBodies otpSecurityCodeBodyText = (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
      if (Parcelable.class.isAssignableFrom(OTPSecurityCodeBodies.class) || otpSecurityCodeBodyText == null) {
        __result.set("otpSecurityCodeBodyText", Parcelable.class.cast(otpSecurityCodeBodyText));
      } else if (Serializable.class.isAssignableFrom(OTPSecurityCodeBodies.class)) {
        __result.set("otpSecurityCodeBodyText", Serializable.class.cast(otpSecurityCodeBodyText));
      } else {
        throw new UnsupportedOperationException(OTPSecurityCodeBodies.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    OTPFragmentArgs that = (OTPFragmentArgs) object;
    // The presence check tells a missing key apart from a key mapped to null, since the getters
    // return null in both cases.
    if (arguments.containsKey("delivery_methods") != that.arguments.containsKey("delivery_methods")) {
      return false;
    }
    // Values are compared with their own equals(), and two nulls count as equal. Fields are
    // checked in the same order as the getters are declared.
    if (getDeliveryMethods() != null ? !getDeliveryMethods().equals(that.getDeliveryMethods()) : that.getDeliveryMethods() != null) {
      return false;
    }
    if (arguments.containsKey("loginID") != that.arguments.containsKey("loginID")) {
      return false;
    }
    if (getLoginID() != null ? !getLoginID().equals(that.getLoginID()) : that.getLoginID() != null) {
      return false;
    }
    if (arguments.containsKey("otpSessionType") != that.arguments.containsKey("otpSessionType")) {
      return false;
    }
    if (getOtpSessionType() != null ? !getOtpSessionType().equals(that.getOtpSessionType()) : that.getOtpSessionType() != null) {
      return false;
    }
    if (arguments.containsKey("otpSecurityCodeBodyText") != that.arguments.containsKey("otpSecurityCodeBodyText")) {
      return false;
    }
    if (getOtpSecurityCodeBodyText() != null ? !getOtpSecurityCodeBodyText().equals(that.getOtpSecurityCodeBodyText()) : that.getOtpSecurityCodeBodyText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the four hashes with a multiplier of 31, starting from 1, and a null value adds 0. For
    // example, if every value hashed to 0, the result would be 1→31→961→29791→923521. int overflow
    // wraps silently, which is acceptable for a hash.
    result = 31 * result + (getDeliveryMethods() != null ? getDeliveryMethods().hashCode() : 0);
    result = 31 * result + (getLoginID() != null ? getLoginID().hashCode() : 0);
    result = 31 * result + (getOtpSessionType() != null ? getOtpSessionType().hashCode() : 0);
    result = 31 * result + (getOtpSecurityCodeBodyText() != null ? getOtpSecurityCodeBodyText().hashCode() : 0);
    // Key presence is not hashed, but an absent key and a null value both add 0, which keeps
    // hashCode consistent with equals.
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public String toString() {
    // An absent or null argument prints as "null".
    return "OTPFragmentArgs{"
        + "deliveryMethods=" + getDeliveryMethods()
        + ", loginID=" + getLoginID()
        + ", otpSessionType=" + getOtpSessionType()
        + ", otpSecurityCodeBodyText=" + getOtpSecurityCodeBodyText()
        + "}";
  }

  /**
   * Holds its own map, seeded either from an existing instance or from all four values, so an
   * instance built from it always starts with every key filled.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OTPFragmentArgs original) {
      // Copies the entries, so setter calls on this Builder never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OTPDeliverys deliveryMethods, @NonNull String loginID,
        @NonNull OTPSessionType otpSessionType,
        @NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      // @NonNull is not enforced at runtime, hence the explicit checks. A null throws at the first
      // offending parameter, in declaration order, and the partly filled Builder is never
      // returned.
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
    }

    @NonNull
    public OTPFragmentArgs build() {
      // The private constructor copies the map, so this Builder can be changed and built again
      // without affecting instances it has already returned.
      OTPFragmentArgs result = new OTPFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setDeliveryMethods(@NonNull OTPDeliverys deliveryMethods) {
      // The setter rejects null to keep every key non-null, replaces any earlier value, and
      // returns the Builder for chaining.
      if (deliveryMethods == null) {
        throw new IllegalArgumentException("Argument \"delivery_methods\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("delivery_methods", deliveryMethods);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLoginID(@NonNull String loginID) {
      // Same null rule as the constructor; an empty string is accepted.
      if (loginID == null) {
        throw new IllegalArgumentException("Argument \"loginID\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginID", loginID);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOtpSessionType(@NonNull OTPSessionType otpSessionType) {
      if (otpSessionType == null) {
        throw new IllegalArgumentException("Argument \"otpSessionType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSessionType", otpSessionType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setOtpSecurityCodeBodyText(@NonNull OTPSecurityCodeBodies otpSecurityCodeBodyText) {
      if (otpSecurityCodeBodyText == null) {
        throw new IllegalArgumentException("Argument \"otpSecurityCodeBodyText\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("otpSecurityCodeBodyText", otpSecurityCodeBodyText);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OTPDeliverys getDeliveryMethods() {
      // Reads this Builder's own map, so it reflects setter calls made since construction.
      return (OTPDeliverys) arguments.get("delivery_methods");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoginID() {
      return (String) arguments.get("loginID");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OTPSessionType getOtpSessionType() {
      return (OTPSessionType) arguments.get("otpSessionType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OTPSecurityCodeBodies getOtpSecurityCodeBodyText() {
      return (OTPSecurityCodeBodies) arguments.get("otpSecurityCodeBodyText");
    }
  }
}
