/*
 * Vertically scrolling container that renders its children into an off-screen frame buffer three
 * viewport-heights tall and copies the visible window to the screen. positionY is the scroll
 * offset in content coordinates, and bufY is the content y at the buffer's top. setPositionY keeps
 * the viewport inside the buffer by moving bufY and invalidating the children, so the next paint
 * redraws them. Navigation keys, drags and setSpot change positionY; paint then lays out, repaints
 * invalid children into the buffer, copies the window out and draws the scroll indicators on top.
 */
package com.fenvetro.mobui;

import com.fenvetro.mobui.platform.event.NavigationEvent;

public class ScrollContainer extends Container {
    private static final int SCROLLER_HEIGHT = 9;
    protected static final int SCROLL_DIRECTION_NONE = 0;
    protected static final int SCROLL_DIRECTION_UP = 1;
    protected static final int SCROLL_DIRECTION_DOWN = 3;
    /**
     * Created in paint once the size is known, width by three times height, and disposed on resize
     * or by freeContainerResources.
     */
    private FrameBuffer buffer;
    private int arrowsColor = 0x8FB65E;
    private int scrollingStep = 20;
    protected int positionX = 0;
    protected int positionY = 0;
    private boolean bufferRecreationNeeded = false;
    /**
     * Content y mapped to the buffer's top row; the viewport starts positionY - bufY rows into the
     * buffer.
     */
    protected int bufY = 0;
    /**
     * Last spot passed to setSpot, reapplied after a resize so the same area stays visible.
     */
    protected Slice currentSpot;
    /**
     * Set on resize and cleared by every paintToBuffer; currentSpot is reapplied only if this flag
     * is set while a forced background clear runs.
     */
    protected boolean needSpotCheck;

    public int getScrollerHeight() {
        return SCROLLER_HEIGHT;
    }

    public void paint(Graphics g) {

        // Recreating the buffer discards its pixels, so every child is invalidated to be redrawn
        // into the new one.
        if (bufferRecreationNeeded && width != 0 && height != 0) {
            if (buffer != null) {
                buffer.dispose();
            }
            buffer = UIRoot.getDefaultRoot().createFrameBuffer(width, height * 3);
            super.invalidateComponents();
            bufferRecreationNeeded = false;
        }
        if (buffer != null) {
            // Position is corrected first so a shrunken layout never leaves blank space under the
            // content.
            checkPositionY();
            paintToBuffer();
            buffer.paint(g, 0, 0, positionX, positionY - bufY, width, height);
        }
        // Independent graphics are clipped below the top arrow strip so they don't overlap it.
        int offY = getTopOffsetForIG();
        g.pushRegion(0, offY, width, height - offY);
        paintIndependentGraphics(g);
        g.popContext();
        drawScrollArrows(g);
    }

    protected int getTopOffsetForIG() {
        return isScrollUpPossible() ? getScrollerHeight() : 0;
    }

    public void setSize(int width, int height) {
        if (width != this.width || height != this.height ) {
            bufferRecreationNeeded = true;
            needSpotCheck = true;
        }
        super.setSize(width, height);
        checkPositionY();
    }

    /**
     * Pulls the scroll position back when the content ends above the viewport bottom: content 500,
     * height 200, positionY 400 gives bottom 100, so positionY becomes 300; content shorter than
     * the viewport resets it to 0.
     */
    protected void checkPositionY() {
        int contentHeight = layout.getPreferredContainerHeight();
        int contentBottom = contentHeight - positionY;
        if (contentBottom < height) {
            int newY = contentHeight - height;
            if (newY <= 0) newY = 0;
            setPositionY(newY);
        }
    }

    private void paintToBuffer() {
        if (buffer == null) throw new IllegalStateException("No frame buffer created");
        Graphics g = buffer.getFrameGraphics();

        boolean invalidBackground = false;
        doLayout();
        if (forceClearBackground) {
            fillBackground(g);
            invalidBackground = true;
            forceClearBackground = false;
            // After a resize the viewport may no longer show the stored spot, so it is scrolled
            // back into view.
            if (needSpotCheck)
                if (currentSpot != null)
                    setSpot(currentSpot);
        }
        needSpotCheck = false;

        // Translating by -bufY lets children paint at content coordinates while landing inside the
        // buffer's window.
        g.translate(0, -bufY);
        for (int i = 0; i < components.size(); i++) {
            Component component = getComponent(i);
            // Children wholly outside the buffer window are skipped until checkBufferPosition
            // moves the buffer over them.
            if (!component.isVisible() || getVisualScrollDirection(component) != SCROLL_DIRECTION_NONE)
                continue;
            if (!component.isValid() && !(component instanceof Container))
                clearComponentArea(g, component, i);
            //Non-container components draw themselves to the buffer to absolute coordinates
            //so to prevent them from drawing over areas on damaged rectangle bounds
            //the boundaries are set using compnent.setXXXClip() method
            int upperClip = bufY - component.y;
            // Clips are in the child's own coordinates, and -1 means the child does not cross that
            // buffer edge; e.g. with bufY 300 and child y 250 the upper clip is 50, so the child's
            // first 50 rows are not drawn.
            int lowerClip = bufY + height * 3 - component.y;
            component.setUpperClip(upperClip < 0 ? - 1 : upperClip);
            component.setLowerClip(lowerClip > component.height ? - 1 : lowerClip);
            // Screen top is the child's offset from the visible top, shifted down by the top arrow
            // strip when it is shown.
            component.setScreenTop(positionY - component.y + (isScrollUpPossible() ? getScrollerHeight() : 0));
        }
        for (int i = 0; i < components.size(); i++) {
            Component component = getComponent(i);
            // Only invalid children are repainted and then marked valid, so unchanged children
            // keep their buffer pixels.
            if (!component.isVisible() || getVisualScrollDirection(component) != SCROLL_DIRECTION_NONE ||
                    component.isValid())
                continue;
            g.pushRegion(component.x, component.y, component.width, component.height);
            // A fresh background also wiped nested containers, so they must repaint their own
            // backgrounds.
            if (invalidBackground && component instanceof Container) {
                ((Container) component).forceClearBackground();
            }
            component.paint(g);
            component.setValid(true);
            g.popContext();
        }
        g.translate(0, bufY);



    }

