/*
 * Binds to the playback service while listeners are registered and relays its status to a LiveData
 * and to those listeners. Adding a listener requests a bind; the connection callback stores the
 * binder, registers this holder with it and pushes the current status at once. Commands and
 * queries go through the binder only while it is set, and otherwise do nothing or return null,
 * false or STOPPED. Removing the last listener or stopping playback unbinds, and togglePlaying
 * either starts the service for an on-air channel or stops it for an off-air one.
 */
package com.fenvetro.tdmobile.media.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioManager;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.fenvetro.tdmobile.media.PlaybackSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Handler for MediaPlayer Service that binds to it and forwards playback status to listeners.
 */

public class MediaPlayerHolder implements MediaPlayerService.PlaybackListener {
    public static final String TAG = "MediaPlayerHolder";
    public final Context context;
    public final MutableLiveData<MediaPlayerService.PlaybackStatus> playbackStatusData = new MutableLiveData<>();
    public final AudioManager audioManager;
    /**
     * Non-null only between connection and disconnect or unbind; every binder call checks it
     * through isBound first.
     */
    public MediaPlayerService.PlaybackBinder binder;
    public final Set<MediaPlayerService.PlaybackListener> listeners = new HashSet<>();
    /**
     * Kept apart from binder because a bind may still be pending with binder null; unbindService
     * is called only while this is true.
     */
    private boolean bindRequested;

    public final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            binder = (MediaPlayerService.PlaybackBinder) service;
            binder.addPlaybackListener(MediaPlayerHolder.this);
            // Pushes the status immediately so observers do not wait for the next change.
            dispatchPlaybackStatus(binder.getStatus());
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // bindRequested stays true here, so a later unbind still releases the connection.
            binder = null;
        }
    };

    public MediaPlayerHolder(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    private boolean isBound() {
        return binder != null;
    }

    public void addPlayerListener(MediaPlayerService.PlaybackListener listener) {
        listeners.add(listener);
        bindPlayerService();
    }

    public void attachVideoView(PlayerView video) {
        if (isBound()) {
            // Does nothing while unbound, so a view attached before the connection stays without a
            // player.
            video.setPlayer(binder.getPlayer());
        }
    }

    public final void bindPlayerService() {
        if (!isBound()) {
            Intent intent = new Intent(context, MediaPlayerService.class);
            // With flags 0 the bind does not create the service; onServiceConnected arrives only
            // once the service is running, for example after startPlaybackService.
            context.bindService(intent, serviceConnection, 0);
            bindRequested = true;
        }
    }

    public void detachVideoView(PlayerView video) {
        if (isBound()) {
            video.setPlayer(null);
        }
    }

    public final void dispatchPlaybackStatus(MediaPlayerService.PlaybackStatus status) {
        // LiveData.setValue must run on the main thread, so status dispatch is expected there.
        playbackStatusData.setValue(status);
        for (MediaPlayerService.PlaybackListener listener : listeners) {
            listener.onPlaybackStatusChanged(status);
        }
    }

    @Nullable
    public final PlaybackSource getCurrentPlaybackSource() {
        MediaChannel currentChannel = getCurrentChannel();

        return currentChannel != null? currentChannel.getPlaybackSource() : null;
    }

    public void fastForward() {
        if (isBound()) {
            binder.fastForward();
        }
    }

    @Nullable
    public MediaChannel getCurrentChannel() {
        if (isBound()) {
            return binder.getChannel();
        }

        return null;
    }

    public int getCurrentVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public MediaPlayerService.PlaybackStatus getPlaybackStatus() {
        if (isBound()) {
            return binder.getStatus();
        }
        // Reported as STOPPED whenever no binder is connected.
        return MediaPlayerService.PlaybackStatus.STOPPED;
    }

    public LiveData<MediaPlayerService.PlaybackStatus> getPlaybackStatusLiveData() {
        return playbackStatusData;
    }

    public boolean isChannelCurrent(MediaChannel channel) {
        MediaChannel currentChannel = getCurrentChannel();

        // Compares whole channels with equals, while isPlaying(channel) compares only channel
        // names.
        return currentChannel != null && currentChannel.equals(channel);
    }

    public boolean isCurrentChannelChatMedia() {
        return PlaybackSource.CHATS.equals(getCurrentPlaybackSource());
    }

    public boolean isCurrentChannelEducationMedia() {
        return PlaybackSource.INVEST_TOOLS.equals(getCurrentPlaybackSource());
    }

    public boolean isCurrentChannelTraderTv() {
        return PlaybackSource.TRADER_TV.equals(getCurrentPlaybackSource());
    }

    public boolean isPaused() {
        if (isBound()) {
            return binder.isPaused();
        }
        return false;
    }

    public boolean isPlaying() {
        return getPlaybackStatus().equals(MediaPlayerService.PlaybackStatus.PLAYING);
    }

    /**
     * True only when playing and the current channel has the same name; mediaChannel must not be
     * null once a channel is current.
     */
    public boolean isPlaying(MediaChannel mediaChannel) {
        return getPlaybackStatus().equals(MediaPlayerService.PlaybackStatus.PLAYING)
                && getCurrentChannel() != null && getCurrentChannel().getChannelName()
                .equals(mediaChannel.getChannelName());
    }

    @Override
    public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus status) {
        dispatchPlaybackStatus(status);
    }

    public void pauseMedia() {
        if (isBound()) {
            binder.pauseMedia();
        }
    }

    @Nullable
    public DefaultTrackSelector provideTrackSelector() {
        if (isBound()) {
            return binder.provideTrackSelector();
        }

        return null;
    }

    public void removePlayerListener(MediaPlayerService.PlaybackListener listener) {
        listeners.remove(listener);
        // Unbinds once the set is empty, which also happens when removing a listener that was
        // never added to an empty set.
        if (listeners.isEmpty()) {
            unbindPlayerService();
        }
    }

    public void resumeMedia() {
        if (isBound()) {
            binder.resumeMedia();
        }
    }

    public void rewind() {
        if (isBound()) {
            binder.rewind();
        }
    }

    public void stopPlaying() {
        // Unbinding comes first, then the service itself is stopped.
        unbindPlayerService();

        context.stopService(new Intent(context, MediaPlayerService.class));
    }

    public void togglePlaying(MediaChannel channel) {
        // An on-air channel is sent to the service and a bind follows so its status reaches
        // listeners; an off-air one stops playback and shows a short toast.
        if (channel.isOnAir()) {
            startPlaybackService(channel);
            bindPlayerService();
        } else {
            stopPlaying();
            Toast.makeText(context, context.getString(R.string.channel_off_air), Toast.LENGTH_SHORT).show();
        }
    }

    public final void startPlaybackService(MediaChannel channel) {
        Intent intent = new Intent(context, MediaPlayerService.class);
        intent.putExtra("CHANNEL_INFO_EXTRA", channel);

        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            return;
        }
    }

    public final void unbindPlayerService() {
        if (bindRequested) {
            if (isBound()) {
                binder.addPlaybackListener(null);
            }
            context.unbindService(serviceConnection);
            bindRequested = false;
            // Cleared here because onServiceDisconnected is not called for an unbind made by this
            // client.
            binder = null;
        }
    }
}
