package net.selrofen.android;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

/**
 * Presence Visitor allows the Apps visitor to see presence | termsOfUse link and if approved
 * start a session.
 */

public class PresenceVisitor implements VisitorListener, LifecycleObserver {
    /**
     * Callbacks from the presence terms prompt, whichever UI shows it: the system dialog,
     * PresenceVisitorDialog or PresenceVisitorTermsActivity. Yes and No fire on a background
     * thread; Terms fires on the main thread.
     */
    public interface PresenceDialogListener {
        void glancePresenceDialogDidTapYes();
        void glancePresenceDialogDidTapNo();
        void glancePresenceDialogDidTapTerms();
    }

    // this is the presence visitor reference
    private static PresenceVisitor _instance;

    // an optional listener that can be implemented by the client app to receive updates related
    // to presence dialog
    private PresenceDialogListener listener;

    // the terms of use URL to be used
    private static String _termsUrl;

    private boolean defaultUIEnabled = true;

    private boolean foreground = true;

    private boolean showTermsOnStart = false;

    // Maintain the details of the presence dialog that the user needs
    // to see in response to an event.
    private Event presenceEvent;
    private PresenceVisitorDialog mPresenceVisitorDialog;

    // the terms of use url to be used
    private static String termsUrl = "";

    // the sessionKey and camera to be used
    private static String sessionKey = "";
    private static String camera = "";
    private static StartParams startParams;

    /**
     * Bound to the main looper so dialog, fragment and display work posted from event callbacks
     * runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Call this method to check if visitor is connected.
     * @return  - true if visitor is connected, false otherwise
     */
    public static boolean isConnected() {
        if (_instance == null) {
            return false;
        }
        return PresenceInternal.IsConnected();
    }

    /**
     * Connects the presence visitor, creating it if needed.
     */
    public static void connect() {
        if (_instance == null) {
            _instance = new PresenceVisitor();
        }

        PresenceInternal.Connect();
    }

    /**
     * Channel creation needs a foreground activity; with none, the channel is silently not
     * created.
     */
    public static void connect(Boolean createNotificationChannel) {
        connect();
        if (createNotificationChannel) {
            createNotificationChannel();
        }
    }

    /**
     * Disconnect presence visitor - Call this method to de-allocate any resources used by presence class
     */
    public static void disconnect() {
        // Skipped when not connected, so it is safe to call repeatedly or before connect().
        if (isConnected()) {
            PresenceInternal.Disconnect();
        }
    }

    /**
     * Ignored until an instance exists, so a listener set before connect() or setDefaultUI() is
     * lost.
     */
    public static void setListener(final PresenceDialogListener listener) {
        if (_instance == null) {
            return;
        }

        _instance.listener = listener;
    }

    public static PresenceDialogListener getListener() {
        if (_instance != null) {
            return _instance.listener;
        }
        return null;
    }

    /**
     * Fire presence event
     * @param attributes - arbitrary string attributes
     */
    public static void presence(Map<String, String> attributes) {
        if (isConnected()) {
            PresenceInternal.Presence(MapType.convertMap(attributes));
        }
    }

    /**
     * Send a signal to the agent
     * @param name - signal name
     * @param attributes - arbitrary string attributes
     */
    public static void signalAgent(String name, Map<String, String> attributes) {
        if (isConnected()) {
            PresenceInternal.SignalAgent(new GlanceString(name), MapType.convertMap(attributes));
        }
    }

    /**
     * Signal visibility of the view to the agent.
     * @param visible  - true if view is visible, false otherwise.
     */
    public static void signalVisibility(boolean visible) {
        if (isConnected()) {
            PresenceInternal.SignalVisibility(visible);
        }
    }

    /**
     * Call this method to enable (true) or disable (false) the default UI - call this method before connecting
     * presence visitor
     * @param defaultUIEnabled
     */
    public static void setDefaultUI(boolean defaultUIEnabled) {
        // Creates the instance without connecting, so the flag is in place before connect().
        if (_instance == null) {
            _instance = new PresenceVisitor();
        }

        _instance.defaultUIEnabled = defaultUIEnabled;
    }

    /**
     * Call this method to set the terms url for presence call
     * @param termsUrl
     */
    public static void setTermsUrl(String termsUrl) {
        PresenceVisitor._termsUrl = termsUrl;
    }

    /**
     * Call this method to set the start params to be used if terms are accepted.
     * @param params
     */
    public static void setStartParams(StartParams params) {
        startParams = params;
    }

    public static StartParams getStartParams() {
        return startParams;
    }

