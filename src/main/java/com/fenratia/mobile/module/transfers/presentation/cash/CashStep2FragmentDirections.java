/*
 * Defines the single navigation action from the second cash screen to the third, carrying one
 * required CashStep3View.Args under the key "params". toStep3 builds a ToStep3, and its
 * constructor and setParams both reject null, so its map always holds a non-null params.
 * getArguments turns that value into a Bundle entry, which CashStep3FragmentArgs.fromBundle reads
 * back under the same key on the receiving screen.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class CashStep2FragmentDirections {
  @NonNull
  public static ToStep3 toStep3(@NonNull CashStep3View.Args params) {
    return new ToStep3(params);
  }

  public static class ToStep3 implements NavDirections {
    public final HashMap argumentMap = new HashMap();

    public ToStep3(@NonNull CashStep3View.Args params) {
      // @NonNull only informs tooling, so null is checked here at runtime; this keeps the "params"
      // key filled from construction onwards.
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("params", params);
    }

    @NonNull
    public ToStep3 setParams(@NonNull CashStep3View.Args params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("params", params);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (argumentMap.containsKey("params")) {
        CashStep3View.Args params = (CashStep3View.Args) argumentMap.get("params");
        // The choice follows the declared Args class; when it implements both interfaces,
        // Parcelable wins.
        if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || params == null) {
          __outBundle.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
        } else if (Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
          __outBundle.putSerializable("params", (Serializable) Serializable.class.cast(params));
        } else {
          throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.toStep3;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashStep3View.Args getParams() {
      return (CashStep3View.Args) argumentMap.get("params");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToStep3 that = (ToStep3) object;
      if (argumentMap.containsKey("params") != that.argumentMap.containsKey("params")) {
        return false;
      }
      // Equality defers to CashStep3View.Args.equals, so two actions holding equal params are
      // equal.
      if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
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
      // For params whose hash is h, the result is 31 * (31 + h) + R.id.toStep3.
      result = 31 * result + ((getParams() != null ? getParams().hashCode() : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToStep3(actionId=" + getActionId() + "){"
          + "params=" + getParams()
          + "}";
    }
  }
}
