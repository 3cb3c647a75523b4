/*
 * Supplies the two navigation actions leaving the first cash screen. toStep2 is a plain action
 * with no arguments. toAccountSelector returns a ToAccountSelector carrying one boolean. The
 * navigation controller reads getActionId and getArguments from whichever object it is given, and
 * the boolean is written as true when it was never set.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class CashStep1FragmentDirections {
  @NonNull
  public static ToAccountSelector toAccountSelector() {
    return new ToAccountSelector();
  }

  @NonNull
  public static NavDirections toStep2() {
    return new ActionOnlyNavDirections(R.id.toStep2);
  }

  public static class ToAccountSelector implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ToAccountSelector() {
    }

    @NonNull
    public ToAccountSelector setPopWithNavController(boolean popWithNavController) {
      this.argumentMap.put("popWithNavController", popWithNavController);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("popWithNavController")) {
        // The map holds the Boolean boxed by setPopWithNavController; it is unboxed here only
        // after the key check.
        boolean popWithNavController = (boolean) argumentMap.get("popWithNavController");
        __outBundle.putBoolean("popWithNavController", popWithNavController);
      } else {
        // Default when the setter was never called: the destination receives true.
        __outBundle.putBoolean("popWithNavController", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toAccountSelector;
    }

    @SuppressWarnings("unchecked")
    public boolean getPopWithNavController() {
      // Reads the map with no default, so before setPopWithNavController is called the absent
      // value unboxes to a NullPointerException; equals, hashCode and toString reach this same
      // read.
      return (boolean) argumentMap.get("popWithNavController");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAccountSelector that = (ToAccountSelector) object;
      if (argumentMap.containsKey("popWithNavController") != that.argumentMap.containsKey("popWithNavController")) {
        return false;
      }
      // Compares the unboxed booleans and then the action ids, which are both fixed to
      // R.id.toAccountSelector for this class.
      if (getPopWithNavController() != that.getPopWithNavController()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For true, the hash runs 31 * 1 + 1 = 32, then 32 * 31 + R.id.toAccountSelector.
      result = 31 * result + (getPopWithNavController() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAccountSelector(actionId=" + getActionId() + "){"
          + "popWithNavController=" + getPopWithNavController()
          + "}";
    }
  }
}
