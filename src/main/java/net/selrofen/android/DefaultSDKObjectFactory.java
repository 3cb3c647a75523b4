/*
 * Supplies the SDK's settings, session, parameter and user objects by plain construction. It also
 * declares native entry points whose bodies live in the loaded native library.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;

class DefaultSDKObjectFactory implements SDKObjectFactoryInterface
{
    public DefaultSDKObjectFactory()
    {
    }

    @Override
    public Settings newSettings()
    {
        return new Settings();
    }

    @Override
    public GuestSession newGuestSession()
    {
        return new GuestSession();
    }

    @Override
    public HostSession newHostSession(User u)
    {
        return new HostSession(u);
    }

    @Override
    public StartParams newStartParams()
    {
        return new StartParams();
    }

    @Override
    public JoinParams newJoinParams()
    {
       return new JoinParams();
    }

    @Override
    public User newUser()
    {
        return new User();
    }

    @Override
    public native void glanceLibraryInit(Context context, Config config);

    @Override
    public native void onLowMemoryGL();

    @Override
    public  native void glanceLibraryInitDisplay(int numAgents, int defaultValue, float deviceScaleFactor);

    @Override
    public native void renderScreenShot(Bitmap bitmap, int renderMask, boolean flip,
        int selectedAgent, int[] pitchRef);

    @Override
    public native void invalidCachedConfig(String s);

    /**
     * The library is loaded when the class initialises, before any native method here can be
     * called; without it those calls fail with UnsatisfiedLinkError.
     */
    static 
    {
        System.loadLibrary("native-lib");
    }

}
