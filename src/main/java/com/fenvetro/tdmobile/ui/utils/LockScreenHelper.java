/*
 * A singleton draws a tiled lock overlay and a progress animation for UI components. lockScreen
 * tiles a 240-pixel image, which is created once from UIConstants data. startAnimation registers a
 * component and starts a single repeating timer task. Every 200 ms that task shows the next of up
 * to six frames and repaints the registered components. stopAnimation removes a component, and
 * once none remain the task cancels itself. drawLogo paints the current frame centered, with a
 * percentage below it when a progress maximum is set, or a text while no frame is current.
 * Progress lives in immutable ProgressState objects replaced under mutex.
 */
package com.fenvetro.tdmobile.ui.utils;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.thread_util.SingletonTimer;
import com.fenvetro.tdmobile.ui.UIConstants;

import java.util.TimerTask;
import java.util.Vector;

public class LockScreenHelper {

    private static final int LOCK_IMAGE_WIDTH = 240;
    private static final int LOCK_IMAGE_HEIGHT = 240;
    public static final int MAX_PROGRESS_IMAGES = 6;
    private static final int ANIMATION_SPEED = 200;
    /**
     * These are static slots: images holds the frames given to setImages, and currentImage holds
     * the frame drawLogo paints.
     */
    private static ImageData lockImage;
    private static ImageData currentImage;
    private static ImageData[] images;

    /**
     * The components are repainted on each animation tick. This list and the flags below are
     * changed only while mutex is held.
     */
    private Vector components;
    private boolean doAnimation;
    private boolean animationRunning;
    private boolean componentsRestored;
    private final static LockScreenHelper INSTANCE = new LockScreenHelper();

    private final Object mutex = new Object();

    private final Font font;
    private ProgressState progressState;
    private int animation_step;

    static {
        images = new ImageData[MAX_PROGRESS_IMAGES];
    }

    private LockScreenHelper() {
        components = new Vector(4);
        // Reading FONT_SMALL_PLAIN can trigger FontHelper's static setup, so creating the instance
        // needs the display metrics to be ready.
        font = FontHelper.FONT_SMALL_PLAIN;
        progressState = new ProgressState(0, 0);
    }

    /**
     * The lock image is created on first use. freeResources disposes it and clears the field, so
     * the next call creates it again.
     */
    public synchronized void loadLockImage(Graphics g) {
        if (lockImage == null)
            lockImage = g.createTransparentImage(LOCK_IMAGE_WIDTH, LOCK_IMAGE_HEIGHT, UIConstants.lockImageRgba);
    }

    public synchronized void freeResources() {
        if (lockImage != null) {
            lockImage.dispose();
            lockImage = null;
        }
    }

    public ProgressState getProgressState() {
        synchronized (mutex) {
            return progressState;
        }
    }

    /**
     * Reading and replacing the state happen in one mutex block, so concurrent increments are not
     * lost. getProgressState takes the same re-entrant lock again.
     */
    public void progress(int addVal) {
        synchronized (mutex) {
            ProgressState state = getProgressState();
            progressState = new ProgressState(state.max, state.val + addVal);
        }
    }

    public void setProgressState(int max, int val) {
        ProgressState newState = new ProgressState(max, val);

        synchronized (mutex) {
            progressState = newState;
        }
    }

    public static LockScreenHelper getInstance() {
        return INSTANCE;
    }

    ////////////////////////////////////////////////
    //////   Animation methods
    ////////////////////////////////////////////////
    public void startAnimation(Component component) {
        synchronized (mutex) {
            if (!components.contains(component)) {
                components.addElement(component);
                doAnimation = true;

                if (!animationRunning) {
                    // animationRunning keeps to one task at a time; the task clears it when it
                    // cancels itself. The first run comes 3 ms after scheduling.
                    SingletonTimer.getInstance().schedule(new ProgressAnimation(), 3L, (long) ANIMATION_SPEED);
                    animationRunning = true;
                }
            }
        }
    }

    public void stopAnimation(Component component) {
        synchronized (mutex) {
            components.removeElement(component);
            doAnimation = components.size() > 0;

            // With no components left, the frame index rewinds and the first frame is shown, so
            // the next start begins at frame 0. The timer task stops itself on its next run.
            if (!doAnimation) {
                animation_step = 0;
                setImage(images[0]);
            }
            // The removed component is repainted here, since it is no longer in the list the timer
            // task repaints.
            component.invalidateAndRepaint();
            componentsRestored = false;
        }
    }

