/*
 * Turns user interaction on Activity windows into collection events and builds the key/value
 * payloads for them. The constructor gives the application context and the configuration manager
 * to an ActivityLifecycleCallbacksHandler. startListening registers that handler with the
 * Application, collect passes it the CollectorCallback when the ignore list leaves some
 * interaction type enabled, and cancel unregisters it. Each nested Event subclass wraps one
 * Collectable subclass, which fills named fields from its constructor arguments.
 */
package com.obridex.accountprotection.collection.dynamic;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager;
import com.obridex.accountprotection.collection.core.Collector;
import com.obridex.accountprotection.collection.impl.CollectorBase;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.InteractionGesture;

public class InteractionCollector extends CollectorBase {
    public Context context;
    public TSRiskIDConfigurationManager configManager;
    public ActivityLifecycleCallbacksHandler lifecycleHandler;

    public InteractionCollector(Context context) {
        // The application context is kept instead of the one passed in, so the collector never
        // holds an Activity; startListening casts this context to Application.
        this.context = context.getApplicationContext();
        configManager = TSRiskIDConfigurationManager.getInstance(this.context);
        lifecycleHandler = new ActivityLifecycleCallbacksHandler(this.context, configManager);
    }

    /**
     * Collection counts as disabled only when the ignore list covers page load, fragment load,
     * touch, input, screenshot and at least one of the two click types; a null list means nothing
     * is ignored. Example: the list [touch, input] gives allTypesIgnored false, so collection is
     * enabled. The list [page_load, fragment_load, touch, input, screenshot, android_click] gives
     * true, so collection is disabled.
     */
    public final boolean isCollectionEnabled() {
        List<String> deviceInteractionIgnoreList = configManager.deviceEventDataCollectionIgnoreList();

        if (deviceInteractionIgnoreList == null) {
            return true;
        }

        // Either click name satisfies the click part, so ignoring only "android_click" is enough
        // for it.
        boolean allTypesIgnored = deviceInteractionIgnoreList.contains(InteractionType.PAGE_LOAD) && deviceInteractionIgnoreList.contains(InteractionType.FRAGMENT_LOAD) && deviceInteractionIgnoreList.contains(InteractionType.TOUCH) && deviceInteractionIgnoreList.contains(InteractionType.INPUT) && (deviceInteractionIgnoreList.contains(InteractionType.CLICK) || deviceInteractionIgnoreList.contains(InteractionType.ANDROID_CLICK)) && deviceInteractionIgnoreList.contains(InteractionType.SCREENSHOT);

        return !allTypesIgnored;
    }

    public void startListening() {
        // Registers the lifecycle handler for every Activity of the process from now on;
        // isCollectionEnabled is not consulted here.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(lifecycleHandler);
    }

    @Override
    public void cancel() {
        TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> stop collecting");
        if (lifecycleHandler != null) {
            lifecycleHandler.unregister();
        }
    }

