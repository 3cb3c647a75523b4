/*
 * Fills the container's client area with its only child, placing it at the top-left inset and
 * sizing it to the space inside the insets. Every entry point first calls checkContainer, which
 * throws IllegalStateException if no container is set or if the container holds more than one
 * component. With no component, layout does nothing and the preferred sizes are 0, not the insets.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

public class SimpleLayout extends Layout {

    @Override
    public void doLayout () {
        checkContainer();

        if (container.getComponentCount () == 0)
            return;

        Component component = container.getComponent(0);
        Insets insets = container.getInsets();
        component.setPosition (insets.left, insets.top);
        component.setSize(
                container.getWidth() - insets.left - insets.right,
                container.getHeight() - insets.top - insets.bottom);
    }

    /**
     * Checks the single-child rule each time the layout is used, rather than when components are
     * added.
     */
    private void checkContainer () {
        if (container == null)
            throw new IllegalStateException ("container == null");
        if (container.getComponentCount () > 1)
            throw new IllegalStateException ("container.getComponentCount() > 1");
    }

    @Override
    public int getPreferredContainerWidth () {
        checkContainer();

        if (container.getComponentCount () == 0)
            return 0;

        Insets insets = container.getInsets ();
        return container.getComponent (0).getPreferredWidth() + insets.left + insets.right;
    }

    @Override
    public int getPreferredContainerHeight () {
        checkContainer();

        if (container.getComponentCount () == 0)
            return 0;

        Insets insets = container.getInsets ();
        return container.getComponent (0).getPreferredHeight() + insets.top + insets.bottom;
    }
}
