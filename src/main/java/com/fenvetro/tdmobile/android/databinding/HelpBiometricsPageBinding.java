/*
 * Binds the help_biometrics_page layout, a ConstraintLayout root with an ImageView, a TextView and
 * an included page header. bind looks up each by id, wraps the header view in its own
 * HelpPageHeaderBinding, and throws a NullPointerException naming the first id it cannot find. The
 * inflate overloads build the layout first and then call bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpBiometricsPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView biometricImage;

  @NonNull
  public final TextView lmsFooterText;

  /**
   * Nested binding for the included header, so its own children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final HelpPageHeaderBinding pageHeader;

  public HelpBiometricsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView biometricImage, @NonNull TextView lmsFooterText,
      @NonNull HelpPageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.biometricImage = biometricImage;
    this.lmsFooterText = lmsFooterText;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBiometricsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBiometricsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation. addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.help_biometrics_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBiometricsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.biometric_image;
      ImageView biometricImage = ViewBindings.findChildViewById(rootView, id);
      if (biometricImage == null) {
        break missingId;
      }

      id = R.id.lms_footer_text;
      TextView lmsFooterText = ViewBindings.findChildViewById(rootView, id);
      if (lmsFooterText == null) {
        break missingId;
      }

      // page_header is checked last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Wrapping happens before the constructor call, so the field holds the nested binding rather
      // than the raw included view.
      HelpPageHeaderBinding binding_pageHeader = HelpPageHeaderBinding.bind(pageHeader);

      return new HelpBiometricsPageBinding((ConstraintLayout) rootView, biometricImage, lmsFooterText,
          binding_pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
