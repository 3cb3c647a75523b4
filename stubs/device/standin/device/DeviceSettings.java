/*
 * Stand-in for what a device's settings provider holds before any app starts: the device id that
 * Android answers for "android_id" in Settings.System as well as in Settings.Secure. Robolectric calls
 * this before it creates the application (named in META-INF/services of the test resources).
 */
package standin.device;

import android.provider.Settings;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.security.SecureRandom;

public final class DeviceSettings implements TestEnvironmentLifecyclePlugin {

    /** One id for the life of this "device" (the JVM). */
    private static final String ANDROID_ID = Long.toHexString(new SecureRandom().nextLong() | Long.MIN_VALUE);

    @Override
    public void onSetupApplicationState() {
        Settings.System.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }
}
