/*
 * Carries the one required navigation argument for the PDF screen, a non-null string under the key
 * "pdfUrl", in a raw map that every accessor reads by that key. Instances come from a Bundle or
 * SavedStateHandle through the static readers, from the Builder, or from the map constructor. They
 * can be turned back into either container. The readers and the Builder throw
 * IllegalArgumentException when the value is missing or null, so args built through them always
 * hold a URL. The bare constructors skip that check.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.pdf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RdcPdfFragmentArgs implements NavArgs {
  /**
   * Backing store shared by every getter, writer, equals and hashCode. Its only key is "pdfUrl".
   * It is untyped, so each read casts back to String.
   */
  public final HashMap values;

  /**
   * Copies the entries into a fresh map, so later changes to the caller's map do not reach this
   * instance. No check is made that "pdfUrl" is present or non-null.
   */
  @SuppressWarnings("unchecked")
  public RdcPdfFragmentArgs(HashMap argumentsMap) {
    this.values = new HashMap();
    values.putAll(argumentsMap);
  }

  /**
   * Leaves the map empty, so getPdfUrl returns null until something adds the key.
   */
  public RdcPdfFragmentArgs() {
    this.values = new HashMap();
  }

  /**
   * Fails fast with IllegalArgumentException when the key is absent, or present with a null value,
   * so a bad navigation call surfaces here and not later in the fragment. The class loader is set
   * first so the Bundle can unmarshal its contents with this app's classes.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RdcPdfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RdcPdfFragmentArgs __result = new RdcPdfFragmentArgs();
    bundle.setClassLoader(RdcPdfFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pdfUrl")) {
      String pdfUrl;
      pdfUrl = bundle.getString("pdfUrl");
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("pdfUrl", pdfUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and null rules as fromBundle, but the value is read from the saved-state handle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static RdcPdfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RdcPdfFragmentArgs __result = new RdcPdfFragmentArgs();
    if (savedStateHandle.contains("pdfUrl")) {
      String pdfUrl;
      pdfUrl = savedStateHandle.get("pdfUrl");
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("pdfUrl", pdfUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Casts whatever is stored under "pdfUrl". Returns null if the key was never put, despite the
   * annotation.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getPdfUrl() {
    return (String) values.get("pdfUrl");
  }

  /**
   * Writes the key only when the map holds it, so args from the empty constructor give an empty
   * Bundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("pdfUrl")) {
      String pdfUrl = (String) values.get("pdfUrl");
      __result.putString("pdfUrl", pdfUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("pdfUrl")) {
      String pdfUrl = (String) values.get("pdfUrl");
      __result.set("pdfUrl", pdfUrl);
    }
    return __result;
  }

  /**
   * Two args are equal only when both have or both lack the key, and their URLs are equal or both
   * null.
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
    RdcPdfFragmentArgs that = (RdcPdfFragmentArgs) object;
    if (values.containsKey("pdfUrl") != that.values.containsKey("pdfUrl")) {
      return false;
    }
    if (getPdfUrl() != null ? !getPdfUrl().equals(that.getPdfUrl()) : that.getPdfUrl() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1, so a null URL hashes to 31 and a URL with hash h gives 31 + h, which matches
   * equals.
   */
  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getPdfUrl() != null ? getPdfUrl().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "RdcPdfFragmentArgs{"
        + "pdfUrl=" + getPdfUrl()
        + "}";
  }

  /**
   * Mutable staging copy of the arguments. Setters check for null before storing.
   */
  public static final class Builder {
    public final HashMap values;

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RdcPdfFragmentArgs original) {
      this.values = new HashMap(original.values);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String pdfUrl) {
      this.values = new HashMap();
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pdfUrl", pdfUrl);
    }

    /**
     * The constructor copies the map, so later setPdfUrl calls on this Builder do not alter args
     * already built.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public RdcPdfFragmentArgs build() {
      RdcPdfFragmentArgs result = new RdcPdfFragmentArgs(values);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setPdfUrl(@NonNull String pdfUrl) {
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pdfUrl", pdfUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPdfUrl() {
      return (String) values.get("pdfUrl");
    }
  }
}
