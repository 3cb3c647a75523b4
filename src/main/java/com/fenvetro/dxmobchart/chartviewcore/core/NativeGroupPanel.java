/*
 * Native counterpart of a GroupPanel that offers add, move and remove operations on native child
 * panels, matching the model group's child operations.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import java.util.List;

public interface NativeGroupPanel<G extends GroupPanel<G>, T extends NativePanel<?>> extends NativePanel<G> {
    public void addChild(int index, T child);

    public void addChild(T child);

    public List<? extends T> getChildren();

    public void moveChild(int oldIndex, int newIndex);

    public void removeChild(T child);
}
