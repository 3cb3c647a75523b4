/*
 * Describes one navigation action to the view pager screen together with its single required
 * argument, the starting tab. rdcNavigateToViewPager builds an RdcNavigateToViewPager, whose
 * NavDirections methods give the action id and a Bundle built from argumentMap on each
 * getArguments() call; the setter can replace the tab before that. equals and hashCode compare the
 * tab and the action id, so two objects holding equal tabs are equal.
 */
package com.fenratia.mobile.remotecheckdeposit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.RDCViewPagerFragment;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteCheckDepositNavGraphDirections {
  @NonNull
  public static RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab rdcStartTab) {
    return new RdcNavigateToViewPager(rdcStartTab);
  }

  public static class RdcNavigateToViewPager implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor puts the "rdcStartTab" key, so the
     * containsKey checks below find it for objects made here.
     */
    public final HashMap argumentMap = new HashMap();

    @SuppressWarnings("unchecked")
    public RdcNavigateToViewPager(@NonNull RDCViewPagerFragment.Tab rdcStartTab) {
      // The @NonNull annotation does not stop a null at run time, so this check fails fast here
      // instead of when the arguments are read.
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("rdcStartTab", rdcStartTab);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RdcNavigateToViewPager setRdcStartTab(@NonNull RDCViewPagerFragment.Tab rdcStartTab) {
      if (rdcStartTab == null) {
        throw new IllegalArgumentException("Argument \"rdcStartTab\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("rdcStartTab", rdcStartTab);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("rdcStartTab")) {
        RDCViewPagerFragment.Tab rdcStartTab = (RDCViewPagerFragment.Tab) argumentMap.get("rdcStartTab");
        // The choice rests on the declared Tab class, not on the value: a Parcelable Tab goes in
        // with putParcelable, otherwise a Serializable one with putSerializable; a Java enum is
        // always Serializable, so an enum Tab takes the second branch.
        if (Parcelable.class.isAssignableFrom(RDCViewPagerFragment.Tab.class) || rdcStartTab == null) {
          __outBundle.putParcelable("rdcStartTab", (Parcelable) Parcelable.class.cast(rdcStartTab));
        } else if (Serializable.class.isAssignableFrom(RDCViewPagerFragment.Tab.class)) {
          __outBundle.putSerializable("rdcStartTab", (Serializable) Serializable.class.cast(rdcStartTab));
        } else {
          throw new UnsupportedOperationException(RDCViewPagerFragment.Tab.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.rdc_navigate_to_view_pager;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RDCViewPagerFragment.Tab getRdcStartTab() {
      // Unchecked cast; returns null if argumentMap holds no such key.
      return (RDCViewPagerFragment.Tab) argumentMap.get("rdcStartTab");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RdcNavigateToViewPager that = (RdcNavigateToViewPager) object;
      if (argumentMap.containsKey("rdcStartTab") != that.argumentMap.containsKey("rdcStartTab")) {
        return false;
      }
      if (getRdcStartTab() != null ? !getRdcStartTab().equals(that.getRdcStartTab()) : that.getRdcStartTab() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and folds each part in with 31, giving 31 * (31 + h) + id, that is 961 + 31 *
      // h + id, where h is the tab's hash or 0 when it is null.
      int result = 1;
      result = 31 * result + (getRdcStartTab() != null ? getRdcStartTab().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RdcNavigateToViewPager(actionId=" + getActionId() + "){"
          + "rdcStartTab=" + getRdcStartTab()
          + "}";
    }
  }
}
