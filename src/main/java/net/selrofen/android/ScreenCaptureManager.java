package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the co-browse SDK's screen capture (it records the app's window, or the whole screen
 * through media projection, for the native library to send to the agent), which is not in the
 * tree: it keeps whether it records and is paused, and reports the size of the window in front to
 * its listener, but captures no picture.
 */
public class ScreenCaptureManager
{
    /** Told when the size of the captured screen changes. */
    public interface ScreenCaptureManagerListener
    {
        void onCaptureSizeChanged(int newWidth, int newHeight);
    }

    private WeakReference<Activity> activity;
    private boolean mediaProjection;
    private boolean maskKeyboard;
    private boolean recording;
    private boolean paused;
    private ScreenCaptureManagerListener listener;

    public ScreenCaptureManager(Application application, Activity activity, boolean mediaProjectionEnabled, boolean captureEntireScreen)
    {
        this.activity = new WeakReference<>(activity);
        this.mediaProjection = mediaProjectionEnabled || captureEntireScreen;
    }

    public void setScreenCaptureManagerListener(ScreenCaptureManagerListener listener)
    {
        this.listener = listener;
    }

    public void maskKeyboard(boolean mask)
    {
        maskKeyboard = mask;
    }

    public void startRecording(String displayName)
    {
        recording = true;
        paused = false;
    }

    public void stopRecording()
    {
        recording = false;
    }

    public boolean recording()
    {
        return recording && !paused;
    }

    public void pauseRecording()
    {
        paused = true;
    }

    public void pauseRecordingViaWebView()
    {
        paused = true;
    }

    public void resumeRecording()
    {
        paused = false;
    }

    public void resumeRecording(long durationMs)
    {
        paused = false;
    }

    public void activityChanged(Activity activity)
    {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Reports the size of the window in front to the listener.
     */
    public void updateScreenSize()
    {
        Activity current = activity.get();
        if (current != null && listener != null)
        {
            View decor = current.getWindow().getDecorView();
            listener.onCaptureSizeChanged(decor.getWidth(), decor.getHeight());
        }
    }

    /** No picture is captured, so there is none of the hidden screen. */
    public Bitmap getHiddenBitmap()
    {
        return null;
    }

    public void sendScreenshot()
    {
    }

    public void onPermissionSuccess(Intent data)
    {
        mediaProjection = true;
    }

    public void onPermissionFailure()
    {
        mediaProjection = false;
    }
}
