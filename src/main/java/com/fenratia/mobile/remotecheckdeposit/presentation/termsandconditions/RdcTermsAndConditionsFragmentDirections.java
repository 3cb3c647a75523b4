/*
 * Describes where the terms-and-conditions screen can navigate. One static factory returns an
 * action that carries the required-terms status. The other delegates to the graph's shared action
 * that opens the view pager on a tab. NavigateToTermsAndConditions keeps the status in a map keyed
 * "requiredTerms", and a navigation controller turns it into a Bundle through getArguments. The
 * action id comes from a resource constant. It takes part in equals, hashCode and toString, so two
 * actions match only when both target and argument agree.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.EnrollmentStatus;

import java.io.Serializable;
import java.util.HashMap;

public class RdcTermsAndConditionsFragmentDirections {
  @NonNull
  public static NavigateToTermsAndConditions navigateToTermsAndConditions(
      @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
    return new NavigateToTermsAndConditions(requiredTerms);
  }

  /**
   * Reuses the graph-level action instead of defining a local one, so every screen shares the same
   * target and argument handling.
   */
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(@NonNull RDCViewPagerFragment.Tab tab) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(tab);
  }

  /**
   * A null status is rejected both in the constructor and in the setter, so a live action always
   * carries a value.
   */
  public static class NavigateToTermsAndConditions implements NavDirections {
    public final HashMap values;

    /**
     * No annotation guards this parameter, so the explicit null test is what enforces the rule.
     */
    @SuppressWarnings("unchecked")
    public NavigateToTermsAndConditions(
        EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      this.values = new HashMap();
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      this.values.put("requiredTerms", requiredTerms);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToTermsAndConditions setRequiredTerms(
        @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      this.values.put("requiredTerms", requiredTerms);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call. It uses Parcelable when the status class implements it,
     * or when the value is null, and Serializable otherwise. A class with neither throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("requiredTerms")) {
        EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms = (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
        if (Parcelable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)
            || requiredTerms == null) {
          __result.putParcelable("requiredTerms", (Parcelable) Parcelable.class.cast(requiredTerms));
        } else if (Serializable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)) {
          __result.putSerializable("requiredTerms", (Serializable) Serializable.class.cast(requiredTerms));
        } else {
          throw new UnsupportedOperationException(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    /**
     * Fixed for every instance, so actions differ only by their stored status.
     */
    @Override
    public int getActionId() {
      return R.id.navigate_to_terms_and_conditions;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EnrollmentStatus.TermsAndConditionsAcceptanceRequired getRequiredTerms() {
      return (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) values.get("requiredTerms");
    }

    /**
     * Compares key presence, then the status, then the action id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTermsAndConditions that = (NavigateToTermsAndConditions) object;
      if (values.containsKey("requiredTerms") != that.values.containsKey("requiredTerms")) {
        return false;
      }
      if (getRequiredTerms() != null ? !getRequiredTerms().equals(that.getRequiredTerms()) : that.getRequiredTerms() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds the status hash and then the action id. A status with hash h gives (31 + h) * 31 + id.
     */
    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRequiredTerms() != null ? getRequiredTerms().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "NavigateToTermsAndConditions(actionId=" + getActionId() + "){"
          + "requiredTerms=" + getRequiredTerms()
          + "}";
    }
  }
}
