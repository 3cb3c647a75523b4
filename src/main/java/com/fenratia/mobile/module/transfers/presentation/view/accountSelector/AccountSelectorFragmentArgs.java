/*
 * Carries a single boolean navigation argument, "popWithNavController", between a Bundle or
 * SavedStateHandle and typed code, and defaults it to true wherever it is absent. The from methods
 * read the key or store the default, the getter unboxes it, and the to methods write it back,
 * again falling back to true. Builder fills a map of the same shape, and build copies that map
 * into a new instance.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AccountSelectorFragmentArgs implements NavArgs {
    public final HashMap argumentMap;

    public AccountSelectorFragmentArgs(HashMap argumentMap) {
        this.argumentMap = new HashMap();
        this.argumentMap.putAll(argumentMap);
    }

    public AccountSelectorFragmentArgs() {
        this.argumentMap = new HashMap();
    }

    @NonNull
    public static AccountSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AccountSelectorFragmentArgs results = new AccountSelectorFragmentArgs();
        bundle.setClassLoader(AccountSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("popWithNavController")) {
            results.argumentMap.put("popWithNavController", Boolean.valueOf(bundle.getBoolean("popWithNavController")));
        } else {
            // An absent key means true, so fromBundle on an empty Bundle gives
            // getPopWithNavController() == true, and the map always holds the key afterwards.
            results.argumentMap.put("popWithNavController", true);
        }
        return results;
    }

    @NonNull
    public static AccountSelectorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AccountSelectorFragmentArgs results = new AccountSelectorFragmentArgs();
        if (savedStateHandle.contains("popWithNavController")) {
            // The stored value is unboxed here, so the handle must map the key to a non-null
            // Boolean; a null value throws NullPointerException.
            results.argumentMap.put("popWithNavController", Boolean.valueOf(((Boolean) savedStateHandle.get("popWithNavController")).booleanValue()));
        } else {
            results.argumentMap.put("popWithNavController", true);
        }
        return results;
    }

    /**
     * Unboxes the map entry, so the key must be present. Instances from fromBundle or
     * fromSavedStateHandle always have it, but one built from an empty Builder does not.
     */
    public boolean getPopWithNavController() {
        return ((Boolean) this.argumentMap.get("popWithNavController")).booleanValue();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.argumentMap.containsKey("popWithNavController")) {
            __result.putBoolean("popWithNavController", ((Boolean) this.argumentMap.get("popWithNavController")).booleanValue());
        } else {
            // Writing the default keeps the output readable by fromBundle with the same meaning as
            // an empty map.
            __result.putBoolean("popWithNavController", true);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.argumentMap.containsKey("popWithNavController")) {
            __result.set("popWithNavController", Boolean.valueOf(((Boolean) this.argumentMap.get("popWithNavController")).booleanValue()));
        } else {
            __result.set("popWithNavController", true);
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
        AccountSelectorFragmentArgs that = (AccountSelectorFragmentArgs) object;
        // Key presence is compared before the values, and the value comparison unboxes both
        // entries, so both sides need the key.
        if (this.argumentMap.containsKey("popWithNavController") != that.argumentMap.containsKey("popWithNavController") || getPopWithNavController() != that.getPopWithNavController()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Gives 32 for true and 31 for false.
        return 31 + (getPopWithNavController() ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AccountSelectorFragmentArgs{popWithNavController=" + getPopWithNavController() + "}";
    }

    public static final class Builder {
        public final HashMap argumentMap;

        public Builder(@NonNull AccountSelectorFragmentArgs original) {
            this.argumentMap = new HashMap();
            // Copies the original's entries, so changing the flag here leaves the original
            // untouched.
            this.argumentMap.putAll(original.argumentMap);
        }

        public Builder() {
            this.argumentMap = new HashMap();
        }

        @NonNull
        public Builder setPopWithNavController(boolean popWithNavController) {
            this.argumentMap.put("popWithNavController", Boolean.valueOf(popWithNavController));
            return this;
        }

        public boolean getPopWithNavController() {
            return ((Boolean) this.argumentMap.get("popWithNavController")).booleanValue();
        }

        @NonNull
        public AccountSelectorFragmentArgs build() {
            return new AccountSelectorFragmentArgs(this.argumentMap);
        }
    }
}
