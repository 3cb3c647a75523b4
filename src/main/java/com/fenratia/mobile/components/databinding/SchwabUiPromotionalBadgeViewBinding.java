/*
 * Binds the schwab_ui_promotional_badge_view layout: a root ConstraintLayout that holds an image
 * icon and a text label. inflate creates the view tree and hands it to bind, which looks up the
 * icon and then the text. The first one it does not find stops the lookups and is reported by
 * resource name in a NullPointerException. A returned binding therefore holds references to views
 * that all exist.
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
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiPromotionalBadgeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, taken by a cast in bind, so it and rootView are always
   * the same instance.
   */
  @NonNull
  public final ConstraintLayout badgeContainer;

  @NonNull
  public final SchwabUIImageView badgeIcon;

  @NonNull
  public final SchwabUITextView badgeText;

  public SchwabUiPromotionalBadgeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeContainer, @NonNull SchwabUIImageView badgeIcon,
      @NonNull SchwabUITextView badgeText) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiPromotionalBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiPromotionalBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; the inflater itself never attaches, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.schwab_ui_promotional_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiPromotionalBadgeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails here with a ClassCastException rather
      // than with the missing-view error.
      ConstraintLayout badgeContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, icon before text. If both are missing, only the icon's id
      // ends up in the message, because the break leaves id at that value.
      id = R.id.badgeIcon;
      SchwabUIImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeText;
      SchwabUITextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field; it is the same object as
      // badgeContainer.
      return new SchwabUiPromotionalBadgeViewBinding((ConstraintLayout) rootView, badgeContainer,
          badgeIcon, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
