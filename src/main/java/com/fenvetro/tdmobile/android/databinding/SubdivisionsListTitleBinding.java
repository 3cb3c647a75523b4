/*
 * Binds a title-row layout with a FrameLayout root holding a DistributionBarLayout, an ImageView
 * and a TextView, each found by id. The root is exposed twice, as rootView and as
 * subdivisionsListTitle. inflate builds the tree and hands it to bind. bind resolves the three
 * children in order and throws, naming the first missing id, before any binding is created.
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
import com.fenvetro.tdmobile.quotes.trefis.ui.DistributionBarLayout;

public final class SubdivisionsListTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DistributionBarLayout distributionBar;

  @NonNull
  public final ImageView divisionArrow;

  @NonNull
  public final TextView divisionName;

  /**
   * This is the same object as rootView. It is the layout root rather than a child, so bind gets
   * it by a cast instead of an id lookup.
   */
  @NonNull
  public final FrameLayout subdivisionsListTitle;

  public SubdivisionsListTitleBinding(@NonNull FrameLayout rootView,
      @NonNull DistributionBarLayout distributionBar, @NonNull ImageView divisionArrow,
      @NonNull TextView divisionName, @NonNull FrameLayout subdivisionsListTitle) {
    this.rootView = rootView;
    this.distributionBar = distributionBar;
    this.divisionArrow = divisionArrow;
    this.divisionName = divisionName;
    this.subdivisionsListTitle = subdivisionsListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubdivisionsListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubdivisionsListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.subdivisions_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubdivisionsListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic lookup result is cast on assignment. A view with this id of another class
      // throws ClassCastException here rather than taking the missing-id path.
      DistributionBarLayout distributionBar = ViewBindings.findChildViewById(rootView, R.id.distribution_bar);
      if (distributionBar == null) {
        id = R.id.distribution_bar;
        break missingId;
      }

      // Checked after distribution_bar. If both are missing, only distribution_bar is reported.
      ImageView divisionArrow = ViewBindings.findChildViewById(rootView, R.id.division_arrow);
      if (divisionArrow == null) {
        id = R.id.division_arrow;
        break missingId;
      }

      TextView divisionName = ViewBindings.findChildViewById(rootView, R.id.division_name);
      if (divisionName == null) {
        id = R.id.division_name;
        break missingId;
      }

      // No lookup is needed because this is the root itself. A non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout subdivisionsListTitle = (FrameLayout) rootView;

      return new SubdivisionsListTitleBinding((FrameLayout) rootView, distributionBar, divisionArrow, divisionName, subdivisionsListTitle);
    }
    // Maps the recorded id to its resource name for the message. This runs only when a break left
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
