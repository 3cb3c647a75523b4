/*
 * Describes two navigations out of the cash step-3 screen, one toward a new transfer and one
 * toward viewing a transfer, each as a NavDirections object. Both start empty and take an optional
 * EditTransferData through setEditTransferData. getArguments always writes the "editTransferData"
 * key, null when it is unset, and getActionId returns the action id of each path. The two classes
 * are built alike and differ in class and action id, so an object of one never equals an object of
 * the other.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.data.model.EditTransferData;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ToNewTransferMarker;
import unnamed.ToViewTransferMarker;

public class CashStep3FragmentDirections {
	@NonNull
	public static CashStep3FragmentDirections.ToNewTransfer toNewTransfer() {
		// No arguments are needed because the only argument is optional; callers chain
		// setEditTransferData when they have data.
		CashStep3FragmentDirections.ToNewTransfer directions = new CashStep3FragmentDirections.ToNewTransfer((ToNewTransferMarker)null);
		return directions;
	}

	@NonNull
	public static CashStep3FragmentDirections.ToViewTransfer toViewTransfer() {
		CashStep3FragmentDirections.ToViewTransfer directions = new CashStep3FragmentDirections.ToViewTransfer((ToViewTransferMarker)null);
		return directions;
	}

	public static class ToViewTransfer implements NavDirections {
		/**
		 * Holds at most the "editTransferData" entry, and its value may be null, unlike the step-2
		 * "params" argument.
		 */
		public final HashMap values;

		// The marker parameter only selects this overload; it is always null.
		public ToViewTransfer(ToViewTransferMarker marker) {
			this();
		}

		public ToViewTransfer() {
			this.values = new HashMap();
		}

		@NonNull
		public CashStep3FragmentDirections.ToViewTransfer setEditTransferData(@Nullable EditTransferData editTransferData) {
			// Passing null still creates the key, and equals then treats that object as different
			// from one where this method was never called.
			this.values.put("editTransferData", editTransferData);
			return this;
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			if (this.values.containsKey("editTransferData")) {
				EditTransferData data = (EditTransferData)this.values.get("editTransferData");
				// A null value, or any value of a Parcelable class, goes through putParcelable.
				// Only a non-null value of a non-Parcelable class is written as Serializable, or
				// rejected when its class is neither.
				if (Parcelable.class.isAssignableFrom(EditTransferData.class) || data == null) {
					bundle.putParcelable("editTransferData", (Parcelable)Parcelable.class.cast(data));
				} else {
					if (!Serializable.class.isAssignableFrom(EditTransferData.class)) {
						throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
					}

					bundle.putSerializable("editTransferData", (Serializable)Serializable.class.cast(data));
				}
			} else {
				// The key is written even when unset, so a reader of the bundle finds an explicit
				// null rather than a missing argument.
				bundle.putSerializable("editTransferData", (Serializable)null);
			}

			return bundle;
		}

		@Override
		public int getActionId() {
			return R.id.to_viewTransfer;
		}

		@Nullable
		public EditTransferData getEditTransferData() {
			return (EditTransferData)this.values.get("editTransferData");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else {
				if (object != null && this.getClass() == object.getClass()) {
					CashStep3FragmentDirections.ToViewTransfer other = (CashStep3FragmentDirections.ToViewTransfer)object;
					// Key presence is compared before the value. An explicit null and an unset
					// argument therefore make two objects unequal, even though both give the same
					// bundle and the same hash code.
					if (this.values.containsKey("editTransferData") != other.values.containsKey("editTransferData")) {
						return false;
					}

					if (this.getEditTransferData() != null) {
						if (!this.getEditTransferData().equals(other.getEditTransferData())) {
							return false;
						}
					} else if (other.getEditTransferData() != null) {
						return false;
					}

					// The action id is a constant of this class, so this check passes whenever the
					// data matched.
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
			int dataHash = this.getEditTransferData() != null ? this.getEditTransferData().hashCode() : 0;

			// Example: with no data the hash is 31 * 31 + actionId = 961 + actionId; data hashing
			// to 2 gives (31 + 2) * 31 + actionId = 1023 + actionId.
			result = (result + dataHash) * 31 + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToViewTransfer(actionId=" + this.getActionId() + "){editTransferData=" + this.getEditTransferData() + "}";
		}
	}

	/**
	 * Has the same layout and rules as ToViewTransfer; only the class, getActionId and the
	 * toString text differ.
	 */
	public static class ToNewTransfer implements NavDirections {
		public final HashMap values;

		// The marker parameter only selects this overload; it is always null.
		public ToNewTransfer(ToNewTransferMarker marker) {
			this();
		}

		public ToNewTransfer() {
			this.values = new HashMap();
		}

		@NonNull
		public CashStep3FragmentDirections.ToNewTransfer setEditTransferData(@Nullable EditTransferData editTransferData) {
			// A null argument is stored as an entry, which equals distinguishes from an absent
			// key.
			this.values.put("editTransferData", editTransferData);
			return this;
		}

		@Override
		@NonNull
		public Bundle getArguments() {
			Bundle bundle = new Bundle();
			if (this.values.containsKey("editTransferData")) {
				EditTransferData data = (EditTransferData)this.values.get("editTransferData");
				if (Parcelable.class.isAssignableFrom(EditTransferData.class) || data == null) {
					bundle.putParcelable("editTransferData", (Parcelable)Parcelable.class.cast(data));
				} else {
					if (!Serializable.class.isAssignableFrom(EditTransferData.class)) {
						throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
					}

					bundle.putSerializable("editTransferData", (Serializable)Serializable.class.cast(data));
				}
			} else {
				// Writes an explicit null entry when no data was set, as ToViewTransfer does.
				bundle.putSerializable("editTransferData", (Serializable)null);
			}

			return bundle;
		}

		@Override
		public int getActionId() {
			return R.id.to_newTransfer;
		}

		@Nullable
		public EditTransferData getEditTransferData() {
			return (EditTransferData)this.values.get("editTransferData");
		}

		@Override
		public boolean equals(Object object) {
			if (this == object) {
				return true;
			} else {
				if (object != null && this.getClass() == object.getClass()) {
					CashStep3FragmentDirections.ToNewTransfer other = (CashStep3FragmentDirections.ToNewTransfer)object;
					// Presence of the key is compared first, so an explicitly set null and an
					// unset argument make two objects unequal.
					if (this.values.containsKey("editTransferData") != other.values.containsKey("editTransferData")) {
						return false;
					}

					if (this.getEditTransferData() != null) {
						if (!this.getEditTransferData().equals(other.getEditTransferData())) {
							return false;
						}
					} else if (other.getEditTransferData() != null) {
						return false;
					}

					// The getClass comparison above already keeps this type from equalling a
					// ToViewTransfer that carries the same data.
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
			int dataHash = this.getEditTransferData() != null ? this.getEditTransferData().hashCode() : 0;

			// Uses the same formula as ToViewTransfer, so equal data yields hashes that differ
			// only through the action id.
			result = (result + dataHash) * 31 + this.getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToNewTransfer(actionId=" + this.getActionId() + "){editTransferData=" + this.getEditTransferData() + "}";
		}
	}
}
