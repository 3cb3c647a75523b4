/*
 * Binds a banner layout whose FrameLayout root also serves as the banner container, holding a
 * close ImageView and a TextView. bind checks the two children in order and throws a
 * NullPointerException naming the first missing id. The container field needs no lookup because it
 * is the root itself.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SchwabMigrationBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bannerCloseButton;

  @NonNull
  public final TextView bannerText;

  /**
   * Same object as rootView; both fields come from the one root view passed to bind.
   */
  @NonNull
  public final FrameLayout schwabMigrationBanner;

  public SchwabMigrationBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerCloseButton, @NonNull TextView bannerText,
      @NonNull FrameLayout schwabMigrationBanner) {
    this.rootView = rootView;
    this.bannerCloseButton = bannerCloseButton;
    this.bannerText = bannerText;
    this.schwabMigrationBanner = schwabMigrationBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabMigrationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabMigrationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_migration_banner, parent, false);
    // Precondition: a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabMigrationBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner_close_button;
      ImageView bannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The root is the banner view, so no findChildViewById call is made and it cannot be
      // reported missing; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout schwabMigrationBanner = (FrameLayout) rootView;

      return new SchwabMigrationBannerBinding((FrameLayout) rootView, bannerCloseButton, bannerText,
          schwabMigrationBanner);
    }
    // Only the close button or text ids can reach this point, since they are the only views looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
