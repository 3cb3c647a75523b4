/*
 * Builds the navigation request for this screen's single action, carrying three optional string
 * arguments: bank, brokerage and email. The static factory returns an empty request. Callers chain
 * the setters, which record values in one shared map. The navigation library then reads the fixed
 * action id and the bundle from getArguments. Equality, hash and text form are all computed from
 * that same map plus the action id, so two requests built with the same setter calls compare
 * equal.
 */
package com.fenratia.mobile.enrollment.presentation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.remotecheckdeposit.R;

import java.util.HashMap;

public class RemoteCheckDepositApplicationFragmentDirections {
  @NonNull
  public static NavigateToRdcApplication navigateToRdcApplication() {
    return new NavigateToRdcApplication();
  }

  public static class NavigateToRdcApplication implements NavDirections {
    /**
     * Keys are the argument names. A key exists only once its setter has run, even when the value
     * passed was null, and that presence changes what equals and getArguments produce.
     */
    public final HashMap arguments = new HashMap();

    public NavigateToRdcApplication() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToRdcApplication that = (NavigateToRdcApplication) object;
      // Presence is compared before value. A request whose bank was set to null is therefore not
      // equal to one that never set bank, even though getBank returns null for both.
      if (arguments.containsKey("bank") != that.arguments.containsKey("bank")) {
        return false;
      }
      if (getBank() != null ? !getBank().equals(that.getBank()) : that.getBank() != null) {
        return false;
      }
      if (arguments.containsKey("brokerage") != that.arguments.containsKey("brokerage")) {
        return false;
      }
      if (getBrokerage() != null ? !getBrokerage().equals(that.getBrokerage()) : that.getBrokerage() != null) {
        return false;
      }
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value with the usual multiplier of 31 and ignores key presence. Requests that
      // differ only in null versus unset hash alike, which still agrees with equals.
      int result = 1;
      result = 31 * result + (getBank() != null ? getBank().hashCode() : 0);
      result = 31 * result + (getBrokerage() != null ? getBrokerage().hashCode() : 0);
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToRdcApplication(actionId=" + getActionId() + "){"
          + "bank=" + getBank()
          + ", brokerage=" + getBrokerage()
          + ", email=" + getEmail()
          + "}";
    }

    @NonNull
    public NavigateToRdcApplication setBank(@Nullable String bank) {
      // Putting null still adds the key, which marks the argument as set.
      this.arguments.put("bank", bank);
      return this;
    }

    @NonNull
    public NavigateToRdcApplication setBrokerage(@Nullable String brokerage) {
      this.arguments.put("brokerage", brokerage);
      return this;
    }

    @NonNull
    public NavigateToRdcApplication setEmail(@Nullable String email) {
      this.arguments.put("email", email);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is written to the bundle. An unset argument becomes an empty string, while one
      // explicitly set to null is written as null. For example, setBank(null) yields a null bank,
      // but skipping setBank yields "".
      Bundle __result = new Bundle();
      if (arguments.containsKey("bank")) {
        String bank = (String) arguments.get("bank");
        __result.putString("bank", bank);
      } else {
        __result.putString("bank", "");
      }
      if (arguments.containsKey("brokerage")) {
        String brokerage = (String) arguments.get("brokerage");
        __result.putString("brokerage", brokerage);
      } else {
        __result.putString("brokerage", "");
      }
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      } else {
        __result.putString("email", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_rdc_application;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBank() {
      return (String) arguments.get("bank");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBrokerage() {
      return (String) arguments.get("brokerage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getEmail() {
      return (String) arguments.get("email");
    }
  }
}
