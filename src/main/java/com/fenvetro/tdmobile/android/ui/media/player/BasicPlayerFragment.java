/*
 * Plays one media channel full-screen in an ExoPlayer PlayerView through the app-wide
 * MediaPlayerHolder. onCreate reads the channel and holder, onCreateView wires the on-screen
 * buttons, and onResume registers playbackListener and either starts the channel or reattaches the
 * view. The listener attaches the view and builds the track selection helper on PREPARED, then
 * sets up captions on PLAYING. A Handler hides the system UI three seconds after each touch or
 * each time the controls appear. onPause and onDestroyView unregister the listener and detach the
 * view, and onDestroyView also stops playback.
 */
package com.fenvetro.tdmobile.android.ui.media.player;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tdmobile.utils.SystemUiHider;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Basic fragment for player view.
 */
public class BasicPlayerFragment extends GenericFragment {

  /**
   * onCreate reads a Serializable MediaChannel from the arguments under this key.
   */
  public static final String CHANNEL_KEY = "channel";

  public static final String TAG = "BasicPlayerFragment";

  public MediaPlayerHolder mediaPlayerHolder;
  public MediaChannel channel;
  public SystemUiHider systemUiHider;
  /**
   * Stays null until a PREPARED status reaches playbackListener, which is why onSubtitlesClicked
   * checks it before use.
   */
  public DefaultTrackSelector trackSelector;
  public TrackSelectionHelper trackSelectionHelper;
  public PlayerView playerView;
  public View playButton;
  public View pauseButton;
  public Handler handler;
  /**
   * Set only when onPause itself paused a channel that may not play in the background, so onResume
   * resumes only that pause and never one the user chose.
   */
  public boolean pausedForBackground;

