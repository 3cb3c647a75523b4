/*
 * Carries the one required string argument, "loginId", for the login-info-created screen between
 * navigation Bundles, SavedStateHandles and a Builder. fromBundle and fromSavedStateHandle read
 * and check the key into a private map, and toBundle and toSavedStateHandle write it back out.
 * Builder fills its own map, and build copies that map into a new instance. equals, hashCode and
 * toString all read through getLoginId, so two instances holding the same login id compare equal
 * and hash alike.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClweLoginInfoCreatedFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "loginId" is the only key any method here puts into it.
     */
    private final HashMap arguments;

    private ClweLoginInfoCreatedFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    private ClweLoginInfoCreatedFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into a fresh map, so later setLoginId calls on the Builder that
        // supplied argumentsMap do not change this already built instance.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ClweLoginInfoCreatedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClweLoginInfoCreatedFragmentArgs __result = new ClweLoginInfoCreatedFragmentArgs();
        // Sets this class's loader on the bundle before any value is read from it, so unparcelled
        // values resolve with that loader.
        bundle.setClassLoader(ClweLoginInfoCreatedFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, because there
        // is no default; a returned instance therefore always holds a non-null loginId.
        if (bundle.containsKey("loginId")) {
            String loginId;
            loginId = bundle.getString("loginId");
            if (loginId == null) {
                throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("loginId", loginId);
        } else {
            throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static ClweLoginInfoCreatedFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ClweLoginInfoCreatedFragmentArgs __result = new ClweLoginInfoCreatedFragmentArgs();
        if (savedStateHandle.contains("loginId")) {
            String loginId;
            // get is generic and the assignment to String casts its result, so a stored value of
            // another type throws ClassCastException here instead of reaching the null check.
            loginId = savedStateHandle.get("loginId");
            if (loginId == null) {
                throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("loginId", loginId);
        } else {
            throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoginId() {
        return (String) arguments.get("loginId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("loginId")) {
            String loginId = (String) arguments.get("loginId");
            __result.putString("loginId", loginId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("loginId")) {
            String loginId = (String) arguments.get("loginId");
            __result.set("loginId", loginId);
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
        ClweLoginInfoCreatedFragmentArgs that = (ClweLoginInfoCreatedFragmentArgs) object;
        // Presence is compared before value; for example, two instances that both lack the key get
        // null from getLoginId and so fall through to true.
        if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
            return false;
        }
        if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Equals 31 + loginId.hashCode(); it depends on loginId alone, matching equals.
        result = 31 * result + (getLoginId() != null ? getLoginId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ClweLoginInfoCreatedFragmentArgs{"
                + "loginId=" + getLoginId()
                + "}";
    }

    /**
     * Mutable counterpart used to create or copy arguments; both constructors leave "loginId"
     * present in its map.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies the original's entries, so setting values on this Builder leaves the original
         * instance unchanged.
         */
        public Builder(@NonNull ClweLoginInfoCreatedFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String loginId) {
            if (loginId == null) {
                throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loginId", loginId);
        }

        @NonNull
        public ClweLoginInfoCreatedFragmentArgs build() {
            // The private constructor copies this map, so one Builder can be changed and built
            // again without altering results it built before.
            ClweLoginInfoCreatedFragmentArgs result = new ClweLoginInfoCreatedFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setLoginId(@NonNull String loginId) {
            // The @NonNull annotation alone does not stop callers from passing null, so it is
            // checked at runtime and rejected with the same message as the other entry points.
            if (loginId == null) {
                throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("loginId", loginId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getLoginId() {
            return (String) arguments.get("loginId");
        }
    }
}
