package net.selrofen.android;

/**
 * What a session shows: the display's name, the scale of the capture and its size (0 until known).
 */
public class DisplayParams
{
    private String displayName;
    private float scale;
    private int captureWidth;
    private int captureHeight;

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public float getScale()
    {
        return scale;
    }

    public int getCaptureWidth()
    {
        return captureWidth;
    }

    public void setCaptureWidth(int captureWidth)
    {
        this.captureWidth = captureWidth;
    }

    public int getCaptureHeight()
    {
        return captureHeight;
    }

    public void setCaptureHeight(int captureHeight)
    {
        this.captureHeight = captureHeight;
    }
}
