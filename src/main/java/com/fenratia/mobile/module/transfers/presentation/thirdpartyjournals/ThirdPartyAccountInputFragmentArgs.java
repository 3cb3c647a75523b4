/*
 * Carries one optional navigation argument, a ThirdPartyAccountData stored under the key "params",
 * between a Bundle or SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read
 * the key into a map, getParams reads it back, and toBundle and toSavedStateHandle write it out
 * again. Builder fills a map of the same shape, and build copies that map into a new instance. The
 * map records whether the key was set at all, and both the writers and equals take that into
 * account.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData;

import java.io.Serializable;
import java.util.HashMap;

public class ThirdPartyAccountInputFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Holding "params" with a null value differs from not holding the key,
     * because equals compares key presence.
     */
    public final HashMap argumentMap;

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map, such as a Builder
     * used again after build, do not reach this instance; the stored values themselves are shared.
     */
    public ThirdPartyAccountInputFragmentArgs(HashMap argumentMap) {
        this.argumentMap = new HashMap();
        this.argumentMap.putAll(argumentMap);
    }

    public ThirdPartyAccountInputFragmentArgs() {
        this.argumentMap = new HashMap();
    }

    @NonNull
    public static ThirdPartyAccountInputFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ThirdPartyAccountInputFragmentArgs results = new ThirdPartyAccountInputFragmentArgs();
        // The class loader is set before reading so that a Parcelable value of an application
        // class can be unparcelled.
        bundle.setClassLoader(ThirdPartyAccountInputFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("params")) {
            // Checks the declared type at runtime; if it implements neither interface, the read
            // fails here with UnsupportedOperationException instead of with a ClassCastException
            // later.
            if (!Parcelable.class.isAssignableFrom(ThirdPartyAccountData.class) && !Serializable.class.isAssignableFrom(ThirdPartyAccountData.class)) {
                throw new UnsupportedOperationException(ThirdPartyAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            results.argumentMap.put("params", (ThirdPartyAccountData) bundle.get("params"));
        } else {
            // A missing key still stores null, so every instance from fromBundle holds the key and
            // getParams returns null.
            results.argumentMap.put("params", null);
        }
        return results;
    }

    @NonNull
    public static ThirdPartyAccountInputFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ThirdPartyAccountInputFragmentArgs results = new ThirdPartyAccountInputFragmentArgs();
        if (savedStateHandle.contains("params")) {
            results.argumentMap.put("params", (ThirdPartyAccountData) savedStateHandle.get("params"));
        } else {
            results.argumentMap.put("params", null);
        }
        return results;
    }

    @Nullable
    public ThirdPartyAccountData getParams() {
        return (ThirdPartyAccountData) this.argumentMap.get("params");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("params")) {
            ThirdPartyAccountData params = (ThirdPartyAccountData) this.argumentMap.get("params");
            // Null takes the Parcelable path too: Class.cast(null) returns null, so a null params
            // is written as a null Parcelable whatever the type implements.
            if (Parcelable.class.isAssignableFrom(ThirdPartyAccountData.class) || params == null) {
                __result.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
            } else if (Serializable.class.isAssignableFrom(ThirdPartyAccountData.class)) {
                __result.putSerializable("params", (Serializable) Serializable.class.cast(params));
            } else {
                throw new UnsupportedOperationException(ThirdPartyAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no key in the map, the bundle still gets "params" mapped to null, so a reader
            // always finds the key.
            __result.putSerializable("params", null);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.argumentMap.containsKey("params")) {
            ThirdPartyAccountData params = (ThirdPartyAccountData) this.argumentMap.get("params");
            if (Parcelable.class.isAssignableFrom(ThirdPartyAccountData.class) || params == null) {
                __result.set("params", (Parcelable) Parcelable.class.cast(params));
            } else if (Serializable.class.isAssignableFrom(ThirdPartyAccountData.class)) {
                __result.set("params", (Serializable) Serializable.class.cast(params));
            } else {
                throw new UnsupportedOperationException(ThirdPartyAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("params", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        boolean z = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ThirdPartyAccountInputFragmentArgs that = (ThirdPartyAccountInputFragmentArgs) object;
        // Key presence is compared first. An instance from an empty Builder (no key) and one from
        // fromBundle on an empty Bundle (key mapped to null) are unequal, although both getParams
        // calls return null and both hash to 31.
        if (this.argumentMap.containsKey("params") != that.argumentMap.containsKey("params")) {
            return false;
        }
        if (getParams() != null) {
            if (!getParams().equals(that.getParams())) {
                z = false;
            }
        } else if (that.getParams() != null) {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 31 plus the value's hash, or exactly 31 when params is null; equal instances
        // have equal params, so they hash alike.
        return 31 + (getParams() != null ? getParams().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ThirdPartyAccountInputFragmentArgs{params=" + getParams() + "}";
    }

    public static final class Builder {
        public final HashMap argumentMap;

        public Builder(@NonNull ThirdPartyAccountInputFragmentArgs original) {
            this.argumentMap = new HashMap();
            // Starting from an existing instance lets a caller change params and build a new args
            // object while the original's map stays untouched.
            this.argumentMap.putAll(original.argumentMap);
        }

        public Builder() {
            this.argumentMap = new HashMap();
        }

        @NonNull
        public Builder setParams(@Nullable ThirdPartyAccountData params) {
            this.argumentMap.put("params", params);
            return this;
        }

        @Nullable
        public ThirdPartyAccountData getParams() {
            return (ThirdPartyAccountData) this.argumentMap.get("params");
        }

        @NonNull
        public ThirdPartyAccountInputFragmentArgs build() {
            // The constructor copies the map, so further setParams calls on this Builder do not
            // change args that were already built.
            return new ThirdPartyAccountInputFragmentArgs(this.argumentMap);
        }
    }
}
