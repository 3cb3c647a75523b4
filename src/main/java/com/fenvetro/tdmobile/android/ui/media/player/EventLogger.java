/*
 * Writes media player events to the Android log under one tag. One instance can be registered as a
 * player listener, an analytics listener, a metadata output and a media source event listener, and
 * each override turns its event into one line. Errors go to Log.e with the exception attached, and
 * all other events go to Log.d. The only state is the optional track selector, which adds the
 * renderer count to playback state lines once it has mapped track info.
 */
package com.fenvetro.tdmobile.android.ui.media.player;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.io.IOException;

/**
 * Debug log of the media player: state changes, errors, metadata and load failures of the stream.
 * The track selector, when given, adds the current track groups to the state lines.
 */
public class EventLogger implements Player.Listener, AnalyticsListener, MetadataOutput, MediaSourceEventListener {

    /**
     * Every line from this class uses this tag, so logcat can be filtered to the player's events
     * alone.
     */
    private static final String TAG = "EventLogger";

    /**
     * When this is null, state lines get no suffix. Every other event is logged the same way with
     * or without it.
     */
    @Nullable
    private final MappingTrackSelector trackSelector;

    public EventLogger(@Nullable MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // With the player ready and mapped info for 2 renderers, this logs "state [R, renderers
        // 2]". Without a selector it logs "state [R]".
        Log.d(TAG, "state [" + getStateString(state) + tracksSuffix() + "]");
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The reason is logged as its raw int code, not as a name.
        Log.d(TAG, "playWhenReady [" + playWhenReady + ", reason " + reason + "]");
    }

    @Override
    public void onPlayerError(@NonNull ExoPlaybackException error) {
        // The exception is passed as the throwable argument, so the log shows its stack trace.
        Log.e(TAG, "playerFailed", error);
    }

    @Override
    public void onMetadata(@NonNull Metadata metadata) {
        Log.d(TAG, "metadata [" + metadata + "]");
    }

    @Override
    public void onLoadError(@NonNull EventTime eventTime, @NonNull LoadEventInfo loadEventInfo,
                            @NonNull MediaLoadData mediaLoadData, @NonNull IOException error, boolean wasCanceled) {
        // Logs the URI of the failed load and whether it was canceled, with the IOException
        // attached for its stack trace.
        Log.e(TAG, "loadError [" + loadEventInfo.uri + ", canceled " + wasCanceled + "]", error);
    }

    @Override
    public void onDroppedVideoFrames(@NonNull EventTime eventTime, int droppedFrames, long elapsedMs) {
        // For example, 5 frames dropped over 1000 ms logs "droppedFrames [5 in 1000 ms]".
        Log.d(TAG, "droppedFrames [" + droppedFrames + " in " + elapsedMs + " ms]");
    }

    private String tracksSuffix() {
        // Returns an empty string when there is no selector or no tracks are mapped yet, so the
        // state line has nothing appended.
        if (trackSelector == null || trackSelector.getCurrentMappedTrackInfo() == null) {
            return "";
        }
        return ", renderers " + trackSelector.getCurrentMappedTrackInfo().getRendererCount();
    }

    /**
     * Maps each player state to one letter so state lines stay short. Any value outside the four
     * states logs "?".
     */
    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "B";
            case Player.STATE_ENDED:
                return "E";
            case Player.STATE_IDLE:
                return "I";
            case Player.STATE_READY:
                return "R";
            default:
                return "?";
        }
    }
}
