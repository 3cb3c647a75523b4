/*
 * Stretches every child of a root container to the container's own preferred size, placing each
 * one at the origin. The size comes from the container's getPreferredWidth and getPreferredHeight,
 * not from the children. setContainer refuses any container that is not a RootContainer.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.Layout;
import com.fenvetro.mobui.RootContainer;

public class RootContainerLayout extends Layout {

	@Override
	public void doLayout() {
		// All children get the same position and size, so they overlap completely.
		int h = getPreferredContainerHeight ();
		int w = getPreferredContainerWidth ();
		int l = getComponentCount();
        for (int i=0; i<l; ++i) {
			Component comp = getComponent(i);
            comp.setPosition(0, 0);
            comp.setSize(w, h);
        }
		lastXCoord = w;
		lastYCoord = h;
	}

	@Override
    public int getPreferredContainerHeight () {
        return container.getPreferredHeight ();
    }

	@Override
    public int getPreferredContainerWidth () {
        return container.getPreferredWidth ();
    }

	@Override
	public void setContainer(Container container) {
		if (!(container instanceof RootContainer))
			throw new IllegalArgumentException ("Only root container can have RootContainerLayout");
		super.setContainer (container);
	}

}
