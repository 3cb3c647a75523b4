package com.fenvetro.tdmobile.android.ui.support.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.overlay.ViewOverlay;

/**
 * Full-screen overlay over the shared screen that draws touch markers (see TouchIndicatorView). It
 * never takes input, so every touch still reaches the app below.
 */
public class ScreenShareTouchesOverlay extends ViewOverlay {

    public static final String TAG = "ScreenShareTouchesOverlay";

    public ScreenShareTouchesOverlay(Context context) {
        super(context);
    }

    @Override
    public int getOverlayLayoutId() {
        return R.layout.screen_share_touches_overlay;
    }

    @NonNull
    @Override
    public WindowManager.LayoutParams getLayoutParams() {
        return new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                getOverlayWindowType(),
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
    }

    /**
     * Marks a touch at the given screen position.
     */
    public void postTouch(int x, int y) {
        ((TouchIndicatorView) getView()).postTouch(x, y);
    }
}
