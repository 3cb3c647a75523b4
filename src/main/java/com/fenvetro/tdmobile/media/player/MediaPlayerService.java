/*
 * Plays the media of a MediaChannel URL inside an Android Service using ExoPlayer. Intents start
 * it and bound clients control it through PlaybackBinder. An intent carrying a new channel starts
 * playback, and one carrying the current channel stops it. startPlayback builds the player,
 * requests audio focus, takes wake and Wi-Fi locks, restores saved progress and prepares a source
 * chosen by URL type. Focus loss, headphone unplugging, end of media and player errors all lead to
 * stopPlayback, which saves progress, releases resources and stops the service. Status changes
 * pass through canTransitionTo and are posted to a single listener via StatusHandler.
 */
package com.fenvetro.tdmobile.media.player;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.media.player.EventLogger;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.media.MediaChannel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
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
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

import javax.inject.Inject;

public class MediaPlayerService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public final static String TAG = "Trader:MediaPlayer";
    public final static String CHANNEL_INFO_EXTRA = "CHANNEL_INFO_EXTRA";
    /**
     * Seek step in milliseconds, used by both rewind and fastForward.
     */
    public final static int REWIND_INTERVAL = 5000;
    public final static int SEC = 1000;
    /**
     * Guards writes to pausedByFocusLoss, which focus callbacks read and write.
     */
    private final Object focusLock = new Object();
    @Inject
    TDApplication application;
    @Inject
    BackgroundNotifier backgroundNotifier;
    private AudioManager audioManager;
    private SimpleExoPlayer player;
    /**
     * True when a transient focus loss paused a player that was set to play, so that regaining
     * focus resumes only in that case.
     */
    private boolean pausedByFocusLoss;
    /**
     * Set by startPlayback and cleared on the first STATE_READY, so PREPARED and PLAYING are
     * reported once per prepare.
     */
    private boolean preparing;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;
    private NoisyReceiver noisyReceiver;
    private MediaChannel channel;
    private DataSource.Factory dataSourceFactory;
    private EventLogger eventLogger;
    private DefaultTrackSelector trackSelector;
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * Set by onPlayerError and reset by startPlayback; while it is true, each position
     * discontinuity saves progress.
     */
    private boolean errorPending;
    private Handler mainHandler;
    private StatusHandler statusHandler;
    /**
     * Last status passed to updateStatus; canTransitionTo decides every guarded move from this
     * value.
     */
    private PlaybackStatus playbackStatus = PlaybackStatus.IDLE;

    private final PlaybackBinder binder = new PlaybackBinder();
    private SettingsContentObserver settingsObserver;
    /**
     * Copied from the player in releasePlayer and applied to the next player in initializePlayer;
     * false until a player has been released.
     */
    private boolean playWhenReady;


    /**
     * startPlayback passes true when playback begins, and resumePlayback passes false once the
     * player actually plays.
     */
    private void updateForegroundNotification(boolean show) {
        backgroundNotifier.postMediaServiceForegroundNotification(this, channel, show);
    }

    /**
     * The lambda builds a fresh extractor array on each call; only progressive (TYPE_OTHER)
     * sources use this factory.
     */
    private static ExtractorsFactory createExtractorsFactory() {
        return () -> createExtractors();
    }

    private static Extractor[] createExtractors() {
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        Extractor[] extractors = extractorsFactory.createExtractors();
        for (int i = 0; i < extractors.length; i ++) {
            Extractor extractor = extractors[i];
            // Only the MP3 extractor is changed; all other default extractors keep their settings.
            if (extractor instanceof Mp3Extractor) {
                ((Mp3Extractor) extractor).disableSeeking();
            }
        }
        return extractors;
    }

    /**
     * Walks the whole cause chain of a source error, so a BehindLiveWindowException wrapped at any
     * depth still counts. Renderer and other error types return false at once.
     */
    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    private void showMessage(String message) {
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
    }

    public enum PlaybackStatus {
        IDLE,
        PREPARING,
        PREPARED,
        PLAYING,
        PAUSED,
        STOPPED
    }

    public interface PlaybackListener {
        void onPlaybackStatusChanged(PlaybackStatus newStatus);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        if (player == null) {
            return;
        }
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS: {
                stopPlayback();
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
                synchronized (focusLock) {
                    pausedByFocusLoss = player.getPlayWhenReady();
                }
                pausePlayback();
                break;
            }
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
                if (player.getPlaybackState() == Player.STATE_READY) {
                    player.setVolume(0.1f);
                }
                break;
            }
            case AudioManager.AUDIOFOCUS_GAIN: { //resume
                if (player.getPlaybackState() == Player.STATE_READY && pausedByFocusLoss) {
                    synchronized (focusLock) {
                        pausedByFocusLoss = false;
                    }
                    startPlayer();
                } else {
                    player.setVolume(1.0f);
                }
                break;
            }
        }
    }

    /**
     * Returned by onBind. Its getters read service fields directly, so getPlayer and
     * provideTrackSelector can return null before startPlayback or after stopPlayback.
     */
    public class PlaybackBinder extends Binder {
        public MediaChannel getChannel() {
            return channel;
        }

        public PlaybackStatus getStatus() {
            return playbackStatus;
        }

        public void addPlaybackListener(PlaybackListener l) {
            // The handler holds one listener slot, so adding a listener replaces any earlier one.
            statusHandler.setListener(l);
        }

        public void fastForward() {
            if (player != null) {
                int offset = REWIND_INTERVAL;
                // Example: at 12000 ms this seeks to 17000 ms.
                player.seekTo(player.getCurrentPosition() + offset);
            }
        }

        public Player getPlayer() {
            return player;
        }

        public boolean isPaused() {
            if (player != null) {
                // With no player this returns false, so "not paused" does not mean that media is
                // playing.
                return !player.getPlayWhenReady();
            } else {
                return false;
            }
        }

        public void pauseMedia() {
            pausePlayback();
        }

        @Nullable
        public DefaultTrackSelector provideTrackSelector() {
            return trackSelector;
        }

        public void resumeMedia() {
            // Only sets play-when-ready; it requests no focus and does not change playbackStatus.
            startPlayer();
        }

        public void rewind() {
            if (player != null) {
                int offset = REWIND_INTERVAL;
                // Example: at 12000 ms this seeks to 7000 ms.
                player.seekTo(player.getCurrentPosition() - offset);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        // Fills application and backgroundNotifier; startPlayback and the notification code depend
        // on both.
        DI.getAppComponent().inject(this);

        // A lock stays null if its system manager is unavailable; acquireLocks and releaseLocks
        // check for null.
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        }
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, TAG);
        }
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // Registered for the whole service lifetime and unregistered in onDestroy.
        noisyReceiver = registerNoisyReceiver();
        eventLogger = new EventLogger(null);
        bandwidthMeter = new DefaultBandwidthMeter.Builder(this).build();
        // This metered factory serves media segments and progressive streams; DASH and
        // SmoothStreaming manifests use an unmetered one (see createMediaSource).
        dataSourceFactory = createDataSourceFactoryWithMeter(true);
        mainHandler = new Handler();
        statusHandler = new StatusHandler();
        int audioLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Writes the current music-stream volume back unchanged, with no UI flags.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioLevel, 0);
        // Watches all system settings, including descendant URIs, so that volume changes can be
        // reported while a channel plays.
        settingsObserver = new SettingsContentObserver(new Handler());
        getApplicationContext().getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true, settingsObserver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // An intent with a channel in CHANNEL_INFO_EXTRA toggles playback: the same channel (by
        // equals) stops it, and a different one replaces the current channel and starts. Null
        // intents and intents without a channel are ignored. Example: sending channel A twice
        // starts A and then stops the service.
        if (intent != null) {
            MediaChannel newChannel = (MediaChannel) intent.getSerializableExtra(CHANNEL_INFO_EXTRA);
            if (newChannel != null) {
                if (newChannel.equals(channel)) {
                    stopPlayback();
                } else {
                    channel = newChannel;
                    startPlayback();
                }
            }
        }
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Drops queued status messages before stopPlayback posts STOPPED.
        statusHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(noisyReceiver);
        getApplicationContext().getContentResolver()
                .unregisterContentObserver(settingsObserver);
        stopPlayback();
        super.onDestroy();
    }

    /**
     * The isHeld checks make repeated calls harmless; the wake lock has no timeout and stays held
     * until releaseLocks.
     */
    private void acquireLocks() {
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    private void releaseLocks() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * From API 33 the receiver is registered as not exported, so only the system and this app can
     * deliver to it.
     */
    private NoisyReceiver registerNoisyReceiver() {
        NoisyReceiver noisyReceiver = new NoisyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(noisyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(noisyReceiver, filter);
        }
        return noisyReceiver;
    }

    private void initializePlayer() {
        // Builds the player only once; a second call, for example when switching channels, reuses
        // the existing player and selector.
        if (player == null) {
            trackSelector = new DefaultTrackSelector(this);
            DefaultLoadControl loadControl = new DefaultLoadControl();
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this)
                    .setTrackSelector(trackSelector)
                    .setLoadControl(loadControl);
            player = builder.build();
            player.addListener(eventLogger);
            player.addListener(playerListener);
            AudioAttributes audioAttrs = new AudioAttributes.Builder()
                    .setContentType(C.CONTENT_TYPE_UNKNOWN)
                    .build();
            // Passing false keeps ExoPlayer from handling focus itself, because this service
            // requests focus and reacts in onAudioFocusChange.
            player.setAudioAttributes(audioAttrs, false);
            player.getAnalyticsCollector().addListener(eventLogger);
            player.addMetadataOutput(eventLogger);
            player.setPlayWhenReady(playWhenReady);
        }
    }

    private void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    private void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private void resumePlayback() {
        // Only allowed from PREPARED, which the STATE_READY handler sets just before calling this.
        if (!canTransitionTo(PlaybackStatus.PLAYING)) {
            return;
        }
        if (player != null) {
            player.setPlayWhenReady(true);
            updateForegroundNotification(false);
            updateStatus(PlaybackStatus.PLAYING);
        }
    }

    private void startPlayback() {
        // Runs only while the status is not STOPPED and a channel is set. Focus is requested
        // before the locks are taken, so a refusal calls stopPlayback with no locks held.
        if (!canTransitionTo(PlaybackStatus.PREPARING) || channel == null) {
            return;
        }
        // Removes any earlier foreground notification before the new one is posted.
        stopForeground(true);

        initializePlayer();

        int requestAudioFocusResult = requestAudioFocus();
        if (requestAudioFocusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            stopPlayback();
            return;
        }
        acquireLocks();
        updateForegroundNotification(true);

        updateStatus(PlaybackStatus.PREPARING);
        // Throws IllegalStateException for a URI type that createMediaSource does not handle.
        MediaSource mediaSource = createMediaSource(Uri.parse(channel.getChannelUrl()));
        mediaSource.addEventListener(mainHandler, eventLogger);

        // Saved progress is in seconds. Example: 95 seeks to 95000 ms before prepare.
        int position = application.getConfiguration().getLearningCenterProgress(channel.getChannelUrl());
        boolean resumeRecording = position > 0;
        if (resumeRecording) {
            player.seekTo(position * 1000);
        }
        errorPending = false;
        preparing = true;
        player.setPlayWhenReady(true);
        player.setVolume(1f);
        // When resuming, both reset flags are false so that the earlier seek survives prepare;
        // with no saved position, prepare resets position and state.
        player.prepare(mediaSource, !resumeRecording, !resumeRecording);
        Log.d(TAG, "Play url " + channel.getChannelUrl());
        DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.MEDIA, channel.getChannelName());
    }

    private void stopPlayback() {
        // Refuses if the status is already STOPPED or no player exists. Because PREPARING also
        // cannot follow STOPPED, this service instance cannot play again after stopping.
        if (!canTransitionTo(PlaybackStatus.STOPPED) || player == null) {
            return;
        }
        try {
            // Channels for which isTraderTvChannel is true also report the stop to the clickstream
            // reporter.
            if (channel != null && channel.isTraderTvChannel()) {
                DI.getAppComponent().getClickstreamReporter().stopTraderTv(channel.getChannelName());
            }
            saveCurrentProgress();
            releaseLocks();
            stopForeground(true);

            player.removeListener(eventLogger);
            player.removeListener(playerListener);
            // stop is called only when the player was set to play; releasePlayer runs in either
            // case.
            if (player.getPlayWhenReady()) {
                player.stop();
            }
            releasePlayer();
        } catch (Exception e) {
            // ignored: the service is shut down below in any case
        } finally {
            player = null;
            audioManager.abandonAudioFocus(this);
            updateStatus(PlaybackStatus.STOPPED);
            stopSelf();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // Remembers play-when-ready for the next initializePlayer and saves progress again
            // before release.
            playWhenReady = player.getPlayWhenReady();
            saveCurrentProgress();
            player.release();
            player = null;
            eventLogger = null;
        }
    }

    /**
     * Requires non-null player and channel. Reaching the duration clears progress so the next play
     * starts over. Positions of five seconds or less are stored as 0; for example 4.9 s becomes 0
     * and 6.2 s becomes 6. With no duration known yet (nothing loaded), the saved progress is kept.
     */
    private void saveCurrentProgress() {
        long position = player.getCurrentPosition();
        long duration = player.getDuration();
        if (duration == C.TIME_UNSET) {
            return;
        }
        if (position >= duration) {
            clearSavedProgress();
        } else {
            long seconds = player.getContentPosition() / 1000;
            seconds = Math.max(0, seconds);
            application.getConfiguration().storeLearningCenterProgress(channel.getChannelUrl(),
                    seconds > 5 ? (int) seconds : 0);
        }
    }

    private int requestAudioFocus() {
        // Requests long-term focus on the music stream with this service as the listener; the
        // caller treats anything but GRANTED as failure.
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private void clearSavedProgress() {
        // Stores 0 for the channel URL, so the next startPlayback begins from the start; requires
        // a non-null channel.
        application.getConfiguration().storeLearningCenterProgress(channel.getChannelUrl(), 0);
    }

    /**
     * Static, so it holds no reference to the service. It delivers statuses on the looper of the
     * thread that created it, and drops them when no listener is set.
     */
    private static class StatusHandler extends Handler {

        private PlaybackListener listener;

        public void setListener(PlaybackListener l) {
            this.listener = l;
        }

        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onPlaybackStatusChanged((PlaybackStatus) msg.obj);
            }
        }
    }

    private final Player.EventListener playerListener = new Player.EventListener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            Log.d(TAG, "onPlayerStateChanged " + playbackState + " " + playWhenReady);
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_ENDED:
                    stopPlayback();
                    break;
                case Player.STATE_READY:
                    // STATE_READY also follows each rebuffer or seek; the preparing flag limits
                    // the PREPARED and PLAYING transition to the first one.
                    if (preparing) {
                        updateStatus(PlaybackStatus.PREPARED);
                        resumePlayback();
                        preparing = false;
                    }
                    break;
                case Player.STATE_IDLE:
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            Log.d(TAG, "Listener-onPlayerError..." + e);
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
                showMessage(errorString);
            }
            errorPending = true;
            // A behind-live-window error clears saved progress so the next start has no stored
            // position; other errors save progress before stopping.
            if (isBehindLiveWindow(e)) {
                stopPlayback();
                clearSavedProgress();
            } else {
                saveCurrentProgress();
                stopPlayback();
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            // After an error, discontinuities keep the saved position current.
            if (errorPending) {
                saveCurrentProgress();
            }
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                                    TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }
    };

    private void updateStatus(PlaybackStatus newStatus) {
        // The field changes at once, while the listener hears about it later through the handler,
        // so getStatus can be ahead of the listener.
        playbackStatus = newStatus;
        statusHandler.sendMessage(statusHandler.obtainMessage(0, newStatus));
    }

    private boolean canTransitionTo(PlaybackStatus newStatus) {
        // PLAYING requires PREPARED, and PREPARING or STOPPED require any state but STOPPED; every
        // other target is always allowed. Example: while PLAYING, startPlayback for another
        // channel may proceed.
        switch (newStatus) {
            case PLAYING:
                return playbackStatus.equals(PlaybackStatus.PREPARED);
            case PREPARING:
            case STOPPED:
                return !playbackStatus.equals(PlaybackStatus.STOPPED);
        }
        return true;
    }

    private class NoisyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Fires when audio output is about to switch to the speaker, for example when
            // headphones are unplugged; playback stops fully rather than pausing.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                stopPlayback();
            }
        }
    }

    private DataSource.Factory createDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Wraps the HTTP factory so that the same DataSource also handles file, asset and content
        // URIs.
        return new DefaultDataSourceFactory(getApplicationContext(), bandwidthMeter,
                createHttpDataSourceFactory(bandwidthMeter));
    }

    private HttpDataSource.Factory createHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(getApplicationContext(), "ExoPlayerDemo"),
                bandwidthMeter);
    }

    private MediaSource createMediaSource(Uri uri) {
        // inferContentType picks the type from the URI path, so a URL whose extension does not
        // match its content is built as the wrong source type.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactoryWithMeter(false))
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(dataSourceFactory),
                        createDataSourceFactoryWithMeter(false))
                        .createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory, createExtractorsFactory()).createMediaSource(uri);
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    /**
     * With meter false the bandwidth meter is null, so those reads do not feed bandwidth
     * estimates.
     */
    private DataSource.Factory createDataSourceFactoryWithMeter(boolean meter) {
        return createDataSourceFactory(meter ? bandwidthMeter : null);
    }

    private class SettingsContentObserver extends ContentObserver {
        SettingsContentObserver(Handler h) {
            super(h);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Any system setting change triggers this; the music volume is reported only for
            // channels whose isTraderTvChannel is true.
            int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (channel != null && channel.isTraderTvChannel()) {
                DI.getAppComponent().getClickstreamReporter().volumeTraderTv(streamVolume);
            }
        }
    }

    public TDApplication getTdApplication() {
        return application;
    }
}
