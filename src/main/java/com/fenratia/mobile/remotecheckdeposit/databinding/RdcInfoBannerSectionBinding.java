/*
 * Binds the info banner section layout. inflate builds it and optionally attaches it, then bind
 * fetches its single notification panel child and throws a NullPointerException with the resource
 * name if rdc_info_banner is absent.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcInfoBannerSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only child bind looks for. It is searched among the root's descendants, not the root
   * itself, so the panel cannot be the layout's root view.
   */
  @NonNull
  public final SchwabUINotificationPanel rdcInfoBanner;

  public RdcInfoBannerSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUINotificationPanel rdcInfoBanner) {
    this.rootView = rootView;
    this.rdcInfoBanner = rdcInfoBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcInfoBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcInfoBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rdc_info_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcInfoBannerSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rdc_info_banner;
      SchwabUINotificationPanel rdcInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (rdcInfoBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the section's layout must keep that root type.
      return new RdcInfoBannerSectionBinding((ConstraintLayout) rootView, rdcInfoBanner);
    }
    // id can only hold rdc_info_banner here, the one ID this block breaks on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
