/*
 * Walks a container tree depth-first and appends results to a vector supplied by the caller. One
 * method collects each container's existing items holder, and the other collects every
 * non-container component that is a CustomPositionItem.
 */
package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.Container;

import java.util.Vector;

/**
 * This class provides routines for collecting holders and custom items from container trees
 */
public class NavigationHelper {

	public static void getAllHoldersFromContainer (Container forItem, Vector dstContainer) {
		if ((dstContainer == null) || (forItem == null)) {
			return;
		}
		int compCount = forItem.getComponentCount ();
		// A container with no children returns before its own holder is checked, so that holder is
		// never collected.
		if (compCount == 0) {
			return;
		}
		CustomPositionItemsHolder h = forItem.getExistingCustomItemsHolder ();
		if (h != null) {
			dstContainer.addElement (h);
		}

		for (int index = 0; index < compCount; index++) {
			if (forItem.getComponent (index) instanceof Container) {
				getAllHoldersFromContainer ((Container) forItem.getComponent (index), dstContainer);
			}
		}
	}

	public static void getAllCustomItemsFromContainer (Container forItem, Vector dstContainer) {
		if ((dstContainer == null) || (forItem == null)) {
			return;
		}
		int compCount = forItem.getComponentCount ();
		for (int index = 0; index < compCount; index++) {
			if (forItem.getComponent (index) instanceof Container) {
				// Containers are only descended into and are never added themselves, even if they
				// implement CustomPositionItem.
				getAllCustomItemsFromContainer ((Container) forItem.getComponent (index), dstContainer);
			} else if (forItem.getComponent (index) instanceof CustomPositionItem) {
				dstContainer.addElement (forItem.getComponent (index));
			}
		}
	}

}
