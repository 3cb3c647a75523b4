/*
 * Binds the banner layout: a ConstraintLayout root with an info ImageView and a TextView. inflate
 * reads the layout and calls bind. bind finds banner_info_icon and then banner_text below the root
 * and passes both, with the cast root, to the constructor. A missing view ends in a
 * NullPointerException that names its resource ID.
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

public final class SchwabBlueAccessBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerInfoIcon;

  @NonNull
  public final TextView bannerText;

  public SchwabBlueAccessBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerInfoIcon, @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerInfoIcon = bannerInfoIcon;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabBlueAccessBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabBlueAccessBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_blue_access_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabBlueAccessBannerBinding bind(@NonNull View rootView) {
    int id;
    // banner_info_icon is checked first, so it is the one reported when both IDs are absent.
    missingId: {
      id = R.id.banner_info_icon;
      ImageView bannerInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerInfoIcon == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new SchwabBlueAccessBannerBinding((ConstraintLayout) rootView, bannerInfoIcon,
          bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
