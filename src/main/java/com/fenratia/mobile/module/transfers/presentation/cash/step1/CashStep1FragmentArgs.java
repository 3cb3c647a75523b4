/*
 * Holds the one optional navigation argument of the first cash-transfer step, editTransferData, in
 * a HashMap and converts it to and from a Bundle or SavedStateHandle. The from methods store null
 * when the key is missing, and the to methods always write the key, null included. The nested
 * Builder edits a copy of the map and builds a new instance from it. equals looks at both key
 * presence and value, while hashCode uses only the value.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.data.model.EditTransferData;

import java.io.Serializable;
import java.util.HashMap;

public class CashStep1FragmentArgs implements NavArgs {
    /**
     * A missing key and a key mapped to null both read back as null through the getter, but equals
     * treats them differently.
     */
    public final HashMap argumentMap;

    public CashStep1FragmentArgs() {
        this.argumentMap = new HashMap();
    }

    /**
     * Copies the entries so that later changes to the caller's map, such as a Builder's, do not
     * leak into this instance.
     */
    public CashStep1FragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.argumentMap = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static CashStep1FragmentArgs fromBundle(@NonNull Bundle bundle) {
        CashStep1FragmentArgs cashStep1FragmentArgs = new CashStep1FragmentArgs();
        // The class loader is set before get so that the stored app-defined object can be
        // unmarshalled.
        bundle.setClassLoader(CashStep1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("editTransferData")) {
            // The check is on the class, not the value, so it either passes for every bundle or
            // throws for every bundle. A stored value of another type fails the cast with
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(EditTransferData.class) || Serializable.class.isAssignableFrom(EditTransferData.class)) {
                cashStep1FragmentArgs.argumentMap.put("editTransferData", (EditTransferData) bundle.get("editTransferData"));
            } else {
                throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is stored as an explicit null, so instances from fromBundle always
            // hold the key.
            cashStep1FragmentArgs.argumentMap.put("editTransferData", null);
        }
        return cashStep1FragmentArgs;
    }

    @NonNull
    public static CashStep1FragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CashStep1FragmentArgs cashStep1FragmentArgs = new CashStep1FragmentArgs();
        if (savedStateHandle.contains("editTransferData")) {
            // Unlike fromBundle, this path makes no Parcelable or Serializable check before the
            // cast.
            cashStep1FragmentArgs.argumentMap.put("editTransferData", (EditTransferData) savedStateHandle.get("editTransferData"));
        } else {
            cashStep1FragmentArgs.argumentMap.put("editTransferData", null);
        }
        return cashStep1FragmentArgs;
    }

    @Nullable
    public EditTransferData getEditTransferData() {
        return (EditTransferData) this.argumentMap.get("editTransferData");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.argumentMap.containsKey("editTransferData")) {
            EditTransferData editTransferData = (EditTransferData) this.argumentMap.get("editTransferData");
            // A null value takes the Parcelable branch, and Class.cast of null returns null, so
            // the bundle gets the key mapped to null rather than an exception.
            if (Parcelable.class.isAssignableFrom(EditTransferData.class) || editTransferData == null) {
                bundle.putParcelable("editTransferData", (Parcelable) Parcelable.class.cast(editTransferData));
            } else if (Serializable.class.isAssignableFrom(EditTransferData.class)) {
                bundle.putSerializable("editTransferData", (Serializable) Serializable.class.cast(editTransferData));
            } else {
                throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Even when the map has no key, the bundle gets the key with a null value, so a reader
            // always finds it present.
            bundle.putSerializable("editTransferData", null);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.argumentMap.containsKey("editTransferData")) {
            EditTransferData editTransferData = (EditTransferData) this.argumentMap.get("editTransferData");
            if (Parcelable.class.isAssignableFrom(EditTransferData.class) || editTransferData == null) {
                savedStateHandle.set("editTransferData", (Parcelable) Parcelable.class.cast(editTransferData));
            } else if (Serializable.class.isAssignableFrom(EditTransferData.class)) {
                savedStateHandle.set("editTransferData", (Serializable) Serializable.class.cast(editTransferData));
            } else {
                throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("editTransferData", null);
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CashStep1FragmentArgs cashStep1FragmentArgs = (CashStep1FragmentArgs) obj;
        // Key presence matters here. new CashStep1FragmentArgs() and a Builder built with
        // setEditTransferData(null) both return null from the getter, but they are not equal,
        // since only the second holds the key.
        if (this.argumentMap.containsKey("editTransferData") != cashStep1FragmentArgs.argumentMap.containsKey("editTransferData")) {
            return false;
        }
        if (getEditTransferData() != null) {
            return getEditTransferData().equals(cashStep1FragmentArgs.getEditTransferData());
        }
        return cashStep1FragmentArgs.getEditTransferData() == null;
    }

    public int hashCode() {
        // Only the value is used, so the two instances above both hash to 31 + 0 = 31. A non-null
        // value with hash h gives 31 + h.
        return 31 + (getEditTransferData() != null ? getEditTransferData().hashCode() : 0);
    }

    public String toString() {
        return "CashStep1FragmentArgs{editTransferData=" + getEditTransferData() + "}";
    }

    public static final class Builder {
        public final HashMap argumentMap;

        /**
         * Starts from another instance's entries, including whether the key is present at all.
         */
        public Builder(@NonNull CashStep1FragmentArgs cashStep1FragmentArgs) {
            HashMap hashMap = new HashMap();
            this.argumentMap = hashMap;
            hashMap.putAll(cashStep1FragmentArgs.argumentMap);
        }

        public Builder() {
            this.argumentMap = new HashMap();
        }

        @NonNull
        public CashStep1FragmentArgs build() {
            // The constructor copies the map again, so the builder can be reused after build
            // without changing earlier results.
            return new CashStep1FragmentArgs(this.argumentMap);
        }

        @NonNull
        public Builder setEditTransferData(@Nullable EditTransferData editTransferData) {
            // Accepts null and still records the key as present, which equals treats differently
            // from never calling this setter.
            this.argumentMap.put("editTransferData", editTransferData);
            return this;
        }

        @Nullable
        public EditTransferData getEditTransferData() {
            return (EditTransferData) this.argumentMap.get("editTransferData");
        }
    }
}
