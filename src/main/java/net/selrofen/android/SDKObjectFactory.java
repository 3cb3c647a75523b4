package net.selrofen.android;

/**
 * The SDK's one object factory: the default one, made on first use.
 */
class SDKObjectFactory
{
    private static SDKObjectFactoryInterface instance;

    public static synchronized SDKObjectFactoryInterface getInstance()
    {
        if (instance == null)
        {
            instance = new DefaultSDKObjectFactory();
        }
        return instance;
    }
}
