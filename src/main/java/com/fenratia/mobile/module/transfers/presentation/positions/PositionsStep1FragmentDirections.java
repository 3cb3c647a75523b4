/*
 * Defines the navigation actions that lead from the first positions step to an account selector, a
 * disclosures screen, the second step and the position overlay. Each static factory returns a
 * NavDirections object: getActionId gives the navigation resource id and getArguments turns the
 * class's HashMap into a Bundle. The overlay action writes its model under "position_model", the
 * key PositionOverlayFragmentArgs.fromBundle reads. Required arguments are checked for null in
 * constructors and setters. The single optional flag is given its default only when the Bundle is
 * built.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel;
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel;

import java.io.Serializable;
import java.util.HashMap;

public class PositionsStep1FragmentDirections {
  @NonNull
  public static FromPositionsStep1toAccountSelector fromPositionsStep1toAccountSelector() {
    return new FromPositionsStep1toAccountSelector();
  }

  @NonNull
  public static NavDirections fromPositionsStep1toDisclosures() {
    // The disclosures action takes no arguments, so a plain action carrying only its id is enough.
    return new ActionOnlyNavDirections(R.id.fromPositionsStep1toDisclosures);
  }

  @NonNull
  public static FromPositionsStep1toPositionsStep2 fromPositionsStep1toPositionsStep2(
      @NonNull SubmitDataModel STEP2_REVIEW_EXTRA) {
    return new FromPositionsStep1toPositionsStep2(STEP2_REVIEW_EXTRA);
  }

  @NonNull
  public static FromPositionsStep1toPositionOverlay fromPositionsStep1toPositionOverlay(
      @NonNull PositionsModel positionModel) {
    return new FromPositionsStep1toPositionOverlay(positionModel);
  }

  public static class FromPositionsStep1toAccountSelector implements NavDirections {
    /**
     * Stays empty until setPopWithNavController is called; getArguments supplies the default when
     * the key is missing.
     */
    public final HashMap arguments = new HashMap();

    public FromPositionsStep1toAccountSelector() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FromPositionsStep1toAccountSelector setPopWithNavController(boolean popWithNavController) {
      // The primitive is autoboxed into the raw map, and getPopWithNavController unboxes it again.
      this.arguments.put("popWithNavController", popWithNavController);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("popWithNavController")) {
        boolean popWithNavController = (boolean) arguments.get("popWithNavController");
        __result.putBoolean("popWithNavController", popWithNavController);
      } else {
        // The default of true applies whenever the setter was never called, so the built bundle
        // always contains the key.
        __result.putBoolean("popWithNavController", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.fromPositionsStep1toAccountSelector;
    }

    @SuppressWarnings("unchecked")
    public boolean getPopWithNavController() {
      // Returns only what setPopWithNavController stored; the default of true exists only inside
      // getArguments.
      return (boolean) arguments.get("popWithNavController");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FromPositionsStep1toAccountSelector that = (FromPositionsStep1toAccountSelector) object;
      // Key presence takes part in equality, so an action whose flag was explicitly set to true
      // differs from one left at the default, even though both produce bundles holding true.
      if (arguments.containsKey("popWithNavController") != that.arguments.containsKey("popWithNavController")) {
        return false;
      }
      if (getPopWithNavController() != that.getPopWithNavController()) {
        return false;
      }
      // The action id is the same constant for every instance of this class, so once the class
      // check has passed this comparison always matches.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with the flag true and action id I, the hash is 31 * (31 * 1 + 1) + I = 992 + I.
      result = 31 * result + (getPopWithNavController() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FromPositionsStep1toAccountSelector(actionId=" + getActionId() + "){"
          + "popWithNavController=" + getPopWithNavController()
          + "}";
    }
  }

  public static class FromPositionsStep1toPositionsStep2 implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The argument key keeps its upper-case name with underscores, while the getter and setter
     * names drop the underscores; the bundle key is the underscored form.
     */
    public FromPositionsStep1toPositionsStep2(@NonNull SubmitDataModel STEP2_REVIEW_EXTRA) {
      if (STEP2_REVIEW_EXTRA == null) {
        throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
      }
      // Because the constructor requires this argument, the map always holds it before
      // getArguments runs, unless a setter is handed null, which throws first.
      this.arguments.put("STEP2_REVIEW_EXTRA", STEP2_REVIEW_EXTRA);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FromPositionsStep1toPositionsStep2 setSTEP2REVIEWEXTRA(
        @NonNull SubmitDataModel STEP2_REVIEW_EXTRA) {
      if (STEP2_REVIEW_EXTRA == null) {
        throw new IllegalArgumentException("Argument \"STEP2_REVIEW_EXTRA\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("STEP2_REVIEW_EXTRA", STEP2_REVIEW_EXTRA);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("STEP2_REVIEW_EXTRA")) {
        SubmitDataModel STEP2_REVIEW_EXTRA = (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
        // Chooses storage as the overlay arguments do: Parcelable first, then Serializable. An
        // unsupported type throws only when the bundle is built, not when the action is
        // constructed.
        if (Parcelable.class.isAssignableFrom(SubmitDataModel.class) || STEP2_REVIEW_EXTRA == null) {
          __result.putParcelable("STEP2_REVIEW_EXTRA", Parcelable.class.cast(STEP2_REVIEW_EXTRA));
        } else if (Serializable.class.isAssignableFrom(SubmitDataModel.class)) {
          __result.putSerializable("STEP2_REVIEW_EXTRA", Serializable.class.cast(STEP2_REVIEW_EXTRA));
        } else {
          throw new UnsupportedOperationException(SubmitDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.fromPositionsStep1toPositionsStep2;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SubmitDataModel getSTEP2REVIEWEXTRA() {
      return (SubmitDataModel) arguments.get("STEP2_REVIEW_EXTRA");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FromPositionsStep1toPositionsStep2 that = (FromPositionsStep1toPositionsStep2) object;
      if (arguments.containsKey("STEP2_REVIEW_EXTRA") != that.arguments.containsKey("STEP2_REVIEW_EXTRA")) {
        return false;
      }
      // Compares with SubmitDataModel.equals, and treats two null entries as equal.
      if (getSTEP2REVIEWEXTRA() != null ? !getSTEP2REVIEWEXTRA().equals(that.getSTEP2REVIEWEXTRA()) : that.getSTEP2REVIEWEXTRA() != null) {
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
      // Example: with model hash h and action id I, the hash is 31 * (31 + h) + I; with no model
      // it is 961 + I.
      result = 31 * result + (getSTEP2REVIEWEXTRA() != null ? getSTEP2REVIEWEXTRA().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FromPositionsStep1toPositionsStep2(actionId=" + getActionId() + "){"
          + "STEP2REVIEWEXTRA=" + getSTEP2REVIEWEXTRA()
          + "}";
    }
  }

  public static class FromPositionsStep1toPositionOverlay implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The same non-null rule is checked in the setter below, so the stored model can't be made
     * null after construction either.
     */
    public FromPositionsStep1toPositionOverlay(@NonNull PositionsModel positionModel) {
      if (positionModel == null) {
        throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
      }
      // This key must match the one PositionOverlayFragmentArgs reads in fromBundle; if either
      // side changes it, the overlay throws because the required argument is missing.
      this.arguments.put("position_model", positionModel);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FromPositionsStep1toPositionOverlay setPositionModel(
        @NonNull PositionsModel positionModel) {
      if (positionModel == null) {
        throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("position_model", positionModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("position_model")) {
        PositionsModel positionModel = (PositionsModel) arguments.get("position_model");
        // The bundle written here is the one the overlay's fromBundle later unpacks, so the
        // storage choice has to stay one that bundle.get can return as a PositionsModel.
        if (Parcelable.class.isAssignableFrom(PositionsModel.class) || positionModel == null) {
          __result.putParcelable("position_model", Parcelable.class.cast(positionModel));
        } else if (Serializable.class.isAssignableFrom(PositionsModel.class)) {
          __result.putSerializable("position_model", Serializable.class.cast(positionModel));
        } else {
          throw new UnsupportedOperationException(PositionsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.fromPositionsStep1toPositionOverlay;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PositionsModel getPositionModel() {
      return (PositionsModel) arguments.get("position_model");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FromPositionsStep1toPositionOverlay that = (FromPositionsStep1toPositionOverlay) object;
      if (arguments.containsKey("position_model") != that.arguments.containsKey("position_model")) {
        return false;
      }
      // Null-tolerant equality that compares the two models with PositionsModel.equals.
      if (getPositionModel() != null ? !getPositionModel().equals(that.getPositionModel()) : that.getPositionModel() != null) {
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
      result = 31 * result + (getPositionModel() != null ? getPositionModel().hashCode() : 0);
      // The action id is folded in after the model, so this action and PositionOverlayFragmentArgs
      // hash the same model to different values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FromPositionsStep1toPositionOverlay(actionId=" + getActionId() + "){"
          + "positionModel=" + getPositionModel()
          + "}";
    }
  }
}
