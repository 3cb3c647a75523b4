/*
 * Gives typed access to the views of the enlarged check layout. Either inflate method builds the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and returns an instance holding them, or throws an exception naming the first id it could
 * not find. The included empty-state section is wrapped in its own binding object rather than kept
 * as a plain view. The fields are final, so an instance keeps the same views for its whole life,
 * and getRoot returns the top LinearLayout.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmarterImageView;

public final class RdcFragmentRemoteCheckDepositEnlargedCheckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout checkImagesLayout;

  @NonNull
  public final ScrollView emptyStateContainer;

  /**
   * Holds the binding built from the included empty-state view, not the view itself, so the
   * section's children are reached through this object.
   */
  @NonNull
  public final RdcEmptyStateSectionBinding emptyStateId;

  @NonNull
  public final MaterialButton enlargedCheckBackButton;

  @NonNull
  public final MaterialButton enlargedCheckFrontButton;

  @NonNull
  public final SmarterImageView enlargedCheckImageView;

  @NonNull
  public final ProgressBar enlargedCheckProgressBar;

  @NonNull
  public final MaterialButtonToggleGroup enlargedCheckToggleGroup;

  /**
   * Set to the view passed to bind, cast to LinearLayout, so it refers to the layout's own root
   * whichever inflate path was used.
   */
  public final LinearLayout rootView;

  public RdcFragmentRemoteCheckDepositEnlargedCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout checkImagesLayout, @NonNull ScrollView emptyStateContainer,
      @NonNull RdcEmptyStateSectionBinding emptyStateId,
      @NonNull MaterialButton enlargedCheckBackButton,
      @NonNull MaterialButton enlargedCheckFrontButton,
      @NonNull SmarterImageView enlargedCheckImageView,
      @NonNull ProgressBar enlargedCheckProgressBar,
      @NonNull MaterialButtonToggleGroup enlargedCheckToggleGroup) {
    this.rootView = rootView;
    this.checkImagesLayout = checkImagesLayout;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateId = emptyStateId;
    this.enlargedCheckBackButton = enlargedCheckBackButton;
    this.enlargedCheckFrontButton = enlargedCheckFrontButton;
    this.enlargedCheckImageView = enlargedCheckImageView;
    this.enlargedCheckProgressBar = enlargedCheckProgressBar;
    this.enlargedCheckToggleGroup = enlargedCheckToggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositEnlargedCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositEnlargedCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching so the inflater returns the layout's own root, not the
    // parent, which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.rdc_fragment_remote_check_deposit_enlarged_check, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositEnlargedCheckBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id holding the first missing view's
    // id; lookups run in field order, so if both the back and front buttons are absent only
    // enlarged_check_back_button is reported.
    missingId: {
      id = R.id.check_images_layout;
      ConstraintLayout checkImagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkImagesLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_container;
      ScrollView emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_id;
      View emptyStateId = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateId == null) {
        break missingId;
      }
      // The included section is bound as soon as its view is found, before the remaining ids are
      // checked.
      RdcEmptyStateSectionBinding binding_emptyStateId = RdcEmptyStateSectionBinding.bind(emptyStateId);

      id = R.id.enlarged_check_back_button;
      MaterialButton enlargedCheckBackButton = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckBackButton == null) {
        break missingId;
      }

      id = R.id.enlarged_check_front_button;
      MaterialButton enlargedCheckFrontButton = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckFrontButton == null) {
        break missingId;
      }

      id = R.id.enlarged_check_image_view;
      SmarterImageView enlargedCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckImageView == null) {
        break missingId;
      }

      id = R.id.enlarged_check_progress_bar;
      ProgressBar enlargedCheckProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckProgressBar == null) {
        break missingId;
      }

      id = R.id.enlarged_check_toggle_group;
      MaterialButtonToggleGroup enlargedCheckToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (enlargedCheckToggleGroup == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here instead of returning.
      return new RdcFragmentRemoteCheckDepositEnlargedCheckBinding((LinearLayout) rootView,
          checkImagesLayout, emptyStateContainer, binding_emptyStateId, enlargedCheckBackButton,
          enlargedCheckFrontButton, enlargedCheckImageView, enlargedCheckProgressBar,
          enlargedCheckToggleGroup);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing null was dereferenced, so
    // code that handles a missing view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
