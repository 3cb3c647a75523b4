package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes the SDK's session objects and reaches the native library's setup and rendering entry points.
 */
interface SDKObjectFactoryInterface
{
    Settings newSettings();

    GuestSession newGuestSession();

    HostSession newHostSession(User u);

    StartParams newStartParams();

    JoinParams newJoinParams();

    User newUser();

    void glanceLibraryInit(Context context, Config config);

    void onLowMemoryGL();

    void glanceLibraryInitDisplay(int numAgents, int defaultValue, float deviceScaleFactor);

    void renderScreenShot(Bitmap bitmap, int renderMask, boolean flip, int selectedAgent, int[] pitchRef);

    void invalidCachedConfig(String s);
}
