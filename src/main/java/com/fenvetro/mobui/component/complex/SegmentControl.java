/*
 * Draws a row of equal-width captioned segments and keeps one of them selected, changing the
 * selection on navigation actions or pointer releases. The caption array fixes the segment count;
 * setButtons and setSize both recompute the shared segment width from it, and paint uses that
 * width to place segments side by side. Every selection change, by key or pointer, notifies the
 * single optional listener and then requests a relayout and repaint.
 */
package com.fenvetro.mobui.component.complex;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

/**
 * Analog to the IOS segmented control, that can be used for many other purposes
 */
public class SegmentControl extends Component {

    protected ActionListener actionListener;
    private int buttonWidth;
    /**
     * Index into buttonText of the highlighted segment; setPushedButtonNumber checks only the
     * upper bound.
     */
    private int pushedButtonNumber = 0;
    /**
     * Holds one null caption until setButtons is called, so a new control has a single segment.
     */
    private String[] buttonText = new String[1];

    public SegmentControl(Font font) {
        this.font = font;
    }
    
    public SegmentControl() {
        this(UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }
    
    public void setButtons(String[] buttonText) {
        // The array is kept by reference, so later setTextAt calls write into the caller's array.
        this.buttonText = buttonText;
        recalculateButtonWidth();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Removes the current action listener.
     */
    public void removeActionListener() {
        setActionListener(null);
    }

    public void setTextAt(int buttonNumber, String text) {
        if (buttonNumber >= buttonText.length) {
            throw new IllegalArgumentException("No such button");
        }
        buttonText[buttonNumber] = text;
    }

    public void setPushedButtonNumber(int pushedButtonNumber) {
        if (pushedButtonNumber >= buttonText.length) {
            throw new IllegalArgumentException("No such button");
        }
        this.pushedButtonNumber = pushedButtonNumber;
    }

    public int getPushedButtonNumber() {
        return pushedButtonNumber;
    }

    @Override
    public int getPreferredWidth() {
        // Sizes every segment to the widest caption plus 4 pixels of padding, e.g. captions 30 and
        // 50 pixels wide give 2 * 54 = 108.
        int w = 0;
        for (int i = 0; i < buttonText.length; i++) {
            int wNew = font.stringWidth(buttonText[i]) + 4;
            if (wNew > w) {
                w = wNew;
            }
        }
        return buttonText.length * w;
    }

    @Override
    public int getPreferredHeight() {
        return font.getHeight() + 4;
    }

    @Override
    public void setSize(int width, int height) {
        super.setSize(width, height);
        recalculateButtonWidth();
    }

    private void recalculateButtonWidth() {
        // Integer division drops the remainder, e.g. width 301 over 3 segments gives 100 each,
        // leaving one pixel unused at the right.
        buttonWidth = width / buttonText.length;
    }

    @Override
    public void paint(Graphics g) {
        int x = 0;
        g.setFont(font);
        for (int i = 0; i < buttonText.length; i++) {
            // The selected segment is filled first so that the black outline and caption are drawn
            // over it.
            if (i == pushedButtonNumber) {
                g.setColor(0x1010CC);
                g.fillRectWH(x, 0, buttonWidth, font.getHeight()+4);
            }
            g.setColor(0x000000);
            g.drawRectWH(x, 0, buttonWidth, font.getHeight()+4);
            // The 2-pixel offsets match the 4 pixels added to the font height in
            // getPreferredHeight.
            g.drawString(x + 2, 2, buttonText[i]);
            x += buttonWidth;
        }
    }

    @Override
    protected boolean processNavigationEventInternal(NavigationEvent event) {
        // 1 = left, 2 = right; selection wraps around at both ends
        if (1 == event.getAction()) {
            // Moving before the first segment wraps to the last, e.g. with three segments index 0
            // becomes 2.
            pushedButtonNumber--;
            if (pushedButtonNumber < 0) {
                pushedButtonNumber = buttonText.length - 1;
            }
            fireActionEvent();
            invalidateAndRepaint();
            return true;
        } else if (2 == event.getAction()) {
            pushedButtonNumber++;
            if (pushedButtonNumber >= buttonText.length) {
                pushedButtonNumber = 0;
            }
            fireActionEvent();
            invalidateAndRepaint();
            return true;
        }
        return false;
    }

    @Override
    protected boolean processPointerEvent(PointerEvent pointerEvent) {
        int type = pointerEvent.getType();
        if (PointerEvent.POINTER_RELEASED == type) {
            // Maps the offset inside the control to a segment, e.g. width 300, three segments,
            // release 150 pixels from the left edge: 150 * 3 / 300 = 1.
            pushedButtonNumber = ((pointerEvent.getX() - x) * buttonText.length / width);
            fireActionEvent();
            invalidateAndRepaint();
            return true;
        }
        return super.processPointerEvent(pointerEvent);
    }

    /**
     * Notifies the action listener, if any
     */
    protected void fireActionEvent() {
        if (actionListener != null) {
            actionListener.actionPerformed(this);
        }
    }
}
