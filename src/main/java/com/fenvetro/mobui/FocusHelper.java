package com.fenvetro.mobui;

import com.fenvetro.mobui.platform.event.NavigationEvent;

import java.util.Vector;

/**
 * Static focus helpers over {@link GlobalFocusManager}. Focus goes to leaf components; a container
 * only passes it to the first focusable component inside it. Navigation moves through the
 * focusable components of a container in tree order: left and up go back, right and down forward.
 */
public class FocusHelper {

	private FocusHelper() {
	}

	public static Component getFocusedComponent() {
		return GlobalFocusManager.getInstance().getFocusedComponent();
	}

	public static void resetFocus() {
		GlobalFocusManager.getInstance().resetFocus();
	}

	/**
	 * Focuses the component, or for a container its first focusable component. Returns false when
	 * nothing could take focus.
	 */
	public static boolean focusComponent(Component component) {
		if (component == null || !component.canObtainFocus()) {
			return false;
		}
		Component target = component;
		if (component instanceof Container) {
			target = findFirstFocusable((Container) component);
			if (target == null) {
				return false;
			}
		}
		GlobalFocusManager.getInstance().setFocusedComponent(target);
		return true;
	}

	/**
	 * Whether the focused component is the container itself or lies anywhere inside it.
	 */
	public static boolean isFocusOwner(Container container) {
		for (Component c = getFocusedComponent(); c != null; c = c.getParent()) {
			if (c == container) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether some component has focus and can still keep it: it is visible, enabled, focusable
	 * and attached to a shown component tree.
	 */
	public static boolean isFocusValid() {
		Component focused = getFocusedComponent();
		return focused != null && focused.canObtainFocus() && focused.isTargetable();
	}

	/**
	 * The first component in tree order inside the container that can take focus, or null.
	 */
	public static Component findFirstFocusable(Container container) {
		for (int i = 0, n = container.getComponentCount(); i < n; i++) {
			Component child = container.getComponent(i);
			if (!child.canObtainFocus()) {
				continue;
			}
			if (child instanceof Container) {
				Component inner = findFirstFocusable((Container) child);
				return inner != null ? inner : child;
			}
			return child;
		}
		return null;
	}

	/**
	 * The component that a navigation action moves focus to within the container, or null when
	 * the focus would leave it (or the action is not a direction). With no focused component
	 * inside, forward actions pick the first focusable component and backward ones the last.
	 */
	public static Component calculateNextFocused(Container container, int action) {
		boolean forward;
		switch (action) {
			case NavigationEvent.NAVIGATION_RIGHT:
			case NavigationEvent.NAVIGATION_DOWN:
				forward = true;
				break;
			case NavigationEvent.NAVIGATION_LEFT:
			case NavigationEvent.NAVIGATION_UP:
				forward = false;
				break;
			default:
				return null;
		}
		Vector focusables = new Vector();
		collectFocusables(container, focusables);
		if (focusables.isEmpty()) {
			return null;
		}
		int index = focusables.indexOf(getFocusedComponent());
		if (index < 0) {
			return (Component) (forward ? focusables.firstElement() : focusables.lastElement());
		}
		index += forward ? 1 : -1;
		if (index < 0 || index >= focusables.size()) {
			return null;
		}
		return (Component) focusables.elementAt(index);
	}

	private static void collectFocusables(Container container, Vector result) {
		for (int i = 0, n = container.getComponentCount(); i < n; i++) {
			Component child = container.getComponent(i);
			if (!child.canObtainFocus()) {
				continue;
			}
			if (child instanceof Container) {
				int before = result.size();
				collectFocusables((Container) child, result);
				if (result.size() == before) {
					result.addElement(child);
				}
			} else {
				result.addElement(child);
			}
		}
	}
}
