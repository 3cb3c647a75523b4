/*
 * Tracks user interaction by hooking Android activity lifecycle callbacks. When an activity starts
 * it records a page_load event and begins fragment detection. When it resumes, gesture monitoring
 * is attached, click listeners are wrapped and text watchers added on every view under the
 * window's decor view, and a screenshot observer starts. A configuration ignore list can switch
 * off click, input, touch, screenshot, page_load and fragment_load events, and class-name prefixes
 * exclude whole views. Nothing is collected until setCollectorCallback builds the trackers and
 * replays the lifecycle for the foreground activity; unregister unwraps the views and clears the
 * callback.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.core.EventType;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.ListUtils;

public class ActivityLifecycleCallbacksHandler implements Application.ActivityLifecycleCallbacks,
        ViewGroup.OnHierarchyChangeListener {

    /**
     * Created by setCollectorCallback; while null, startGestureMonitoring returns without
     * attaching anything.
     */
    public InteractionCallback interactionCallback;
    /**
     * Created on the first enabled resume and reused for later activities.
     */
    public ScreenshotObserver screenshotObserver;
    public FragmentTracker fragmentTracker;
    /**
     * Created by setCollectorCallback; while null, startClickMonitoring registers nothing. Scroll
     * events call markScrolled on it.
     */
    public InteractionTracker eventTracker;
    public Context context;
    /**
     * Null until setCollectorCallback and again after unregister; onActivityCreated,
     * onActivityStarted, onActivityResumed and onChildViewAdded collect nothing while it is null.
     */
    public Collector.CollectorCallback collectorCallback;
    /**
     * Set on every resume and cleared on pause, so it points at the foreground activity; the weak
     * reference does not keep a finished activity in memory.
     */
    public WeakReference<Activity> currentActivityRef;
    /**
     * The scroll listener on the decor view's tree observer, replaced on each startClickMonitoring
     * call.
     */
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public TSRiskIDConfigurationManager configManager;
    // whether click/input listeners are currently registered on the views
    public boolean clickMonitoringActive = false;

    // Views whose class names start with one of these prefixes are ignored
    public static final List<String> ignoredViewPrefixes = ListUtils.listOf("com.facebook.react.views");

    /**
     * Stores the application context, so the handler holds no activity through this field.
     */
    public ActivityLifecycleCallbacksHandler(Context context, TSRiskIDConfigurationManager configManager) {
        this.context = context.getApplicationContext();
        this.configManager=configManager;
    }

    /**
     * Reads the click listener from View's private mListenerInfo by reflection, since the public
     * API only tells whether one exists; returns null when the view has no listener info or any
     * reflective step throws.
     */
    public final View.OnClickListener getClickListener(View view) {
        try {
            Field listenerField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            listenerField.setAccessible(true);
            Object listenerInfo = listenerField.get(view);

            listenerField.setAccessible(true);
            listenerInfo = listenerField.get(view);

            if (listenerInfo != null) {
                // ListenerInfo is a nested class, so its binary name uses $ for Class.forName.
                Field onClick = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
                onClick.setAccessible(true);
                return (View.OnClickListener) onClick.get(listenerInfo);
            }
        } catch (Throwable t) {
            return null;
        }
        return null;
    }

    /**
     * Same reflective lookup as getClickListener but for the touch listener, so wrapClickListener
     * can keep it; null when none is set or reflection fails.
     */
    public final View.OnTouchListener getTouchListener(View view) {
        try {
            Field listenerField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
            listenerField.setAccessible(true);
            Object listenerInfo = listenerField.get(view);

            listenerField.setAccessible(true);
            listenerInfo = listenerField.get(view);

            if (listenerInfo != null) {
                Field onTouch = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnTouchListener");
                onTouch.setAccessible(true);
                return (View.OnTouchListener) onTouch.get(listenerInfo);
            }
        } catch (Exception t) {
            return null;
        }
        return null;
    }

    /**
     * Reads TextView's private mListeners field by reflection and returns that list itself when it
     * has entries; an empty or absent list and any reflective failure all give null, and a failure
     * is logged as a warning.
     */
    public final ArrayList getTextWatchers(TextView view) {
        try {
            Field onTextChangeListener = Class.forName("android.widget.TextView").getDeclaredField("mListeners");
            onTextChangeListener.setAccessible(true);
            ArrayList list = ((ArrayList) onTextChangeListener.get(view));
            return (list != null && !list.isEmpty()) ? list : null;
        } catch (Exception t) {
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "getTextChangeListener: failed to retrieve onTextChangeListener for a view");
            return null;
        }
    }

    /**
     * Installs this handler as the hierarchy listener of root so later additions reach
     * onChildViewAdded, then processes each current child; processView calls back here for nested
     * groups, so the whole tree is covered. The hierarchy listener is set even when unregistering.
     */
    public final void registerChildListeners(ViewGroup root, boolean unregister) {
        root.setOnHierarchyChangeListener(this);

        for (int i = 0; i < root.getChildCount(); i++) {
            processView(root.getChildAt(i), unregister);
        }
    }

    /**
     * Adds tracking to one view when forceUnregister is false and removes it when true, then
     * recurses into children. An ignored view returns before the recursion, so its whole subtree
     * is skipped too.
     */
    public final void processView(View view, boolean forceUnregister) {
        if (isViewIgnored(view)) {
            return;
        }

        // A null ignore list means nothing is ignored; isClickIgnored runs only when the list
        // exists because it reads the list without a null check.
        if (null == configManager.deviceEventDataCollectionIgnoreList() || !isClickIgnored()) {
            // process click listener only if it was not registered on the view before
            if (view.hasOnClickListeners() && !(view instanceof EditText)) {
                View.OnClickListener onClickListener = getClickListener(view);

                // check if we registered TSViewEventsListener there or not
                if (onClickListener instanceof TSViewEventsListener) {
                    // Unwrapping restores both the touch and click listeners that
                    // wrapClickListener saved; views without an id are left as they are.
                    if (forceUnregister && view.getId() != View.NO_ID) {
                        // if re-register is needed, restore the original listeners
                        TSViewEventsListener eventsListener = (TSViewEventsListener) onClickListener;
                        view.setOnTouchListener(eventsListener.getOriginalOnTouchListener());
                        view.setOnClickListener(eventsListener.getOriginalClickListener());
                    }
                } else {  // does not set previously or was restored
                    // Wrapping also needs a view id; a null result from getClickListener still
                    // wraps, with a null original listener.
                    if (!forceUnregister && view.getId() != View.NO_ID) {
                        wrapClickListener(view, onClickListener);
                    }
                }
            }
        }

        // Same null-list rule as for clicks, applied to the input entry.
        if (null == configManager.deviceEventDataCollectionIgnoreList() || !isInputIgnored()) {
            if (view instanceof EditText) {
                ArrayList textWatchers = getTextWatchers((TextView) view);
                if (null == textWatchers) {
                    // An EditText without watchers starts from an empty list so the tracking
                    // watcher can still be added.
                    textWatchers = new ArrayList();
                }
                // create a copy to hold the listeners while iterating
                @SuppressWarnings("unchecked")
                ArrayList<TextWatcher> listenersCopy = new ArrayList<TextWatcher>(textWatchers);
                TSTextWatcher existingWatcher = null;
                // If several TSTextWatchers are present, the last one found is the one kept and
                // later removed.
                for (TextWatcher listener : listenersCopy) {
                    if (listener instanceof TSTextWatcher) {
                        existingWatcher = (TSTextWatcher) listener;
                    }
                }
                // Removal takes out only the watcher found; addition happens only when none was
                // found, so repeated passes do not stack watchers on one EditText.
                if (forceUnregister) {
                    if (null != existingWatcher && view.getId() != View.NO_ID) {
                        ((EditText)view).removeTextChangedListener(existingWatcher);
                    }
                } else {
                    if (null == existingWatcher && view.getId() != View.NO_ID) {
                        // The watcher is given the view id, which is why views without an id are
                        // skipped.
                        TSTextWatcher watcher = new TSTextWatcher(context, collectorCallback, view.getId());
                        ((EditText)view).addTextChangedListener(watcher);
                    }
                }
            }
        }

        // Recursion runs for both directions, so nested groups are registered or restored the same
        // way.
        if (view instanceof ViewGroup) {
            registerChildListeners((ViewGroup) view, forceUnregister);
        }
    }

    /**
     * Returns true when name begins with any listed prefix; a null list matches nothing. For
     * example a class named com.facebook.react.views.text.X matches the built-in prefix.
     */
    public final boolean startsWithAny(String name, List<String> prefixes) {
        if (prefixes == null) {
            return false;
        }
        for (String prefix : prefixes) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the click listener with a TSViewEventsListener that keeps the original for later
     * restore. The touch listener is read before setOnTouchListener overwrites it; reading it
     * afterwards would save the wrapper itself as the original.
     */
    public final void wrapClickListener(View view, View.OnClickListener originalListener) {
        TSViewEventsListener tsClickListener = new TSViewEventsListener(context, eventTracker, collectorCallback);
        tsClickListener.setOriginalClickListener(originalListener);
        view.setOnClickListener(tsClickListener);
        // TSViewEventsListener needs to be notified when user is touching the view
        tsClickListener.setOriginalOnTouchListener(getTouchListener(view));
        // override the original onTouchListener with the custom one
        view.setOnTouchListener(tsClickListener);
    }

    /**
     * Clicks count as ignored when the list holds either click or android_click; callers must
     * check the list for null first.
     */
    public final boolean isClickIgnored() {
        return configManager.deviceEventDataCollectionIgnoreList().contains("click")
                ||
               configManager.deviceEventDataCollectionIgnoreList().contains("android_click");
    }

    /**
     * Input is ignored only for the exact entry input; callers must check the list for null first.
     */
    public final boolean isInputIgnored() {
        return configManager.deviceEventDataCollectionIgnoreList().contains("input");
    }

    /**
     * Checks the view's class name against the built-in prefixes first and then the configured
     * viewsIgnoreList, logging the outcome for every view. Anonymous and local classes have no
     * canonical name, which is why the fallback exists.
     */
    public final boolean isViewIgnored(View view) {
        // Get the package.Class from global ChildView class
        String viewPackageName = view.getClass().getCanonicalName();
        if (viewPackageName == null || viewPackageName.isEmpty()) {
            // Classes without a canonical name fall back to the actual class name
            viewPackageName = view.getClass().getName();
        }

        // Ignore views in code with specific prefixes
        if (startsWithAny(viewPackageName, ignoredViewPrefixes)) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Ignoring view: " + viewPackageName);
            return true;
        }

        if (startsWithAny(viewPackageName, configManager.viewsIgnoreList())) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Ignoring view config: " + viewPackageName);
            return true;
        }
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Added: " + viewPackageName);
        return false;
    }

    // Make sure click listeners are registered on all the views in the window
    public final void startClickMonitoring(final Activity activity) {
        // Before setCollectorCallback there is no eventTracker, so nothing is registered.
        if (eventTracker == null) {
            return;
        }
        final List<String> deviceIgnoreEvents = configManager.deviceEventDataCollectionIgnoreList();
        // Returns only when both clicks and inputs are ignored; if either is tracked the full tree
        // walk still runs and processView filters each kind.
        if (deviceIgnoreEvents != null && isClickIgnored() && isInputIgnored()) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startClickMonitoringIfEnabled: click monitoring - disabled");
            return;
        }
        clickMonitoringActive = true;
        if (deviceIgnoreEvents != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startClickMonitoringIfEnabled: click monitoring: " + !isClickIgnored());
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startClickMonitoringIfEnabled: input monitoring: " + !isInputIgnored());
        }
        if (activity.getWindow() == null) {
            return;
        }
        // The decor view is the window's root, so walking it reaches every view of the activity.
        ViewTreeObserver viewTreeObserver = ((ViewGroup) activity.getWindow().getDecorView()).getViewTreeObserver();
        if (viewTreeObserver != null) {

            if (scrollListener != null) {
                viewTreeObserver.removeOnScrollChangedListener(scrollListener);
            }
            // Each scroll marks the tracker and walks the whole tree again, picking up views that
            // appeared since; views already wrapped are skipped by processView.
            scrollListener = new ViewTreeObserver.OnScrollChangedListener() {

                @Override
                public void onScrollChanged() {
                    eventTracker.markScrolled();
                    registerChildListeners(((ViewGroup) activity.getWindow().getDecorView()), false);
                }
            };
            // The previous listener is removed before a new one is added, so stopClickMonitoring
            // removes the only one.
            viewTreeObserver.addOnScrollChangedListener(scrollListener);
        }
        // Initial walk of the current tree; later views arrive through onChildViewAdded and the
        // scroll listener.
        registerChildListeners(((ViewGroup) activity.getWindow().getDecorView()), false);
    }

    /**
     * Requires the interactionCallback built by setCollectorCallback; a touch entry in the ignore
     * list skips attaching.
     */
    public final void startGestureMonitoring(Activity activity) {
        if(interactionCallback == null) {
            return;
        }
        if (null != configManager.deviceEventDataCollectionIgnoreList() && configManager.deviceEventDataCollectionIgnoreList().contains("touch")) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startGesterMonitoringIfEnabled: gesture monitoring - is disabled");
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startGesterMonitoringIfEnabled: gesture monitoring - enabled");
            interactionCallback.attachToActivity(activity);
        }
    }

    /**
     * Does not check collectorCallback itself; onActivityResumed calls it only when the callback
     * is set and catches anything it throws.
     */
    public final void startScreenshotObserver(Activity activity){
        if (null != configManager.deviceEventDataCollectionIgnoreList() && configManager.deviceEventDataCollectionIgnoreList().contains("screenshot")) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startScreenshotObserver: screenshot observer - is disabled");
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "startScreenshotObserver: screenshot observer - enabled");
            if(screenshotObserver == null) {
                screenshotObserver = new ScreenshotObserver();
            }
            screenshotObserver.startListening(activity, collectorCallback);
        }
    }

    /**
     * Only logs; recording begins in onActivityStarted.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (collectorCallback != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "activity created: " + activity.getLocalClassName());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (collectorCallback != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "onActivityStarted: " + activity.getPackageName() + "." +  activity.getLocalClassName());
            if (null == configManager.deviceEventDataCollectionIgnoreList() || !configManager.deviceEventDataCollectionIgnoreList().contains("page_load")) {
                // Stamped with the current wall-clock time and named by package plus local class
                // name, e.g. package com.app and local name ui.Login give com.app.ui.Login.
                InteractionCollector.NavigationEvent event = new InteractionCollector.NavigationEvent(EventType.INTERACTION, "page_load", System.currentTimeMillis(),  activity.getPackageName() + "." +  activity.getLocalClassName());
                collectorCallback.addToCollectionResult(event);
            }

            if (null == configManager.deviceEventDataCollectionIgnoreList() || !configManager.deviceEventDataCollectionIgnoreList().contains("fragment_load")) {
                // Detection hooks the root view of the content area; onActivityStopped unregisters
                // it.
                fragmentTracker.registerFragmentDetection(activity.findViewById(android.R.id.content).getRootView(), activity);
            }
        }
    }

    /**
     * The activity reference is stored even with no callback, so a later setCollectorCallback can
     * replay events for this activity.
     */
    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivityRef = new WeakReference<>(activity);
        if (collectorCallback != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "onActivityResumed: " + activity.getLocalClassName());

            // Gesture, click and screenshot monitoring restart on every resume; only the
            // screenshot step is wrapped so its failure does not escape the lifecycle callback.
            startGestureMonitoring(activity);

            startClickMonitoring(activity);

            try{
                startScreenshotObserver(activity);
            } catch(Throwable throwable){
                TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Screenshot observer error");
            }
        }
    }

    @Override
    public void onActivityStopped (@NonNull Activity activity) {
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "onActivityStopped: " + activity.getLocalClassName());
        // Runs whether or not a callback is set, as long as a fragment tracker exists.
        if(fragmentTracker != null) {
            fragmentTracker.unregisterFragmentDetection(activity);
        }
    }

    /**
     * Gestures detach on pause, while wrapped click listeners and text watchers stay until
     * stopClickMonitoring runs.
     */
    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (interactionCallback != null) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "onActivityPaused: " + activity.getLocalClassName());
            interactionCallback.unregister(activity);
        }
        // With the reference cleared, unregister during a pause finds no activity and only clears
        // the callback.
        currentActivityRef=null;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    /**
     * Views added after the initial walk are registered here while a callback is set; removals
     * need no handling.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (collectorCallback == null) {
            return;
        }
        processView(child, false);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    /**
     * Undoes startClickMonitoring: removes the tree observer listeners and walks the tree with
     * forceUnregister so original listeners come back and watchers are removed. Returns early when
     * the window is gone or monitoring is not marked active.
     */
    public final void stopClickMonitoring(final Activity activity) {
        if (activity.getWindow() == null) {
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not stop click monitoring");
            return;
        }
        if (!clickMonitoringActive) {
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "No need to stop click monitoring, the monitoring didn't start.");
            return;
        }
        // A null ignore list means everything was tracked, as in startClickMonitoring.
        if(configManager.deviceEventDataCollectionIgnoreList() != null && isClickIgnored() && isInputIgnored()) {
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "stopClickMonitoring - CLICK monitoring: " + !isClickIgnored());
            TSLog.w(context, TSModuleInfoRiskIDImp.INSTANCE, "stopClickMonitoring - INPUT monitoring: " + !isInputIgnored());
            return;
        }

        ViewTreeObserver viewTreeObserver = ((ViewGroup) activity.getWindow().getDecorView()).getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnScrollChangedListener(scrollListener);
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        // make sure all the registered views are unregistered
        registerChildListeners(((ViewGroup) activity.getWindow().getDecorView()), true);
        // Cleared only after the unwrapping pass, so a later start registers the views again.
        clickMonitoringActive = false;
    }

    public final void stopGestureMonitoring(Activity activity) {
        if(interactionCallback != null) {
            interactionCallback.unregister(activity);
        }
    }

    public final void stopScreenshotObserver() {
        if(screenshotObserver != null) {
            // Stops with the application context stored by the constructor.
            screenshotObserver.stopListening(context);
        }
    }

    /**
     * Rebuilds every tracker around the new callback on each call, dropping earlier ones; the
     * eventTracker receives the activity reference as it stands at this moment.
     */
    public void setCollectorCallback(Collector.CollectorCallback collectorCallback) {
        this.collectorCallback = collectorCallback;
        eventTracker = new InteractionTracker(context, collectorCallback, currentActivityRef);
        interactionCallback = new InteractionCallback(context, eventTracker, collectorCallback);
        fragmentTracker = new FragmentTracker(collectorCallback);

        // Start listening if there's a current activity so these events from this activity will be collected.
        if (currentActivityRef != null) {
            Activity toRegisterActivity = currentActivityRef.get();
            if (null != toRegisterActivity) {
                // Replays created, started and resumed in lifecycle order, so the foreground
                // activity gets page_load, fragment detection and monitoring as if it had just
                // opened.
                onActivityCreated(toRegisterActivity, null);
                onActivityStarted(toRegisterActivity);
                onActivityResumed(toRegisterActivity);
            }
        }
    }

    /**
     * Stops click, gesture and screenshot monitoring for the foreground activity when there is
     * one, then clears the callback; the trackers stay, but lifecycle and hierarchy collection
     * stop because they check the callback.
     */
    public void unregister() {
        if(currentActivityRef != null) {
            Activity activity = currentActivityRef.get();
            if(activity != null) {
                stopClickMonitoring(activity);
                stopGestureMonitoring(activity);
                stopScreenshotObserver();
            }
        }
        collectorCallback = null;
    }
}
