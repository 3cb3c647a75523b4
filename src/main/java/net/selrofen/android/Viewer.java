/*
 * Passes each viewer call on to every listener registered on one shared instance. Each static
 * method reads the queue of the single, eagerly created object and makes the same call on each
 * listener in insertion order. Listeners join and leave through addListener and removeListener on
 * getInstance(). With no listeners, every call does nothing.
 */
package net.selrofen.android;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Singleton remote viewer interface that forwards each viewer call to all registered listeners.
 */
class Viewer {

    public interface ViewerListener {
        void activateToolTip(boolean topDown, boolean enable);
        void closeWindow();
        void destroyWindow();
        void drawImage(Bitmap bitmap, Rect destRect);
        void initBitmap(int width, int height);
        void show(boolean focus, boolean move);
        void updateCursor(boolean visible);
    }

    /**
     * A concurrent queue lets listeners be added or removed while a dispatch loop runs. Its
     * iterator is weakly consistent, so a loop may or may not see such a change, but it does not
     * throw.
     */
    private ConcurrentLinkedQueue<ViewerListener> listeners = new ConcurrentLinkedQueue<>();
    private static Viewer instance = new Viewer();

    private Viewer  () {}

    public static void activateToolTip (boolean topDown, boolean enable) {
        for (ViewerListener listener : getInstance().listeners) {
            listener.activateToolTip(topDown, enable);
        }
    }

    public static void closeWindow () {
        for (ViewerListener listener : getInstance().listeners) {
            listener.closeWindow();
        }
    }

    public static void destroyWindow () {
        for (ViewerListener listener : getInstance().listeners) {
            listener.destroyWindow();
        }
    }

    public static void drawImage (Bitmap bitmap, int left, int top, int right, int bottom) {
        for (ViewerListener listener : getInstance().listeners) {
            // Each listener gets a fresh Rect, so one listener changing its rectangle cannot alter
            // what the next one receives.
            listener.drawImage(bitmap, new Rect(left, top, right, bottom));
        }
    }

    public static Viewer getInstance() {
        return instance;
    }

    public static void initBitmap (int width, int height) {
        for (ViewerListener listener : getInstance().listeners) {
            listener.initBitmap(width, height);
        }
    }

    public static void show (boolean focus, boolean move) {
        for (ViewerListener listener : getInstance().listeners) {
            listener.show(focus, move);
        }
    }

    public static void updateCursor (boolean visible) {
        for (ViewerListener listener : getInstance().listeners) {
            listener.updateCursor(visible);
        }
    }

    /**
     * Duplicates are not checked. A listener added twice receives each call twice, and one
     * removeListener call takes out only one occurrence.
     */
    public void addListener(ViewerListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(ViewerListener listener) {
        this.listeners.remove(listener);
    }
}
