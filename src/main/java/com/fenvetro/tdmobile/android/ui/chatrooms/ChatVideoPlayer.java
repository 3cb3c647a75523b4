/*
 * Drives an inline chat video player: it looks up the progress spinner, controls panel, ExoPlayer
 * PlayerView and buttons in a given root view and routes playback through the application's shared
 * MediaPlayerHolder. When the stream URL arrives in onMediaChanelDataLoaded, a MediaChannel is
 * built from it plus the room found in ChatRoomsDataProvider and passed to togglePlaying. The
 * playbackListener, registered in onResume and removed in onPause, attaches the surface on
 * PREPARED, hides the spinner and controls on PLAYING and clears the surface on STOPPED, each only
 * while isPlayerSwitchedOn is set. Taps on the video start playback or briefly show the controls;
 * the fullscreen button hands room id and saved progress to a listener and then stops the inline
 * player.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.chat.ChatChannelInfo;
import com.fenvetro.tdmobile.media.player.MediaPlayerHolder;
import com.fenvetro.tdmobile.media.player.MediaPlayerService;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Controller for chat video player widget
 *
 */
public class ChatVideoPlayer extends ChatMultimediaPlayerHolder {
    /**
     * Bundle key under which savedProgress survives instance state saving.
     */
    private static final String VIDEO_PROGRESS_KEY = "com.fenvetro.tdmobile.android.ui.chatrooms.videoProgress";

    /**
     * Delay in milliseconds for handler.postDelayed, so the controls disappear 3 seconds after the
     * last tap.
     */
    private static final int AUTOHIDE_TIME = 3000;

    public final View progressView;
    public final View controlsPanel;

    public final PlayerView videoView;
    public final MediaPlayerHolder mediaPlayerHolder;

    public final View playButton;
    public final View stopButton;
    public final View fullscreenButton;

    /**
     * Restored from and saved to the instance state bundle, and passed to the fullscreen listener.
     */
    public int savedProgress;
    /**
     * Zero means the size is unknown; ChatVideoPlayerHolder then falls back to its default
     * small-box size.
     */
    public int videoWidth;
    public int videoHeight;
    public final boolean tapToShowControls;

    public OpenFullscreenVideoListener fullscreenListener;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the player, so
     * hideControlsTask runs there.
     */
    public final Handler handler = new Handler();
    public final Runnable hideControlsTask = () -> {
        hideControls();
    };

