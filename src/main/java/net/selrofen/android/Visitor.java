package net.selrofen.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import net.selrofen.glancevideo.VideoDefaultUIDialog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The visitor side of a co-browse session: set up with the visitor's group and identity, it starts
 * sessions (through the default UI's prompt when that is on), keeps the masked views, and hands each
 * event of the native library to its listeners.
 */
public class Visitor
{
    private static final List<VisitorListener> listeners = new CopyOnWriteArrayList<>();
    private static final Set<Integer> maskedViewIds = new HashSet<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static boolean defaultUIEnabled;
    private static String termsUrl;
    private static boolean inSession;
    // The key of the session the visitor is asked to start, until they accept or cancel.
    private static String pendingKey;

    /**
     * Sets up the visitor of the group; the empty strings of the identity are left unset.
     */
    public static void init(Activity activity, int groupId, String token, String name, String email, String phone, String visitorId)
    {
        GlanceManager.getInstance(activity);
        VisitorInitParamsInternal params = new VisitorInitParamsInternal(groupId);
        params.setToken(new GlanceString(token));
        params.setName(new GlanceString(name));
        params.setEmail(new GlanceString(email));
        params.setPhone(new GlanceString(phone));
        params.setVisitorid(new GlanceString(visitorId));
        VisitorInternal.Init(params);
    }

    public static void addListener(VisitorListener listener)
    {
        if (!listeners.contains(listener))
        {
            listeners.add(listener);
        }
    }

    public static void removeListener(VisitorListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Called by the native library with each event of the visitor: keeps whether a session is on
     * and hands the event to each listener.
     */
    static void onEvent(Event event)
    {
        if (event.getCode() == EventCode.EventConnectedToSession)
        {
            inSession = true;
        }
        else if (event.getCode() == EventCode.EventSessionEnded)
        {
            inSession = false;
        }
        for (VisitorListener listener : listeners)
        {
            listener.onGlanceVisitorEvent(event);
        }
    }

    public static boolean isInSession()
    {
        return inSession;
    }

    public static void maskKeyboard(boolean mask)
    {
        GlanceManager manager = GlanceManager.getInstance();
        if (manager != null)
        {
            manager.maskKeyboard(mask);
        }
    }

    public static synchronized void addMaskedViewId(int viewId)
    {
        maskedViewIds.add(viewId);
    }

    public static synchronized void removeMaskedViewId(int viewId)
    {
        maskedViewIds.remove(viewId);
    }

    /**
     * With the default UI on, a session starts only after the visitor accepts the prompt that links
     * to the terms.
     */
    public static void defaultUI(boolean enabled, String termsUrl)
    {
        defaultUIEnabled = enabled;
        Visitor.termsUrl = termsUrl;
    }

    public static boolean isDefaultUIEnabled()
    {
        return defaultUIEnabled;
    }

    public static void startSession(String key)
    {
        pendingKey = key;
        final Activity activity = foregroundActivity();
        if (defaultUIEnabled && activity != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    VisitorDialog.newInstance(termsUrl, false).show(activity.getFragmentManager(), VisitorDialog.TAG);
                }
            });
        }
        else if (!defaultUIEnabled)
        {
            startSessionViaVisitorDialog();
        }
    }

    public static void startSessionViaVisitorDialog()
    {
        String key = pendingKey;
        pendingKey = null;
        if (key == null)
        {
            VisitorInternal.StartSession();
        }
        else
        {
            VisitorInternal.StartSession(new GlanceString(key));
        }
    }

    public static void cancelStartSessionViaVisitorDialog()
    {
        pendingKey = null;
    }

    /**
     * Starts the session of a presence prompt the visitor accepted, with the start parameters set
     * for presence if any.
     */
    public static void startPresenceSession()
    {
        StartParams params = PresenceVisitor.getStartParams();
        if (params == null)
        {
            VisitorInternal.StartSession();
        }
        else
        {
            VisitorInternal.StartSession(params);
        }
    }

    /**
     * A session that presence started has connected.
     */
    public static void startedPresenceSession()
    {
        inSession = true;
    }

    /**
     * Starts a video session under the key; with showTerms, the visitor first accepts the video
     * prompt that links to the terms.
     */
    public static void startVideoCall(String sessionKey, String camera, final String termsUrl, boolean showTerms)
    {
        pendingKey = sessionKey;
        final Activity activity = foregroundActivity();
        if (showTerms && activity != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    VideoDefaultUIDialog.newInstance(termsUrl).show(activity.getFragmentManager(), VideoDefaultUIDialog.TAG);
                }
            });
        }
        else if (!showTerms)
        {
            startVideoCall();
        }
    }

    public static void startVideoCall()
    {
        startSessionViaVisitorDialog();
    }

    public static void cancelStartVideoCallViaDialog()
    {
        pendingKey = null;
    }

    public static void changeDisplay(int width, int height)
    {
        VisitorInternal.ChangeDisplay(width, height);
    }

    public static void onPermissionSuccess(Intent data)
    {
        GlanceManager manager = GlanceManager.getInstance();
        if (manager != null)
        {
            manager.onPermissionSuccess(data);
        }
    }

    public static void onPermissionFailure()
    {
        GlanceManager manager = GlanceManager.getInstance();
        if (manager != null)
        {
            manager.onPermissionFailure();
        }
    }

    private static Activity foregroundActivity()
    {
        GlanceManager manager = GlanceManager.getInstance();
        WeakReference<Activity> ref = manager == null ? null : manager.getForegroundActivity();
        return ref == null ? null : ref.get();
    }
}
