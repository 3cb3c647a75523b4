/*
 * Holds typed references to the player control layout's buttons, settings panel and subtitle
 * spinner. inflate builds the layout under an optional parent and passes its root to bind. bind
 * looks up the eight children in a fixed order, and only when all are found does it construct the
 * binding. The root must be a RelativeLayout; any other root type makes the final cast in bind
 * throw ClassCastException.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonFastForward;

  @NonNull
  public final ImageButton buttonPause;

  @NonNull
  public final ImageButton buttonPlay;

  @NonNull
  public final ImageButton buttonRewind;

  @NonNull
  public final ImageButton ibSubtitlesSelector;

  @NonNull
  public final ConstraintLayout llVideoSettingsPanel;

  @NonNull
  public final Spinner spnSubtitlesList;

  /**
   * The constructor only stores references and checks nothing. Only bind verifies that the views
   * exist under the given root.
   */
  public ExoPlayerControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonFastForward,
      @NonNull ImageButton buttonPause, @NonNull ImageButton buttonPlay,
      @NonNull ImageButton buttonRewind, @NonNull ImageButton ibSubtitlesSelector,
      @NonNull ConstraintLayout llVideoSettingsPanel, @NonNull Spinner spnSubtitlesList) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonFastForward = buttonFastForward;
    this.buttonPause = buttonPause;
    this.buttonPlay = buttonPlay;
    this.buttonRewind = buttonRewind;
    this.ibSubtitlesSelector = ibSubtitlesSelector;
    this.llVideoSettingsPanel = llVideoSettingsPanel;
    this.spnSubtitlesList = spnSubtitlesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens
    // separately and only when attachToParent is true, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the shared error report below, with id
    // still set to the view that was not found, instead of repeating the throw after each check.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one is
      // reported. If button_close is restored, the next missing id is reported on the following
      // run.
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_fast_forward;
      ImageButton buttonFastForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonFastForward == null) {
        break missingId;
      }

      id = R.id.button_pause;
      ImageButton buttonPause = ViewBindings.findChildViewById(rootView, id);
      if (buttonPause == null) {
        break missingId;
      }

      id = R.id.button_play;
      ImageButton buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_rewind;
      ImageButton buttonRewind = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewind == null) {
        break missingId;
      }

      id = R.id.ib_subtitles_selector;
      ImageButton ibSubtitlesSelector = ViewBindings.findChildViewById(rootView, id);
      if (ibSubtitlesSelector == null) {
        break missingId;
      }

      id = R.id.ll_video_settings_panel;
      ConstraintLayout llVideoSettingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSettingsPanel == null) {
        break missingId;
      }

      id = R.id.spn_subtitles_list;
      Spinner spnSubtitlesList = ViewBindings.findChildViewById(rootView, id);
      if (spnSubtitlesList == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException only for a layout that otherwise has all the ids.
      return new ExoPlayerControlViewBinding((RelativeLayout) rootView, buttonClose,
          buttonFastForward, buttonPause, buttonPlay, buttonRewind, ibSubtitlesSelector,
          llVideoSettingsPanel, spnSubtitlesList);
    }
    // Example: if every view through button_rewind is found but ib_subtitles_selector is absent,
    // id still holds R.id.ib_subtitles_selector and the message ends with
    // id/ib_subtitles_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
