/*
 * Stand-in for the sign-in SDK's engine as a device runs it (the J2V8 natives and the signed script
 * bundle an installed app carries, which a JVM lacks): before the app is created, it places the
 * plain-Java sign-in stand-in (stubs/sdk/standin/signin/SigninSdk) as the instance that
 * TransmitSDK.getInstance() hands the app. Robolectric calls it for each app process (named in
 * META-INF/services of the test resources).
 */
package standin.device;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import standin.signin.SigninSdk;

public final class SigninEngine implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        SigninSdk.install();
    }
}