  /**
   * Listener to continuously keep an eye on player state.
   */
  public final MediaPlayerService.PlaybackListener playbackListener = new MediaPlayerService.PlaybackListener() {
    @Override public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus status) {

      // We manually attach Player after PlayerView instance created
      if (status == MediaPlayerService.PlaybackStatus.PREPARED) {
        mediaPlayerHolder.attachVideoView(playerView);
        // The selector is taken from the holder each time PREPARED arrives, and the helper is
        // rebuilt around it.
        trackSelector = mediaPlayerHolder.provideTrackSelector();
        trackSelectionHelper = new TrackSelectionHelper(trackSelector);
      }

      if (status == MediaPlayerService.PlaybackStatus.PLAYING) {
        // Relies on an earlier PREPARED status having set trackSelector.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
                trackSelector.getCurrentMappedTrackInfo();
        // Find the text renderer and set up captions for it
        Integer subtitlesRendererIndex =
                findTextRendererIndex(playerView.getPlayer(), mappedTrackInfo);

        if (subtitlesRendererIndex != null) {
          // Captions start on or off according to the closed-captions setting; media with no text
          // renderer gets no caption setup at all.
          if (getConfiguration().isClosedCaptionsEnabled()) {
            trackSelectionHelper.initDefaultCaptions(getContext(), mappedTrackInfo, subtitlesRendererIndex);
          } else {
            trackSelectionHelper.initDisabledCaptions(getContext(), mappedTrackInfo, subtitlesRendererIndex);
          }
        }
      }

      // Runs for every status, so the buttons also follow play or pause changes not started from
      // this screen.
      updatePlayPauseButtons();
    }

  };

  /**
   * Hide the player controls after some time.
   *
   * @param delay remove controls after this delay (ms)
   */
  private void scheduleHideControls(int delay) {
    // Removing first keeps a single pending hide, so each call restarts the full delay: touches at
    // 0 ms and 2000 ms hide the controls at 5000 ms, not 3000 ms.
    handler.removeCallbacks(hideControlsRunnable);
    handler.postDelayed(hideControlsRunnable, delay);
  }

  /**
   * Touch listener on the player view that delays hiding the controls while the user
   * interacts with the player.
   */
  public final View.OnTouchListener touchListener = (view, event) -> onPlayerTouch(view, event);

  /**
   * Runnable used for hiding player controls.
   */
  public final Runnable hideControlsRunnable = new Runnable() {
    @Override
    public void run() {
      getSystemUiHider().hide();
    }
  };

  private Display getWindowDisplay() {
    return ((WindowManager) getGenericActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  }

  private boolean onPlayerTouch(View v, MotionEvent event) {
    scheduleHideControls(3000);
    // Returning false leaves the event unconsumed, so the PlayerView still gets its own touch
    // handling.
    return false;
  }

  private void onSubtitlesClicked(View v) {
    Spinner subtitlesList = playerView.findViewById(R.id.spn_subtitles_list);

    if (trackSelector != null) {
      MappingTrackSelector.MappedTrackInfo mappedTrackInfo =
              trackSelector.getCurrentMappedTrackInfo();
      Integer subtitlesRendererIndex =
              findTextRendererIndex(playerView.getPlayer(), mappedTrackInfo);

      // No text track in the current media, so no spinner is shown.
      if (subtitlesRendererIndex == null) {
        return;
      }

      // The helper fills the spinner from the text renderer's tracks.
      trackSelectionHelper.showSpinner(subtitlesList, mappedTrackInfo, subtitlesRendererIndex);
    }
  }

  private void onPlayClicked(View v) {
    mediaPlayerHolder.resumeMedia();
    // The buttons are updated at once instead of waiting for the next status callback.
    updatePlayPauseButtons();
  }

  private void onPauseClicked(View v) {
    mediaPlayerHolder.pauseMedia();
    updatePlayPauseButtons();
  }

  public final void onFastForwardClicked(View v) {
    mediaPlayerHolder.fastForward();
  }

  public final void onRewindClicked(View v) {
    mediaPlayerHolder.rewind();
  }

  public final void onCloseClicked(View v) {
    // Finishing the activity destroys this fragment, and onDestroyView then stops playback.
    requireActivity().finish();
  }

  @Override
  public boolean shouldShowActionBar() {
    return false;
  }

  @Override
  public String getScreenName() {
    return "Video Player";
  }

  @Override
  public void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);

    // Hides the system UI while the player is shown
    systemUiHider = SystemUiHider.getInstance(getActivity(), getView(), 6);
    systemUiHider.setup();
    // The listener is set after setup, so the show below already runs it and restarts the hide
    // timer.
    systemUiHider.setOnVisibilityChangeListener(this::onControlsVisibilityChanged);

    // Initially hide the content
    systemUiHider.hide();
    systemUiHider.show();

    // Schedule a player controls dismiss
    scheduleHideControls(3000);

    // keeps screen on while window is visible
    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Init state
    channel = (MediaChannel) getArguments().getSerializable(CHANNEL_KEY);
    // The holder belongs to the application, so playback state outlives this fragment.
    mediaPlayerHolder = getApplication().getMediaPlayerHolder();
    handler = new Handler();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.player_fragment, container, false);

    playerView = (PlayerView) rootView.findViewById(R.id.player_view);
    playerView.setOnTouchListener(touchListener);
    playerView.requestFocus();

    playerView.findViewById(R.id.ib_subtitles_selector).setOnClickListener(this::onSubtitlesClicked);

    playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    playButton = playerView.findViewById(R.id.button_play);
    playButton.setOnClickListener(this::onPlayClicked);
    pauseButton = playerView.findViewById(R.id.button_pause);
    pauseButton.setOnClickListener(this::onPauseClicked);

    playerView.findViewById(R.id.button_fast_forward).setOnClickListener(this::onFastForwardClicked);
    playerView.findViewById(R.id.button_rewind).setOnClickListener(this::onRewindClicked);

    playerView.findViewById(R.id.button_close).setOnClickListener(this::onCloseClicked);

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering first means status changes caused by stopPlaying no longer reach this
    // fragment's listener.
    mediaPlayerHolder.removePlayerListener(playbackListener);
    mediaPlayerHolder.detachVideoView(playerView);
    mediaPlayerHolder.stopPlaying();
    // Cleared so the destroyed view is not held; the pending hide of the controls goes with it.
    handler.removeCallbacks(hideControlsRunnable);
    playerView = null;
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override public void onPause() {
    super.onPause();
    MediaChannel currentChannel = mediaPlayerHolder.getCurrentChannel();

    // Pauses only a channel that forbids background playback and is still playing; a channel the
    // user paused is left alone, and pausedForBackground stays false.
    if (currentChannel != null && !currentChannel.isBackgroundAllowed()
        && !mediaPlayerHolder.isPaused()) {
      mediaPlayerHolder.pauseMedia();
      pausedForBackground = true;
    }

    mediaPlayerHolder.removePlayerListener(playbackListener);
    // The view is detached on every pause; onResume attaches it again, directly or through the
    // PREPARED status.
    mediaPlayerHolder.detachVideoView(playerView);
  }

  @Override public void onResume() {
    super.onResume();

    mediaPlayerHolder.addPlayerListener(playbackListener);

    // We either use currently playing channel, or changing
    if (!mediaPlayerHolder.isPlaying(channel)) {
      // This branch does not attach the view itself; playbackListener attaches it when PREPARED is
      // reported.
      mediaPlayerHolder.togglePlaying(channel);
    } else {
      mediaPlayerHolder.attachVideoView(playerView);
      if (pausedForBackground) {
        mediaPlayerHolder.resumeMedia();
        pausedForBackground = false;
      }
    }

    updatePlayPauseButtons();
  }

  /**
   * Returns the index of the first renderer that is of text type and has at least one track group,
   * or null. Example: for renderers video, audio and text that each have one group, the result is
   * 2; if the text renderer has no groups, the result is null.
   */
  public final Integer findTextRendererIndex(Player playerView, MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
    for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
      TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
      if (trackGroups.length != 0) {
        switch (mappedTrackInfo.getRendererType(i)) {
          case C.TRACK_TYPE_TEXT:
            return i;
        }
      }
    }
    return null;
  }

  public final void onControlsVisibilityChanged(boolean visible) {
    // The panel layout is recomputed when the controls show and when they hide, and only showing
    // restarts the hide timer.
    updateSettingsPanelLayout(visible);
    if (visible) {
      scheduleHideControls(3000);
    }
  }

  private SystemUiHider getSystemUiHider() {
    return systemUiHider;
  }

  public final boolean isVideoHeightFilled() {
    // True when the video surface is exactly as tall as the PlayerView, so the fit resize mode
    // left no bars above or below.
    return playerView.getHeight() - playerView.getVideoSurfaceView().getHeight() == 0;
  }

  public final boolean isVideoWidthFilled() {
    return playerView.getWidth() - playerView.getVideoSurfaceView().getWidth() == 0;
  }

  public final boolean isVideoFullyFilled() {
    // On phones only the width must be filled; on tablets both width and height must be.
    return isVideoWidthFilled() && (!UiUtils.isTablet(getContext()) || isVideoHeightFilled());
  }

  public final boolean needsBottomInset() {
    // A bottom inset is needed when the height is filled on a tablet or on a phone in portrait; a
    // filled phone in landscape gets a side inset instead.
    return (UiUtils.isTablet(getContext()) || !UiUtils.isLandscape(getContext())) && isVideoHeightFilled();
  }

  public final void applyBottomInset(RelativeLayout.LayoutParams rlLayoutParams) {
    // setMargins replaces all four margins, so each apply method clears whatever inset was set
    // before.
    rlLayoutParams.setMargins(0, 0, 0, UiUtils.getSoftButtonsBarHeight(getContext()));
  }

  public final void applyRightInset(RelativeLayout.LayoutParams rlLayoutParams) {
    rlLayoutParams.setMargins(0, 0, UiUtils.getSoftButtonsBarHeight(getContext()), 0);
  }

  public final void applyLeftInset(RelativeLayout.LayoutParams rlLayoutParams) {
    rlLayoutParams.setMargins(UiUtils.getSoftButtonsBarHeight(getContext()), 0, 0, 0);
  }

  public final void updatePlayPauseButtons() {
    // makeInvisible is used on the hidden button, so exactly one of the two shows at a time.
    if (mediaPlayerHolder.isPaused()) {
      UiUtils.makeInvisible(pauseButton);
      UiUtils.show(playButton);

    } else {
      UiUtils.makeInvisible(playButton);
      UiUtils.show(pauseButton);
    }
  }

  public final void updateSettingsPanelLayout(boolean visible) {
    View llVideoSettings = playerView.findViewById(R.id.ll_video_settings_panel);
    // The cast requires the settings panel's parent to be a RelativeLayout.
    RelativeLayout.LayoutParams videoSettingsLayoutParams = (RelativeLayout.LayoutParams) llVideoSettings.getLayoutParams();

    if (visible) {
      if (needsBottomInset()) {
        applyBottomInset(videoSettingsLayoutParams);
      } else {
        if (UiUtils.isLandscape(getContext())) {
          if (!isVideoFullyFilled()) {
            // The margins keep their previous values, and the layout is not reapplied.
            return;
          }
          // ROTATION_90 gives a right inset and ROTATION_270 a left inset; any other rotation
          // leaves the margins as they were.
          int rotation = getWindowDisplay().getRotation();
          // Inset side depends on the landscape rotation
          switch (rotation) {
            case Surface.ROTATION_90:
              applyRightInset(videoSettingsLayoutParams);
              break;
            case Surface.ROTATION_270:
              applyLeftInset(videoSettingsLayoutParams);
              break;
          }

        }
      }
    } else {
      // With the controls hidden, any inset is removed.
      videoSettingsLayoutParams.setMargins(0, 0, 0, 0);
    }

    // Setting the params back and requesting layout makes the margin change take effect.
    llVideoSettings.setLayoutParams(videoSettingsLayoutParams);
    llVideoSettings.requestLayout();
  }
}
