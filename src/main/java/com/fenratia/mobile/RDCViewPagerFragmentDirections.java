/*
 * Creates the navigation actions that lead away from the view pager screen. One carries an image
 * type and title to a view-check screen, one carries a PDF URL string to a deposit slip, and one
 * forwards to the nav graph's action back to the view pager with a start tab. Each action class
 * keeps its arguments in a raw HashMap and checks for null on every set. getArguments turns that
 * map into a Bundle, which the navigation library reads together with getActionId when navigating.
 * Setters return this, so arguments can be changed in a chain after the static factory call.
 */
package com.fenratia.mobile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.RDCViewPagerFragment.Tab;
import com.fenratia.mobile.imageCapture.data.ImageCaptureType;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

import java.io.Serializable;
import java.util.HashMap;

public class RDCViewPagerFragmentDirections {
  @NonNull
  public static RdcNavigateToViewCheckFragment rdcNavigateToViewCheckFragment(
      @NonNull ImageCaptureType imageType, @NonNull String title) {
    return new RdcNavigateToViewCheckFragment(imageType, title);
  }

  @NonNull
  public static RdcNavigateToDepositSlip rdcNavigateToDepositSlip(@NonNull String pdfUrl) {
    return new RdcNavigateToDepositSlip(pdfUrl);
  }

  /**
   * Delegates to the graph-level directions, so this action's id and argument handling come from
   * there rather than from this class.
   */
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(@NonNull Tab rdcStartTab) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(rdcStartTab);
  }

  public static class RdcNavigateToViewCheckFragment implements NavDirections {
    /**
     * Always holds both keys after construction, because the constructor and both setters reject
     * null before each put.
     */
    public final HashMap values = new HashMap();

    public RdcNavigateToViewCheckFragment(@NonNull ImageCaptureType imageType,
        @NonNull String title) {
      // The checks run in order. A null imageType throws before title is examined, while a null
      // title throws after imageType is already stored in the half-built object.
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("imageType", imageType);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.values.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RdcNavigateToViewCheckFragment setImageType(@NonNull ImageCaptureType imageType) {
      if (imageType == null) {
        throw new IllegalArgumentException("Argument \"imageType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("imageType", imageType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RdcNavigateToViewCheckFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.values.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("imageType")) {
        ImageCaptureType imageType = (ImageCaptureType) values.get("imageType");
        // ImageCaptureType's class decides the storage call, with Parcelable tried first. A null
        // value goes through the Parcelable cast, which returns null without throwing.
        if (Parcelable.class.isAssignableFrom(ImageCaptureType.class) || imageType == null) {
          __result.putParcelable("imageType", (Parcelable) Parcelable.class.cast(imageType));
        } else if (Serializable.class.isAssignableFrom(ImageCaptureType.class)) {
          __result.putSerializable("imageType", (Serializable) Serializable.class.cast(imageType));
        } else {
          // Reached only when ImageCaptureType implements neither interface, and then on every
          // call, since the test does not depend on the value.
          throw new UnsupportedOperationException(ImageCaptureType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The title is a String, so it is stored with putString and needs no type test.
      if (values.containsKey("title")) {
        String title = (String) values.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph; the library resolves it when the
      // object is passed to navigate.
      return R.id.rdc_navigate_to_view_check_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ImageCaptureType getImageType() {
      return (ImageCaptureType) values.get("imageType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) values.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RdcNavigateToViewCheckFragment that = (RdcNavigateToViewCheckFragment) object;
      if (values.containsKey("imageType") != that.values.containsKey("imageType")) {
        return false;
      }
      // Null-safe comparison. Given the constructor's checks, both sides are normally non-null, so
      // this reduces to ImageCaptureType.equals.
      if (getImageType() != null ? !getImageType().equals(that.getImageType()) : that.getImageType() != null) {
        return false;
      }
      if (values.containsKey("title") != that.values.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      // The id is constant within this class, so this check never separates two instances of the
      // same class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields in a fixed order with multiplier 31: ((31 + h(imageType)) * 31 +
      // h(title)) * 31 + actionId. Int overflow wraps silently.
      result = 31 * result + (getImageType() != null ? getImageType().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RdcNavigateToViewCheckFragment(actionId=" + getActionId() + "){"
          + "imageType=" + getImageType()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Action to the deposit slip with one required String. The URL is stored as given, with no
   * format check.
   */
  public static class RdcNavigateToDepositSlip implements NavDirections {
    public final HashMap values = new HashMap();

    public RdcNavigateToDepositSlip(@NonNull String pdfUrl) {
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pdfUrl", pdfUrl);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RdcNavigateToDepositSlip setPdfUrl(@NonNull String pdfUrl) {
      if (pdfUrl == null) {
        throw new IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.");
      }
      this.values.put("pdfUrl", pdfUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; the Bundle gets the URL through putString under "pdfUrl".
      if (values.containsKey("pdfUrl")) {
        String pdfUrl = (String) values.get("pdfUrl");
        __result.putString("pdfUrl", pdfUrl);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.rdc_navigate_to_deposit_slip;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPdfUrl() {
      return (String) values.get("pdfUrl");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RdcNavigateToDepositSlip that = (RdcNavigateToDepositSlip) object;
      if (values.containsKey("pdfUrl") != that.values.containsKey("pdfUrl")) {
        return false;
      }
      if (getPdfUrl() != null ? !getPdfUrl().equals(that.getPdfUrl()) : that.getPdfUrl() != null) {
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
      // For one field the result is (31 + h(pdfUrl)) * 31 + actionId.
      result = 31 * result + (getPdfUrl() != null ? getPdfUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed before the argument list, so two actions with equal arguments can
      // still be told apart in logs.
      return "RdcNavigateToDepositSlip(actionId=" + getActionId() + "){"
          + "pdfUrl=" + getPdfUrl()
          + "}";
    }
  }
}
