/*
 * Builds one screenshot from the registered window root views by rendering their drawing caches.
 * The first non-null root is the base image, and each later non-null root is drawn over it at its
 * on-screen position. Before such a window is drawn, the base is rotated if the window's size is
 * the base's size turned by 90 degrees. The result is shrunk so its longer side is at most 800
 * pixels, can be marked with a translucent yellow circle at the last touch point, and is copied
 * into a Frame. The Paint, Matrix and Canvas fields are reused by every capture.
 */
package com.fenvetro.tdmobile.android.ui.support.screensharing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.app.TDApplication;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class ScreensharingCapturer {
    /**
     * Radius in pixels of the touch marker; it is applied after scaling, so the marker does not
     * shrink with the frame.
     */
    public static final int CIRCLE_RADIUS = 22;

    public final Paint paint = new Paint();
    public final Matrix matrix = new Matrix();
    public final Canvas canvas = new Canvas();

    /**
     * Insertion order sets the layering; an unregistered window that is not last keeps its slot
     * with a null view, which the capture loops skip.
     */
    public Map<String, View> windowRoots = new LinkedHashMap<>();

    public ScreensharingCapturer() {
        paint.setARGB(128, 255, 255, 0);
        paint.setAntiAlias(true);
        matrix.postRotate(90);
    }

    public Frame takeScreenCapture(@NonNull TDApplication application, @Nullable Frame recycledFrame) {
        // Pass invalid positions so that no touch marker is drawn
        return captureScreen(application, recycledFrame, -1, -1);
    }

    /**
     * Touch coordinates are in unscaled screen pixels; pass -1 for either one to leave out the
     * marker.
     */
    public Frame takeScreenCapture(@NonNull TDApplication application, @Nullable Frame recycledFrame, int lastTouchX, int lastTouchY) {
        return captureScreen(application, recycledFrame, lastTouchX, lastTouchY);
    }

    public final Frame captureScreen(TDApplication application, Frame recycledFrame, int lastTouchX, int lastTouchY) {
        View rootView = null;
        // The overlay loop below continues this same iterator, so it starts with the root after
        // the base.
        Iterator<View> it = getWindowRoots().iterator();
        while (it.hasNext()) {
            rootView = it.next();
            if (rootView != null) {
                break;
            }
        }
        if (rootView == null) {
            // With no usable root, the caller's recycled frame (possibly null) is returned
            // unchanged.
            return recycledFrame;
        }
        rootView.setDrawingCacheEnabled(true);
        Bitmap screenCapture = rootView.getDrawingCache();
        if (screenCapture == null)  {
            rootView.setDrawingCacheEnabled(false);
            return recycledFrame;
        }
        canvas.setBitmap(screenCapture);
        while (it.hasNext()) {
            View view = it.next();
            if (view == null) {
                continue;
            }
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = view.getDrawingCache();
            if (bitmap != null) {
                // если размеры окна — повёрнутые размеры основного снимка, поворачиваем основной снимок
                if (bitmap.getWidth() == screenCapture.getHeight() && bitmap.getHeight() == screenCapture.getWidth()) {
                    // Example: a 1080x1920 base with a 1920x1080 window becomes 1920x1080, and the
                    // canvas is pointed at the new bitmap so later windows draw on it.
                    screenCapture = Bitmap.createBitmap(screenCapture, 0, 0, screenCapture.getWidth(), screenCapture.getHeight(), matrix, true);
                    canvas.setBitmap(screenCapture);
                }
                int[] location = new int[2];
                // Overlays are placed at their absolute position on screen.
                view.getLocationOnScreen(location);
                canvas.drawBitmap(bitmap, location[0], location[1], null);
            }
            view.setDrawingCacheEnabled(false);
        }
        final int maxDimension = 800;
        // Example: a 1080x1920 capture gives 800/1920 ≈ 0.4167 and is scaled to 450x800; a capture
        // whose longer side is 800 or less keeps the factor 1.0.
        double scaleFactor = Math.min((double)maxDimension / Math.max(screenCapture.getWidth(), screenCapture.getHeight()), 1.0);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(screenCapture, (int) (screenCapture.getWidth()*scaleFactor), (int) (screenCapture.getHeight()*scaleFactor), true);
        if (lastTouchX != -1 && lastTouchY != -1) {
            canvas.setBitmap(scaledBitmap);
            // Touch points are scaled by the same factor, so in the example above a touch at (540,
            // 960) lands at (225, 400).
            canvas.drawCircle((int) (lastTouchX*scaleFactor), (int) (lastTouchY*scaleFactor), CIRCLE_RADIUS, paint);
        }
        Frame frame = Frame.fromBitmap(scaledBitmap, recycledFrame, System.currentTimeMillis(), scaleFactor);
        // The cache is disabled only after the pixels have been copied into the frame, since the
        // bitmap that was read may be the root's drawing cache.
        rootView.setDrawingCacheEnabled(false);
        return frame;
    }

    public Collection<View> getWindowRoots() {
        return windowRoots.values();
    }

    public void registerWindowRoot(@NonNull String rootName, @Nullable View view) {
        // Blank names and null views are ignored; registering a name again replaces its view but
        // keeps its original place in the order.
        if (!TextUtils.isEmpty(rootName) && view != null) {
            windowRoots.put(rootName, view);
            String.format("registerWindowRoot(%s): windowRoots.size = %d", rootName, windowRoots.size());
        }
    }

    public void unregisterWindowRoot(@NonNull String rootName) {
        if (!TextUtils.isEmpty(rootName)) {
            String lastKey = null;
            for (String key : windowRoots.keySet()) {
                lastKey = key;
            }
            // Example: with roots a, b and c, unregistering b leaves a, null, c; once c has been
            // unregistered as well, b is last, and a second call for b removes it.
            if (rootName.equals(lastKey)) {
                // Это последний рут окно. Надо его физически убрать.
                windowRoots.remove(rootName);
            } else {
                // Это промежуточное окно: оставляем его место в списке, но очищаем рут окно.
                windowRoots.put(rootName, null);
            }
            String.format("unregisterWindowRoot(%s): windowRoots.size = %d", rootName, windowRoots.size());
        }
    }
}
