/*
 * Turns a platform NavigationEvent into calls on the default root's AppNavigationManager. The menu
 * and soft-key codes trigger the matching action and report the event as handled, while the action
 * code opens a context menu only when that is allowed.
 */
package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.menu.NonStandardMenuProcessor;
import com.fenvetro.mobui.platform.event.NavigationEvent;

/**
 * This class provides base routines for operating with NavigationEvent
 */
public class NavigationEventPreprocessor {

	/**
	 * Fetched once when the class is initialized, so a default root replaced later is not seen
	 * here.
	 */
	private final static AppNavigationManager appNavigationManager = UIRoot.getDefaultRoot ()
		.getAppNavigationManager ();

	public static boolean processEvent (NavigationEvent e, Component c) {

		int code = e.getAction ();
		switch (code) {
		// global menu
		case NavigationEvent.NAVIGATION_MENU:
			appNavigationManager.doOpenGlobalMenu (c);
			return true;
		// left soft key
		case NavigationEvent.NAVIGATION_LEFT_SK:
			appNavigationManager.doLeftSoftKeyPress ();
			return true;
		// right soft key
		case NavigationEvent.NAVIGATION_RIGHT_SK:
			appNavigationManager.doRightSoftKeyPress ();
			return true;
		// context menu
		case NavigationEvent.NAVIGATION_ACTION:
			boolean componentIgnoresMenu = false;
			if (c instanceof NonStandardMenuProcessor) {
				componentIgnoresMenu = ((NonStandardMenuProcessor) c).ignoreShowContextMenu ();
			}
			// Short-circuiting means doOpenContextMenu runs only when a menu is needed and the
			// component does not opt out, and its result becomes the return value.
			return appNavigationManager.isMenuNeeded () && !componentIgnoresMenu
				&& appNavigationManager.doOpenContextMenu (c);
		}

		// Unrecognised codes return false, leaving the event unconsumed.
		return false;
	}

}
