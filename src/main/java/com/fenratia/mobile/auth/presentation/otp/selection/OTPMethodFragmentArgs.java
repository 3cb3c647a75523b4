/*
 * Holds the single required navigation argument "authenticators" for OTPMethodFragment, in a map
 * keyed by that name. It can be read from a Bundle or a SavedStateHandle, rebuilt through the
 * Builder, and written back out. Every read path and every Builder setter throws
 * IllegalArgumentException when the value is missing or null, so each instance carries a non-null
 * value. Writing uses putParcelable or putSerializable depending on which interface Authenticators
 * implements. Equality and hashing depend only on that one value.
 */
package com.fenratia.mobile.auth.presentation.otp.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.domain.repos.Authenticators;

import java.io.Serializable;
import java.util.HashMap;

public class OTPMethodFragmentArgs implements NavArgs {
    /**
     * A raw map keyed by argument name; "authenticators" is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private OTPMethodFragmentArgs() {
    }

    private OTPMethodFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later changes to the Builder's map do not reach an
        // instance that has already been built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OTPMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OTPMethodFragmentArgs __result = new OTPMethodFragmentArgs();
        // The class loader is set before reading so the Bundle can restore the app's own
        // Authenticators type.
        bundle.setClassLoader(OTPMethodFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("authenticators")) {
            // Fails fast, before the value is read, if Authenticators cannot be kept in a Bundle
            // at all.
            if (!Parcelable.class.isAssignableFrom(Authenticators.class) && !Serializable.class.isAssignableFrom(Authenticators.class)) {
                throw new UnsupportedOperationException(Authenticators.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
            @SuppressWarnings("unchecked")
            Authenticators authenticators = (Authenticators)bundle.get("authenticators");
            if (authenticators == null) {
                throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("authenticators", authenticators);
        } else {
            // A missing key is an error because the argument has no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OTPMethodFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        OTPMethodFragmentArgs __result = new OTPMethodFragmentArgs();
        // The same missing-key and null rules as fromBundle apply, and the stored value is cast
        // directly to Authenticators.
        if (savedStateHandle.contains("authenticators")) {
            Authenticators authenticators = (Authenticators)savedStateHandle.get("authenticators");
            if (authenticators == null) {
                throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("authenticators", authenticators);
        } else {
            throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Authenticators getAuthenticators() {
        // The result is non-null in practice, because every way of building an instance rejects a
        // null value.
        return (Authenticators) arguments.get("authenticators");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The value is written only when the key is present; without it the Bundle comes back
        // empty.
        if (arguments.containsKey("authenticators")) {
            Authenticators authenticators = (Authenticators) arguments.get("authenticators");
            // Parcelable is tried first, so a type that implements both interfaces is stored with
            // putParcelable; the null test also sends a null value down this branch.
            if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
                __result.putParcelable("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
            } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
                __result.putSerializable("authenticators", (Serializable) Serializable.class.cast(authenticators));
            } else {
                throw new UnsupportedOperationException(Authenticators.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("authenticators")) {
            Authenticators authenticators = (Authenticators) arguments.get("authenticators");
            // Uses the same choice as toBundle, with Parcelable taking precedence over
            // Serializable.
            if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
                __result.set("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
            } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
                __result.set("authenticators", (Serializable) Serializable.class.cast(authenticators));
            } else {
                throw new UnsupportedOperationException(Authenticators.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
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
        OTPMethodFragmentArgs that = (OTPMethodFragmentArgs) object;
        // Checks that the key is present on both sides first, then compares the values with
        // equals, counting two nulls as equal.
        if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
            return false;
        }
        if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in the single value, so equal args always give equal hashes, as
        // equals requires.
        result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OTPMethodFragmentArgs{" +
            "authenticators=" + getAuthenticators() +
        "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull OTPMethodFragmentArgs original) {
            // Copies the existing arguments so the builder can change them without touching
            // original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull Authenticators authenticators) {
            if (authenticators == null) {
                throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authenticators", authenticators);
        }

        @NonNull
        public OTPMethodFragmentArgs build() {
            // The constructor copies this map, so the builder can still be changed and reused
            // after build without affecting the result.
            OTPMethodFragmentArgs result = new OTPMethodFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setAuthenticators(@NonNull Authenticators authenticators) {
            // Null is rejected here just as in the constructor, so the value stays non-null.
            if (authenticators == null) {
                throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("authenticators", authenticators);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Authenticators getAuthenticators() {
            return (Authenticators) arguments.get("authenticators");
        }
    }
}
