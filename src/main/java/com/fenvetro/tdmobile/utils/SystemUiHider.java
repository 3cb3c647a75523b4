package com.fenvetro.tdmobile.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Hides and shows the system bars of an activity for full-screen content such as video, and tells
 * a listener when they appear or disappear (also when the user brings them back with a swipe).
 * Which bars are hidden is chosen with the FLAG_ constants.
 */
public class SystemUiHider {

    /**
     * Lets the content be laid out behind the system bars.
     */
    public static final int FLAG_LAYOUT_IN_SCREEN = 0x1;

    /**
     * Hides the navigation bar too.
     */
    public static final int FLAG_HIDE_NAVIGATION = 0x2;

    /**
     * Hides the status bar.
     */
    public static final int FLAG_FULLSCREEN = 0x4;

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean visible);
    }

    private final Activity activity;
    private final View anchorView;
    private final int flags;
    private boolean visible = true;
    @Nullable
    private OnVisibilityChangeListener onVisibilityChangeListener;

    /**
     * @param anchorView a view of the content; its insets tell when the bars come back
     */
    public static SystemUiHider getInstance(@NonNull Activity activity, @NonNull View anchorView, int flags) {
        return new SystemUiHider(activity, anchorView, flags);
    }

    protected SystemUiHider(Activity activity, View anchorView, int flags) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.flags = flags;
    }

    /**
     * Prepares the window; call once before hide and show.
     */
    public void setup() {
        Window window = activity.getWindow();
        if ((flags & FLAG_LAYOUT_IN_SCREEN) != 0) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        WindowInsetsControllerCompat controller = controller();
        if (controller != null) {
            // Bars brought back by a swipe hide again by themselves.
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        ViewCompat.setOnApplyWindowInsetsListener(anchorView, (view, insets) -> {
            boolean barsVisible = insets.isVisible(hiddenTypes());
            setVisible(barsVisible);
            return ViewCompat.onApplyWindowInsets(view, insets);
        });
    }

    public boolean isVisible() {
        return visible;
    }

    public void hide() {
        WindowInsetsControllerCompat controller = controller();
        if (controller != null) {
            controller.hide(hiddenTypes());
        }
        setVisible(false);
    }

    public void show() {
        WindowInsetsControllerCompat controller = controller();
        if (controller != null) {
            controller.show(hiddenTypes());
        }
        setVisible(true);
    }

    public void toggle() {
        if (visible) {
            hide();
        } else {
            show();
        }
    }

    public void setOnVisibilityChangeListener(@Nullable OnVisibilityChangeListener listener) {
        this.onVisibilityChangeListener = listener;
    }

    private int hiddenTypes() {
        int types = 0;
        if ((flags & FLAG_FULLSCREEN) != 0) {
            types |= WindowInsetsCompat.Type.statusBars();
        }
        if ((flags & FLAG_HIDE_NAVIGATION) != 0) {
            types |= WindowInsetsCompat.Type.navigationBars();
        }
        return types;
    }

    @Nullable
    private WindowInsetsControllerCompat controller() {
        Window window = activity.getWindow();
        return window != null ? WindowCompat.getInsetsController(window, anchorView) : null;
    }

    private void setVisible(boolean visible) {
        if (this.visible == visible) {
            return;
        }
        this.visible = visible;
        OnVisibilityChangeListener listener = onVisibilityChangeListener;
        if (listener != null) {
            listener.onVisibilityChange(visible);
        }
    }
}
