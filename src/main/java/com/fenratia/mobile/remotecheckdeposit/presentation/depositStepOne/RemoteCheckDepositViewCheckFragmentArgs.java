/*
 * Carries the two required navigation arguments of the check-view screen, an ImageCaptureType and
 * a title. Both live in one raw HashMap under the keys "imageType" and "title". fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException if either key is absent
 * or holds null. toBundle and toSavedStateHandle write back only the keys that are present. The
 * Builder keeps its own map, seeded either from both values or from an existing instance, and
 * build copies that map into a new args object. equals and hashCode compare key presence and
 * values.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.imageCapture.data.ImageCaptureType;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteCheckDepositViewCheckFragmentArgs implements NavArgs {
  /**
   * The getters read this map directly; with the no-arg constructor it starts empty, and the
   * getters return null until the keys are put.
   */
  public final HashMap values = new HashMap();

  public RemoteCheckDepositViewCheckFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public RemoteCheckDepositViewCheckFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to the source map, for example a Builder's, do
    // not reach this instance; the stored objects themselves are shared.
    values.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteCheckDepositViewCheckFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteCheckDepositViewCheckFragmentArgs __result = new RemoteCheckDepositViewCheckFragmentArgs();
    // Setting the class loader lets the unparcelled ImageCaptureType resolve against this class's
    // loader instead of the framework default.
    bundle.setClassLoader(RemoteCheckDepositViewCheckFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageType")) {
      ImageCaptureType imageType;
      // The test is on the class, not the value, so it gives the same answer on every call; an
      // enum passes because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(ImageCaptureType.class) || Serializable.class.isAssignableFrom(ImageCaptureType.class)) {
        imageType = (ImageCaptureType) bundle.get("imageType");
      } else {
        throw new UnsupportedOperationException(ImageCaptureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("imageType", imageType);
    } else {
      // Missing keys are never defaulted, so a bundle without "imageType" fails here before
      // "title" is even checked.
      throw new IllegalArgumentException("Required argument \"imageType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      // Bundle.getString also returns null when the key holds a non-String value, so a wrongly
      // typed title fails with the null message below.
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteCheckDepositViewCheckFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteCheckDepositViewCheckFragmentArgs __result = new RemoteCheckDepositViewCheckFragmentArgs();
    // Unlike fromBundle, this path does no class-loader setup or Parcelable/Serializable check; a
    // value of another type fails with a ClassCastException at the assignment below.
    if (savedStateHandle.contains("imageType")) {
      ImageCaptureType imageType;
      imageType = savedStateHandle.get("imageType");
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("imageType", imageType);
    } else {
      throw new IllegalArgumentException("Required argument \"imageType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ImageCaptureType getImageType() {
    // Returns null only when the map lacks the key, which happens only with instances built from
    // the public constructors with an incomplete map.
    return (ImageCaptureType) values.get("imageType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("imageType")) {
      ImageCaptureType imageType = (ImageCaptureType) values.get("imageType");
      // The null test sends a null value to putParcelable, because casting null to Parcelable
      // always succeeds; a non-null value of a type that is only Serializable goes to
      // putSerializable instead.
      if (Parcelable.class.isAssignableFrom(ImageCaptureType.class) || imageType == null) {
        __result.putParcelable("imageType", (Parcelable) Parcelable.class.cast(imageType));
      } else if (Serializable.class.isAssignableFrom(ImageCaptureType.class)) {
        __result.putSerializable("imageType", (Serializable) Serializable.class.cast(imageType));
      } else {
        throw new UnsupportedOperationException(ImageCaptureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // An absent key is left out rather than rejected, so a bundle made from an incomplete instance
    // will be refused by fromBundle.
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("imageType")) {
      ImageCaptureType imageType = (ImageCaptureType) values.get("imageType");
      // Same choice as toBundle: Parcelable types, or a null value, are stored as Parcelable, and
      // types that are only Serializable are stored as Serializable.
      if (Parcelable.class.isAssignableFrom(ImageCaptureType.class) || imageType == null) {
        __result.set("imageType", (Parcelable) Parcelable.class.cast(imageType));
      } else if (Serializable.class.isAssignableFrom(ImageCaptureType.class)) {
        __result.set("imageType", (Serializable) Serializable.class.cast(imageType));
      } else {
        throw new UnsupportedOperationException(ImageCaptureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.set("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoteCheckDepositViewCheckFragmentArgs that = (RemoteCheckDepositViewCheckFragmentArgs) object;
    // Presence is compared first because the getters return null both for an absent key and for a
    // stored null; a map without "imageType" and a map holding null under it therefore differ
    // here.
    if (values.containsKey("imageType") != that.values.containsKey("imageType")) {
      return false;
    }
    // Null-safe comparison: two nulls match, one null against a value does not.
    if (getImageType() != null ? !getImageType().equals(that.getImageType()) : that.getImageType() != null) {
      return false;
    }
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Presence is not hashed, which still agrees with equals, since equal instances have equal
    // values. Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getImageType() != null ? getImageType().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RemoteCheckDepositViewCheckFragmentArgs{"
        + "imageType=" + getImageType()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * A mutable builder with its own map, separate from any args instance it was made from or
   * builds.
   */
  public static final class Builder {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoteCheckDepositViewCheckFragmentArgs original) {
      // Copies the entries so that edits on the builder leave the original args unchanged.
      values.putAll(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImageCaptureType imageType, @NonNull String title) {
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("imageType", imageType);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.values.put("title", title);
    }

    @NonNull
    public RemoteCheckDepositViewCheckFragmentArgs build() {
      // The map is copied into the result, so one builder can produce several independent args
      // objects, and later setter calls do not alter ones already built.
      RemoteCheckDepositViewCheckFragmentArgs result = new RemoteCheckDepositViewCheckFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setImageType(@NonNull ImageCaptureType imageType) {
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("imageType", imageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.values.put("title", title);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ImageCaptureType getImageType() {
      return (ImageCaptureType) values.get("imageType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getTitle() {
      return (String) values.get("title");
    }
  }
}
