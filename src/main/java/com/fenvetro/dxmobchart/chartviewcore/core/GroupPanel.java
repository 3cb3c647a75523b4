/*
 * Keeps an ordered list of child panels, exposes it read-only, and tells registered listeners
 * about each addition, move and removal. Each mutator changes the list first, then calls
 * updateLayout to re-run layout with the current bounds, and only then notifies listeners, so they
 * see the new order already laid out. The constructor fills the list without layout or
 * notification. Children are found by DataKey through a linear scan, and the self-typed parameter
 * E lets getSelf pass listeners the concrete subclass.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/*
 * Group panel that holds child panels
 * and notifies listeners about their changes
 */
public abstract class GroupPanel<E extends GroupPanel<E>> extends Panel {
    public static final int INDEX_NOT_FOUND = -1;

    public final List<GroupPanelListener<E>> listeners = new ArrayList<GroupPanelListener<E>>(1);

    protected final List<Panel> children = new ArrayList<Panel>();
    /**
     * Live read-only view over children: it shows later changes, and writes through it throw
     * UnsupportedOperationException.
     */
    public final List<Panel> childrenView;
    public final DataKey dataKey;

    /**
     * Adding child to the fixed position in group
     */
    public void addChild(int order, Panel panel) {
        // Add child to children pool
        children.add(order, panel);
        // Reached only after the insert succeeded; an order outside 0..size has already thrown
        // IndexOutOfBoundsException, so no layout or notification happens then.
        updateLayout();
        // Notify external listeners
        notifyChildAdded(panel, order);
    }

    /**
     * Constructor
     */
    public GroupPanel(List<? extends Panel> panels, DataKey dataKey) {
        // A null list gives an empty group.
        if (panels != null) {
            children.addAll(panels);
        }
        childrenView = Collections.unmodifiableList(children);
        this.dataKey = dataKey;
    }

    @Override
    public void accept(@Nonnull PanelVisitor visitor) {
        visitor.visitGroupPanel(this);
    }

    /**
     * Adds listener for detection of group event
     */
    public void addListener(GroupPanelListener<E> listener) {
        if (listeners.contains(listener)) {
            throw new IllegalStateException("Listener is already added " + listener);
        }
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    /**
     * Returns unmodifiable list of children
     */
    public List<Panel> getChildren() {
        return childrenView;
    }

    public DataKey getDataKey() {
        return dataKey;
    }

    /**
     * Returns the position just after the matching child, e.g. key at index 2 gives 3, so
     * addChildAbove inserts the new panel after it in list order.
     */
    public int indexAbovePanel(DataKey key) {
        int index = indexOfPanel(key);
        return index == INDEX_NOT_FOUND ? -1 : index + 1;
    }

    /**
     * Returns the matching child's own index, so the new panel is inserted before that child.
     */
    public int indexBelowPanel(DataKey key) {
        int index = indexOfPanel(key);
        return index == INDEX_NOT_FOUND ? -1 : index;
    }

    public int indexOfPanel(DataKey key) {
        int size = children.size();
        for (int i = 0; i < size; i++) {
            Panel panel = children.get(i);
            // Needs every child to return a non-null key; when keys repeat, the first match wins.
            if (panel.getDataKey().equals(key)) {
                return i;
            }
        }
        return INDEX_NOT_FOUND;
    }

    /**
     * newPosition counts in the list before removal. Example with [A,B,C,D], old 1, new 3:
     * removing B gives [A,C,D], insert index 2 gives [A,C,B,D]. Listeners still receive the
     * original 3.
     */
    public void moveChild(int oldPosition, int newPosition) {
        // Removal shifts following positions by one
        int insertPosition = newPosition;
        if (newPosition > oldPosition) {
            insertPosition--;
        }
        Panel panel = children.remove(oldPosition);
        children.add(insertPosition, panel);
        updateLayout();
        notifyChildMoved(panel, oldPosition, newPosition);
    }

    public final void addChild(Panel panel) {
        addChild(children.size(), panel);
    }

    public final void addChildAbove(DataKey key, Panel panel) {
        int index = indexAbovePanel(key);
        // An unknown key adds nothing and raises no error.
        if (index != -1) {
            addChild(index, panel);
        }
    }

    public final void addChildBelow(DataKey key, Panel panel) {
        int index = indexBelowPanel(key);
        if (index != -1) {
            addChild(index, panel);
        }
    }

    /**
     * Removes child from this panel
     *
     * @param panel to remove
     */
    public void removeChild(Panel panel) {
        if (children.remove(panel)) {
            updateLayout();
            // Notify external listeners
            notifyChildRemoved(panel);
        }
    }

    public void updateLayout() {
        // Skips layout while all four bounds are zero, as before the first layout call; otherwise
        // re-runs layout with the unchanged bounds.
        if (getLeftX() != 0 || getRightX() != 0 || getTopY() != 0 || getBottomY() != 0) {
            layout(getLeftX(), getTopY(), getRightX(), getBottomY());
        }
    }

    public final void notifyChildAdded(Panel child, int order) {
        // The indexed loop re-reads size on every pass, so a listener added during notification is
        // also called in this round.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onChildAdded(child, order, getSelf());
        }
    }

    public final void notifyChildMoved(Panel panel, int oldPosition, int newPosition) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onChildMoved(panel, oldPosition, newPosition, getSelf());
        }
    }

    public final void notifyChildRemoved(Panel child) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onChildRemoved(child, getSelf());
        }
    }

    /**
     * The cast holds only when each subclass declares E as itself, e.g. class X extends
     * GroupPanel<X>.
     */
    public final E getSelf() {
        return (E) this;
    }

    public void removeListener(GroupPanelListener<E> listener) {
        listeners.remove(listener);
    }
}
