package com.fenvetro.mobui;

import com.fenvetro.mobui.layout.WidthDependent;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PlatformEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

import java.util.Vector;

/**
 * Swing-like container class.<br/>
 * <br/>
 * Container is component, which has inner components containment hierarchy.<br/>
 * Container is responsible for other components arrangement (via {@link Layout}), pointer events distribution (they are passed to
 * {@link Container#processPointerEvent(PointerEvent)}) and spot propagation.<br/>
 */
public class Container extends Component implements WidthDependent {
    /**
     * Layout reference used to layout components in this container.
     */
    protected Layout layout;

    /**
     * Component that processed the last event.
     */
    protected Component lastEventProcessor = null;

    /**
     * Vector of contained components.
     */
    protected final Vector components = new Vector();

    /**
     * Forces background filling on next paint.
     */
    protected boolean forceClearBackground;

    /**
     * Creates new container without layout.
     */
    public Container() {
        hSpacing = 0;
        vSpacing = 0;
    }

    /**
     * Sets concrete layout for the container and manage it.
     * @param layout layout
     */
    public void setLayout(Layout layout) {
        // The layout keeps a back-reference to this container; a null layout throws here, so use
        // the field directly to clear it.
        this.layout = layout;
        layout.setContainer(this);
    }

    /**
     * Adds component in container.
     * @param component added component
     */
    public void add(Component component) {
        // Null is rejected up front so it never reaches the parent and enable calls below.
        if (component == null) {
            throw new NullPointerException();
        }
        // Duplicates are rejected by identity check through the vector, so one component never
        // appears twice in the paint and event loops.
        if (components.contains(component)) {
            throw new IllegalArgumentException("Component is already added to this container");
        }
        // check if the component is not in parent chain
        // handle case when 
        // [root]
        // ---[container S]
        // ------[container A]
        // ---------[container B]
        // container B added into container A, but then try to add A into B
        if (component instanceof Container) {
            // Walks from this container up to the root; if the component being added is any
            // ancestor (or this itself), adding it would form a cycle in the parent chain.
            for(Container c = this; c != null; c = c.parent) {
                if (c == component) {
                    throw new IllegalArgumentException("Cyclic dependency in container chain: " + c + " and " + component);
                }
            }
        }
        if (component instanceof CustomPositionItem) {
            CustomPositionItem customPos = (CustomPositionItem) component;
            // Custom-position items not meant for the screen are silently dropped: no parent is
            // set and nothing is added.
            if (!CustomPositionItemsManager.itemGoesToScreen(customPos.getCustomPositionFlags())) {
                return;
            }
        }
        // The component is invalidated before attaching so the next paint of this container
        // repaints it.
        component.invalidate();
        component.setParent(this);
        component.setEnabled(true);
        // Appended last, so the newest component is painted on top and receives pointer events
        // first.
        components.addElement(component);
    }

    /**
     * Adds component with constraints.
     * @param component component
     * @param contsraints constraints
     */
    public void add(Component component, Object contsraints) {
        // Constraints are recorded before the component is attached; with no layout they are
        // discarded.
        if (layout != null) {
            layout.setConstraints(component, contsraints);
        }
        add(component);
    }

    /**
     * Returns true, if container contains specified component, false otherwise.
     * 
     * @param o
     *            - object to check
     */
    public boolean contains(Component o) {
        return components.contains(o);
    }

    private void removeAll(boolean cascade) {
        // Layout is invalidated first while the old children are still listed, so their
        // invalidation propagates too.
        invalidateLayout();
        for (int i = 0; i < components.size(); i++) {
            detachComponent((Component)components.elementAt(i), cascade);
        }
        // Elements are cleared only after every child has been detached, so the loop above sees a
        // stable vector.
        components.removeAllElements();
        invalidate();
    }

    /**
     * Common routine for detaching operations
     * @param component component
     * @param cascade if {@code true}, all the nested components will be removed too
     */
    protected void detachComponent (Component component, boolean cascade) {

        if (layout != null) {
            layout.removeConstraints(component);
        }

        // Detached components are also disabled, mirroring the enable done on add.
        component.setParent(null);
        component.setEnabled(false);
        // Cascade clears the whole subtree; without it a removed container keeps its own children.
        if (cascade && (component instanceof Container)) {
            ((Container)component).removeAllCascade();
        }
    }

