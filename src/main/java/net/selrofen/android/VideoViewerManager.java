package net.selrofen.android;

/**
 * The agent video viewer of a session: GlanceManager tells it when the viewer has ended.
 */
public class VideoViewerManager
{
    private static final VideoViewerManager instance = new VideoViewerManager();

    public static VideoViewerManager getInstance()
    {
        return instance;
    }

    public void ended()
    {
        // The viewer's video is the native library's; nothing is held on the Java side.
    }
}
