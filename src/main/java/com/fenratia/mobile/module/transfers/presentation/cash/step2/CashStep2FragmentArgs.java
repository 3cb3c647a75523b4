/*
 * Carries the one required navigation argument of the cash step-2 screen, a CashStep2View.Args
 * stored under the key "params", between a Bundle or SavedStateHandle and typed code. fromBundle
 * and fromSavedStateHandle read the key and reject a missing or null value. toBundle and
 * toSavedStateHandle write it back, choosing the Parcelable or Serializable form from the declared
 * class. Builder keeps its own map, and build copies that map into a fresh instance, so the live
 * map returned by valuesOf belongs to one instance only.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.CashStep2ArgsMarker;

public class CashStep2FragmentArgs implements NavArgs {
	/**
	 * Holds at most the "params" entry. Every reader casts that entry to CashStep2View.Args, so a
	 * value of another type under the key fails with ClassCastException when it is read.
	 */
	public final HashMap values = new HashMap();

	public CashStep2FragmentArgs() {
	}

	public CashStep2FragmentArgs(HashMap argumentsMap) {
		// putAll copies the entries, not the map, so later changes to argumentsMap do not reach
		// this instance, though the Args objects themselves are shared.
		this.values.putAll(argumentsMap);
	}

	// The marker parameter only selects this overload; it is always null.
	public CashStep2FragmentArgs(HashMap argumentsMap, CashStep2ArgsMarker marker) {
		this(argumentsMap);
	}

	/**
	 * Returns the live map, not a copy; Builder(CashStep2FragmentArgs) copies from it at once.
	 */
	public static HashMap valuesOf(CashStep2FragmentArgs args) {
		return args.values;
	}

	@NonNull
	public static CashStep2FragmentArgs fromBundle(@NonNull Bundle bundle) {
		CashStep2FragmentArgs args = new CashStep2FragmentArgs();
		// The class loader is set before bundle.get so the Args class can be unmarshalled if the
		// bundle came from a parcel. The type check tests only the class and runs before any value
		// is read.
		bundle.setClassLoader(CashStep2FragmentArgs.class.getClassLoader());
		if (bundle.containsKey("params")) {
			if (!Parcelable.class.isAssignableFrom(CashStep2View.Args.class) && !Serializable.class.isAssignableFrom(CashStep2View.Args.class)) {
				throw new UnsupportedOperationException(CashStep2View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			} else {
				CashStep2View.Args params = (CashStep2View.Args)bundle.get("params");
				if (params == null) {
					throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
				} else {
					args.values.put("params", params);
					return args;
				}
			}
		} else {
			// A bundle without the key is an error here, because the argument has no default value
			// to fall back on.
			throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public static CashStep2FragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		CashStep2FragmentArgs args = new CashStep2FragmentArgs();
		if (savedStateHandle.contains("params")) {
			// This path casts whatever the handle stores, with no class-loader step and no
			// Parcelable or Serializable check.
			CashStep2View.Args params = (CashStep2View.Args)savedStateHandle.get("params");
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				args.values.put("params", params);
				return args;
			}
		} else {
			throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public CashStep2View.Args getParams() {
		return (CashStep2View.Args)this.values.get("params");
	}

	@NonNull
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (this.values.containsKey("params")) {
			CashStep2View.Args params = (CashStep2View.Args)this.values.get("params");
			// The Parcelable branch is also taken when the value is null, since
			// Parcelable.class.cast(null) returns null. Only a non-null value of a non-Parcelable
			// class reaches the Serializable branch.
			if (Parcelable.class.isAssignableFrom(CashStep2View.Args.class) || params == null) {
				bundle.putParcelable("params", (Parcelable)Parcelable.class.cast(params));
			} else {
				if (!Serializable.class.isAssignableFrom(CashStep2View.Args.class)) {
					throw new UnsupportedOperationException(CashStep2View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				bundle.putSerializable("params", (Serializable)Serializable.class.cast(params));
			}
		}

		// With no "params" entry, as after the no-argument constructor, the result is an empty
		// bundle rather than an error, and fromBundle would throw on it.
		return bundle;
	}

	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle handle = new SavedStateHandle();
		if (this.values.containsKey("params")) {
			CashStep2View.Args params = (CashStep2View.Args)this.values.get("params");
			// Makes the same type choice as toBundle, writing into a new SavedStateHandle.
			if (Parcelable.class.isAssignableFrom(CashStep2View.Args.class) || params == null) {
				handle.set("params", (Parcelable)Parcelable.class.cast(params));
			} else {
				if (!Serializable.class.isAssignableFrom(CashStep2View.Args.class)) {
					throw new UnsupportedOperationException(CashStep2View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				handle.set("params", (Serializable)Serializable.class.cast(params));
			}
		}

		return handle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object != null && this.getClass() == object.getClass()) {
			CashStep2FragmentArgs other = (CashStep2FragmentArgs)object;
			// Key presence is compared first, so an instance without "params" never equals one
			// that has it. The values are then compared with Args.equals, and null matches only
			// null.
			if (this.values.containsKey("params") != other.values.containsKey("params")) {
				return false;
			} else {
				return this.getParams() != null ? this.getParams().equals(other.getParams()) : other.getParams() == null;
			}
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Example: params hashing to 7 gives 31 * 1 + 7 = 38; with no params the result is 31.
		int paramsHash = this.getParams() != null ? this.getParams().hashCode() : 0;
		result = 31 * result + paramsHash;
		return result;
	}

	@Override
	public String toString() {
		return "CashStep2FragmentArgs{params=" + this.getParams() + "}";
	}

	/**
	 * Starts either from an existing instance or from a required non-null Args.
	 */
	public static final class Builder {
		public final HashMap values;

		public Builder(@NonNull CashStep2FragmentArgs other) {
			this.values = new HashMap();
			// Copies into a new map, so setParams on the builder never alters the source instance.
			this.values.putAll(CashStep2FragmentArgs.valuesOf(other));
		}

		public Builder(@NonNull CashStep2View.Args params) {
			this.values = new HashMap();
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
			}
		}

		@NonNull
		public CashStep2FragmentArgs build() {
			// The constructor copies this map, so later setParams calls on the builder leave an
			// already built args object unchanged.
			CashStep2FragmentArgs args = new CashStep2FragmentArgs(this.values, (CashStep2ArgsMarker)null);
			return args;
		}

		@NonNull
		public Builder setParams(@NonNull CashStep2View.Args params) {
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
				return this;
			}
		}

		@NonNull
		public CashStep2View.Args getParams() {
			return (CashStep2View.Args)this.values.get("params");
		}
	}
}
