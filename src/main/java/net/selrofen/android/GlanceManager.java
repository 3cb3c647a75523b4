/*
 * Keeps one process-wide coordinator that connects a host or visitor session to the screen
 * capture, overlay and default UI objects. It is created from the first activity passed to
 * getInstance. Activity lifecycle callbacks track the foreground activity through a weak reference
 * and pause or resume capture as activities pause and resume, while a process lifecycle observer
 * maintains the active flag. startRecording needs a host session to be set unless visitor mode is
 * on. It measures the display, sends scaled sizes to the session, builds the capture manager and
 * registers a configuration listener. Orientation changes pause capture and poll until the
 * measured size matches, and stopRecording posts its teardown to the main thread.
 */
package net.selrofen.android;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.WeakReference;

import net.selrofen.glancevideo.VideoDefaultUI;

/**
 * Glance session manager. This class manages internal interactions between instances of Glance objects.
 *
 *@see SessionView
 */
public final class GlanceManager implements ScreenCaptureManager.ScreenCaptureManagerListener, LifecycleObserver
{
    /**
     * Single shared instance; it stays null until getInstance is called with a non-null activity.
     */
    private static GlanceManager mGlanceManager;

    /**
     * Both flags are set by startRecording and cleared by onPermissionFailure;
     * mMediaProjectionEnabled picks which display measurement getCaptureScreenSize uses.
     */
    private boolean mCaptureEntireScreen = false;
    private boolean mMediaProjectionEnabled = false;
    private boolean mIsGlanceInited = false;
    private Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks;
    private ComponentCallbacks mComponentCallbacks;
    private SessionView mCustomSessionView;
    private DefaultUI mDefaultUI;

    /**
     * Both handlers run on the main looper. Orientation polls go only to mTimeoutHandler, so
     * clearing it never drops work posted to mHandler.
     */
    private Handler mHandler;
    private Handler mTimeoutHandler;

    private HostSession mHostSession;
    private OverlayManager mOverlayManager;
    private ScreenCaptureManager mScreenCaptureManager;
    private VideoDefaultUI mVideoDefaultUI;
    /**
     * Held weakly so a finished activity can be collected; get() can return null, so callers check
     * it before use.
     */
    private WeakReference<Activity> mForegroundActivity;

    private int mCustomSessionViewId = 0;
    /**
     * Incremented on every activity resume and decremented on every pause.
     */
    private int mActiveActivityCount = 0;
    private int mScreenHeight;
    private int mScreenWidth;

    private final Application mApplication;

    private String mApplicationName;
    private boolean mIsVisitorSession = false;
    private String mSessionKey = null;
    private boolean mSessionKeyVisitorDefined = false;
    /**
     * Starts at 0.5 and is replaced in startRecording; width and height sent to the session are
     * multiplied by it.
     */
    private float currentScale = 0.5f;
    /**
     * True while the process is started, false after it stops; flipped by the lifecycle callbacks
     * below.
     */
    private boolean active = true;
    private boolean maskKeyboard = false;
    /**
     * Recorded when an activity is destroyed, handed to the default UI on the next resume, then
     * reset to false.
     */
    private boolean mIsActivityChangingConfigurations = false;
    /**
     * While true, a resumed activity does not restart capture.
     */
    private boolean mIsWebViewLoading = false;

    /**
     * Returns the existing instance, or null if no activity has created it yet.
     */
    public static GlanceManager getInstance()
    {
        return getInstance(null);
    }

    /**
     * Created lazily; it stays null if there is no live foreground activity to build it with.
     */
    public DefaultUI getDefaultUIInstance() {
        if(mDefaultUI == null) {
            setUpDefaultUI();
        }
        return mDefaultUI;
    }

