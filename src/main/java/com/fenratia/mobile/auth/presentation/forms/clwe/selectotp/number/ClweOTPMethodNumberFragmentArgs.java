/*
 * Holds the one required navigation argument, "selectOtpPayload" (an IncomingClweSelectOTPModel),
 * in a private map keyed by that name, and converts it to and from a Bundle or a SavedStateHandle.
 * The two readers, fromBundle and fromSavedStateHandle, throw IllegalArgumentException when the
 * key is missing or its value is null, so an instance they return always carries a payload.
 * Builder works on its own map, and build() copies that map into the new instance, so later
 * Builder changes do not reach args already built. equals and hashCode look only at the payload.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ClweOTPMethodNumberArgsMarker;

public class ClweOTPMethodNumberFragmentArgs implements NavArgs {
    /**
     * Backing store keyed by argument name; every method here reads or writes only the
     * "selectOtpPayload" key.
     */
    @SuppressWarnings("unused")
    private final HashMap arguments;

    /**
     * Starts empty; the two readers fill in the payload only after their checks pass.
     */
    private ClweOTPMethodNumberFragmentArgs(){
        this.arguments = new HashMap<>();
    }

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map do not reach this
     * instance.
     */
    @SuppressWarnings("unused")
    private ClweOTPMethodNumberFragmentArgs(HashMap map) {
        this.arguments = new HashMap<>();
        this.arguments.putAll(map);
    }

    @SuppressWarnings("unused")
    public ClweOTPMethodNumberFragmentArgs(HashMap map, ClweOTPMethodNumberArgsMarker marker) {
        this(map);
    }

    /**
     * Returns the live map rather than a copy, so a change made through it alters the given
     * instance's arguments.
     */
    public static HashMap getArguments(ClweOTPMethodNumberFragmentArgs ClweOTPMethodNumberFragmentArgs) {
        return ClweOTPMethodNumberFragmentArgs.arguments;
    }

    @SuppressWarnings({"unused", "unchecked"})
    @NonNull
    public static ClweOTPMethodNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClweOTPMethodNumberFragmentArgs args = new ClweOTPMethodNumberFragmentArgs();
        // The payload class must be resolvable when the bundle unparcels its contents, so the
        // bundle gets this class's loader before any read.
        bundle.setClassLoader(ClweOTPMethodNumberFragmentArgs.class.getClassLoader());
        IncomingClweSelectOTPModel model;
        if (bundle.containsKey("selectOtpPayload")) {
            // The check is on the declared model class, so its result is the same on every call;
            // only Parcelable or Serializable values can come back from Bundle.get.
            if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
                model = (IncomingClweSelectOTPModel)bundle.get("selectOtpPayload");
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (model == null) {
                    throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
                }

                args.arguments.put("selectOtpPayload", model);
            } else {
                throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"selectOtpPayload\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    @SuppressWarnings({"unchecked"})
    @NonNull
    public static ClweOTPMethodNumberFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ClweOTPMethodNumberFragmentArgs args = new ClweOTPMethodNumberFragmentArgs();
        IncomingClweSelectOTPModel model;
        // Unlike fromBundle there is no type check: the value is cast directly, so a value of
        // another type fails with ClassCastException.
        if (savedStateHandle.contains("selectOtpPayload")) {
            model = (IncomingClweSelectOTPModel)savedStateHandle.get("selectOtpPayload");
            if (model == null) {
                throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
            }

            args.arguments.put("selectOtpPayload", model);
        } else {
            throw new IllegalArgumentException("Required argument \"selectOtpPayload\" is missing and does not have an android:defaultValue");
        }

        return args;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ClweOTPMethodNumberFragmentArgs that = (ClweOTPMethodNumberFragmentArgs)object;
            // An instance without the key never equals one that has it, even though both would
            // read the payload as null.
            if (this.arguments.containsKey("selectOtpPayload") != that.arguments.containsKey("selectOtpPayload")) {
                return false;
            } else {
                // Uses the model's own equals, so two args holding equal but distinct payload
                // objects compare equal.
                return this.getSelectOtpPayload() == null ? that.getSelectOtpPayload() == null : this.getSelectOtpPayload().equals(that.getSelectOtpPayload());
            }
        } else {
            return false;
        }
    }

    @NonNull
    public IncomingClweSelectOTPModel getSelectOtpPayload() {
        // Returns null when the map has no such key, which can only happen for an instance made
        // from a caller-supplied map.
        return (IncomingClweSelectOTPModel)this.arguments.get("selectOtpPayload");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1 and folds in the payload hash: a payload hash of 5 gives 31 * 1 + 5 = 36,
        // and a missing payload gives 31.
        result = 31 * result + (this.getSelectOtpPayload() != null ? this.getSelectOtpPayload().hashCode() : 0);
        return result;
    }

    @SuppressWarnings({"unused", "unchecked"})
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectOtpPayload")) {
            IncomingClweSelectOTPModel model = (IncomingClweSelectOTPModel)this.arguments.get("selectOtpPayload");
            // A null model takes the Parcelable branch: Parcelable.class.cast(null) returns null,
            // so the key is written with a null value rather than skipped.
            if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || model == null) {
                bundle.putParcelable("selectOtpPayload", (Parcelable)Parcelable.class.cast(model));
            } else {
                // Reached only for a non-null model whose class is not Parcelable, so Serializable
                // is the last format a Bundle can hold.
                if (!Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
                    throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                bundle.putSerializable("selectOtpPayload", (Serializable)Serializable.class.cast(model));
            }
        }

        return bundle;
    }

    @SuppressWarnings({"unchecked"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle handle = new SavedStateHandle();
        // Chooses between Parcelable and Serializable exactly as toBundle does, but stores the
        // value in a new SavedStateHandle.
        if (this.arguments.containsKey("selectOtpPayload")) {
            IncomingClweSelectOTPModel model = (IncomingClweSelectOTPModel)this.arguments.get("selectOtpPayload");
            if (Parcelable.class.isAssignableFrom(IncomingClweSelectOTPModel.class) || model == null) {
                handle.set("selectOtpPayload", (Parcelable)Parcelable.class.cast(model));
            } else {
                if (!Serializable.class.isAssignableFrom(IncomingClweSelectOTPModel.class)) {
                    throw new UnsupportedOperationException(IncomingClweSelectOTPModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                handle.set("selectOtpPayload", (Serializable)Serializable.class.cast(model));
            }
        }

        return handle;
    }

    @Override
    public String toString() {
        return "ClweOTPMethodNumberFragmentArgs{selectOtpPayload=" + this.getSelectOtpPayload() + "}";
    }

    /**
     * Assembles an args instance from either an existing one or a payload; each setter returns the
     * Builder so calls can be chained.
     */
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments;

        @SuppressWarnings("unused")
        public Builder(@NonNull ClweOTPMethodNumberFragmentArgs ClweOTPMethodNumberFragmentArgs) {
            // Copies the source's entries, so edits made through this Builder leave the source
            // instance unchanged.
            this.arguments = new HashMap();
            this.arguments.putAll(ClweOTPMethodNumberFragmentArgs.arguments);
        }

        public Builder(@NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
            this.arguments = new HashMap();
            // The @NonNull annotation is not enforced at run time, so the null check is made
            // explicitly here.
            if (incomingClweSelectOTPModel == null) {
                throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("selectOtpPayload", incomingClweSelectOTPModel);
            }
        }

        @NonNull
        public ClweOTPMethodNumberFragmentArgs build() {
            // The constructor copies this map, so the Builder can go on being edited and reused
            // after build() without changing the result.
            ClweOTPMethodNumberFragmentArgs args = new ClweOTPMethodNumberFragmentArgs(this.arguments, null);
            return args;
        }

        @NonNull
        public IncomingClweSelectOTPModel getSelectOtpPayload() {
            return (IncomingClweSelectOTPModel)this.arguments.get("selectOtpPayload");
        }

        @NonNull
        public Builder setSelectOtpPayload(@NonNull IncomingClweSelectOTPModel incomingClweSelectOTPModel) {
            // Replaces any earlier payload in this Builder; null is rejected with the same message
            // the constructor uses.
            if (incomingClweSelectOTPModel == null) {
                throw new IllegalArgumentException("Argument \"selectOtpPayload\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("selectOtpPayload", incomingClweSelectOTPModel);
                return this;
            }
        }
    }
}
