/*
 * Plays one media stream from a Channel passed in a start intent, using ExoPlayer inside a
 * bindable Android service that runs in the foreground while it plays. onStartCommand builds the
 * player lazily, requests audio focus, takes wake and Wi-Fi locks, posts a notification, picks a
 * media source from the URL's inferred content type and resumes from saved progress. Every state
 * assignment is followed by posting the new PlayerState to PlaybackHandler, which forwards it to a
 * StateCallback if one is set. stopPlayback is the teardown path reached from noisy-audio
 * broadcasts, focus loss, stream end, errors, a repeated start with the same channel, and
 * onDestroy. Progress is stored in whole seconds per channel URL.
 */
package com.fenvetro.tdmobile.android.media;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import javax.inject.Inject;

import unnamed.ChatChannel;
import unnamed.Channel;
import com.fenvetro.tdmobile.dagger.AppComponent;
import unnamed.PlaybackStorage;
import unnamed.AnalyticsCategory;
import unnamed.MediaListener;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.ResourceColors;

public class MediaPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Synchronizes the writes to resumeAfterFocus in onAudioFocusChange.
     */
    public final Object lock = new Object();

    @Inject public TDApplication app;
    @Inject public NotificationHelper notificationHelper;

    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    public AudioManager audioManager;

    public Handler mainHandler;
    public DefaultBandwidthMeter bandwidthMeter;
    public DataSource.Factory dataSourceFactory;

    /**
     * Copied from the player in releasePlayer and applied to the next player built in
     * onStartCommand; it starts false.
     */
    public boolean playWhenReady;
    public DefaultTrackSelector trackSelector;
    public SimpleExoPlayer player;

    public VolumeObserver volumeObserver;
    public NoisyReceiver noisyReceiver;

    public MediaListener playerListener;
    public Channel channel;
    /**
     * Starts as IDLE; once it is STOPPED, canEnterState refuses both PREPARING and STOPPED, so
     * this instance neither starts nor stops again.
     */
    public PlayerState state = PlayerState.IDLE;
    /**
     * Created in onCreate with the no-argument Handler constructor, so it runs on the looper of
     * the thread that created the service.
     */
    public PlaybackHandler playbackHandler;

    /**
     * Set on a transient focus loss when the player was set to play, so that the next focus gain
     * restarts playback.
     */
    public boolean resumeAfterFocus;
    /**
     * Set by onPlayerError and cleared before a new stream is prepared; while it is true, position
     * discontinuities save progress.
     */
    public boolean hasError;

    /**
     * onBind returns this empty Binder subclass, so bound clients get no methods through it.
     */
    public final BinderStub binder = new BinderStub();

    public interface StateCallback {
        void onStateChanged(PlayerState state);
    }

    public enum PlayerState {
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSED,
        STOPPED,
    }

    /**
     * Delivers the PlayerState carried in msg.obj to the callback; the field is read once, so the
     * null check and the call use the same reference.
     */
    public static class PlaybackHandler extends Handler {
        public StateCallback callback;

        public PlaybackHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            StateCallback callback = this.callback;
            if (callback != null) {
                callback.onStateChanged((PlayerState) msg.obj);
            }
        }
    }

    public class BinderStub extends Binder { }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Stops playback when Android reports that audio is becoming noisy, such as when headphones
     * are unplugged.
     */
    public class NoisyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                stopPlayback();
            }
        }
    }

    /**
     * Registered on the whole Settings.System URI with descendants, so it fires on any system
     * setting change, not only on volume changes.
     */
    public class VolumeObserver extends ContentObserver {

        public VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            Channel channel = MediaPlayerService.this.channel;
            // Music volume is reported to analytics only while the current channel is of type
            // TRADER_TV.
            if (channel != null && Channel.Type.TRADER_TV.equals(channel.getType())) {
                AppComponent.getInstance().getAnalytics().trackVolume(currentVolume);
            }
        }
    }

    @Override
    public void onCreate() {
        // Injection must run first, because app and notificationHelper are used later by playback
        // and notifications.
        AppComponent.getInstance().inject(this);

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // A partial wake lock keeps the CPU running with the screen off; it stays null without
            // a PowerManager, and every later use checks for that.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Trader:MediaPlayer");
        }
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "Trader:MediaPlayer");
        }

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        noisyReceiver = new NoisyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Registered here and unregistered in onDestroy.
        registerReceiver(noisyReceiver, intentFilter);

        // One listener instance is attached to the player, its analytics collector, its metadata
        // output and each media source.
        playerListener = new MediaListener(null);
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        // This factory carries the bandwidth meter and is used for segment and progressive
        // loading; DASH and SmoothStreaming manifests get a factory built without the meter.
        dataSourceFactory = createDataSourceFactory(true);
        mainHandler = new Handler();
        playbackHandler = new PlaybackHandler();

        // Writes the current music volume back unchanged with flags 0, so no volume UI is shown.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        volumeObserver = new VolumeObserver(new Handler());
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    @Override
    public void onDestroy() {
        // Drops pending state messages; the STOPPED message that stopPlayback posts just after
        // this is still queued.
        playbackHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(noisyReceiver);
        getApplicationContext().getContentResolver().unregisterContentObserver(volumeObserver);
        stopPlayback();
        super.onDestroy();
    }

    /**
     * A null intent or a missing channel extra is ignored. A channel different from the current
     * one starts it, and the same channel sent again stops playback.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Channel channelInfo = (Channel) intent.getSerializableExtra("CHANNEL_INFO_EXTRA");
            if (channelInfo != null) {
                // Equality decides between switching and toggling. Sending the channel that is
                // already playing goes to the else branch and stops the service.
                if (!channelInfo.equals(channel)) {
                    channel = channelInfo;
                    // The channel field is already replaced here even when the state is STOPPED
                    // and preparing is refused.
                    if (canEnterState(PlayerState.PREPARING) && channel != null) {
                        // Removes the previous foreground notification before showNotification
                        // posts one for the new channel.
                        stopForeground(true);
                        // The player is reused across channel switches and rebuilt only after
                        // releasePlayer has nulled it.
                        if (player == null) {
                            trackSelector = new DefaultTrackSelector(this);
                            DefaultLoadControl loadControl = new DefaultLoadControl();
                            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
                            player = builder.setTrackSelector(trackSelector).setLoadControl(loadControl).build();

                            player.addListener(playerListener);
                            player.addListener(playerEventListener);
                            AudioAttributes attrs = new AudioAttributes.Builder()
                                    .setContentType(C.CONTENT_TYPE_UNKNOWN).build();
                            player.setAudioAttributes(attrs);
                            player.getAnalyticsCollector().addListener(playerListener);
                            player.addMetadataOutput(playerListener);
                            player.setPlayWhenReady(playWhenReady);
                        }
                        int result = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                        // When focus is denied, stopPlayback tears down right away, because a
                        // player now exists and the state is not STOPPED.
                        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                            stopPlayback();
                        } else {
                            if (wakeLock != null && !wakeLock.isHeld()) {
                                wakeLock.acquire();
                            }
                            if (wifiLock != null && !wifiLock.isHeld()) {
                                wifiLock.acquire();
                            }

                            // Shows the buffering icon; the READY handler later calls
                            // showNotification(false) to switch to the playing icon.
                            showNotification(true);
                            state = PlayerState.PREPARING;
                            playbackHandler.sendMessage(playbackHandler.obtainMessage(0, state));
                            Uri uri = Uri.parse(channel.getUrl());
                            // Util.inferContentType chooses the type from the URI, for example a
                            // path ending in .m3u8 gives TYPE_HLS. Types other than DASH, SS, HLS
                            // and OTHER make this method throw.
                            int type = Util.inferContentType(uri);
                            MediaSource mediaSource;
                            switch (type) {
                                case C.TYPE_DASH:
                                    mediaSource = new DashMediaSource.Factory(
                                            new DefaultDashChunkSource.Factory(dataSourceFactory),
                                            createDataSourceFactory(false))
                                            .createMediaSource(uri);
                                    break;
                                case C.TYPE_SS:
                                    mediaSource = new SsMediaSource.Factory(
                                            new DefaultSsChunkSource.Factory(dataSourceFactory),
                                            createDataSourceFactory(false))
                                            .createMediaSource(uri);
                                    break;
                                case C.TYPE_HLS:
                                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                                    break;
                                case C.TYPE_OTHER:
                                    mediaSource = new ProgressiveMediaSource.Factory(
                                            dataSourceFactory, new DefaultExtractorsFactory())
                                            .createMediaSource(uri);
                                    break;
                                default: {
                                    throw new IllegalStateException("Unsupported type: " + type);
                                }
                            }
                            // Load events for the source are delivered on mainHandler.
                            mediaSource.addEventListener(mainHandler, playerListener);

                            // Saved progress in seconds, keyed by the hash of the channel url
                            PlaybackStorage storage = app.playbackStorage;
                            String url = channel.getUrl();
                            // The key is the prefix plus the URL hash in base 16. For example, a
                            // hash of 255 gives "ff" and a hash of -255 gives "-ff".
                            int progress = storage.preferences.getInt(
                                    "media.lc.progress" + Integer.toString(url.hashCode(), 16));
                            // The flag is true when saved progress is positive. In that case the
                            // player seeks to progress seconds times 1000 (for example, 42 becomes
                            // 42000 ms), and prepare is told to keep that position and state
                            // instead of resetting them.
                            boolean playbackFromStart = progress > 0;
                            if (playbackFromStart) {
                                player.seekTo(progress * 1000);
                            }
                            hasError = false;
                            // Playback is always set to start when ready here, whatever
                            // playWhenReady held before.
                            player.setPlayWhenReady(true);
                            player.setVolume(1.0f);
                            player.prepare(mediaSource, !playbackFromStart, !playbackFromStart);
                            channel.getUrl();
                            AppComponent.getInstance().getAnalytics().trackStart(AnalyticsCategory.MEDIA, channel.getName());
                        }
                    }
                } else {
                    stopPlayback();
                }
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * PREPARING and STOPPED are refused once the state is STOPPED, PLAYING is allowed only from
     * PREPARED, and every other target is allowed. This guard makes stopPlayback's body run once
     * per instance.
     */
    public final boolean canEnterState(PlayerState newState) {
        switch (newState) {
            case IDLE:
                return true;
            case PREPARING:
                return !state.equals(PlayerState.STOPPED);
            case PREPARED:
                return true;
            case PLAYING:
                return state.equals(PlayerState.PREPARED);
            case PAUSED:
                return true;
            case STOPPED:
                return !state.equals(PlayerState.STOPPED);
        }
        return true;
    }

    /**
     * The isHeld checks matter because releasing an unheld reference-counted lock throws.
     */
    public final void releaseWakeLocks() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Keeps the play-when-ready flag and saves progress before the player is released, because
     * both need a live player. It also clears playerListener.
     */
    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            savePlaybackPosition();
            player.release();
            player = null;
            playerListener = null;
        }
    }

    /**
     * Requires a non-null channel. It builds an ongoing notification with no timestamp, and the
     * tap target depends on the channel: a ChatChannel opens its chat by id, an INVESTOOLS channel
     * opens the education channels by name, and any other channel opens the media channel list.
     */
    public final void showNotification(boolean buffering) {
        int notificationId = NotificationHelper.NOTIFICATION_ID;
        String name = channel.getName();
        String description = channel.getDescription();
        Context context = notificationHelper.context;
        NotificationBuilder builder = new NotificationBuilder(context, "ALL_NOTIFICATIONS_CHANNEL");
        builder.setContentTitle(name);
        builder.setContentText(description);
        builder.setTicker(name);
        builder.showWhen = false;
        builder.notification.when = 0L;
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_notification_app_logo));
        builder.notification.icon = buffering ? R.drawable.ic_notification_buffering_w : R.drawable.notification_player_w;
        builder.color = ResourceColors.getColor(context, R.color.green_notification);
        // 2 marks the notification as ongoing
        builder.setFlag(2, true);
        PendingIntent contentIntent;
        if (channel instanceof ChatChannel) {
            String chatId = String.valueOf(((ChatChannel) channel).chatId);
            contentIntent = notificationHelper.intentFactory.create("VIEW_CHAT", chatId);
        } else {
            contentIntent = channel.getType().equals(Channel.Type.INVESTOOLS)
                    ? notificationHelper.intentFactory.create("VIEW_EDUCATION_MEDIA_CHANNELS", channel.getName())
                    : notificationHelper.intentFactory.create("VIEW_MEDIA_CHANNELS");
        }
        builder.contentIntent = contentIntent;
        // Reusing the same notification id replaces the notification that is already shown.
        startForeground(notificationId, builder.build());
    }

    /**
     * Does nothing when the state is already STOPPED or no player exists, and in that case the
     * service is not stopped either.
     */
    public final void stopPlayback() {
        if (canEnterState(PlayerState.STOPPED) && player != null) {
            try {
                if (Channel.Type.TRADER_TV.equals(channel.getType())) {
                    AppComponent.getInstance().getAnalytics().trackStop(channel.getName());
                }
                savePlaybackPosition();
                releaseWakeLocks();
                stopForeground(true);
                player.removeListener(playerListener);
                player.removeListener(playerEventListener);
                // stop is called only when the player was set to play; releasePlayer releases the
                // player either way.
                if (player.getPlayWhenReady()) {
                    player.stop();
                }
                releasePlayer();
            } catch (Exception ignored) {
                // Stopping goes on even if releasing the player failed
            } finally {
                // These steps run even if saving or releasing threw: the player reference is
                // cleared, focus is abandoned, STOPPED is posted and the service stops itself.
                player = null;
                audioManager.abandonAudioFocus(this);
                state = PlayerState.STOPPED;
                playbackHandler.sendMessage(playbackHandler.obtainMessage(0, state));
                stopSelf();
            }
        }
    }

    /**
     * Requires a non-null player. A position at or past the duration saves 0, so a finished stream
     * starts over the next time.
     */
    public final void savePlaybackPosition() {
        // With no duration known yet (nothing loaded), the saved progress is kept.
        if (player.getDuration() == C.TIME_UNSET) {
            return;
        }
        long isAtEnd = player.getCurrentPosition() >= player.getDuration() ? 1 : 0;
        if (isAtEnd == 1) {
            app.playbackStorage.saveProgress(channel.getUrl(), 0);
        } else {
            // Converts the content position to whole seconds and saves 5 or less as 0. For
            // example, 3200 ms becomes 3 and saves 0, while 65400 ms becomes 65 and saves 65.
            long progress = Math.max(0, player.getContentPosition() / 1000);
            app.playbackStorage.saveProgress(channel.getUrl(), progress > 5 ? (int) progress : 0);
        }
    }

    /**
     * A GAIN restarts playback if a transient loss paused it and the player is ready; otherwise it
     * restores full volume after ducking. LOSS stops playback, a transient LOSS remembers the play
     * flag and pauses, and CAN_DUCK lowers the volume to 0.1 while the player is ready.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (player != null) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (player.getPlaybackState() == Player.STATE_READY && resumeAfterFocus) {
                        synchronized (lock) {
                            resumeAfterFocus = false;
                        }
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                    } else {
                        player.setVolume(1.0f);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    stopPlayback();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    synchronized (lock) {
                        resumeAfterFocus = player != null && player.getPlayWhenReady();
                    }
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (player.getPlaybackState() == Player.STATE_READY) {
                        player.setVolume(0.1f);
                    }
                    break;
            }
        }
    }

    /**
     * ENDED stops the service. Each READY posts PREPARED, and when play-when-ready is set it also
     * posts PLAYING, so a READY after rebuffering repeats both messages.
     */
    public final Player.EventListener playerEventListener = new Player.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            switch (playbackState) {
                case Player.STATE_ENDED:
                    stopPlayback();
                    break;
                case Player.STATE_READY:
                    state = PlayerState.PREPARED;
                    playbackHandler.sendMessage(playbackHandler.obtainMessage(0, state));
                    // canEnterState(PLAYING) holds here, because the state was set to PREPARED
                    // just above.
                    if (playWhenReady && canEnterState(PlayerState.PLAYING)) {
                        if (player != null) {
                            player.setPlayWhenReady(true);
                            showNotification(false);
                            state = PlayerState.PLAYING;
                            playbackHandler.sendMessage(playbackHandler.obtainMessage(0, state));
                        }
                    }
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        // Decoder initialization failures from a renderer get a toast naming the cause. Every
        // error then ends playback, and an error that is behind the live window resets saved
        // progress to 0.
        @Override
        public void onPlayerError(ExoPlaybackException e) {
            String message = "Listener-onPlayerError..." + e;
            String errorString = null;
            if (e.type == ExoPlaybackException.TYPE_RENDERER) {
                Exception cause = e.getRendererException();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = getString(R.string.error_querying_decoders);
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString = getString(R.string.error_no_secure_decoder,
                                    decoderInitializationException.mimeType);
                        } else {
                            errorString = getString(R.string.error_no_decoder,
                                    decoderInitializationException.mimeType);
                        }
                    } else {
                        errorString = getString(R.string.error_instantiating_decoder,
                                decoderInitializationException.codecInfo.name);
                    }
                }
            }
            if (errorString != null) {
                Toast.makeText(getBaseContext(), errorString, Toast.LENGTH_LONG).show();
            }
            hasError = true;
            boolean isBehindLiveWindow = false;
            if (e.type == ExoPlaybackException.TYPE_SOURCE) {
                Throwable cause = e.getSourceException();
                // Walks the whole cause chain, since the live-window exception may be wrapped.
                while (cause != null) {
                    if (cause instanceof BehindLiveWindowException) {
                        isBehindLiveWindow = true;
                        break;
                    }
                    cause = cause.getCause();
                }
            }
            if (isBehindLiveWindow) {
                // Stopping first matters here: stopPlayback saves the current position, and the 0
                // written afterwards must overwrite it so the next start plays from the live edge.
                stopPlayback();
                app.playbackStorage.saveProgress(channel.getUrl(), 0);
            } else {
                // The position is saved while the player still exists, because stopPlayback sets
                // the player to null.
                savePlaybackPosition();
                stopPlayback();
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // Discontinuities save progress only after an error has been reported.
            if (hasError) {
                savePlaybackPosition();
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            // Do nothing
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // Do nothing
        }
    };

    /**
     * When requested, the bandwidth meter is passed to both the default and the HTTP factory;
     * otherwise both receive null. The user agent is built from the application context and a
     * fixed name.
     */
    public final DataSource.Factory createDataSourceFactory(boolean bandwidthMeterNeeded) {
        DefaultBandwidthMeter bandwidthMeter = bandwidthMeterNeeded ? this.bandwidthMeter : null;
        return new DefaultDataSourceFactory(getApplicationContext(), bandwidthMeter, new DefaultHttpDataSourceFactory(
            Util.getUserAgent(getApplicationContext(), "ExoPlayerDemo"), bandwidthMeter));
    }
}
