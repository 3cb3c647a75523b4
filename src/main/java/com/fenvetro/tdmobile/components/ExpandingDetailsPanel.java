/*
 * Details panel with a header row, holding a DropdownButton and a top container, above an
 * expanding container whose visibility is the expanded state. The inner containers ignore pointer
 * input, so presses anywhere reach processCommonPointerEvents, and a release toggles the state
 * just as the button's action does. Callers fill getTopContainer and getExpandingContainer,
 * because add throws.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.event.ActionListener;
import com.fenvetro.mobui.layout.RowLayout;
import com.fenvetro.mobui.platform.event.PointerEvent;
import com.fenvetro.tdmobile.ui.HeightMetric;

/**
 * Details panel with a dropdown button that shows or hides its expanding container.
 */
public class ExpandingDetailsPanel extends VerticalFlowDetailsPanel {
    private ActionListener expandCollapseListener;
    private DropdownControl button;
    private Container topContainer;
    private Container expandingContainer;

    public ExpandingDetailsPanel() {
        setFocusable(true);
        setOverable(true);
        isPressable = true;
        // The header row ignores pointer events, so the panel itself handles them.
        Container topTopContainer = new Container() {
            @Override
            protected boolean processPointerInternal(PointerEvent pointerEvent) {
                return false;  //never process pointer
            }
        };
        topTopContainer.setLayout(new RowLayout(HeightMetric.METRIC_B.getHeight()));
        button = new DropdownControl();
        button.setActionListener(new ActionListener() {
            @Override
            public void actionPerformed(Component source) {
            	expandOrCollapse();
            }
        });
        topTopContainer.add(button);
        topContainer = new InnerContainer();
        topTopContainer.add(topContainer);
        expandingContainer = new InnerContainer();
        // super.add bypasses the overrides below, which throw.
        super.add(topTopContainer);
        super.add(expandingContainer);
        // Runs last, because it needs both the button and expandingContainer to exist.
        setExpanded(false);
    }

    @Override
	protected boolean processPointerInternal(PointerEvent pointerEvent) {
        // A null result from the common handling counts as not handled.
        final Boolean onReleaseResult = processCommonPointerEvents(getTranslatedPointerEvent(pointerEvent));
        return onReleaseResult != null && onReleaseResult;
    }

    /**
     * Forwards the pressed state to the button so the icon shows the press.
     */
    public void setPressed(boolean pressed) {
        button.setPressed(pressed);
    }

    protected Boolean onReleaseAction() {
        expandOrCollapse();
        return Boolean.TRUE;
    }

    public void add(Component component) {
    	throw new IllegalStateException("Can't manually add components");
    }

    public void add(Component component, Object contsraints) {
    	throw new IllegalStateException("Can't manually add components");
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
     * The listener is told only after the container and the button have changed.
     */
    public boolean expandOrCollapse() {
        setExpanded(!isExpanded());
        if (expandCollapseListener != null)
            expandCollapseListener.actionPerformed(this);
        return visible;
    }

    public boolean isExpanded() {
        return expandingContainer.isVisible();
    }

    public void setExpanded(boolean ex) {
        expandingContainer.setVisible(ex);
        // The button state is read back from the container, so the two stay in step.
        button.setExpanded(isExpanded());
        invalidateAndRepaint();
    }

    protected void acquireSpot() {
        if (parent != null)
            parent.setSpot(getSpot());
    }


    private static class InnerContainer extends Container {
        public InnerContainer() {
            setFocusable(false);
        }

        protected boolean processPointerInternal(PointerEvent pointerEvent) {
            return false;    //never process pointer
        }
    }

    /**
     * Repaints on change, because DropdownButton.setExpanded only updates the menu item name.
     */
    private static class DropdownControl extends DropdownButton {
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);
            invalidateAndRepaint();
        }
    }
}