    protected void clearComponentArea(Graphics g, Component component, int index) {
        g.setColor(getBgcolor());
        component.clearComponentArea(g);
    }

    protected void fillBackground(Graphics g) {
        g.setColor(getBgcolor());
        // Covers all three heights of the buffer, which is why every child is then invalidated.
        g.fillRectWH(0, 0, width, height * 3);
        super.invalidateComponents();
        forceClearBackground = false;
    }

    protected int getAbsoluteX() {
        return super.getAbsoluteX() - positionX;
    }

    protected int getAbsoluteY() {
        // Subtracting the scroll offset gives children their on-screen position rather than their
        // content position.
        return super.getAbsoluteY() - positionY;
    }

    protected int getAbsoluteWidth() {
        return layout.getLastXCoord() > 0 ? layout.getLastXCoord() + insets.right : width;
    }

    protected int getAbsoluteHeight() {
        // When there is content, the reported height is the content extent plus the bottom inset
        // rather than the viewport height.
        return layout.getLastYCoord() > 0 ? layout.getLastYCoord() + insets.bottom : height;
    }

    /**
     * Each strip is getScrollerHeight rows tall, holding a 10-pixel-wide, 5-pixel-tall triangle in
     * the background color that points toward the further content.
     */
    protected void drawScrollArrows(Graphics g) {
        if (isScrollDownPossible() || isScrollUpPossible()) {

            int yOffset = 0;
            int x2 = width / 2;
            int x1 = x2 - 5;
            int x3 = x2 + 5;


            if (isScrollUpPossible()) {
                g.setColor(arrowsColor);
                g.fillRectWH(0, yOffset, width, getScrollerHeight());
                int y1 = yOffset + 2;
                int ydelta = 5;
                g.setColor(getBgcolor());
                g.fillTriangle(x1, y1 + ydelta, x2, y1, x3, y1 + ydelta);
            }
            if (isScrollDownPossible()) {
                g.setColor(arrowsColor);
                g.fillRectWH(0, height - getScrollerHeight(), width, getScrollerHeight());
                int y1 = height - 2;
                int ydelta = 5;
                g.setColor(getBgcolor());
                g.fillTriangle(x1, y1 - ydelta, x2, y1, x3, y1 - ydelta);
            }
        }
    }

    public boolean isScrollUpPossible() {
        int lastY = layout.getLastYCoord();

        if ( lastY == 0 )
            return false;

        return positionY > 0;
    }

    public boolean isScrollDownPossible() {
        int lastY = layout.getLastYCoord();

        if ( lastY == 0 )
            return false;

        // Down is possible until the viewport bottom reaches the last content row: lastY 1000 and
        // height 200 allow any positionY below 800.
        return positionY < lastY - height;
    }

    protected int getVisualScrollDirection(Component component) {
        // Classifies a child against the buffer window from bufY to bufY + 3*height; only children
        // in the window (NONE) are drawn.
        return component.y > bufY + height * 3 ? SCROLL_DIRECTION_DOWN :
                component.y + component.height < bufY ? SCROLL_DIRECTION_UP : SCROLL_DIRECTION_NONE;
    }

