/*
 * Holds the navigation actions that start from the deposit step two screen, for use with Android
 * Navigation. The view pager action is the graph-level one with a chosen initial tab.
 * RdcNavigateToConfirmation carries an optional confirmation number in a raw HashMap keyed by
 * argument name. getArguments turns that map into a Bundle, and equals and hashCode compare the
 * stored number together with the action id.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

import java.util.HashMap;

public class RemoteCheckDepositStepTwoFragmentDirections {
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab initialTab) {
    // Returns the graph-level action unchanged; this class adds no arguments to it.
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(initialTab);
  }

  @NonNull
  public static RdcNavigateToConfirmation rdcNavigateToConfirmation(@Nullable String
      confirmationNumber) {
    return new RdcNavigateToConfirmation(confirmationNumber);
  }

  @SuppressWarnings("unchecked")
  public static class RdcNavigateToConfirmation implements NavDirections {
    /**
     * The constructor always puts the confirmationNumber key, even for a null value, so
     * containsKey is true for every instance built through it.
     */
    public final HashMap arguments = new HashMap();

    public RdcNavigateToConfirmation(@Nullable String confirmationNumber) {
      this.arguments.put("confirmationNumber", confirmationNumber);
    }

    @NonNull
    public RdcNavigateToConfirmation setConfirmationNumber(@Nullable String confirmationNumber) {
      this.arguments.put("confirmationNumber", confirmationNumber);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Since the key is always present after construction, the Bundle gets a confirmationNumber
      // entry, which holds null when no number was given.
      if (arguments.containsKey("confirmationNumber")) {
        String value = (String) arguments.get("confirmationNumber");
        __outBundle.putString("confirmationNumber", value);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.rdc_navigate_to_confirmation;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getConfirmationNumber() {
      return (String) arguments.get("confirmationNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RdcNavigateToConfirmation that = (RdcNavigateToConfirmation) object;
      if (arguments.containsKey("confirmationNumber") != that.arguments.containsKey("confirmationNumber")) {
        return false;
      }
      // Null-safe check: two nulls match, while a null and a non-null value do not.
      if (getConfirmationNumber() != null ? !getConfirmationNumber().equals(that.getConfirmationNumber()) : that.getConfirmationNumber() != null) {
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
      // Example: with a null number, result is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getConfirmationNumber() != null ? getConfirmationNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RdcNavigateToConfirmation(actionId=" + getActionId() + "){"
          + "confirmationNumber=" + getConfirmationNumber()
          + "}";
    }
  }
}
