/*
 * Holds the navigation actions that start from the enrollment screen. The view pager action is the
 * graph-level one with a chosen tab. NavigateToTermsAndConditions carries a
 * TermsAndConditionsAcceptanceRequired status in a raw HashMap. Its constructor and setter both
 * reject null, so a value stored through them is never null. getArguments checks at run time
 * whether the status type is Parcelable or Serializable to decide how to put it into the Bundle.
 * equals and hashCode compare the stored status together with the action id.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment;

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

public class RdcEnrollmentFragmentDirections {
  @NonNull
  public static NavigateToTermsAndConditions navigateToTermsAndConditions(
      @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
    return new NavigateToTermsAndConditions(requiredTerms);
  }

  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab initialTab) {
    // Returns the graph-level action unchanged; this class adds no arguments to it.
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(initialTab);
  }

  @SuppressWarnings("unchecked")
  public static class NavigateToTermsAndConditions implements NavDirections {
    public final HashMap arguments = new HashMap();

    public NavigateToTermsAndConditions(
        @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      // The check runs where the action is built, so a null argument fails at the caller instead
      // of later during navigation.
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("requiredTerms", requiredTerms);
    }

    @NonNull
    public NavigateToTermsAndConditions setRequiredTerms(
        @NonNull EnrollmentStatus.TermsAndConditionsAcceptanceRequired requiredTerms) {
      if (requiredTerms == null) {
        throw new IllegalArgumentException("Argument \"requiredTerms\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the earlier value under the same key, so an action holds only one status at a
      // time.
      this.arguments.put("requiredTerms", requiredTerms);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("requiredTerms")) {
        EnrollmentStatus.TermsAndConditionsAcceptanceRequired value = (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) arguments.get("requiredTerms");
        // The test is on the declared class, not on the value, so every call takes the same
        // branch; Parcelable is tried first, so a type that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class) || value == null) {
          __outBundle.putParcelable("requiredTerms", Parcelable.class.cast(value));
        } else if (Serializable.class.isAssignableFrom(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class)) {
          __outBundle.putSerializable("requiredTerms", Serializable.class.cast(value));
        } else {
          // Reached only when the type implements neither interface, and it fails when the
          // arguments are read, not when the action is created.
          throw new UnsupportedOperationException(EnrollmentStatus.TermsAndConditionsAcceptanceRequired.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_terms_and_conditions;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public EnrollmentStatus.TermsAndConditionsAcceptanceRequired getRequiredTerms() {
      // The constructor and setter both check for null before storing, which is what keeps this
      // non-null result true.
      return (EnrollmentStatus.TermsAndConditionsAcceptanceRequired) arguments.get("requiredTerms");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTermsAndConditions that = (NavigateToTermsAndConditions) object;
      if (arguments.containsKey("requiredTerms") != that.arguments.containsKey("requiredTerms")) {
        return false;
      }
      // Null-safe check: two nulls match, while a null and a non-null value do not.
      if (getRequiredTerms() != null ? !getRequiredTerms().equals(that.getRequiredTerms()) : that.getRequiredTerms() != null) {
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
      // Example: with a status hash of h and an action id of a, result = 31 * (31 + h) + a.
      result = 31 * result + (getRequiredTerms() != null ? getRequiredTerms().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTermsAndConditions(actionId=" + getActionId() + "){"
          + "requiredTerms=" + getRequiredTerms()
          + "}";
    }
  }
}