    public final MediaPlayerService.PlaybackListener playbackListener = new MediaPlayerService.PlaybackListener() {
        @Override
        public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus status) {
            // Events from the shared holder are ignored unless this player is switched on.
            if (isPlayerSwitchedOn) {
                if (status == MediaPlayerService.PlaybackStatus.PREPARED) {
                    mediaPlayerHolder.attachVideoView(videoView);
                    onVideoPrepared();
                } else if (status == MediaPlayerService.PlaybackStatus.PLAYING) {
                    hideControls();
                    progressView.setVisibility(View.INVISIBLE);
                } else if (status == MediaPlayerService.PlaybackStatus.STOPPED) {
                    clearSurface();
                }
            }
        }
    };

    public ChatVideoPlayer(View rootView, int chatRoomId, PlayListener listener, boolean tapToShowControls) {
        super(rootView.getContext(), chatRoomId, listener, "com.fenvetro.tdmobile.android.ui.chatrooms.isVideoPlaybackOn");
        this.tapToShowControls = tapToShowControls;
        progressView = rootView.findViewById(R.id.chat_video_progress);
        videoView = (PlayerView) rootView.findViewById(R.id.video);
        mediaPlayerHolder = getApplication().getMediaPlayerHolder();

        controlsPanel = rootView.findViewById(R.id.player_controls_panel);
        playButton = rootView.findViewById(R.id.play);
        stopButton = rootView.findViewById(R.id.stop);
        fullscreenButton = rootView.findViewById(R.id.fullscreen);

        // Runs last because it uses stopButton and fullscreenButton, which are assigned above.
        bindControls(rootView);
    }

    public void setOpenFullscreenVideoListener(OpenFullscreenVideoListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void play(boolean fullscreen) {
        super.play(fullscreen);
        // With fullscreen false the view is attached right away and the play button is hidden;
        // with fullscreen true the controls hide and the spinner waits for the PREPARED event to
        // attach the view.
        if (!fullscreen) {
            mediaPlayerHolder.attachVideoView(videoView);
            playButton.setVisibility(View.INVISIBLE);
        } else {
            hideControls();
            showProgressSpinner();
        }
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void hideControls() {
        controlsPanel.setVisibility(View.GONE);
    }

    public void setMediaStreamURL(String mediachannelUrl) {
        // Clears the previous stream's size so a new stream is never sized from stale dimensions.
        videoWidth = videoHeight = 0;
        MediaChannel mediachannel = createMediaChannel(mediachannelUrl);
        mediaPlayerHolder.togglePlaying(mediachannel);
    }

    public void updateVideoViewControls(boolean useController) {
        videoView.setUseController(useController);
    }

    public void showProgressSpinner() {
        progressView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.INVISIBLE);
    }

    public void clearSurface() {
        // The view is detached and the buttons reset only when switched on; the controls always
        // hide and the parent's stop runs without stopAndReset.
        if (isPlayerSwitchedOn) {
            mediaPlayerHolder.detachVideoView(videoView);
            playButton.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.INVISIBLE);
        }
        hideControls();
        super.stop();
    }

    /**
     * Hook called on PREPARED after the view is attached; subclasses override it.
     */
    public void onVideoPrepared() {
        //No op
    }

    @Override
    public boolean requestAudioOnly() {
        return false;
    }

    @Override
    public void stop() {
        // Stops the shared player and restores the play button before the parent updates its own
        // state.
        stopAndReset();
        hideControls();
        super.stop();
    }

    @Override
    public void onPause() {
        // The listener is removed and the view detached before super.onPause, so no events reach a
        // paused player.
        mediaPlayerHolder.removePlayerListener(playbackListener);
        mediaPlayerHolder.detachVideoView(videoView);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The surface is reattached on resume only when playback is switched on.
        mediaPlayerHolder.addPlayerListener(playbackListener);
        if (isPlayerSwitchedOn) {
            mediaPlayerHolder.attachVideoView(videoView);
        }
        super.onResume();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedState) {
        super.onRestoreInstanceState(savedState);
        // A missing bundle or key leaves progress at 0.
        if (savedState != null) {
            savedProgress = savedState.getInt(VIDEO_PROGRESS_KEY, 0);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(VIDEO_PROGRESS_KEY, savedProgress);
    }

    public final void bindControls(View rootView) {
        // Taps land on a dedicated video_touch view rather than on the PlayerView itself.
        rootView.findViewById(R.id.video_touch).setOnClickListener(this::onVideoTouch);
        stopButton.setOnClickListener(this::onStopClick);
        fullscreenButton.setOnClickListener(this::onFullscreenClick);
    }

    @Override
    public void onMediaChanelDataLoaded(String mediaCanelUrl) {
        setMediaStreamURL(mediaCanelUrl);
    }

    public final MediaChannel createMediaChannel(String mediaChannelUrl) {
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(mediaChannelUrl, findChatRoom());
        return chatChannelInfo.toMediaChannel(mediaChannelFactory);
    }

    private ChatRoomTO findChatRoom() {
        ChatRoomsDataProvider roomsProvider = TDApplication.get(context).getProvidersCache().get(ChatRoomsDataProvider.class);
        return roomsProvider.findChatDataById(chatRoomId);
    }

    public final void onVideoTouch(View view) {
        if (!isPlayerSwitchedOn) {
            // Checks whether the shared holder is already playing a channel for this room, built
            // here with an empty URL; if it is, fullscreen is false and play attaches the view at
            // once, otherwise play(true) shows the spinner.
            boolean fullscreen = !mediaPlayerHolder.isPlaying(createMediaChannel(""));
            play(fullscreen);
        } else {
            // When switched on, a tap only shows the controls if tapToShowControls is false.
            if (!tapToShowControls) {
                showControlsTemporarily();
            }
        }
    }

    public final void onStopClick(View view) {
        stop();
    }

    public final void onFullscreenClick(View view) {
        openFullscreen();
    }

    public final void stopAndReset() {
        resetPlayback();
        mediaPlayerHolder.stopPlaying();
    }

    public final void resetPlayback() {
        mediaPlayerHolder.stopPlaying();
        playButton.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.INVISIBLE);
    }

    public final void openFullscreen() {
        // Does nothing without a listener; the inline player is stopped only after the listener
        // has been given the room id and progress.
        if (fullscreenListener != null) {
            fullscreenListener.openVideoInFullscreen(chatRoomId, savedProgress);
            stop();
        }
    }

    public final void showControlsTemporarily() {
        controlsPanel.setVisibility(View.VISIBLE);
        // Cancelling the pending hide first makes each tap restart the full 3-second window.
        handler.removeCallbacks(hideControlsTask);
        handler.postDelayed(hideControlsTask, AUTOHIDE_TIME);
    }

    public interface OpenFullscreenVideoListener  {
        void openVideoInFullscreen(int chatRoomId, int progress);
    }
}
