package net.selrofen.android;

/**
 * The parameters a session starts with: the session key, what is shown (display parameters) and
 * how the screen is captured; backed by native start parameters.
 */
public class StartParams extends StartParamsInternal
{
    private final DisplayParams displayParams = new DisplayParams();
    private boolean captureEntireScreen;
    private boolean mediaProjectionEnabled;

    public DisplayParams getDisplayParams()
    {
        return displayParams;
    }

    public String getKeyAsString()
    {
        long cPtr = GlanceLibraryJNI.StartParamsInternal_key_get(getCPtr(this), this);
        return (cPtr == 0) ? null : new GlanceString(cPtr, false).toStr();
    }

    public boolean isCaptureEntireScreen()
    {
        return captureEntireScreen;
    }

    public void setCaptureEntireScreen(boolean captureEntireScreen)
    {
        this.captureEntireScreen = captureEntireScreen;
    }

    public boolean isMediaProjectionEnabled()
    {
        return mediaProjectionEnabled;
    }
}
