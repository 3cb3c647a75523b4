package net.selrofen.android;

/**
 * The SDK's settings, kept by the native library and read by name.
 */
public class Settings
{
    /** "0" when the agent's video is switched off. */
    public static final String ENABLE_AGENT_VIDEO = "EnableAgentVideo";

    public String Get(String key)
    {
        return GlanceLibraryJNI.Settings_Get(key);
    }
}