    /**
     * Moves the buffer when the viewport nears either end: with height 100 and bufY 0, positionY
     * 190 exceeds 180, so bufY becomes min(90, lastY - 300), leaving the viewport 100 rows in;
     * coming within 20 rows of the buffer top sets bufY to one height above the viewport, floored
     * at 0.
     */
    protected void checkBufferPosition() {
        int newBufY = bufY;
        /**
         * Checks position of the buffer and moves it if necessary.
         */
        if (positionY - bufY > height * 9 / 5 && layout.isValid())
            newBufY = Math.min(positionY - height, layout.getLastYCoord() - height * 3);
        else if (positionY - bufY < height / 5 && bufY != 0)
            newBufY = Math.max(positionY - height, 0);
        // Children are invalidated only on a real move; calling super bypasses this class's empty
        // override.
        if (newBufY != bufY) {
            bufY = newBufY;
            super.invalidateComponents(); // buffer will be adjusted in paint() call
        }
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        // process event if it moves backward or forward and we can scroll more
        int action = navigationEvent.getAction();
        boolean toPrev = action == NavigationEvent.NAVIGATION_UP || action == NavigationEvent.NAVIGATION_LEFT;
        boolean toNext = action == NavigationEvent.NAVIGATION_DOWN || action == NavigationEvent.NAVIGATION_RIGHT;
        if (toPrev || toNext) {
            Component target = FocusHelper.calculateNextFocused(this, action);
            Container temp;
            boolean alien;
            if (target != null) {
                temp = target.parent;
                alien = true;
            } else {
                alien = true;
                temp = null;
            }
            // Walks up the target's parents; alien stays true unless the target lies inside this
            // container, and also when there is no target.
            while(temp != null) {
                if(temp == this) {
                    alien = false;
                    break;
                }
                temp = temp.parent;
            }
            if (toPrev) {
                // Scrolling takes priority over moving focus while more content exists and the
                // target is outside this container or not yet in view.
                if (isScrollUpPossible() && (alien || isScrollUpNeeded(target))) {
                    scrollOneStep(false);
                    invalidateAndRepaint();
                    return true;
                }
            } else {
                if (isScrollDownPossible() && (alien || isScrollDownNeeded(target))) {
                    scrollOneStep(true);
                    invalidateAndRepaint();
                    return true;
                }
            }

            // With no target and no scroll left, the event is not consumed.
            if (target == null)
                return false;
            //if we found something to be focused
            //unfocus previous one and focus found one

            GlobalFocusManager.getInstance().setFocusedComponent(target);

            return true;
        } else {
            return false;
        }
    }

    protected boolean isScrollDownNeeded(Component nextFocusable) {
        // Down scrolling is needed once the target's bottom lies more than half a step below the
        // viewport: positionY 0, height 200, step 20 means bottom 211 qualifies and 210 does not.
        return nextFocusable  != null && nextFocusable.getTranslatedSpot(this).bottom > positionY + height + scrollingStep / 2;
    }

    protected boolean isScrollUpNeeded(Component prevFocusable) {
        return prevFocusable != null && prevFocusable.getTranslatedSpot(this).top < positionY;
    }

    /**
     * Moves one scrollingStep and clamps the result to 0..getMaxPos.
     */
    private void scrollOneStep(boolean add) {
        int newPos = positionY;
        int step = scrollingStep;
        if (!add)
            step = -step;
        newPos += step;
        setPositionWithCheck(newPos);
    }

    private void setPositionWithCheck(int newPos) {
        int maxPos = getMaxPos();
        if (newPos > maxPos) newPos = maxPos;
        setPositionY(newPos < 0 ? 0 : newPos);
    }

    private int getMaxPos() {
        // Largest scroll offset; zero when the content fits in the viewport.
        return Math.max(layout.getLastYCoord() - height, 0);
    }


    /**
     * Negative dragY scrolls down and positive scrolls up by the drag distance, clamped; a drag
     * that cannot scroll here goes to the superclass.
     */
    public void dragY(int dragY) {
        if(dragY < 0 && isScrollDownPossible()) {
            int y = positionY - dragY;
            setPositionY(Math.min(getMaxPos(), y));
            invalidateAndRepaint();
        } else if (dragY > 0 && isScrollUpPossible()) {
            int y =  positionY - dragY;
            setPositionY(Math.max(0, y));
            invalidateAndRepaint();
        } else {
            super.dragY(dragY);
        }
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
        checkBufferPosition();
    }

    public void setScrollingStep(int scrollingStep) {
        this.scrollingStep = scrollingStep;
    }

    /**
     * Scrolls only as far as needed to show a vertical span. A span taller than the viewport is
     * cut to a centred viewport-height part: height 100 and span 50..250 become 100..200, and from
     * positionY 0 the position becomes min(100, maxPos).
     */
    public void setSpot(Slice spot) {
        currentSpot = spot;

        int yTop = spot.top;
        int yBottom = spot.bottom;

        int h = yBottom - yTop;

        // move bottom up to the viewport height
        if (h > height) {
            yTop += (h - height) / 2;
            yBottom = yTop + height;
        }

        if (yTop < positionY) {
            int newPos = Math.max(yTop, 0);
            setPositionY(newPos);
            invalidateAndRepaint();
        } else if (yBottom > positionY + height) {
            int newPos = Math.min(yBottom - height, getMaxPos());
            setPositionY(newPos);
            invalidateAndRepaint();
        }
    }
    /**
     * Releasing the buffer also flags it for recreation, so the next paint with a nonzero size
     * builds a new one.
     */
    protected void freeContainerResources() {
        if (buffer != null) {
            buffer.dispose();
            buffer = null;
            bufferRecreationNeeded = true;
        }
    }

    /**
     * External invalidation is ignored; the class calls super.invalidateComponents itself when
     * buffer contents are lost or moved.
     */
    public void invalidateComponents() {
    }
}
