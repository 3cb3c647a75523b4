/*
 * Builds a one-column panel with a header container on top and a content container below, where
 * pressing the header shows or hides the content. The expanded state lives only in the content
 * container's visibility, so isExpanded and expandOrCollapse read and flip that one flag. Each
 * toggle requests a relayout and repaint before notifying the optional listener.
 */
package com.fenvetro.mobui.component.complex;

import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.TableLayout;
import com.fenvetro.mobui.platform.event.PointerEvent;

public class ExpandingPanel extends Container {

    private ActionListener expandCollapseListener;
    private Container topContainer;
    private Container expandingContainer;

    public ExpandingPanel() {
        setLayout(new TableLayout(1));
        topContainer = new Container() {

            @Override
            protected boolean processPointerInternal(PointerEvent pointerEvent) {
                // release toggles the panel, press is consumed
                if (pointerEvent.getType() == PointerEvent.POINTER_PRESSED) {
                    // A press toggles the panel; the matching release returns true only so that it
                    // is consumed, and any other pointer type falls through as unhandled.
                    expandOrCollapse();
                    return true;
                }
                return pointerEvent.getType() == PointerEvent.POINTER_RELEASED;
            }

        };
        topContainer.setBgcolor(0x808080);
        expandingContainer = new Container();
        expandingContainer.setBgcolor(0xC0C0C0);
        add(topContainer);
        add(expandingContainer);
        expandingContainer.setVisible(false);
    }

    public void setExpandCollapseListener(ActionListener expandCollapseListener) {
        this.expandCollapseListener = expandCollapseListener;
    }

    public Container getTopContainer() {
        return topContainer;
    }

    public Container getExpandingContainer() {
        return expandingContainer;
    }

    /**
     * Returns the new state, e.g. true after a collapsed panel opens; the listener receives this
     * panel as the source.
     */
    public boolean expandOrCollapse() {
        boolean expanded = !isExpanded();
        expandingContainer.setVisible(expanded);
        invalidateAndRepaint();
        if (expandCollapseListener != null) {
            expandCollapseListener.actionPerformed(this);
        }
        return expanded;
    }

    public boolean isExpanded() {
        return expandingContainer.isVisible();
    }
}