    /**
     * Private; only connect() and setDefaultUI() create the single _instance. Registers for
     * visitor events and process foreground/background changes.
     */
    private PresenceVisitor() {
        Visitor.addListener(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // initialise the capture display from the current foreground activity
        handler.post(new Runnable() {
            @Override
            public void run() {
                Reference ref = GlanceManager.getInstance().getForegroundActivity();

                if (ref != null) {
                    Activity activity = (Activity) ref.get();

                    if (activity != null) {
                        WindowManager wm = activity.getWindowManager();
                        Display display = wm.getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getMetrics(metrics);

                        // The capture size depends on whether start params ask for media
                        // projection or the whole screen, so setStartParams should come before the
                        // first connect.
                        Point size = GlanceManager.getCaptureScreenSize(activity, startParams != null &&
                                (startParams.isMediaProjectionEnabled() || startParams.isCaptureEntireScreen()));

                        int density = (int) (size.x * 1.0F);
                        int density2 = (int) (size.y * 1.0F);

                        SDKObjectFactory.getInstance().glanceLibraryInitDisplay(density, density2, metrics.density);
                    }
                }
            }
        });
    }

    private static void createNotificationChannel() {
        // Create the NotificationChannel
        final String CHANNEL_ID = "GLANCE_SDK";
        String channelName = "Glance Notification Channel";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel =
                new NotificationChannel(CHANNEL_ID, channelName, importance);
        channel.setDescription("Channel used by Glance Android SDK to send local notifications");

        // Register the channel with the system.
        Activity context = getContext();
        if (context != null) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    private void triggerLocalNotification() {
        Activity context = getContext();

        if (context == null) {
            return;
        }

        String notificationTitle = "An agent is ready to guide you. Tap to return to the app.";
        // Nothing is posted without a terms URL, so showTermsOnStart stays false and nothing
        // happens on return.
        if (termsUrl != null && !termsUrl.isEmpty()) {
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
            // PendingIntent; it just relaunches the app's launcher activity.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            showTermsOnStart = true;

            final String CHANNEL_ID = "GLANCE_SDK";
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.glance_ic_glance_agent_cursor)
                    .setContentTitle(notificationTitle)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1 replaces any earlier presence notification rather than stacking a new
            // one.
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    private static Activity getContext() {
        Reference forgroundActivity = GlanceManager.getInstance().getForegroundActivity();

        if (forgroundActivity == null) {
            return null;
        }

        return (Activity) forgroundActivity.get();
    }

    @Override
    public void onGlanceVisitorEvent(final Event event) {
        // Only reacts when no session is active and presence is still connected; the call is moved
        // onto the main thread.
        if (event.getCode() == EventCode.EventConnectedToSession) {
            if (!Visitor.isInSession()) {
                if (isConnected()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Visitor.startedPresenceSession();
                        }
                    });
                }
            }
        } else if (event.getCode() == EventCode.EventPresenceConnected) {
            Map<String, String> attributes = new HashMap<>();
            attributes.put("url", "root view");
            // Announces the starting location to the agent as soon as presence connects.
            presence(attributes);
        } else if (event.getCode() == EventCode.EventPresenceShowTerms) {
            presenceEvent = event;
            // An explicitly set _termsUrl always wins; the event's "termsurl" value is used only
            // when none was set or it is empty.
            termsUrl = TextUtils.isEmpty(_termsUrl) ? event.GetValue("termsurl") : _termsUrl;
            // Clears the values a prior video event may have left, so a later non-video prompt
            // cannot start a video call with them.
            sessionKey = camera = "";

            // Both flags must allow UI: with this instance's default UI off, the app shows terms
            // itself through showTerms().
            if (defaultUIEnabled) {
                if (Visitor.isDefaultUIEnabled()) {
                    showTerms();
                } else {
                    showSystemTermsDialog();
                }
            }
        } else if (event.getCode() == EventCode.EventPresenceStartVideo) {
            presenceEvent = event;
            termsUrl = TextUtils.isEmpty(_termsUrl) ? event.GetValue("termsurl") : _termsUrl;
            camera = event.GetValue("camera");
            sessionKey = event.GetValue("sessionkey");

            if (defaultUIEnabled) {
                if (Visitor.isDefaultUIEnabled()) {
                    showTerms(true);
                } else {
                    showSystemTermsDialog(true);
                }
            }
        }
    }

    /**
     * Call this method to show terms dialog if using custom UI.
     */
    public static void showTerms() {
        showTerms(false);
    }

    private void showSystemTermsDialog() {
        showSystemTermsDialog(false);
    }

