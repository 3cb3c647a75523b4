/*
 * Binds the trefis_estimate_button layout, rooted at a FrameLayout, to its two ImageViews,
 * trefisClear and trefisInfo. inflate builds the views and calls bind, which resolves both ids in
 * order and throws, naming the id, if either one is absent. TrefisSummaryPanelBinding calls the
 * same bind on its trefis_button view, so these checks also apply there.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TrefisEstimateButtonBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ImageView trefisClear;

  @NonNull
  public final ImageView trefisInfo;

  public TrefisEstimateButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView trefisClear, @NonNull ImageView trefisInfo) {
    this.rootView = rootView;
    this.trefisClear = trefisClear;
    this.trefisInfo = trefisInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisEstimateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisEstimateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; when attachToParent is true, the addView call
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.trefis_estimate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisEstimateButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trefis_clear;
      ImageView trefisClear = ViewBindings.findChildViewById(rootView, id);
      if (trefisClear == null) {
        break missingId;
      }

      // Reached only when trefis_clear was found, so if both views are missing the exception names
      // trefis_clear alone.
      id = R.id.trefis_info;
      ImageView trefisInfo = ViewBindings.findChildViewById(rootView, id);
      if (trefisInfo == null) {
        break missingId;
      }

      // Both children are checked before the root is cast, so a missing child is reported as a
      // missing id even if the root type is also wrong.
      return new TrefisEstimateButtonBinding((FrameLayout) rootView, trefisClear, trefisInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
