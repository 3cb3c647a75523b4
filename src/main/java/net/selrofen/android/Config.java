package net.selrofen.android;

/**
 * The configuration the native library is set up with (DefaultSDKObjectFactory.glanceLibraryInit).
 */
public class Config
{
}
