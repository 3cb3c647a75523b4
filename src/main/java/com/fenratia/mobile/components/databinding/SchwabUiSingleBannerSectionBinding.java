/*
 * Binds the schwab_ui_single_banner_section layout: a root ConstraintLayout holding one banner
 * view. inflate creates the tree and passes it to bind. bind requires the banner to be found and
 * otherwise throws a NullPointerException naming its id.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIBanner;

public final class SchwabUiSingleBannerSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only required child. Its type is the banner view, not a notification panel, even though
   * the id shares the name used by the notification panel section.
   */
  @NonNull
  public final SchwabUIBanner errorBanner;

  public SchwabUiSingleBannerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIBanner errorBanner) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSingleBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSingleBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by the addView below when
    // requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_single_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSingleBannerSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorBanner;
      // The generic lookup casts to SchwabUIBanner on assignment, so a view with this id but a
      // different type causes a ClassCastException instead of the missing-view error.
      SchwabUIBanner errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      return new SchwabUiSingleBannerSectionBinding((ConstraintLayout) rootView, errorBanner);
    }
    // The only way here is the break above, so the message always names errorBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
