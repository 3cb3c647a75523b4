/*
 * Plays bundled raw sounds on the notification stream, each through its own MediaPlayer. A play
 * call posts work to a Handler, which builds the player, points it at the resource URI and
 * prepares it asynchronously. Once prepared, the player starts and, in normal or vibrate ringer
 * mode, the device vibrates briefly. On completion the player is released and dropped from the
 * active list.
 */
package com.fenvetro.tdmobile.android.compat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.UnrecoverableException;
import com.fenvetro.tdmobile.model.SystemSoundsPlayer;

import java.util.ArrayList;
import java.util.Collection;

public class SystemSoundsPlayerImpl implements SystemSoundsPlayer {

    public final Context context;
    /**
     * Made with the no-argument constructor, so it binds to the looper of the thread that
     * constructs this object.
     */
    public final Handler handler = new Handler();
    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.release();
            // Balances the add in playResource; the list holds each player while it plays.
            activePlayers.remove(player);
        }
    };
    public final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        public void onPrepared(MediaPlayer player) {
            player.start();
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            int ringerMode = audioManager.getRingerMode();
            // Silent mode skips vibration, and the sound has already started in every mode.
            switch (ringerMode) {
                case AudioManager.RINGER_MODE_VIBRATE:
                case AudioManager.RINGER_MODE_NORMAL:
                    Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(250L);
                    break;
                default:
                    break;
            }
        }
    };

    public final Collection activePlayers = new ArrayList();

    public SystemSoundsPlayerImpl(Context context) {
        this.context = context;
    }

    public final void postPlayResource(final int resourceId) {
        Runnable runnable = new Runnable() {
            public void run() {
                playResource(resourceId);
            }
        };
        // Posting means the player is built and prepared on the handler's thread, not the
        // caller's.
        handler.post(runnable);
    }

    public final MediaPlayer createPlayer() {
        MediaPlayer player = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_NOTIFICATION).build();
        player.setAudioAttributes(audioAttributes);
        player.setVolume(1.0F, 1.0F);
        player.setOnPreparedListener(preparedListener);
        player.setOnCompletionListener(completionListener);
        return player;
    }

    public final void playResource(final int resourceId) {
        MediaPlayer player = this.createPlayer();
        String fullName = context.getPackageName() + '/' + resourceId;
        Uri resourceUri = Uri.parse("android.resource://" + fullName);
        try {
            player.setDataSource(this.context, resourceUri);
        } catch (Exception e) {
            // A bad data source aborts with an unchecked exception on the handler thread, and the
            // player is never added to the list.
            throw new UnrecoverableException("Could not play sound", e);
        }
        activePlayers.add(player);
        // Adding before prepareAsync ensures the completion listener finds the player to remove.
        player.prepareAsync();
    }

    @Override
    public void playBell() {
        postPlayResource(R.raw.bell);
    }

    @Override
    public void playChimes() {
        postPlayResource(R.raw.chimes);
    }

    @Override
    public void playDing() {
        postPlayResource(R.raw.ding);
    }

    @Override
    public void playReject() {
        postPlayResource(R.raw.reject);
    }

    @Override
    public void playRing() {
        postPlayResource(R.raw.ring);
    }
}
