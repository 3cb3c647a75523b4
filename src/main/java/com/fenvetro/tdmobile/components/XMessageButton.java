/*
 * A status-bar button that shows the unread-message count and the first message's text, and blinks
 * the count when new messages arrive. It registers itself with MessageCenterModel when it is
 * built. When called back, it asks the parent to lay out again if its hidden state changed, then
 * starts or stops the blink. The blink is a TimerTask that steps currentIteration from 0 up to 8,
 * waiting 800 ms on even (show) steps and 500 ms on odd (hide) steps, then cancels itself. Even
 * steps draw the icon with a black count; odd steps draw only an orange count.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.thread_util.SingletonTimer;
import com.fenvetro.tdmobile.model.MessageCenterListener;
import com.fenvetro.tdmobile.model.MessageCenterModel;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tdmobile.ui.UIController;
import com.fenvetro.tosmobile.api.MessageTO;

import java.util.TimerTask;

class XMessageButton extends StatusBar.XStatusButton implements MessageCenterListener {
    /**
     * This flag is static and guarded by the static mutex, so it is shared by all instances; a new
     * task is scheduled only while it is false.
     */
    private static boolean animationRunning;
    private static final int maxIteration = 8;
    private static final Object mutex = new Object();

    /**
     * It starts at maxIteration, so no blink runs and, because 8 is even, the icon form is shown.
     */
    private int currentIteration = 8;
    private long lastProcessedTime;
    /**
     * On non-touch devices the button counts as hidden whenever no messages are unread.
     */
    private final boolean isTouch;
    private boolean wasHidden;

    public static final int SHOW_MILLISECONDS = 800;
    public static final int HIDE_MILLISECONDS = 500;

    public XMessageButton() {
        setCenterByAscend(true);
        isTouch = UIController.isTouch();
        MessageCenterModel.getInstance().addMessageCenterListener(this);
        setInsets(UIConstants.getButtonInsets());
    }

    @Override
    protected void paintBackground(Graphics g) {
        if (isEnabled()) {
            super.paintBackground(g);
        }
    }

    @Override
    protected void paintForeground(Graphics g) {
        g.setFont(font);
        int gap = HeightMetric.METRIC01.getHeight();
        Rectangle r = new Rectangle(width, height).cut(getInsets());

        MessageCenterModel mc = MessageCenterModel.getInstance();
        if (mc.getUnreadMessagesCount() > 0) {
            ImageData img = GraphicsUtil.getStateImage("NewMessageIcon", false, false,
                HeightMetric.METRIC12_5.getHeight());
            int w = img.getWidth();
            Rectangle rect = new Rectangle(r);
            rect.w = w;

            String cntr = String.valueOf(mc.getUnreadMessagesCount());
            if (isShowIteration()) {
                g.drawImage(rect.x, 0, w, img.getHeight(), img.getImageObj());
                g.setColor(0x000000);
                int tw = GraphicsUtil.drawTextWithTruncation(g, cntr, rect, 68).getW();
            } else {
                g.setColor(0xFFCC00); // orange color over background
                int tw = GraphicsUtil.drawTextWithTruncation(g, cntr, rect, 68).getW();
            }

            // The message text moves right past the icon width plus the gap in both phases, so the
            // text does not shift while the badge blinks.
            r.cutLeft(img.getWidth() + gap);
        }
        // Shows the text of the first message, or "No messages" when the model has none.
        MessageTO msg = (mc.getMessagesCount() > 0) ? mc.getMessage(0) : null;
        g.setColor(0xFFFFFF);
        GraphicsUtil.drawTextWithTruncation(g, (msg == null) ? "No messages" : mc.getMessage(0).getText(), r, 68);
    }

    public void onMessageCenterChanged(boolean newMessages) {
        MessageCenterModel mc = MessageCenterModel.getInstance();
        boolean noUnreadMessages = (mc.getUnreadMessagesCount() == 0);
        boolean isHidden = !isTouch && noUnreadMessages;
        // The parent layout is invalidated only when the hidden state actually flips, not on every
        // change.
        if (isHidden != wasHidden) {
            wasHidden = isHidden;
            if (parent != null) {
                parent.invalidateLayout();
            }
        }
        if (newMessages) {
            startAnimationCycle();
        } else {
            if (noUnreadMessages) {
                stopAnimation();
                invalidateAndRepaint();
            } else {
                invalidateAndRepaint();
            }
        }
    }

    private void startAnimationCycle() {
        synchronized (mutex) {
            if (animationRunning) {
                // Keeps only the lowest bit, so a running blink restarts near the beginning in the
                // same phase; for example, 5 becomes 1 and 6 becomes 0.
                currentIteration &= 1;//jumping "hide" state
            } else {
                SingletonTimer.getInstance().schedule(new MessageAnimation(), 3, 100);
                animationRunning = true;
                // Resetting the timestamp gives the first show step its full 800 ms.
                lastProcessedTime = System.currentTimeMillis();
                currentIteration = 0;
                invalidateAndRepaint();
            }
        }
    }

    public void stopAnimation() {
        // Jumps to the end: the next tick cancels the task, and 8 is even, so the icon form stays.
        currentIteration = maxIteration;
    }

    private boolean isShowIteration() {
        return currentIteration % 2 == 0;
    }

    private class MessageAnimation extends TimerTask {
        public void run() {
            synchronized (mutex) {
                if (currentIteration >= maxIteration) {
                    cancel();
                    animationRunning = false;
                } else {
                    long delay = isShowIteration() ? SHOW_MILLISECONDS : HIDE_MILLISECONDS;
                    long currentTime = System.currentTimeMillis();
                    // The task ticks more often than either delay, so the step advances only once
                    // the current phase's full duration has passed since the last step.
                    if ((currentTime - lastProcessedTime) >= delay) {
                        lastProcessedTime = currentTime;
                        currentIteration++;
                        invalidateAndRepaint();
                    }
                }
            }
        }
    }
}
