package net.selrofen.android;

import android.content.Context;

/**
 * The configuration the native library is set up with (DefaultSDKObjectFactory.glanceLibraryInit):
 * the application it runs in.
 */
public class Config
{
    private static final Config instance = new Config();

    private Context context;

    public static Config getInstance()
    {
        return instance;
    }

    public void init(Context context)
    {
        this.context = context.getApplicationContext();
    }
}