    /**
     * Does nothing until startRecording has created a capture manager.
     */
    public void resumeRecording(long duraionMs)
    {
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.resumeRecording(duraionMs);
        }
    }

    public void setUpDefaultUI() {
        setUpDefaultUI(null);
    }

    /**
     * The URL is used only when the UI is first created; an existing UI is returned without being
     * given this URL.
     */
    public DefaultUI getDefaultUIInstance(String extraDataUrl) {
        if(mDefaultUI == null) {
            setUpDefaultUI(extraDataUrl);
        }
        return mDefaultUI;
    }

    /**
     * Wraps the flag in a StartParams object, with every other parameter left as StartParams
     * constructs it.
     */
    public void startRecording(boolean captureEntireScreen)
    {
        StartParams params = new StartParams();
        params.setCaptureEntireScreen(captureEntireScreen);

        startRecording(params);
    }

    /**
     * Only the first call with a non-null activity creates the instance; later calls ignore their
     * argument. The handlers are bound to the activity's main looper so posted UI work runs on the
     * main thread.
     */
    public static GlanceManager getInstance(Activity activity)
    {
        if (mGlanceManager != null)
        {
            return mGlanceManager;
        }

        if (activity != null)
        {
            mGlanceManager = new GlanceManager(activity);
            mGlanceManager.mHandler = new Handler(activity.getMainLooper());
            mGlanceManager.mTimeoutHandler = new Handler(activity.getMainLooper());
            return mGlanceManager;
        }

        return null;
    }

    /**
     * An existing UI only has its terms URL replaced, even with null. A new UI is built only while
     * the foreground activity is still alive.
     */
    public void setUpDefaultUI(String extraDataUrl)
    {
        Activity activity = mForegroundActivity.get();

        if(mDefaultUI != null) {
            mDefaultUI.setTermsUrl(extraDataUrl);
        } else if(mDefaultUI == null && activity != null) {
            mDefaultUI = new DefaultUI(mApplication, activity, extraDataUrl);
        }
    }

    public void resumeRecording()
    {
        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.resumeRecording();
        }
    }

    /**
     * Does nothing when the foreground activity is gone. Otherwise it sizes the display, informs
     * the session, replaces the capture manager, starts capture and overlay, and keeps the screen
     * on.
     */
    public void startRecording(StartParams params)
    {
        DisplayParams displayParams;
        Activity activity = mForegroundActivity.get();

        if (activity != null)
        {
            Point size;
            float scale;
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();

            display.getMetrics(metrics);
            mCaptureEntireScreen = params.isCaptureEntireScreen();

            // Set media projection flag if capturing entire screen.
            mMediaProjectionEnabled = params.isMediaProjectionEnabled() || mCaptureEntireScreen;

            // Stored so that screenSizeChanged can later detect a different size.
            size = getCaptureScreenSize(activity, mMediaProjectionEnabled);
            mScreenWidth = size.x;
            mScreenHeight = size.y;

            // Take screen density into account. The screen density isn't really a scale but
            // we will treat it like it is. It will be between 0 and 1 where 1 is lowest density screen and
            // lower is for high density screens.
            displayParams = params.getDisplayParams();
            scale = displayParams.getScale();

            currentScale = scale;
            // Example: a scale of 0.5 on a density 2.0 screen gives currentScale 0.25, so a
            // 1080-pixel width is sent to the session as 270. Densities below 1.0 leave
            // currentScale equal to the scale.
            if (metrics.density >= 1.0f)
            {
                currentScale = scale * (1.0f / metrics.density);
            }

            // The library is given the raw scale, for example 1080 × 0.5 = 540, while the session
            // below gets the density-adjusted currentScale.
            SDKObjectFactory.getInstance().glanceLibraryInitDisplay((int)(size.x * scale), (int)(size.y * scale), metrics.density);

            // The visitor path takes priority; otherwise mHostSession must already be set.
            if (mIsVisitorSession)
            {
                Visitor.changeDisplay((int)(mScreenWidth * currentScale), (int)(mScreenHeight * currentScale));
            }
            else
            {
                mHostSession.ChangeDisplay((int)(mScreenWidth * currentScale), (int)(mScreenHeight * currentScale));
            }
            // A new capture manager is built on every call and replaces the previous one. The
            // stored keyboard mask and this listener are then applied to it.
            mScreenCaptureManager = new ScreenCaptureManager(mApplication, activity, mMediaProjectionEnabled, mCaptureEntireScreen);

            mScreenCaptureManager.maskKeyboard(maskKeyboard);
            mScreenCaptureManager.setScreenCaptureManagerListener(this);

            // The overlay manager is reused across recordings and created only once.
            if (mOverlayManager == null)
            {
                mOverlayManager = new OverlayManager(mApplication, activity);
            }
            
            mOverlayManager.startRecording();

            String displayName = params.getDisplayParams().getDisplayName();

            mScreenCaptureManager.startRecording(displayName);

            // Glance needs to monitor the device configuration changes.
            setupOrientationChangeMonitor();

            // We need this to be on the main UI thread so do that.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Cleared again in stopRecording.
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }
    }

    private GlanceManager(Activity activity)
    {
        LifecycleOwner owner;
        Lifecycle lifecycle;
        ApplicationInfo applicationInfo;

        // The foreground activity must be set before the monitors below can use it.
        setForgroundActivity(activity);
        mApplication = activity.getApplication();

        Config.getInstance().init(activity);

        // Initialize the activity change monitor to track activities resuming and pausing.
        setUpActivityMonitor();

        // Set up listener to notify us when the process becomes visible.
        owner = ProcessLifecycleOwner.get();
        lifecycle = owner.getLifecycle();
        // The process lifecycle drives onMoveToForeground on ON_START and onMoveToBackground on
        // ON_STOP.
        lifecycle.addObserver(this);

        // Get the app name for display purposes.
        applicationInfo = activity.getApplicationInfo();
        int stringId = applicationInfo.labelRes;

        // A label resource id of 0 means the label is a literal string rather than a resource.
        if (stringId == 0)
        {
            mApplicationName = applicationInfo.nonLocalizedLabel.toString();
        }
        else
        {
            mApplicationName = activity.getString(stringId);
        }
    }

    /**
     * With media projection the size comes from getRealSize; otherwise it comes from the real
     * metrics' pixel width and height.
     */
    @NonNull
    public static Point getCaptureScreenSize(Activity activity, boolean mediaProjection)
    {
        Point size = new Point();

        if (mediaProjection)
        {
            // If a full screen display is required, we need to use this size which is the full screen display
            activity.getWindowManager().getDefaultDisplay().getRealSize(size);
        }
        else
        {
            DisplayMetrics metrics = new DisplayMetrics();
            Display display = activity.getWindowManager().getDefaultDisplay();

            display.getRealMetrics(metrics);
            size.x = metrics.widthPixels;
            size.y = metrics.heightPixels;
        }

        return size;
    }

    /**
     * Needs the instance to exist already, because getInstance() returns null before then.
     */
    public static Bitmap getHiddenBitmap()
    {
        return getInstance().getHiddenBitmapFromScreenCaptureManager();
    }

    /**
     * Returns true when the size check is complete, whether or not the size changed. It returns
     * false when there is no session or capture manager, when the activity is gone, or when the
     * display still shows the old orientation.
     */
    private boolean screenSizeChanged(Boolean landScape)
    {
        Activity activity;
        boolean checked = true;

        if (((mHostSession != null) || mIsVisitorSession) && (mScreenCaptureManager != null))
        {
            activity = mForegroundActivity.get();

            if (activity != null)
            {
                Point size = getCaptureScreenSize(activity, mMediaProjectionEnabled);

                // A null landScape skips the orientation test. Example: landScape true with a
                // measured 1080×2340 (x < y) is still portrait, so false is returned and the
                // caller polls again. A square size passes either way.
                if ((landScape == null) || !(((size.x < size.y) && landScape) || ((size.x > size.y) && !landScape)))
                {
                    // The screen size has changed. Store the new size.
                    if ((mScreenWidth != size.x) || (mScreenHeight != size.y))
                    {
                        mScreenWidth = size.x;
                        mScreenHeight = size.y;
                        // The capture manager is resized before the session is told the new scaled
                        // size.
                        mScreenCaptureManager.updateScreenSize();

                        if (mIsVisitorSession)
                        {
                            Visitor.changeDisplay((int)(mScreenWidth * currentScale), (int)(mScreenHeight * currentScale));
                        }
                        else
                        {
                            mHostSession.ChangeDisplay((int)(mScreenWidth * currentScale), (int)(mScreenHeight * currentScale));
                        }
                    }
                }
                else
                {
                    // The screen still has the old orientation.
                    checked = false;
                }
            }
            else
            {
                checked = false;
            }
        }
        else
        {
            checked = false;
        }

        return checked;
    }

    /**
     * Polls every 100 ms until screenSizeChanged succeeds. Clearing all mTimeoutHandler callbacks
     * first keeps only one poll pending at a time, while other work posted to mHandler, such as
     * pending keep-screen-on or stop work, is left in place.
     */
    private void screenSizeChangedWithCheck(final Boolean landScape)
    {
        mTimeoutHandler.removeCallbacksAndMessages(null);

        if (screenSizeChanged(landScape))
        {
            // A new bitmap has been prepared with the updated size. Go on and use that bitmap.
            if (mScreenCaptureManager != null)
            {
                // Resumes the capture that onConfigurationChanged paused.
                mScreenCaptureManager.resumeRecording();
            }
        }
        else
        {
            // Keep waiting for the new bitmap size.
            mTimeoutHandler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    screenSizeChangedWithCheck(landScape);
                }
            }, 100);
        }
    }

    /**
     * Replaced on each activity resume, so it always follows the most recently resumed activity.
     */
    private void setForgroundActivity(Activity activity)
    {
        mForegroundActivity = new WeakReference<>(activity);
    }

    private void setUpActivityMonitor()
    {
        mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
        {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityDestroyed(Activity activity)
            {
                // Records whether this destroy is part of a configuration change, such as
                // rotation.
                mIsActivityChangingConfigurations = activity.isChangingConfigurations();
            }

            @Override
            public void onActivityPaused(Activity activity)
            {
                // Every activity pause also pauses capture; the next resume restarts it.
                mActiveActivityCount--;
                if (mScreenCaptureManager != null) {
                    mScreenCaptureManager.pauseRecording();
                }
                StringBuilder logMessage = new StringBuilder();

                logMessage.append("onActivityPaused, count: ").append(mActiveActivityCount);
            }

            @Override
            public void onActivityResumed(Activity activity)
            {
                mActiveActivityCount++;

                StringBuilder logMessage = new StringBuilder();

                logMessage.append("Clearing timer, count: ").append(mActiveActivityCount);
                // From here on, the resumed activity is the one used by every later call that
                // reads the foreground activity.
                setForgroundActivity(activity);
                if (mDefaultUI != null) {
                    mDefaultUI.activityChanged(activity, mIsActivityChangingConfigurations);
                }

                if (mScreenCaptureManager != null)
                {
                    mScreenCaptureManager.activityChanged(activity);
                    // While a web view is loading, capture stays paused.
                    if (!mIsWebViewLoading)
                    {
                        mScreenCaptureManager.resumeRecording();
                    }
                }

                if (mOverlayManager != null)
                {
                    mOverlayManager.activityChanged(activity);
                }
                // The configuration-change flag applies to one resume only.
                mIsActivityChangingConfigurations = false;
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
        };
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycleCallbacks);
    }

    private void setupOrientationChangeMonitor()
    {
        mComponentCallbacks = new ComponentCallbacks()
        {
            @Override
            public void onConfigurationChanged(Configuration newConfig)
            {
                // Any orientation other than landscape is treated as portrait in the size check.
                boolean landScape = (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);

                // Pause the recording while we get the screen size. The screen still has the old orientation until
                // it is completely switched to the new orientation.
                if (mScreenCaptureManager != null)
                {
                    // Capture is paused until the new size has been confirmed and a bitmap of that
                    // size is ready.
                    mScreenCaptureManager.pauseRecording();
                }
                screenSizeChangedWithCheck(landScape);
            }

            @Override
            public void onLowMemory()
            {
                // Low-memory signals are forwarded to the native object factory.
                SDKObjectFactory.getInstance().onLowMemoryGL();
            }
        };

        mApplication.registerComponentCallbacks(mComponentCallbacks);
    }

    public void agentConnected()
    {
        if (mDefaultUI != null)
        {
            mDefaultUI.agentConnected();
        }
    }

    /**
     * VideoViewerManager is told the viewer ended even when no overlay exists.
     */
    public void closeVideoViewer()
    {
        if (mOverlayManager != null)
        {
            mOverlayManager.closeVideoViewer();
        }
        VideoViewerManager.getInstance().ended();
    }

    public String getApplicationName() { return this.mApplicationName; }

    public float getCurrentScale()
    {
        return currentScale;
    }

    public SessionView getCustomSessionView()
    {
        return mCustomSessionView;
    }

    public int getCustomSessionViewId()
    {
        return mCustomSessionViewId;
    }

    /**
     * The returned reference can hold null if the activity was collected.
     */
    public WeakReference<Activity> getForegroundActivity()
    {
        return mForegroundActivity;
    }

    public Bitmap getHiddenBitmapFromScreenCaptureManager()
    {
        Bitmap hiddenBitmap = null;

        if (mScreenCaptureManager != null)
        {
            hiddenBitmap = mScreenCaptureManager.getHiddenBitmap();
        }

        return hiddenBitmap;
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public VideoDefaultUI getVideoDefaultUIInstance() {
        if(mVideoDefaultUI == null) {
            mVideoDefaultUI = new VideoDefaultUI();
        }
        return mVideoDefaultUI;
    }

    /**
     * Reports VIEWER until an overlay manager exists.
     */
    public OverlayManager.ViewerMode getViewerMode()
    {
        OverlayManager.ViewerMode viewerMode = OverlayManager.ViewerMode.VIEWER;

        if (mOverlayManager != null)
        {
            viewerMode = mOverlayManager.getViewerMode();
        }

        return viewerMode;
    }

    public boolean isApplicationActive()
    {
        return active;
    }

    public boolean isRecording()
    {
        boolean recording = false;

        if (mScreenCaptureManager != null)
        {
            recording = mScreenCaptureManager.recording();
        }

        return recording;
    }

    public boolean isVisitorSession()
    {
        return mIsVisitorSession;
    }

    public boolean isWebViewLoading()
    {
        return mIsWebViewLoading;
    }

    /**
     * Stored so that a capture manager created later by startRecording also receives the setting.
     */
    public void maskKeyboard(boolean mask)
    {
        maskKeyboard = mask;
        if (mScreenCaptureManager != null)
        {
            mScreenCaptureManager.maskKeyboard(mask);
        }
    }

    /**
     * Called by the capture manager with sizes it has already computed, which are passed on
     * unscaled. Visitor mode takes priority over the host session.
     */
    @Override
    public void onCaptureSizeChanged(int newWidth, int newHeight)
    {
        if (mIsVisitorSession)
        {
            Visitor.changeDisplay(newWidth, newHeight);
        }
        else if (mHostSession != null)
        {
            mHostSession.ChangeDisplay(newWidth, newHeight);
        }
    }

    /**
     * On process stop, a screenshot is sent before the app leaves the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground()
    {
        active = false;

        if (mScreenCaptureManager != null) {
            mScreenCaptureManager.sendScreenshot();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground()
    {
        active = true;
    }

    /**
     * Falls back to the non-projection measurement. screenSizeChanged(null) skips the orientation
     * test, so a size that differs is pushed at once.
     */
    public void onPermissionFailure()
    {
        mCaptureEntireScreen = false;
        mMediaProjectionEnabled = false;
        screenSizeChanged(null);

        if (mScreenCaptureManager != null)
        {
            mScreenCaptureManager.onPermissionFailure();
        }
    }

    public void onPermissionSuccess(Intent data)
    {
        if (mScreenCaptureManager != null)
        {
            mScreenCaptureManager.onPermissionSuccess(data);
        }
    }

    public void pauseRecording()
    {
        if (mScreenCaptureManager != null)
        {
            mScreenCaptureManager.pauseRecording();
        }
    }

    public void pauseRecordingViaWebView()
    {
        if (mScreenCaptureManager != null)
        {
            mScreenCaptureManager.pauseRecordingViaWebView();
        }
    }

    public void setCursorBitmap(Bitmap bitmap)
    {
        if (mOverlayManager != null)
        {
            mOverlayManager.setCursorBitmap(bitmap);
        }
    }

    /**
     * A custom view is used by startShowing only when no custom view id is set.
     */
    public void setCustomSessionView(SessionView customSessionView)
    {
        this.mCustomSessionView = customSessionView;
    }

    public void setCustomSessionViewId(int customSessionViewId)
    {
        this.mCustomSessionViewId = customSessionViewId;
    }

    public void setHostSession(HostSession hostSession)
    {
        mHostSession = hostSession;
    }

    public void setIsVisitorSession(boolean isVisitorSession)
    {
        this.mIsVisitorSession = isVisitorSession;
    }

    /**
     * The key and its flag are read by startShowingDefaultUI.
     */
    public void setSessionKey(String sessionKey, boolean visitorDefined)
    {
        this.mSessionKey = sessionKey;
        this.mSessionKeyVisitorDefined = visitorDefined;
    }

    public void setWebViewLoading(boolean webViewLoading)
    {
        this.mIsWebViewLoading = webViewLoading;
    }

    /**
     * Builds the overlay from the foreground activity if needed, then applies the custom view id,
     * which takes priority over a custom view object, before showing the session.
     */
    public void startShowing()
    {
        Activity activity = mForegroundActivity.get();

        if ((mOverlayManager == null) && (activity != null))
        {
            mOverlayManager = new OverlayManager(mApplication, activity);
        }

        if (mCustomSessionViewId != 0)
        {
            mOverlayManager.setCustomSessionViewId(mCustomSessionViewId);
        }
        else if (mCustomSessionView != null)
        {
            mOverlayManager.setCustomSessionView(mCustomSessionView);
        }

        mOverlayManager.showSession();
        if (mDefaultUI != null) {
            mDefaultUI.showAgent();
        }
    }

    /**
     * Requires the default UI to have been set up first.
     */
    public void startShowingDefaultUI() {
        mDefaultUI.setSessionKey(mSessionKey, mSessionKeyVisitorDefined);
        mDefaultUI.show();
    }

    /**
     * Creates the overlay lazily from the foreground activity, as startShowing does.
     */
    public void startVideoViewer(String videoUrl, int id)
    {
        Activity activity = mForegroundActivity.get();

        if ((mOverlayManager == null) && (activity != null))
        {
            mOverlayManager = new OverlayManager(mApplication, activity);
        }

        mOverlayManager.startVideoViewer(videoUrl, id);
        if (mDefaultUI != null) {
            mDefaultUI.showAgentVideoViewer();
        }

    }

    /**
     * Both runnables go to the same main-thread handler, so the keep-screen-on flag is cleared
     * before the teardown runs. The capture and overlay references are kept after stopping.
     */
    public void stopRecording()
    {
        Activity activity = mForegroundActivity.get();

        if (activity != null)
        {
            // We need this to be on the main UI thread so do that.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            });
        }

        // Do not call these directly since we may be called after this activity/fragment has moved to the
        // background. Everything has to be called on the main UI thread.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (mScreenCaptureManager != null)
                {
                    mScreenCaptureManager.stopRecording();
                }

                if (mOverlayManager != null)
                {
                    mOverlayManager.stopRecording();
                }

                if (mDefaultUI != null) {
                    mDefaultUI.hide();
                }

                // Removes the orientation listener registered by startRecording.
                if (mComponentCallbacks != null)
                {
                    mApplication.unregisterComponentCallbacks(mComponentCallbacks);
                }
            }
        });
    }

    /**
     * Hides the session overlay and the agent in the default UI.
     */
    public void stopShowing()
    {
        if (mOverlayManager != null)
        {
            mOverlayManager.stopShowSession();
        }
        if (mDefaultUI != null) {
            mDefaultUI.hideAgent();
        }
    }

    /**
     * The custom view id is reset to 0 so that a later startShowing falls back to any custom view
     * object.
     */
    public void tearDownDefaultUI() {
        if(mDefaultUI != null) {
            setCustomSessionViewId(0);
            mDefaultUI = null;
        }
    }
}
