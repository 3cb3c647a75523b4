/*
 * Keeps a registry of floating overlay windows keyed by string tags, creates each overlay by
 * reflection and attaches its view to the system WindowManager. Two collections share the state:
 * overlays holds every attached overlay, and visibleOverlays records which overlays callers asked
 * to show, whether or not their views are on screen right now. App background and lock events hide
 * those views immediately without clearing visibleOverlays, so foreground and unlock events can
 * show the same set again. When the main activity is destroyed, the overlays are saved as pending
 * entries and removed. They are re-created with the new activity as context when that activity is
 * created.
 */
package com.fenvetro.tdmobile.android.ui.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.ApplicationState;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.events.UpdateLockStateEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OverlayManager {

    /**
     * Snapshot of one overlay taken before the activity goes away: the class to instantiate again,
     * its tag, and whether it was in visibleOverlays.
     */
    private static class PendingOverlay {
        private Class<? extends ViewOverlay> overlayClass;
        private String tag;
        private boolean shown;
    }

    @NonNull
    private final WindowManager windowManager;
    /**
     * Null until the main activity is created and again after it is destroyed; createOverlay fails
     * while it is null, so addOverlay returns false during that time.
     */
    private Context context;

    /**
     * Maps overlay tags to the concrete overlays.
     */
    private final Map<String, ViewOverlay> overlays = new HashMap<>();
    /**
     * The set of currently shown overlays.
     */
    private final Set<ViewOverlay> visibleOverlays = new HashSet<>();
    /**
     * The list of overlays that should be re-added as soon as the main activity is re-created.
     */
    private final List<PendingOverlay> pendingOverlays = new ArrayList<>();

    private final ApplicationState.ApplicationStateListener applicationStateListener =
            new ApplicationState.ApplicationStateListener() {
        @Override
        public void onAppForeground() {
            showVisibleOverlays();
        }

        @Override
        public void onAppBackground() {
            hideVisibleImmediately();
        }

        @Override
        public void onMainActivityCreate(Activity activity) {
            // The context must be set before restorePendingOverlays, because re-adding each
            // overlay constructs it with this context.
            setContext(activity);
            restorePendingOverlays();
        }

        @Override
        public void onMainActivityDestroy() {
            // Saving has to come before removeAllOverlays, which clears the overlays map that the
            // pending list is built from.
            savePendingOverlays();
            removeAllOverlays();
            setContext(null);
        }
    };

    private final UiEventListener uiEventListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            // The cast relies on this listener being subscribed only to UPDATE_LOCK_STATE in the
            // constructor.
            UpdateLockStateEvent updateLockStateEvent = (UpdateLockStateEvent) event;
            if (updateLockStateEvent.isLock()) {
                hideVisibleImmediately();
            } else {
                showVisibleOverlays();
            }
            return false;
        }
    };

    public OverlayManager(TDApplication appContext) {
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        appContext.getOrientationHelper().initialize();

        appContext.getApplicationState().addApplicationStateListener(applicationStateListener);
        appContext.getUiEventBus().subscribe(UiEventType.UPDATE_LOCK_STATE, uiEventListener);
    }

    private void setContext(@Nullable Context context) {
        this.context = context;
    }

    /**
     * Returns false with no side effects when overlays cannot be drawn, the tag is already
     * registered, or the overlay cannot be constructed. On success the view is added hidden and
     * the overlay is not in visibleOverlays, so showOverlayByTag must be called to display it.
     */
    public boolean addOverlay(@NonNull String tag, Class<? extends ViewOverlay> clazz) {
        if (!UiUtils.canDrawOverlays(context) || getOverlayByTag(tag) != null) return false;

        ViewOverlay overlay = createOverlay(clazz);
        if (overlay == null) return false;

        overlays.put(tag, overlay);

        // Actually add overlay to the window manager
        UiUtils.hide(overlay.getView());
        windowManager.addView(overlay.getView(), overlay.getLayoutParams());
        overlay.onAttach();
        return true;
    }

    @NonNull
    public Point getScreenSize() {
        // Fills the point with the default display's width in x and height in y.
        Display display = windowManager.getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        return screenSize;
    }

    public void hideOverlayByTag(@NonNull String tag) {
        ViewOverlay overlay = getOverlayByTag(tag);
        // isOverlayShown checks visibleOverlays, not the view, so an overlay hidden by a
        // background or lock event still counts as shown; here it is hidden and dropped from the
        // set.
        if (overlay != null && isOverlayShown(overlay)) {
            overlay.hide();
            visibleOverlays.remove(overlay);
        }
    }

    public void showOverlayByTag(@NonNull String tag) {
        ViewOverlay overlay = getOverlayByTag(tag);

        // The same check in reverse: a tag already in visibleOverlays is left alone even if its
        // view is hidden at the moment, since it comes back on the next foreground or unlock
        // event.
        if (overlay != null && !isOverlayShown(overlay)) {
            visibleOverlays.add(overlay);
            overlay.show();
        }
    }

    public boolean isOverlayVisible(@NonNull String tag) {
        ViewOverlay overlay = getOverlayByTag(tag);
        return overlay != null && isOverlayShown(overlay);
    }

    private void hideVisibleImmediately() {
        // Entries stay in visibleOverlays so that showVisibleOverlays can bring exactly these
        // back; isVisible skips views that are already hidden.
        for (ViewOverlay overlay : visibleOverlays) {
            if (overlay.isVisible()) {
                overlay.hideImmediate();
            }
        }
    }

    private void showVisibleOverlays() {
        for (ViewOverlay overlay : visibleOverlays) {
            if (!overlay.isVisible()) {
                overlay.show();
            }
        }
    }

    // This method updates layout of already shown overlay
    public void updateOverlay(@Nullable ViewOverlay overlay) {
        // Applies the overlay's current layout params to its attached view; null overlays and
        // overlays not in visibleOverlays are skipped.
        if (overlay != null && isOverlayShown(overlay)) {
            windowManager.updateViewLayout(overlay.getView(), overlay.getLayoutParams());
        }
    }

    private boolean isOverlayShown(ViewOverlay overlay) {
        return visibleOverlays.contains(overlay);
    }

    public void removeAllOverlays() {
        // Each overlay is hidden immediately if needed, told it is detached and has its view
        // removed, and only then are both collections cleared.
        for (Map.Entry<String, ViewOverlay> entry : overlays.entrySet()) {
            ViewOverlay overlay = entry.getValue();

            if (overlay.isVisible()) {
                overlay.hideImmediate();
            }

            overlay.onDetach();
            windowManager.removeView(overlay.getView());
        }
        visibleOverlays.clear();
        overlays.clear();
    }

    public void removeOverlay(@NonNull String tag) {
        // Uses the animated hide and then removes the view at once; an unknown tag does nothing.
        hideOverlayByTag(tag);

        ViewOverlay overlay = getOverlayByTag(tag);
        if (overlay != null) {
            overlay.onDetach();
            windowManager.removeView(overlay.getView());
            overlays.remove(tag);
        }
    }

    private void savePendingOverlays() {
        // Create pending overlays list from the currently existing overlays
        for (Map.Entry<String, ViewOverlay> entry : overlays.entrySet()) {
            ViewOverlay overlay = entry.getValue();

            PendingOverlay pendingOverlay = new PendingOverlay();
            pendingOverlay.overlayClass = overlay.getClass();
            // Shown state comes from visibleOverlays, so an overlay hidden only by a background or
            // lock event is still restored as shown.
            pendingOverlay.shown = isOverlayShown(overlay);
            pendingOverlay.tag = entry.getKey();

            pendingOverlays.add(pendingOverlay);
        }
    }

    private void restorePendingOverlays() {
        // Re-add pending overlays
        for (PendingOverlay pendingOverlay : pendingOverlays) {
            // An entry whose overlay can no longer be added, for example when drawing overlays is
            // not allowed, is lost because the list is cleared afterwards. A second entry with a
            // tag that is already restored is refused by addOverlay.
            if (addOverlay(pendingOverlay.tag, pendingOverlay.overlayClass)) {
                ViewOverlay overlay = getOverlayByTag(pendingOverlay.tag);

                if (pendingOverlay.shown) {
                    visibleOverlays.add(overlay);
                    overlay.show();
                }
            }
        }

        pendingOverlays.clear();
    }

    @Nullable
    private ViewOverlay createOverlay(Class<? extends ViewOverlay> clazz) {
        try {
            if (context == null) {
                throw new IllegalStateException("Overlay context is not initialized");
            }
            // Requires a public constructor that takes a Context; a missing context, a missing
            // constructor or any exception thrown while constructing ends in null.
            Constructor<? extends ViewOverlay> constructor = clazz.getConstructor(Context.class);
            return constructor.newInstance(context);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public ViewOverlay getOverlayByTag(@NonNull String tag) {
        return overlays.get(tag);
    }
}
