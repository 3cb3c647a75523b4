/*
 * Stand-in for what a device's settings provider holds before any app starts: the device id that
 * Android answers for "android_id" in Settings.System as well as in Settings.Secure, and the name
 * the user gave the device ("device_name", the model's name until renamed). Robolectric calls
 * this before it creates the application (named in META-INF/services of the test resources).
 */
package standin.device;

import android.os.Build;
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
        Settings.System.putString(null, Settings.Global.DEVICE_NAME, Build.MODEL);
    }
}