    public boolean isAnimationWorking() {
        return doAnimation;
    }

    public void drawLogo(Graphics graphics, int w, int h) {
        // Nothing is drawn unless the animation is on. While currentImage is null, the
        // "Connecting..." text is centered instead of a frame.
        if ((graphics != null) && doAnimation) {
            int h0, w0, y;
            if (currentImage != null) {
                int imageHeight = currentImage.getHeight();
                int imageWidth = currentImage.getWidth();
                ProgressState state = getProgressState();

                if (state.max == 0) {
                    graphics.drawImage((w - imageWidth) / 2, (h - imageHeight) / 2, imageWidth, imageHeight, currentImage.getImageObj());
                } else {
                    // The frame and the percentage line are centered together as one block of
                    // image height plus font height. Example: val 30 of max 120 prints "25%"
                    // through integer division.
                    h0 = font.getHeight() + imageHeight;
                    y = (h - h0) / 2;
                    graphics.drawImage((w - imageWidth) / 2, y, imageWidth, imageHeight, currentImage.getImageObj());
                    y += imageHeight;
                    String text = Integer.toString(state.val * 100 / state.max) + "%";
                    graphics.setFont(font);
                    graphics.setColor(15094784);
                    w0 = font.stringWidth(text);
                    graphics.drawString((w - w0) / 2, y, text);
                }
            } else {
                h0 = font.getHeight();
                y = (h - h0) / 2;
                String text = "Connecting...";
                graphics.setFont(font);
                graphics.setColor(15094784);
                w0 = font.stringWidth(text);
                graphics.drawString((w - w0) / 2, y, text);
            }
        }
    }

    private synchronized void setImage(ImageData image) {
        currentImage = image;
    }

    public void lockScreen(Graphics g, int width, int height) {
        loadLockImage(g);

        // Tiles the image from the top-left corner, and the last tiles may reach past width and
        // height. Example: 500x300 takes 3 columns (x at 0, 240, 480) and 2 rows.
        for (int y = 0; y < height; y += LOCK_IMAGE_HEIGHT) {
            for (int x = 0; x < width; x += LOCK_IMAGE_WIDTH) {
                g.drawRegion(x, y, 0, 0, LOCK_IMAGE_WIDTH, LOCK_IMAGE_HEIGHT, lockImage.getImageObj());
            }
        }
    }

    public int getAnimationStep() {
        synchronized (mutex) {
            return animation_step;
        }
    }

    private void invalidateComponents() {
        int l = components.size();
        Component page;

        for (int i = 0; i < l; i++) {
            page = (Component) components.elementAt(i);
            page.invalidateAndRepaint();
        }
    }

    /**
     * Exactly MAX_PROGRESS_IMAGES references are copied into the shared slots. A null or wrongly
     * sized array throws and leaves the old frames in place.
     */
    public void setImages(ImageData[] images) {
        int l = LockScreenHelper.images.length;
        if ((images == null) || images.length != l) throw new IllegalStateException("Wrong image-pack is proposed to progress-bar");

        System.arraycopy(images, 0, LockScreenHelper.images, 0, l);
    }

    ////////////////////////////////////////////////
    //////   Inner classes
    ////////////////////////////////////////////////
    private class ProgressState {

        public final int max;

        public final int val;

        private ProgressState(int max, int val) {
            this.max = max;
            this.val = val;
        }

    }

    private class ProgressAnimation extends TimerTask {

        /**
         * Each tick shows the current step's frame, then advances. It wraps to 0 at
         * MAX_PROGRESS_IMAGES or at the first null slot, so frames 0-3 with slots 4-5 null cycle
         * 0, 1, 2, 3. Any Throwable is swallowed so it does not leave this task.
         */
        public void run() {
            try {
                synchronized (mutex) {
                    if (doAnimation) {
                        setImage(images[animation_step]);
                        int nextStep = animation_step + 1;
                        nextStep = (nextStep == MAX_PROGRESS_IMAGES) || (images[nextStep] == null) ? 0 : nextStep;
                        animation_step = nextStep;
                        invalidateComponents();
                    } else {
                        animationRunning = false;
                        cancel();
                        if (!componentsRestored) {
                            invalidateComponents();
                            componentsRestored = true;
                        }
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
