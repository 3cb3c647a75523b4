package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the co-browse SDK's overlays over the shared screen (the agent's cursor and
 * gestures, the session view, the agent video viewer), which is not in the tree: it keeps the
 * activity in front, the cursor image, the session view asked for and whether recording and the
 * session view are on, and draws nothing.
 */
public class OverlayManager
{
    /** How the agent sees the session. */
    public enum ViewerMode
    {
        VIEWER
    }

    private WeakReference<Activity> activity;
    private Bitmap cursorBitmap;
    private SessionView customSessionView;
    private int customSessionViewId;
    private boolean recording;
    private boolean showingSession;
    private String videoUrl;

    public OverlayManager(Application application, Activity activity)
    {
        this.activity = new WeakReference<>(activity);
    }

    public ViewerMode getViewerMode()
    {
        return ViewerMode.VIEWER;
    }

    public void activityChanged(Activity activity)
    {
        this.activity = new WeakReference<>(activity);
    }

    public void startRecording()
    {
        recording = true;
    }

    public void stopRecording()
    {
        recording = false;
    }

    public void setCursorBitmap(Bitmap bitmap)
    {
        cursorBitmap = bitmap;
    }

    public void setCustomSessionView(SessionView view)
    {
        customSessionView = view;
    }

    public void setCustomSessionViewId(int id)
    {
        customSessionViewId = id;
    }

    public void showSession()
    {
        showingSession = true;
    }

    public void stopShowSession()
    {
        showingSession = false;
    }

    public void startVideoViewer(String videoUrl, int id)
    {
        this.videoUrl = videoUrl;
    }

    public void closeVideoViewer()
    {
        videoUrl = null;
    }
}
