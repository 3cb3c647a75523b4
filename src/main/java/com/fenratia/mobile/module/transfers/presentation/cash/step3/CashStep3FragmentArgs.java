/*
 * Carries the one required argument of the cash step-3 screen, a CashStep3View.Args under the key
 * "params". It converts that argument to and from a Bundle or a SavedStateHandle, checking that it
 * is present and non-null on the way in. Builder edits its own copy of the map before build
 * produces a new instance, so the map exposed by valuesOf is never shared with a builder.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.CashStep3ArgsMarker;

public class CashStep3FragmentArgs implements NavArgs {
	/**
	 * At most one entry, "params", is expected; getParams and the writers cast it to
	 * CashStep3View.Args and fail on any other type.
	 */
	public final HashMap values = new HashMap();

	public CashStep3FragmentArgs() {
	}

	public CashStep3FragmentArgs(HashMap argumentsMap) {
		// Entry-level copy: a later change to argumentsMap is not seen here, but the same Args
		// object is referenced by both maps.
		this.values.putAll(argumentsMap);
	}

	// The marker parameter only selects this overload; it is always null.
	public CashStep3FragmentArgs(HashMap argumentsMap, CashStep3ArgsMarker marker) {
		this(argumentsMap);
	}

	/**
	 * Exposes this instance's own map; mutating the result changes this instance.
	 */
	public static HashMap valuesOf(CashStep3FragmentArgs args) {
		return args.values;
	}

	@NonNull
	public static CashStep3FragmentArgs fromBundle(@NonNull Bundle bundle) {
		CashStep3FragmentArgs args = new CashStep3FragmentArgs();
		// The class loader must be set before bundle.get, or a parcelled Args value cannot be
		// resolved. Only the declared class is checked, never the stored value.
		bundle.setClassLoader(CashStep3FragmentArgs.class.getClassLoader());
		if (bundle.containsKey("params")) {
			if (!Parcelable.class.isAssignableFrom(CashStep3View.Args.class) && !Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
				throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			} else {
				CashStep3View.Args params = (CashStep3View.Args)bundle.get("params");
				if (params == null) {
					throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
				} else {
					args.values.put("params", params);
					return args;
				}
			}
		} else {
			// The argument is required and has no default value, so a missing key throws instead
			// of yielding an empty instance.
			throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
		}
	}

	@NonNull
	public static CashStep3FragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
		CashStep3FragmentArgs args = new CashStep3FragmentArgs();
		if (savedStateHandle.contains("params")) {
			// No class loader is set and no type check runs here; the stored object is cast as it
			// is.
			CashStep3View.Args params = (CashStep3View.Args)savedStateHandle.get("params");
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
	public CashStep3View.Args getParams() {
		return (CashStep3View.Args)this.values.get("params");
	}

	@NonNull
	public Bundle toBundle() {
		Bundle bundle = new Bundle();
		if (this.values.containsKey("params")) {
			CashStep3View.Args params = (CashStep3View.Args)this.values.get("params");
			// A null value also goes through putParcelable, since the cast of null succeeds. A
			// non-null value takes the Serializable path only if the class is not Parcelable.
			if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || params == null) {
				bundle.putParcelable("params", (Parcelable)Parcelable.class.cast(params));
			} else {
				if (!Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
					throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
				}

				bundle.putSerializable("params", (Serializable)Serializable.class.cast(params));
			}
		}

		// Returns an empty bundle when "params" was never set, for instance after the no-argument
		// constructor.
		return bundle;
	}

	@NonNull
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle handle = new SavedStateHandle();
		if (this.values.containsKey("params")) {
			CashStep3View.Args params = (CashStep3View.Args)this.values.get("params");
			// Applies the same Parcelable-or-Serializable rule as toBundle, writing into a new
			// handle.
			if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || params == null) {
				handle.set("params", (Parcelable)Parcelable.class.cast(params));
			} else {
				if (!Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
					throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
			CashStep3FragmentArgs other = (CashStep3FragmentArgs)object;
			// Objects differ as soon as one has the "params" key and the other lacks it. Otherwise
			// Args.equals decides, and null equals only null.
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
		int paramsHash = this.getParams() != null ? this.getParams().hashCode() : 0;
		// Example: params hashing to 12 gives 31 * 1 + 12 = 43; without params the result is 31.
		result = 31 * result + paramsHash;
		return result;
	}

	@Override
	public String toString() {
		return "CashStep3FragmentArgs{params=" + this.getParams() + "}";
	}

	/**
	 * Starts from a copy of an existing instance or from a non-null Args that is checked at once.
	 */
	public static final class Builder {
		public final HashMap values;

		public Builder(@NonNull CashStep3FragmentArgs other) {
			this.values = new HashMap();
			// A fresh map receives the copied entries, so edits through the builder never reach
			// the source.
			this.values.putAll(CashStep3FragmentArgs.valuesOf(other));
		}

		public Builder(@NonNull CashStep3View.Args params) {
			this.values = new HashMap();
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
			}
		}

		@NonNull
		public CashStep3FragmentArgs build() {
			// The constructor copies this map, so changing the builder after build does not affect
			// the returned instance.
			CashStep3FragmentArgs args = new CashStep3FragmentArgs(this.values, (CashStep3ArgsMarker)null);
			return args;
		}

		@NonNull
		public Builder setParams(@NonNull CashStep3View.Args params) {
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
				return this;
			}
		}

		@NonNull
		public CashStep3View.Args getParams() {
			return (CashStep3View.Args)this.values.get("params");
		}
	}
}
