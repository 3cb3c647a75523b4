/*
 * Top-level container sized to its UIRoot's screen metrics and fixed at (0,0). Only the last,
 * topmost child receives events and supplies focusable components. Painting re-runs layout
 * whenever the screen size differs from the previous paint, and the container refuses a parent.
 */
package com.fenvetro.mobui;

import com.fenvetro.mobui.platform.event.PlatformEvent;

import java.util.Vector;

public class RootContainer extends Container {
    private static final String EXCEPTION_TEXT = "This method is not allowed for RootContainer";


    /**
     * Screen size seen at the previous paint; starting at 0 makes the first paint with a nonzero
     * size invalidate the layout.
     */
    private int lastWidth = 0;
    private int lastHeight = 0;

    private UIRoot root;

    public RootContainer(UIRoot root) {
        this.root = root;

    }

    /**
     * Runs the layout directly and marks it valid, skipping the size and position reset done in
     * doLayout.
     */
    void adjustComponents() {
        layout.doLayout();
        layout.setValid(true);
    }

    protected void doLayout() {
        setSize(getPreferredWidth(), getPreferredHeight());
        setPosition(0, 0);

        super.doLayout();
    }

    public int getPreferredWidth() {
        return root.getMetrics().getScreenWidth();
    }

    public int getPreferredHeight() {
        return root.getMetrics().getScreenHeight();
    }


    public void setParent(Container parent) {
        throw new RuntimeException(EXCEPTION_TEXT);
    }

    public void paint(Graphics g) {
        int w = getPreferredWidth();
        int h = getPreferredHeight();

        if (w != lastWidth || h != lastHeight) {
            lastWidth = w;
            lastHeight = h;

            invalidateLayout();
        }

        int l = getComponentCount();
        // When children are stacked and the bottom one is invalid, every container above it is
        // invalidated so it repaints over the refreshed lower content.
        if (l > 1 && !getComponent(0).isValid()) {
            for (int i = 1; i < l; i++) {
                Component component = getComponent(i);
                if (component instanceof Container)
                    ((Container) component).invalidateComponents();
            }
        }

        super.paint(g);
	}

    public UIRoot getRoot() {
        return root;
    }

    /**
     * Ignores the source coordinates and fills only the destination rectangle with the background
     * color.
     */
    public void clearContainerArea(Graphics g, int destX, int destY,
            int srcX, int srcY, int rectWidth, int rectHeight) {
        g.setColor(getBgcolor());
        g.fillRectWH(destX, destY, rectWidth, rectHeight);
    }

    public void dragY(int dragY) {
    }

    public boolean isTargetable() {
        return true;
    }

    public boolean isValidForIncomingEvents() {
        return true;
    }

    protected Component acceleratedProcessEvent(PlatformEvent event, Component delegate) {
        // With no delegate, or with itself as delegate, the event goes to the topmost child; if
        // there are no children and no delegate, the result is null.
        if ( (delegate == null || delegate == this) && !isEmpty()) {
            return getComponent(getComponentCount() - 1).acceleratedProcessEvent(
                    event, null);
        }

        if (delegate == null) {
            return null;
        }
        return delegate.acceleratedProcessEvent(event, delegate);
    }

    public boolean isEnabled() {
        return true;
    }

    /**
     * Only the topmost child qualifies, so components of lower children get no events.
     */
    public boolean isValidForIncomingEvents(Component component) {
        int count = getComponentCount();

        if ( count == 0 )
            return false;

        return component == getComponent(count - 1);
    }


    /**
     * Collects focusables only from the topmost child; if any were found, this container is placed
     * at both the front and the end of the list, bracketing them.
     */
    Vector enlistFocusableComponents(Vector list) {
        if (!isVisible() || !isEnabled()) {
            return list;
        }
        int l = getComponentCount();
        if (l != 0) {
            Component component = getComponent(l - 1);
            if (component instanceof Container) {
                if (component.isEnabled() && component.isVisible()) {
                    ((Container) component).enlistFocusableComponents(list);
                }
            }
            else if (component.canObtainFocus()) {
                list.addElement(component);
            }
            if (list.size() != 0) {
                list.insertElementAt(this, 0);
                list.addElement(this);
            }
        }
        return list;


    }


    public void performLayout() {
        super.performLayout();
    }
}
