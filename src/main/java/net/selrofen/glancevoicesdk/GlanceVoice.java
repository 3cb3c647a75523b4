package net.selrofen.glancevoicesdk;

import android.content.Context;

/**
 * Stand-in for the co-browse SDK's voice module (VoIP calls to the agent), which is not in the
 * tree: no voice call is ever available, so there is none to end.
 */
public class GlanceVoice {
    public static boolean isAvailable(Context context) {
        return false;
    }

    public static void endCall() {
    }
}
