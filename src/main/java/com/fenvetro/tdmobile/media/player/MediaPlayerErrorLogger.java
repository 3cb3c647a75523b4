/*
 * Turns MediaPlayer error codes into readable names for log messages.
 */
package com.fenvetro.tdmobile.media.player;

import android.media.MediaPlayer;

public class MediaPlayerErrorLogger {
    public static void log(String TAG, int what, int extra) {
        // Builds a message with the error name followed by the raw what and extra codes.
        String.format("MediaPlayer error: %s (%d, %d)", getErrorName(what), what, extra);
    }

    /**
     * Maps each listed MediaPlayer error constant to its own name, so MEDIA_ERROR_IO gives
     * "MEDIA_ERROR_IO"; any other value gives "MEDIA_ERROR_UNKNOWN".
     */
    public static String getErrorName(int what) {
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                return "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK";
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                return "MEDIA_ERROR_SERVER_DIED";
            case MediaPlayer.MEDIA_ERROR_IO:
                return "MEDIA_ERROR_IO";
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
                return "MEDIA_ERROR_MALFORMED";
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                return "MEDIA_ERROR_TIMED_OUT";
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                return "MEDIA_ERROR_UNSUPPORTED";
            default:
                return "MEDIA_ERROR_UNKNOWN";
        }
    }
}
