/*
 * Carries the one required "position_model" argument of the position overlay screen, kept under
 * that key in a raw HashMap. fromBundle and fromSavedStateHandle read the argument in and throw if
 * it is absent or null. toBundle and toSavedStateHandle write it back out, storing it as
 * Parcelable or Serializable depending on what the model type implements. Builder creates an
 * instance from a model or copies an existing one. Equality, hash code and string form depend only
 * on that single entry.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel;

import java.io.Serializable;
import java.util.HashMap;

public class PositionOverlayFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the shown code only ever puts "position_model" here, and each
   * getter casts the value back to its type.
   */
  public final HashMap arguments = new HashMap();

  public PositionOverlayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PositionOverlayFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later puts into the caller's map (for example a Builder's) don't
    // reach this instance; the model object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionOverlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PositionOverlayFragmentArgs __result = new PositionOverlayFragmentArgs();
    // The class loader has to be set before bundle.get, so the bundle can rebuild the custom model
    // class when it unpacks the stored value.
    bundle.setClassLoader(PositionOverlayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position_model")) {
      // The test is on the declared class, not the value, so it gives the same answer on every
      // call; a type that is neither Parcelable nor Serializable fails here even when the key is
      // present.
      if (Parcelable.class.isAssignableFrom(PositionsModel.class) || Serializable.class.isAssignableFrom(PositionsModel.class)) {
        PositionsModel positionModel = (PositionsModel) bundle.get("position_model");
        if (positionModel == null) {
          throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("position_model", positionModel);
      } else {
        throw new UnsupportedOperationException(PositionsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"position_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PositionOverlayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PositionOverlayFragmentArgs __result = new PositionOverlayFragmentArgs();
    // Unlike fromBundle, this path has no class-loader step and no Parcelable/Serializable check,
    // because the handle returns the stored object as it is.
    if (savedStateHandle.contains("position_model")) {
      PositionsModel positionModel = (PositionsModel) savedStateHandle.get("position_model");
      if (positionModel == null) {
        throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("position_model", positionModel);
    } else {
      throw new IllegalArgumentException("Required argument \"position_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PositionsModel getPositionModel() {
    // Returns null when the key was never put, as after the no-argument constructor, despite the
    // @NonNull mark.
    return (PositionsModel) arguments.get("position_model");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("position_model")) {
      PositionsModel positionModel = (PositionsModel) arguments.get("position_model");
      // Parcelable wins when the type implements both interfaces. A null value also takes this
      // branch, and casting null succeeds, so a null entry is written as a null parcelable.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // When the key is absent, the handle comes back empty and no exception is thrown.
    if (arguments.containsKey("position_model")) {
      PositionsModel positionModel = (PositionsModel) arguments.get("position_model");
      if (Parcelable.class.isAssignableFrom(PositionsModel.class) || positionModel == null) {
        __result.set("position_model", Parcelable.class.cast(positionModel));
      } else if (Serializable.class.isAssignableFrom(PositionsModel.class)) {
        __result.set("position_model", Serializable.class.cast(positionModel));
      } else {
        throw new UnsupportedOperationException(PositionsModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PositionOverlayFragmentArgs that = (PositionOverlayFragmentArgs) object;
    // Comparing key presence first keeps an instance with no entry apart from one whose entry is
    // null, since the getter returns null in both cases.
    if (arguments.containsKey("position_model") != that.arguments.containsKey("position_model")) {
      return false;
    }
    if (getPositionModel() != null ? !getPositionModel().equals(that.getPositionModel()) : that.getPositionModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with no model stored the hash is 31 * 1 + 0 = 31; otherwise it is 31 plus the
    // model's own hash.
    result = 31 * result + (getPositionModel() != null ? getPositionModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PositionOverlayFragmentArgs{"
        + "positionModel=" + getPositionModel()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PositionOverlayFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PositionsModel positionModel) {
      if (positionModel == null) {
        throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("position_model", positionModel);
    }

    @NonNull
    public PositionOverlayFragmentArgs build() {
      // The constructor copies the map, so setters called on this Builder after build() don't
      // change the instance it returned.
      PositionOverlayFragmentArgs result = new PositionOverlayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPositionModel(@NonNull PositionsModel positionModel) {
      if (positionModel == null) {
        throw new IllegalArgumentException("Argument \"position_model\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("position_model", positionModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PositionsModel getPositionModel() {
      return (PositionsModel) arguments.get("position_model");
    }
  }
}
