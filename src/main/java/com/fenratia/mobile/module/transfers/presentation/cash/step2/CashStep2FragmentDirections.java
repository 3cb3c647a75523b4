/*
 * Describes the navigation from the cash step-2 screen to step 3. toStep3 wraps a required
 * CashStep3View.Args in a ToStep3 object. The navigation component reads a NavDirections through
 * its two methods: getActionId returns R.id.toStep3, and getArguments packs the value under
 * "params". setParams can replace the value afterwards, but only with another non-null Args.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ToStep3Marker;

public class CashStep2FragmentDirections {
	@NonNull
	public static CashStep2FragmentDirections.ToStep3 toStep3(@NonNull CashStep3View.Args params) {
		// The null marker only picks the overload; the one-argument constructor performs the null
		// check.
		CashStep2FragmentDirections.ToStep3 directions = new CashStep2FragmentDirections.ToStep3(params, (ToStep3Marker)null);
		return directions;
	}

	public static class ToStep3 implements NavDirections {
		public final HashMap values;

		// The marker parameter only selects this overload; it is always null.
		public ToStep3(CashStep3View.Args params, ToStep3Marker marker) {
			this(params);
		}

		public ToStep3(CashStep3View.Args params) {
			this.values = new HashMap();
			if (params == null) {
				// A null is rejected at construction, so a ToStep3 holds a non-null "params"
				// unless its public map is changed directly.
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
			}
		}

		@NonNull
		public CashStep2FragmentDirections.ToStep3 setParams(@NonNull CashStep3View.Args params) {
			if (params == null) {
				throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
			} else {
				this.values.put("params", params);
				return this;
			}
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			if (this.values.containsKey("params")) {
				CashStep3View.Args params = (CashStep3View.Args)this.values.get("params");
				// Uses the same choice as the args classes. A null or Parcelable-typed value goes
				// through putParcelable; otherwise the value is written as Serializable, and an
				// UnsupportedOperationException is thrown when the class is neither.
				if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || params == null) {
					bundle.putParcelable("params", (Parcelable)Parcelable.class.cast(params));
				} else {
					if (!Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
						throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
					}

					bundle.putSerializable("params", (Serializable)Serializable.class.cast(params));
				}
			}

			return bundle;
		}

		@Override
		public int getActionId() {
			return R.id.toStep3;
		}

		@NonNull
		public CashStep3View.Args getParams() {
			return (CashStep3View.Args)this.values.get("params");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else {
				if (object != null && this.getClass() == object.getClass()) {
					CashStep2FragmentDirections.ToStep3 other = (CashStep2FragmentDirections.ToStep3)object;
					if (this.values.containsKey("params") != other.values.containsKey("params")) {
						return false;
					}

					if (this.getParams() != null) {
						if (!this.getParams().equals(other.getParams())) {
							return false;
						}
					} else if (other.getParams() != null) {
						return false;
					}

					// Equality needs equal params and an equal action id. The id is the same
					// constant for every ToStep3, so in practice params decide.
					if (this.getActionId() == other.getActionId()) {
						return true;
					}
				}

				return false;
			}
		}

		@Override
		public int hashCode() {
			int result = 31;
			int paramsHash = this.getParams() != null ? this.getParams().hashCode() : 0;

			// Example: params hashing to 5 gives (31 + 5) * 31 + actionId = 1116 + actionId; with
			// no params the result is 961 + actionId.
			result = (result + paramsHash) * 31 + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToStep3(actionId=" + this.getActionId() + "){params=" + this.getParams() + "}";
		}
	}
}
