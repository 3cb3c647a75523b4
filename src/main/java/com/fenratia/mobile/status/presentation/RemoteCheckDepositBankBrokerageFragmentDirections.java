/*
 * Builds the navigation request that carries an optional account list and account type along the
 * enrollment-to-view-pager action. The static method returns a fresh
 * EnrollmentFragmentToViewPager. Callers chain its setters to fill one shared argument map.
 * Navigation then reads getActionId and getArguments, which turns that map into a Bundle. equals
 * and hashCode compare that same map content plus the action id, so two requests with the same
 * values count as equal.
 */
package com.fenratia.mobile.status.presentation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.status.data.enrollment.RDCAccountList;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteCheckDepositBankBrokerageFragmentDirections {
  /**
   * No argument is set on the returned object, yet getArguments still writes both keys to the
   * Bundle with null values.
   */
  @NonNull
  public static EnrollmentFragmentToViewPager enrollmentFragmentToViewPager() {
    return new EnrollmentFragmentToViewPager();
  }

  public static class EnrollmentFragmentToViewPager implements NavDirections {
    /**
     * Key presence records whether a setter was called, apart from the value it stored, so a key
     * set to null is different from a key never set. equals relies on this difference, and both
     * setters and getters use the same literal key strings.
     */
    public final HashMap arguments = new HashMap();

    public EnrollmentFragmentToViewPager() {
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      @SuppressWarnings("unchecked")
      EnrollmentFragmentToViewPager that = (EnrollmentFragmentToViewPager) object;
      // Checks that both sides have set the same keys before comparing values, so an explicit null
      // does not equal an unset key even though both getters return null.
      if (arguments.containsKey("accountList") != that.arguments.containsKey("accountList")) {
        return false;
      }
      if (getAccountList() != null ? !getAccountList().equals(that.getAccountList()) : that.getAccountList() != null) {
        return false;
      }
      if (arguments.containsKey("accountType") != that.arguments.containsKey("accountType")) {
        return false;
      }
      if (getAccountType() != null ? !getAccountType().equals(that.getAccountType()) : that.getAccountType() != null) {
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
      // The values fold in the order list, type, action id. With both values null the result is
      // 31*31*31 + actionId = 29791 + actionId.
      result = 31 * result + (getAccountList() != null ? getAccountList().hashCode() : 0);
      result = 31 * result + (getAccountType() != null ? getAccountType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "EnrollmentFragmentToViewPager(actionId=" + getActionId() + "){"
          + "accountList=" + getAccountList()
          + ", accountType=" + getAccountType()
          + "}";
    }

    @NonNull
    public EnrollmentFragmentToViewPager setAccountList(@Nullable RDCAccountList accountList) {
      this.arguments.put("accountList", accountList);
      return this;
    }

    @NonNull
    public EnrollmentFragmentToViewPager setAccountType(@Nullable String accountType) {
      this.arguments.put("accountType", accountType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("accountList")) {
        RDCAccountList accountList = (RDCAccountList) arguments.get("accountList");
        // The class test is fixed by type, so it picks the branch the same way every time. A null
        // value also takes the Parcelable branch, since casting null always succeeds.
        if (Parcelable.class.isAssignableFrom(RDCAccountList.class) || accountList == null) {
          __outBundle.putParcelable("accountList", (Parcelable) Parcelable.class.cast(accountList));
        } else if (Serializable.class.isAssignableFrom(RDCAccountList.class)) {
          __outBundle.putSerializable("accountList", (Serializable) Serializable.class.cast(accountList));
        } else {
          throw new UnsupportedOperationException(RDCAccountList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the list was never set, the key is still written with null, so a reader always
        // finds "accountList" in the Bundle.
        __outBundle.putSerializable("accountList", null);
      }
      if (arguments.containsKey("accountType")) {
        String accountType = (String) arguments.get("accountType");
        __outBundle.putString("accountType", accountType);
      } else {
        // The type is written as null when unset, so "accountType" is also always present in the
        // Bundle.
        __outBundle.putString("accountType", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public RDCAccountList getAccountList() {
      // Returns null both when the list was never set and when it was set to null. Callers that
      // must tell these apart need the map itself.
      return (RDCAccountList) arguments.get("accountList");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getAccountType() {
      return (String) arguments.get("accountType");
    }

    @Override
    @IdRes
    public int getActionId() {
      // This fixed resource id drives equals, hashCode and toString as well as the navigation
      // lookup.
      return R.id.enrollment_fragment_to_view_pager;
    }
  }
}
