/*
 * Callbacks for child-list changes in a GroupPanel, each receiving the group typed as its concrete
 * subclass.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface GroupPanelListener<T extends GroupPanel<T>> {
    public void onChanged(T self);

    public void onChildAdded(Panel child, int order, T self);

    public void onChildMoved(Panel child, int oldPosition, int newPosition, T self);

    public void onChildRemoved(Panel child, T self);
}
