/*
 * Describes the two navigation actions out of the first cash-transfer step, each as a
 * NavDirections object that pairs an action id with a HashMap of arguments. ToAccountSelector
 * carries an optional boolean popWithNavController that defaults to true. ToStep2 carries a
 * required CashStep2View.Args under the key params. getArguments turns each map into a Bundle for
 * the navigation call, and the static toAccountSelector and toStep2 methods create the objects.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2View;

import java.io.Serializable;
import java.util.HashMap;

public class CashStep1FragmentDirections {

    public static class ToAccountSelector implements NavDirections {

        /**
         * The map stays empty until setPopWithNavController is called, and equals distinguishes
         * that state from an explicit true.
         */
        public final HashMap argumentMap;

        public ToAccountSelector() {
            this.argumentMap = new HashMap();
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.toAccountSelector;
        }

        @NonNull
        public ToAccountSelector setPopWithNavController(boolean z) {
            this.argumentMap.put("popWithNavController", Boolean.valueOf(z));
            return this;
        }

        public boolean getPopWithNavController() {
            Boolean popWithNavController = (Boolean) this.argumentMap.get("popWithNavController");
            // Unset means the same default that getArguments() passes on
            return popWithNavController == null || popWithNavController.booleanValue();
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.argumentMap.containsKey("popWithNavController")) {
                bundle.putBoolean("popWithNavController", ((Boolean) this.argumentMap.get("popWithNavController")).booleanValue());
            } else {
                // Writes the default true whenever the setter was never called, so the bundle
                // always has the key.
                bundle.putBoolean("popWithNavController", true);
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToAccountSelector toAccountSelector = (ToAccountSelector) obj;
            // Presence, value and action id must all match. For example, a fresh instance and one
            // given setPopWithNavController(true) produce the same bundle but are not equal.
            if (this.argumentMap.containsKey("popWithNavController") != toAccountSelector.argumentMap.containsKey("popWithNavController") || getPopWithNavController() != toAccountSelector.getPopWithNavController() || getActionId() != toAccountSelector.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: true or unset gives (1 + 31) * 31 = 992 plus the action id, while false
            // gives 31 * 31 = 961 plus the action id.
            return ((getPopWithNavController() ? 1 : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            return "ToAccountSelector(actionId=" + getActionId() + "){popWithNavController=" + getPopWithNavController() + "}";
        }
    }

    public static class ToStep2 implements NavDirections {
        public final HashMap argumentMap;

        /**
         * Rejects null at construction, so every instance holds a non-null params entry from the
         * start.
         */
        public ToStep2(@NonNull CashStep2View.Args args) {
            HashMap hashMap = new HashMap();
            this.argumentMap = hashMap;
            if (args != null) {
                hashMap.put("params", args);
                return;
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.toStep2;
        }

        @NonNull
        public ToStep2 setParams(@NonNull CashStep2View.Args args) {
            // Applies the same null rule as the constructor, so params stays present and non-null
            // after any update.
            if (args != null) {
                this.argumentMap.put("params", args);
                return this;
            }
            throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public CashStep2View.Args getParams() {
            return (CashStep2View.Args) this.argumentMap.get("params");
        }

        @Override // androidx.navigation.NavDirections
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.argumentMap.containsKey("params")) {
                CashStep2View.Args args = (CashStep2View.Args) this.argumentMap.get("params");
                // Parcelable is tried first, then Serializable. The test is on the class, so the
                // same branch is taken for every non-null instance.
                if (Parcelable.class.isAssignableFrom(CashStep2View.Args.class) || args == null) {
                    bundle.putParcelable("params", (Parcelable) Parcelable.class.cast(args));
                } else if (Serializable.class.isAssignableFrom(CashStep2View.Args.class)) {
                    bundle.putSerializable("params", (Serializable) Serializable.class.cast(args));
                } else {
                    throw new UnsupportedOperationException(CashStep2View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToStep2 toStep2 = (ToStep2) obj;
            if (this.argumentMap.containsKey("params") != toStep2.argumentMap.containsKey("params")) {
                return false;
            }
            if (getParams() != null) {
                // Params are compared with their own equals, so two directions built from equal
                // but distinct Args objects are equal.
                if (!getParams().equals(toStep2.getParams())) {
                    return false;
                }
            } else if (toStep2.getParams() != null) {
                return false;
            }
            if (getActionId() != toStep2.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A params hash h gives (h + 31) * 31 + actionId. For example, h = 1 gives 992 +
            // actionId.
            return ((getParams() != null ? getParams().hashCode() : 0) + 31) * 31 + getActionId();
        }

        public String toString() {
            return "ToStep2(actionId=" + getActionId() + "){params=" + getParams() + "}";
        }
    }

    /**
     * Returns a new ToAccountSelector with nothing set, so popWithNavController goes out as true
     * unless it is changed.
     */
    @NonNull
    public static ToAccountSelector toAccountSelector() {
        return new ToAccountSelector();
    }

    @NonNull
    public static ToStep2 toStep2(@NonNull CashStep2View.Args args) {
        return new ToStep2(args);
    }
}