    /**
     * When collection is disabled, the handler keeps whatever callback it already had, and true is
     * returned in both cases. The result therefore does not tell the caller which branch ran.
     */
    @Override
    public boolean collect(Collectable parameters, Collector.CollectorCallback collectorCallback) {
        if (isCollectionEnabled()) {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> start collecting");
            lifecycleHandler.setCollectorCallback(collectorCallback);
        } else {
            TSLog.d(context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> collection disabled");
        }
        return true;
    }

    @Override
    public String getID() {
        return "interaction";
    }


    /**
     * Event for a tap on a view; TouchCollectable reads the position, pressure and size from the
     * given MotionEvent.
     */
    public static class UserInteractionEvent extends Event {
        public UserInteractionEvent(String eventType, String interactionType, Long timestamp, String targetViewName, String targetViewType, MotionEvent currentTouch, boolean isOverlayDetected, int keyboardHeight) {
            super(eventType, timestamp, new TouchCollectable(interactionType, targetViewName, targetViewType, currentTouch, isOverlayDetected, keyboardHeight));
        }
    }

    public static class UserInputEvent extends Event {
        public UserInputEvent(String eventType, String interactionType, Long timestamp, String targetViewName, int length) {
            super(eventType, timestamp, new InputCollectable(interactionType, targetViewName, length));
        }
    }

    /**
     * Event for a finished gesture; the gesture supplies both the interaction type and the trail.
     */
    public static class UserGestureEvent extends Event {
        public UserGestureEvent(String eventType, Long timestamp, InteractionGesture interactionGesture, boolean scrolled, boolean isOverlayDetected, int keyboardHeight) {
            super(eventType, timestamp, new GestureCollectable(interactionGesture, scrolled, isOverlayDetected, keyboardHeight));
        }
    }

    public static class NavigationEvent extends Event {
        public NavigationEvent(String eventType, String interactionType, Long timestamp, String targetViewName) {
            super(eventType, timestamp, new NavigationCollectable(interactionType, targetViewName));
        }
    }

    public static class ScreenshotEvent extends Event {
        public ScreenshotEvent(String eventType, String interactionType, Long timestamp, String location, String fileName) {
            super(eventType,timestamp, new ScreenshotCollectable(interactionType, location, fileName));
        }
    }

    /**
     * Unlike the other payloads, interaction_type comes from the gesture object rather than from
     * an argument.
     */
    public static class GestureCollectable extends Collectable {
        public GestureCollectable(InteractionGesture interactionGesture, Boolean scrolled, boolean isOverlayDetected, int keyboardHeight) {
            put("interaction_type", interactionGesture.getType());

            put("scrolled", scrolled);
            put("trail", interactionGesture.getTrail());
            put("isOverlayDetected", isOverlayDetected);
            put("keyboardHeight", keyboardHeight);
        }
    }

    /**
     * The position, pressure and size fields are added only when a MotionEvent is given. They are
     * read during construction, so the caller may recycle the event afterwards, as recordClick
     * does.
     */
    public static class TouchCollectable extends Collectable {
        public TouchCollectable(String interactionType, String targetViewName, String targetViewType, MotionEvent currentTouch, boolean isOverlayDetected, int keyboardHeight) {
            put("interaction_type", interactionType);
            put("target_id", targetViewName);
            put("target_type", targetViewType);

            put("isOverlayDetected", isOverlayDetected);
            put("keyboardHeight", keyboardHeight);

            // "0.##" keeps at most two decimals and drops trailing zeros, for example pressure
            // 0.4567 becomes "0.46" and 1.0 becomes "1". Pressure and size are stored as strings,
            // while the coordinates stay floats.
            DecimalFormat df = new DecimalFormat("0.##");
            if (currentTouch != null) {
                // x and y are raw screen coordinates, while offsetX and offsetY are the event's
                // coordinates relative to the view that received it.
                put("x", currentTouch.getRawX());
                put("y", currentTouch.getRawY());
                put("pressure", df.format(currentTouch.getPressure()));
                put("size", df.format(currentTouch.getSize()));
                put("offsetX", currentTouch.getX());
                put("offsetY", currentTouch.getY());
            }
        }
    }

    /**
     * Records which field changed and its text length only, never the text itself.
     */
    public static class InputCollectable extends Collectable {
        public InputCollectable(String interactionType, String targetId, Integer length) {
            put("interaction_type", interactionType);
            put("location", targetId);
            put("length", length);
        }
    }

    /**
     * Screenshot payload: the interaction type plus the given location and file name.
     */
    public static class ScreenshotCollectable extends Collectable {
        public ScreenshotCollectable(String interactionType, String location, String fileName) {
            put("interaction_type", interactionType);
            put("location", location);
            put("fileName", fileName);
        }
    }

    /**
     * Navigation payload: the interaction type plus the location reached.
     */
    public static class NavigationCollectable extends Collectable {
        public NavigationCollectable(String interactionType, String targetId) {
            put("interaction_type", interactionType);
            put("location", targetId);
        }
    }
}
