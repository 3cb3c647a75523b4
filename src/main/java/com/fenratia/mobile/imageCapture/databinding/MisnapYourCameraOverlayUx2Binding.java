/*
 * Gives typed access to an overlay layout's root and sixteen of its child views (bars, buttons,
 * images and text) through final fields. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. Bind casts the root, then looks up the sixteen children by
 * ID in a fixed order, and throws one exception naming the first that is absent. The root is
 * exposed twice, as rootView and as the layout field, and neither goes through an ID lookup.
 */
package com.fenratia.mobile.imageCapture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.ui.AutoResizeTextView;
import com.fenratia.mobile.imageCapture.R;

public final class MisnapYourCameraOverlayUx2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot. Bind casts the passed view to RelativeLayout, so a root of any
   * other type fails with ClassCastException before any child ID is checked.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView. Bind fills it by casting the root rather than by ID lookup, so it can
   * never be reported missing on its own.
   */
  @NonNull
  public final RelativeLayout layoutMisnapYourCameraOverlayUx2;

  @NonNull
  public final TextView misnapBalloon;

  @NonNull
  public final LinearLayout misnapBottombar;

  @NonNull
  public final ImageView misnapBug;

  @NonNull
  public final LinearLayout misnapBugBackground;

  @NonNull
  public final AppCompatTextView misnapBugText;

  @NonNull
  public final ImageView misnapCheckTextUx2;

  @NonNull
  public final ImageView misnapGhostImage;

  /**
   * Its class comes from a separate package. If the view under this ID is not of that class, bind
   * fails with ClassCastException at the assignment, not with the missing-ID exception.
   */
  @NonNull
  public final AutoResizeTextView misnapGhostText;

  @NonNull
  public final ImageButton misnapOverlayCaptureButton;

  @NonNull
  public final ImageView misnapOverlayGauge;

  @NonNull
  public final ImageButton misnapOverlayHelpButton;

  @NonNull
  public final ImageButton misnapOverlayMitekLogo;

  @NonNull
  public final TextView misnapOverlayTestText;

  @NonNull
  public final LinearLayout misnapTopbar;

  @NonNull
  public final ImageView misnapVignette;

  @NonNull
  public final Button overlayFlashToggle;

  /**
   * Takes the root and its layout field as separate arguments, though bind passes the same object
   * for both. Callers using this constructor directly get no check that the two match or that any
   * argument is non-null.
   */
  public MisnapYourCameraOverlayUx2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMisnapYourCameraOverlayUx2, @NonNull TextView misnapBalloon,
      @NonNull LinearLayout misnapBottombar, @NonNull ImageView misnapBug,
      @NonNull LinearLayout misnapBugBackground, @NonNull AppCompatTextView misnapBugText,
      @NonNull ImageView misnapCheckTextUx2, @NonNull ImageView misnapGhostImage,
      @NonNull AutoResizeTextView misnapGhostText, @NonNull ImageButton misnapOverlayCaptureButton,
      @NonNull ImageView misnapOverlayGauge, @NonNull ImageButton misnapOverlayHelpButton,
      @NonNull ImageButton misnapOverlayMitekLogo, @NonNull TextView misnapOverlayTestText,
      @NonNull LinearLayout misnapTopbar, @NonNull ImageView misnapVignette,
      @NonNull Button overlayFlashToggle) {
    this.rootView = rootView;
    this.layoutMisnapYourCameraOverlayUx2 = layoutMisnapYourCameraOverlayUx2;
    this.misnapBalloon = misnapBalloon;
    this.misnapBottombar = misnapBottombar;
    this.misnapBug = misnapBug;
    this.misnapBugBackground = misnapBugBackground;
    this.misnapBugText = misnapBugText;
    this.misnapCheckTextUx2 = misnapCheckTextUx2;
    this.misnapGhostImage = misnapGhostImage;
    this.misnapGhostText = misnapGhostText;
    this.misnapOverlayCaptureButton = misnapOverlayCaptureButton;
    this.misnapOverlayGauge = misnapOverlayGauge;
    this.misnapOverlayHelpButton = misnapOverlayHelpButton;
    this.misnapOverlayMitekLogo = misnapOverlayMitekLogo;
    this.misnapOverlayTestText = misnapOverlayTestText;
    this.misnapTopbar = misnapTopbar;
    this.misnapVignette = misnapVignette;
    this.overlayFlashToggle = overlayFlashToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the return value is the layout's root even when a parent is given. The
    // parent still supplies layout parameters, and the root is added below only on request.
    View root = inflater.inflate(R.layout.misnap_your_camera_overlay_ux2, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapYourCameraOverlayUx2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      RelativeLayout layoutMisnapYourCameraOverlayUx2 = (RelativeLayout) rootView;

      // From here each step writes its ID to id before searching the root's descendants. A null
      // result breaks out with that ID still set, so only the first absent view in this order is
      // reported.
      id = R.id.misnap_balloon;
      TextView misnapBalloon = ViewBindings.findChildViewById(rootView, id);
      if (misnapBalloon == null) {
        break missingId;
      }

      id = R.id.misnap_bottombar;
      LinearLayout misnapBottombar = ViewBindings.findChildViewById(rootView, id);
      if (misnapBottombar == null) {
        break missingId;
      }

      id = R.id.misnap_bug;
      ImageView misnapBug = ViewBindings.findChildViewById(rootView, id);
      if (misnapBug == null) {
        break missingId;
      }

      id = R.id.misnap_bug_background;
      LinearLayout misnapBugBackground = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugBackground == null) {
        break missingId;
      }

      id = R.id.misnap_bug_text;
      AppCompatTextView misnapBugText = ViewBindings.findChildViewById(rootView, id);
      if (misnapBugText == null) {
        break missingId;
      }

      id = R.id.misnap_check_text_ux2;
      ImageView misnapCheckTextUx2 = ViewBindings.findChildViewById(rootView, id);
      if (misnapCheckTextUx2 == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_image;
      ImageView misnapGhostImage = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostImage == null) {
        break missingId;
      }

      id = R.id.misnap_ghost_text;
      AutoResizeTextView misnapGhostText = ViewBindings.findChildViewById(rootView, id);
      if (misnapGhostText == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_capture_button;
      ImageButton misnapOverlayCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayCaptureButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_gauge;
      ImageView misnapOverlayGauge = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayGauge == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_help_button;
      ImageButton misnapOverlayHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayHelpButton == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_mitek_logo;
      ImageButton misnapOverlayMitekLogo = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayMitekLogo == null) {
        break missingId;
      }

      id = R.id.misnap_overlay_test_text;
      TextView misnapOverlayTestText = ViewBindings.findChildViewById(rootView, id);
      if (misnapOverlayTestText == null) {
        break missingId;
      }

      id = R.id.misnap_topbar;
      LinearLayout misnapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (misnapTopbar == null) {
        break missingId;
      }

      id = R.id.misnap_vignette;
      ImageView misnapVignette = ViewBindings.findChildViewById(rootView, id);
      if (misnapVignette == null) {
        break missingId;
      }

      id = R.id.overlay_flash_toggle;
      Button overlayFlashToggle = ViewBindings.findChildViewById(rootView, id);
      if (overlayFlashToggle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root appears twice in the arguments:
      // once through the cast here and once through the earlier local.
      return new MisnapYourCameraOverlayUx2Binding((RelativeLayout) rootView,
          layoutMisnapYourCameraOverlayUx2, misnapBalloon, misnapBottombar, misnapBug,
          misnapBugBackground, misnapBugText, misnapCheckTextUx2, misnapGhostImage, misnapGhostText,
          misnapOverlayCaptureButton, misnapOverlayGauge, misnapOverlayHelpButton,
          misnapOverlayMitekLogo, misnapOverlayTestText, misnapTopbar, misnapVignette,
          overlayFlashToggle);
    }
    // Example: if only misnap_topbar is absent, the thirteen lookups before it succeed and id
    // holds R.id.misnap_topbar at the break. The exception message then ends with its full
    // resource name, of the form package:id/misnap_topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