    private void showSystemTermsDialog(final boolean startVideo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread; getContext() may return null here if no activity is in
                // the foreground, and then no dialog is shown.
                Activity activity = getContext();
                if (activity == null) {
                    return;
                }
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

                if (startVideo) {
                    alertDialogBuilder.setMessage(R.string.glance_default_ui_presence_dialog_text_video);
                } else {
                    alertDialogBuilder.setMessage(R.string.glance_default_ui_presence_dialog_text);
                }

                alertDialogBuilder.setPositiveButton(R.string.glance_non_default_ui_presence_dialog_yes_button_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The signal and session start run off the UI thread; the dialog is
                        // dismissed at once without waiting for them.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> attributes = new HashMap<>();
                                attributes.put("status", "accepted");
                                signalAgent("terms", attributes);

                                if (listener != null) {
                                    listener.glancePresenceDialogDidTapYes();
                                }

                                if (startVideo) {
                                    Visitor.startVideoCall(sessionKey, camera, termsUrl, false);
                                } else {
                                    Visitor.startPresenceSession();
                                }
                            }
                        });

                        dialog.dismiss();
                    }
                });

                alertDialogBuilder.setNegativeButton(R.string.glance_non_default_ui_presence_dialog_no_button_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> attributes = new HashMap<>();
                                attributes.put("status", "declined");
                                signalAgent("terms", attributes);

                                if (listener != null) {
                                    listener.glancePresenceDialogDidTapNo();
                                }
                            }
                        });

                        dialog.dismiss();
                    }
                });

                alertDialogBuilder.setNeutralButton(R.string.glance_non_default_ui_presence_dialog_show_terms_button_title, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.glancePresenceDialogDidTapTerms();
                        }

                        // If the user asks to see the terms of use page, show that to her.
                        Activity context = getContext();
                        Intent termsIntent = new Intent(context, PresenceVisitorTermsActivity.class);
                        termsIntent.putExtra("termsUrl", termsUrl);
                        termsIntent.putExtra("startVideo", startVideo);
                        termsIntent.putExtra("sessionKey", sessionKey);
                        termsIntent.putExtra("camera", camera);

                        // Starts only when the terms activity resolves in the app's manifest; the
                        // dialog is dismissed either way.
                        if (termsIntent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(termsIntent);
                        }
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Call this method to show terms dialog if using custom UI.
     * @param startVideo - true if terms were presented for video, false otherwise
     */
    public static void showTerms(boolean startVideo) {
        // A null termsUrl, an active session or a missing instance (connect() or setDefaultUI()
        // never ran) makes this a no-op.
        if (termsUrl != null && !Visitor.isInSession() && _instance != null) {
            PresenceVisitor visitor = _instance;
            visitor.showTerms(termsUrl, startVideo);
        }
    }

    private void showTerms(final String termsUrl, final boolean startVideo) {
        Reference ref = GlanceManager.getInstance().getForegroundActivity();

        if (ref == null) {
            return;
        }

        final Activity context = (Activity) ref.get();

        if (context == null) {
            return;
        }

        // In the background no dialog can be shown, so the visitor is told by a local notification
        // instead, and the terms open on the next ON_START.
        if (foreground) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Any dialog still shown under the same tag is removed first, so repeated
                    // events leave a single prompt.
                    FragmentTransaction ft = context.getFragmentManager().beginTransaction();
                    Fragment prev = context.getFragmentManager().findFragmentByTag(PresenceVisitorDialog.TAG);

                    if (prev != null) {
                        ft.remove(prev);
                    }

                    ft.addToBackStack(null);

                    PresenceVisitorDialog newDialog = PresenceVisitorDialog.newInstance(termsUrl, presenceEvent);

                    /* Add the new dialog and show it. */
                    newDialog.show(ft, PresenceVisitorDialog.TAG);
                }
            });

            // "displayed" is sent right after posting, before the dialog actually appears on
            // screen.
            Map<String, String> attributes = new HashMap<>();
            attributes.put("status", "displayed");
            signalAgent("terms", attributes);
        } else {
            // A video prompt without both camera and sessionKey gets no notification, because a
            // call could not start from it.
            if (startVideo) {
                if (camera == null || camera.length() <= 0) {
                    return;
                }

                if (sessionKey == null || sessionKey.length() <= 0) {
                    return;
                }
            }

            // Sets showTermsOnStart only when termsUrl is non-empty; onMoveToForeground reads that
            // flag.
            triggerLocalNotification();
        }
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        foreground = true;
        signalVisibility(true);

        Activity context = getContext();
        if (context == null) {
            return;
        }

        // The "startVideo" extra follows whether a session key is set, which only a video prompt
        // leaves behind.
        if (showTermsOnStart && termsUrl != null) {
            /* If the user asks to see the terms of use page, show that to her. */
            Intent termsIntent = new Intent(context, PresenceVisitorTermsActivity.class);
            termsIntent.putExtra("termsUrl", termsUrl);
            termsIntent.putExtra("camera", camera);
            termsIntent.putExtra("sessionKey", sessionKey);
            termsIntent.putExtra("startVideo", !TextUtils.isEmpty(sessionKey));
            if (termsIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(termsIntent);
            }
        }
        // Cleared on every foreground move, even when no activity is available, so the terms show
        // at most once per notification.
        showTermsOnStart = false;
    }

    @SuppressWarnings("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        foreground = false;
        signalVisibility(false);
    }
}
