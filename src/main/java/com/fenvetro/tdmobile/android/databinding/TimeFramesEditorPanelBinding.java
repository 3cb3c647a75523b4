/*
 * Binds the time_frames_editor_panel layout: a FrameLayout holding a LinearLayout toolbar, three
 * tab buttons and three tab contents, namely custom, favorites and recents. bind finds each button
 * and tab by id and wraps it in its own binding class. The custom tab therefore carries a full
 * TimeFrameSelectorEditorBinding, whose bind runs its own required-view checks on that subtree.
 * The overlay field is not looked up; it is the root FrameLayout, so rootView and
 * timeFramesEditorOverlay refer to one object. Buttons and tabs are exposed as separate fields,
 * and nothing in this class connects a button to its tab.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TimeFramesEditorPanelBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  /**
   * All three buttons share TimeFramesTabButtonBinding, so each one exposes the same image and
   * text fields.
   */
  @NonNull
  public final TimeFramesTabButtonBinding timeFramesCustomButton;

  @NonNull
  public final TimeFrameSelectorEditorBinding timeFramesCustomTab;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final FrameLayout timeFramesEditorOverlay;

  @NonNull
  public final TimeFramesTabButtonBinding timeFramesFavoritesButton;

  @NonNull
  public final TimeFrameFavoritesBinding timeFramesFavoritesTab;

  @NonNull
  public final TimeFramesTabButtonBinding timeFramesRecentsButton;

  @NonNull
  public final TimeFramesRecentsBinding timeFramesRecentsTab;

  @NonNull
  public final LinearLayout timeFramesToolbar;

  /**
   * bind passes the root as both rootView and timeFramesEditorOverlay; direct callers must do the
   * same to get an equivalent binding.
   */
  public TimeFramesEditorPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TimeFramesTabButtonBinding timeFramesCustomButton,
      @NonNull TimeFrameSelectorEditorBinding timeFramesCustomTab,
      @NonNull FrameLayout timeFramesEditorOverlay,
      @NonNull TimeFramesTabButtonBinding timeFramesFavoritesButton,
      @NonNull TimeFrameFavoritesBinding timeFramesFavoritesTab,
      @NonNull TimeFramesTabButtonBinding timeFramesRecentsButton,
      @NonNull TimeFramesRecentsBinding timeFramesRecentsTab,
      @NonNull LinearLayout timeFramesToolbar) {
    this.rootView = rootView;
    this.timeFramesCustomButton = timeFramesCustomButton;
    this.timeFramesCustomTab = timeFramesCustomTab;
    this.timeFramesEditorOverlay = timeFramesEditorOverlay;
    this.timeFramesFavoritesButton = timeFramesFavoritesButton;
    this.timeFramesFavoritesTab = timeFramesFavoritesTab;
    this.timeFramesRecentsButton = timeFramesRecentsButton;
    this.timeFramesRecentsTab = timeFramesRecentsTab;
    this.timeFramesToolbar = timeFramesToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFramesEditorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFramesEditorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the panel root, which is what bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.time_frames_editor_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFramesEditorPanelBinding bind(@NonNull View rootView) {
    int id;
    // Exceptions thrown by nested bind calls leave this method directly, such as the one for the
    // custom tab. In that case the message names an id from the nested layout, not one of this
    // panel's ids.
    missingId: {
      id = R.id.time_frames_custom_button;
      View timeFramesCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesCustomButton == null) {
        break missingId;
      }
      TimeFramesTabButtonBinding binding_timeFramesCustomButton = TimeFramesTabButtonBinding.bind(timeFramesCustomButton);

      id = R.id.time_frames_custom_tab;
      View timeFramesCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesCustomTab == null) {
        break missingId;
      }
      // This nested bind looks up the editor's own eight children inside timeFramesCustomTab. It
      // also casts that view to LinearLayout, so the tab's root must be one.
      TimeFrameSelectorEditorBinding binding_timeFramesCustomTab = TimeFrameSelectorEditorBinding.bind(timeFramesCustomTab);

      // The overlay is the root view itself
      FrameLayout timeFramesEditorOverlay = (FrameLayout) rootView;

      // The overlay needed no lookup, so id was not reassigned for it, and this check reports its
      // own id as usual.
      id = R.id.time_frames_favorites_button;
      View timeFramesFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesFavoritesButton == null) {
        break missingId;
      }
      TimeFramesTabButtonBinding binding_timeFramesFavoritesButton = TimeFramesTabButtonBinding.bind(timeFramesFavoritesButton);

      id = R.id.time_frames_favorites_tab;
      View timeFramesFavoritesTab = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesFavoritesTab == null) {
        break missingId;
      }
      TimeFrameFavoritesBinding binding_timeFramesFavoritesTab = TimeFrameFavoritesBinding.bind(timeFramesFavoritesTab);

      id = R.id.time_frames_recents_button;
      View timeFramesRecentsButton = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesRecentsButton == null) {
        break missingId;
      }
      TimeFramesTabButtonBinding binding_timeFramesRecentsButton = TimeFramesTabButtonBinding.bind(timeFramesRecentsButton);

      id = R.id.time_frames_recents_tab;
      View timeFramesRecentsTab = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesRecentsTab == null) {
        break missingId;
      }
      TimeFramesRecentsBinding binding_timeFramesRecentsTab = TimeFramesRecentsBinding.bind(timeFramesRecentsTab);

      id = R.id.time_frames_toolbar;
      LinearLayout timeFramesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timeFramesToolbar == null) {
        break missingId;
      }

      // Casting rootView again gives the same FrameLayout already held in timeFramesEditorOverlay.
      return new TimeFramesEditorPanelBinding((FrameLayout) rootView, binding_timeFramesCustomButton,
          binding_timeFramesCustomTab, timeFramesEditorOverlay, binding_timeFramesFavoritesButton,
          binding_timeFramesFavoritesTab, binding_timeFramesRecentsButton,
          binding_timeFramesRecentsTab, timeFramesToolbar);
    }
    // Example: with every button present but no time_frames_recents_tab, id is
    // R.id.time_frames_recents_tab here, and the toolbar lookup never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