    public void remove(Component component, boolean cascade) {
        // Removing a component that is not a child is an error rather than a no-op.
        if (!contains(component)) {
            throw new IllegalStateException("Component to be removed do not belong to this container");
        }

        components.removeElement(component);
        detachComponent(component, cascade);
        invalidateLayout();
        invalidateAndRepaint();
    }

    public void removeAll() {
        removeAll(false);
    }

    public void removeAllCascade() {
        removeAll(true);
    }

    /**
     * Executes layout phase
     */
    protected void doLayout() {
        // Layout runs only when invalid; after a layout pass the whole background is cleared on
        // the next paint because children may have moved.
        if (layout != null && !layout.isValid()) {
            layout.doLayout();
            layout.setValid(true);
            forceClearBackground = true;
        }
    }

    protected void performLayout() {
        doLayout();
        // Only visible child containers are laid out; hidden subtrees stay stale until shown.
        for (int l = getComponentCount(), i = 0; i < l; i++) {
            Component comp = getComponent(i);
            if (comp.isVisible() && comp instanceof Container) {
                ((Container)comp).performLayout();
            }
        }
    }

    /**
     * Invalidates layout for current container and propagates invalidation
     * upwards.
     */
    public void invalidateLayout() {

        // Without a layout the container counts as already invalid, so invalidation stops here and
        // does not reach the parent or children.
        boolean alreadyInvalid = true;
        if (layout != null) {
            alreadyInvalid = !layout.isValid();
            layout.invalidate();
        }

        // Propagation happens only on the valid-to-invalid transition, which stops repeated calls
        // from walking the tree again.
        if (!alreadyInvalid) {

            if (parent != null) {
                parent.invalidateLayout();
            }
            for (int i = 0; i < components.size(); i++) {
                Component component = (Component)components.elementAt(i);
                component.invalidate();
                if (component instanceof Container) {
                    ((Container)component).invalidateLayout();
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * To perform preferred width calculation, special method is used - {@link Layout#getPreferredContainerWidth()}.
     */
    public int getPreferredWidth() {
        return layout != null ? layout.getPreferredContainerWidth() : 0;
    }

    /**
     * {@inheritDoc}
     * 
     * To perform preferred height calculation, special method is used - {@link Layout#getPreferredContainerHeight()}.
     */
    public int getPreferredHeight() {
        return layout != null ? layout.getPreferredContainerHeight() : 0;
    }

    public void paint(Graphics g) {
        doLayout();

        Component comp;
        // A forced clear repaints the whole background once and then resets the flag; otherwise
        // only areas of invalid leaf components are cleared, since child containers clear
        // themselves.
        if (forceClearBackground) {
            // filling background in forced mode
            fillBackground(g);
            forceClearBackground = false;
        } else {
            // clearing just area of invalid non-container components
            for (int i = 0; i < components.size(); i++) {
                comp = getComponent(i);
                if (comp.isVisible() && !comp.isValid() && !(comp instanceof Container)) {
                    clearComponentArea(g, comp, i);
                }
            }
        }

        // components repaint
        for (int i = 0; i < components.size(); i++) {
            comp = getComponent(i);
            // Only invalid visible children are painted, each clipped to its own bounds, and
            // marked valid afterwards.
            if (comp.isVisible() && !comp.isValid()) {
                g.pushRegion(comp.x, comp.y, comp.width, comp.height);

                comp.paint(g);
                comp.setValid(true);
                g.popContext();
            }
        }
    }

    public void paintIndependentGraphics(Graphics g) {
        super.paintIndependentGraphics(g);
        // Independent graphics are painted for every visible child regardless of validity.
        for (int i = 0; i < components.size(); i++) {
            Component comp = getComponent(i);
            if (comp.isVisible()) {
                comp.paintIndependentGraphics(g);
            }

        }
    }

    /**
     * Called from {@link Container#paint(Graphics) } for clearing area.<br/>
     */
    protected void clearComponentArea(Graphics g, Component comp, int index) {
        comp.clearComponentArea(g);
    }

    public void clearContainerArea(Graphics g, int destX, int destY, int srcX, int srcY, int rectWidth, int rectHeight) {

        // The root fills with its own background color; other containers translate the source
        // rectangle by their position and spacing and defer to the parent, so the topmost ancestor
        // decides the color.
        if (parent == null) {
            g.setColor(getBgcolor());
            g.fillRectWH(destX, destY, rectWidth, rectHeight);
        } else {
            parent.clearContainerArea(g, destX, destY, x + srcX + hSpacing, y + srcY + vSpacing, rectWidth, rectHeight);
        }
    }

    /**
     * Fills whole container with container background color.
     * @param g clearing graphics context
     */
    protected void fillBackground(Graphics g) {
        // Zero or negative sizes skip clearing entirely.
        if (width > 0 && height > 0) {
            clearContainerArea(g, 0, 0, 0, 0, width, height);
        }
    }

    public boolean isEmpty() {
        return components.isEmpty();
    }

    public Component getComponent(int i) {
        return (Component)components.elementAt(i);
    }

    public int getComponentIndex(Component component) {

        for (int i = 0; i < components.size(); i++) {
            Component comp = (Component)components.elementAt(i);
            // Compared by identity, not equals.
            if (comp == component) {
                return i;
            }
        }
        // A component that is not a child throws instead of returning -1.
        throw new IllegalArgumentException("Component doesn't belong to this container");
    }

    public int getComponentCount() {
        return components.size();
    }

    protected Component acceleratedProcessEvent(PlatformEvent event, Component componentToLookup) {
        Component processor;
        // A pointer event aimed at this container itself takes the shortcut of drag handling and
        // is always reported as processed by this.
        if (componentToLookup == this && event instanceof PointerEvent) {
            processPointerInternal((PointerEvent) event);
            processor = this;
        } else {
            processor = processEvent(event, componentToLookup);
        }
        return processor;
    }

    protected Component processEvent(PlatformEvent event, Component componentToLookup) {
        // A null target means a normal dispatch; the returned component is whichever one handled
        // the event.
        if (componentToLookup == null) {
            return processEvent(event) ? lastEventProcessor : null;
        }
        if (componentToLookup == this) {
            return super.processEvent(event) ? this : null;
        }
        return componentToLookup.processEvent(event, componentToLookup);
    }

    protected boolean processEvent(PlatformEvent event) {
        // first check if event is pointer event - need to distribute to visual components
        if (event instanceof PointerEvent) {
            return processPointerEvent((PointerEvent) event);
        }

        // handle non-pointer event
        Component receiver = FocusHelper.getFocusedComponent();
        if (receiver != null) {
            // Non-pointer events go only to the focused component; if it declines, nothing else is
            // tried.
            if (!receiver.processEvent(event)) {
                receiver = null;
            }
            lastEventProcessor = receiver;
            return receiver != null;
        } else {
            lastEventProcessor = super.processEvent(event) ? this : null;
            return lastEventProcessor != null;
        }
    }

    /**
     * Distributes pointer event between child components, topmost first.
     * If no child processes the event, the container itself handles it.
     * 
     * @return {@code true} if event is processed
     */
    protected final boolean processPointerEvent(PointerEvent e) {
        boolean receiverProcessed = false;
        for (int l = components.size(), i = 0; i < l; i++) {
            // Iterates from the last-added child down to the first, so the topmost component wins.
            Component receiver = (Component)components.elementAt(l - 1 - i);
            PointerEvent pe = receiver.getTranslatedPointerEvent(e);
            if (receiver.pointerInArea(pe)) {
                // Each child gets the event in its own coordinates; the first one that returns a
                // processor stops the search.
                lastEventProcessor = receiver.processEvent(pe, null);
                if (lastEventProcessor != null) {
                    receiverProcessed = true;
                    break;
                }
            }
        }
        if (!receiverProcessed) {
            PointerEvent pe = getTranslatedPointerEvent(e);
            receiverProcessed = super.processPointerEvent(pe);
            lastEventProcessor = receiverProcessed ? this : null;
        }
        return receiverProcessed;
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        int action = navigationEvent.getAction();
        // Only actions 1 to 4 are handled here; any other action is reported as unprocessed.
        if (action != NavigationEvent.NAVIGATION_UP &&
            action != NavigationEvent.NAVIGATION_DOWN &&
            action != NavigationEvent.NAVIGATION_LEFT &&
            action != NavigationEvent.NAVIGATION_RIGHT) {
            return false;
        }

        // Navigation is delegated to the nearest enclosing ScrollContainer
        Container p = this;
        // The search starts at this container, so a ScrollContainer handles its own navigation
        // through this branch.
        while (p != null) {
            if (p instanceof ScrollContainer) {
                return p.processNavigationEventInternal(navigationEvent);
            }
            p = p.parent;
        }

        // Perform motion - try to calculate component to focus
        Component nextFocused = FocusHelper.calculateNextFocused(this, action);
        if (nextFocused == null) {
            return false;
        } else {
            GlobalFocusManager.getInstance().setFocusedComponent(nextFocused);
            return true;
        }
    }

    public boolean isFocusOwner() {
        return FocusHelper.isFocusOwner(this);
    }

    public boolean acquireFocus() {
        // Already owning focus counts as success without moving focus.
        if (isFocusOwner()) {
            return true;
        } else if (!canObtainFocus()) {
            return false;
        } else {
            Component focusable = FocusHelper.findFirstFocusable(this);
            if (focusable == null) {
                return false;
            } else {
                GlobalFocusManager.getInstance().setFocusedComponent(focusable);
                return true;
            }
        }
    }

    public boolean canObtainFocus() {
        // consistency check
        if (!super.canObtainFocus()) {
            return false;
        }
        // check whether we contain focusable component
        for (int i = 0; i < components.size(); i++) {
            Component component = (Component)components.elementAt(i);
            if (component.canObtainFocus()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all components contained in this container, and also forces
     * background to be cleared.
     */
    public void invalidateComponents() {
        for (int i = 0; i < components.size(); i++) {
            Component component = (Component)components.elementAt(i);
            component.invalidate();
            if (component instanceof Container) {
                ((Container)component).invalidateComponents();
            }
        }
        forceClearBackground();
    }

    protected void forceClearBackground() {
        forceClearBackground = true;
    }

    public void setScreenTop(int screenTop) {
        super.setScreenTop(screenTop);
        for (int i = 0; i < components.size(); i++) {
            Component comp = getComponent(i);
            // Each child's screen top is shifted by its own y offset within this container.
            getComponent(i).setScreenTop(screenTop - comp.y);
        }
    }

    public void setSpot(Slice spot) {
        if (parent != null) {
            // The spot is translated into parent coordinates by this container's y; at the root it
            // is dropped.
            parent.setSpot(new Slice(spot.top + y, spot.bottom + y));
        }
    }

    protected void acquireSpot() {
        // a container does not acquire spot itself
    }

    /**
     * Returns current focused component, recursively for all subcomponents.
     * @return component
     */
    public Component getFocusTarget() {
        // Descends along the chain of focus owners; returns null if no child reports owning focus.
        if (!isFocusOwner()) {
            return null;
        }
        for (int i = 0, l = components.size(); i < l; i++) {
            Component comp = (Component)components.elementAt(i);
            if (comp.isFocusOwner()) {
                return comp instanceof Container ? ((Container)comp).getFocusTarget() : comp;
            }
        }
        return null;
    }

    public void restoreSpot() {
        Component comp = getFocusTarget();
        if (comp != null) {
            comp.acquireSpot();
        }
    }

    public void dragY(int dragY) {
        if (parent != null) {
            parent.dragY(dragY);
        }
    }

    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        // Only type 3 pointer events are forwarded as drags; the event is always reported as
        // processed.
        if (pointerEvent.getType() == PointerEvent.POINTER_DRAGGED) {
            dragY(pointerEvent.getDraggedY());
        }
        return true;
    }

    protected final void freeResources() {
        // free child components
        for (int l = components.size(), i = 0; i < l; i++) {
            Component component = (Component)components.elementAt(i);
            component.freeResources();
        }

        freeContainerResources();
    }

    /**
     * Frees resources, associated to this container.<br/>
     * Called after child components have freed their resources.<br/>
     * Default implementation does nothing.
     */
    protected void freeContainerResources() {
        // do nothing
    }

    public boolean isValidForIncomingEvents(Component component) {
        return isValidForIncomingEvents();
    }

    /**
     * Forces container to have specified width.
     * @param width width to set
     */
    public void setWidth(int width) {
        // Keeps the current height; only width changes.
        setSize(width, height);
    }

    Vector enlistFocusableComponents(Vector list) {
        // Hidden or disabled containers contribute nothing, including their descendants.
        if (!isVisible() || !isEnabled()) {
            return list;
        }
        int l0 = list.size(), l = getComponentCount();
        for (int i = 0; i < l; i++) {
            Component component = getComponent(i);
            if (component instanceof Container) {
                if (component.isEnabled() && component.isVisible()) {
                    ((Container)component).enlistFocusableComponents(list);
                }
            } else if (component.canObtainFocus()) {
                list.addElement(component);
            }
        }
        // A container that added any focusable descendants is wrapped by itself before and after
        // them, e.g. list [A] with children B,C becomes [A, this, B, C, this].
        if (l0 != list.size()) {
            list.insertElementAt(this, l0);
            list.addElement(this);
        }
        return list;
    }
}
