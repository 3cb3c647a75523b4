/*
 * Carries the navigation arguments for the view pager screen. Its one required argument,
 * rdcStartTab, is kept in a raw HashMap under the key "rdcStartTab". fromBundle and
 * fromSavedStateHandle read that key from incoming state and reject a missing or null value.
 * toBundle and toSavedStateHandle write the value back out, choosing Parcelable or Serializable
 * storage by testing Tab's class. Builder seeds or copies the same map and passes it to the map
 * constructor, so every path depends on one key string; changing it in one place breaks round
 * trips. equals, hashCode and toString all read the value through getRdcStartTab.
 */
package com.fenratia.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.RDCViewPagerFragment.Tab;

import java.io.Serializable;
import java.util.HashMap;

public class RDCViewPagerFragmentArgs implements NavArgs {
  /**
   * Only the "rdcStartTab" key is ever read. The no-arg constructor leaves the map empty, so
   * getRdcStartTab returns null until a factory or Builder fills it.
   */
  public final HashMap values = new HashMap();

  public RDCViewPagerFragmentArgs() {
  }

  /**
   * putAll copies the entries at this moment, so later puts on the Builder's map do not reach this
   * instance.
   */
  public RDCViewPagerFragmentArgs(HashMap activecaptureargs5) {
    this.values.putAll(activecaptureargs5);
  }

  @NonNull
  public static RDCViewPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RDCViewPagerFragmentArgs __result = new RDCViewPagerFragmentArgs();
    // Sets the bundle's class loader to the one that loaded this class, so that unmarshalling a
    // custom Parcelable or Serializable Tab can resolve its class.
    bundle.setClassLoader(RDCViewPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("rdcStartTab")) {
      Tab rdcStartTab;
      // The test is on Tab's class, not on the stored value, so it gives the same answer every
      // time. If Tab implements neither interface, any bundle with the key throws
      // UnsupportedOperationException before the value is read.
      if (Parcelable.class.isAssignableFrom(Tab.class) || Serializable.class.isAssignableFrom(Tab.class)) {
        rdcStartTab = (Tab) bundle.get("rdcStartTab");
      } else {
        throw new UnsupportedOperationException(Tab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so a returned
      // instance always holds a non-null Tab.
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("rdcStartTab", rdcStartTab);
    } else {
      throw new IllegalArgumentException("Required argument \"rdcStartTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static RDCViewPagerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    RDCViewPagerFragmentArgs __result = new RDCViewPagerFragmentArgs();
    if (savedStateHandle.contains("rdcStartTab")) {
      Tab rdcStartTab;
      // No type test is made here. The handle's generic get is unchecked, so a stored value of
      // another type fails with ClassCastException on this assignment.
      rdcStartTab = savedStateHandle.get("rdcStartTab");
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("rdcStartTab", rdcStartTab);
    } else {
      throw new IllegalArgumentException("Required argument \"rdcStartTab\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Tab getRdcStartTab() {
    return (Tab) values.get("rdcStartTab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built with the no-arg constructor has no key, so the result is an empty bundle
    // with no null entry.
    if (values.containsKey("rdcStartTab")) {
      Tab rdcStartTab = (Tab) values.get("rdcStartTab");
      // Parcelable is tried first. A null value also takes this branch, where
      // Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(Tab.class) || rdcStartTab == null) {
        __result.putParcelable("rdcStartTab", (Parcelable) Parcelable.class.cast(rdcStartTab));
      } else if (Serializable.class.isAssignableFrom(Tab.class)) {
        __result.putSerializable("rdcStartTab", (Serializable) Serializable.class.cast(rdcStartTab));
      } else {
        throw new UnsupportedOperationException(Tab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("rdcStartTab")) {
      Tab rdcStartTab = (Tab) values.get("rdcStartTab");
      // Makes the same choice as toBundle, so both outputs store the value the same way, and a
      // null passes through the Parcelable cast.
      if (Parcelable.class.isAssignableFrom(Tab.class) || rdcStartTab == null) {
        __result.set("rdcStartTab", (Parcelable) Parcelable.class.cast(rdcStartTab));
      } else if (Serializable.class.isAssignableFrom(Tab.class)) {
        __result.set("rdcStartTab", (Serializable) Serializable.class.cast(rdcStartTab));
      } else {
        throw new UnsupportedOperationException(Tab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    RDCViewPagerFragmentArgs that = (RDCViewPagerFragmentArgs) object;
    // Key presence is compared before the values, so an empty instance never equals one that holds
    // a Tab.
    if (values.containsKey("rdcStartTab") != that.values.containsKey("rdcStartTab")) {
      return false;
    }
    if (getRdcStartTab() != null ? !getRdcStartTab().equals(that.getRdcStartTab()) : that.getRdcStartTab() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Computes 31 * 1 plus the Tab's hash, or 0 when absent. For example, two empty instances both
    // hash to 31, which agrees with equals treating them as equal.
    result = 31 * result + (getRdcStartTab() != null ? getRdcStartTab().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RDCViewPagerFragmentArgs{"
        + "rdcStartTab=" + getRdcStartTab()
        + "}";
  }

  /**
   * A mutable builder over its own map. build copies that map into a new args object, so one
   * Builder can produce several independent instances.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder(@NonNull RDCViewPagerFragmentArgs copy) {
      this.values.putAll(copy.values);
    }

    public Builder(@NonNull Tab rdcStartTab) {
      // The null check runs before the put, so a rejected call leaves the map as it was.
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      this.values.put("rdcStartTab", rdcStartTab);
    }

    @NonNull
    public RDCViewPagerFragmentArgs build() {
      RDCViewPagerFragmentArgs result = new RDCViewPagerFragmentArgs(values);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Tab getRdcStartTab() {
      // Returns null only when the Builder was copied from an args object that had no value.
      return (Tab) values.get("rdcStartTab");
    }

    @NonNull
    public Builder setRdcStartTab(@NonNull Tab rdcStartTab) {
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      this.values.put("rdcStartTab", rdcStartTab);
      return this;
    }
  }
}
