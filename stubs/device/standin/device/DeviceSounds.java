/*
 * Stand-in for a device's media player as far as the app's notification sounds need it: each sound
 * the app hands the player is a clip of the app's resources that plays for a moment and ends, as on
 * a device's speaker. Robolectric's player plays only what it is told the length of; this tells it
 * before the application is created (named in META-INF/services of the test resources).
 */
package standin.device;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowMediaPlayer;

public final class DeviceSounds implements TestEnvironmentLifecyclePlugin {

    /** How long a notification sound plays, in ms. */
    private static final int LENGTH_MS = 100;

    @Override
    public void onSetupApplicationState() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH_MS, 0));
    }
}
