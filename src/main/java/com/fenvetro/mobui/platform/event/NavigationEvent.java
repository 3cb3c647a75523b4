/*
 * Platform event carrying one navigation action code, fixed at construction and read back by
 * getAction.
 */
package com.fenvetro.mobui.platform.event;

public class NavigationEvent extends PlatformEvent {

	public final static int NAVIGATION_LEFT 	= 1;
	public final static int NAVIGATION_RIGHT 	= 2;
	public final static int NAVIGATION_UP 		= 3;
	public final static int NAVIGATION_DOWN 	= 4;
	
	public final static int NAVIGATION_ACTION 	= 5;
	
	/**
	 * Menu and soft-key codes sit in the thousands, apart from the small codes 1 to 8 used for
	 * directions, action, backspace, alternate action and back.
	 */
	public final static int NAVIGATION_MENU 		= 1000;
	public final static int NAVIGATION_RIGHT_SK 	= 2000;
	public final static int NAVIGATION_LEFT_SK 		= 3000;

    public final static int NAVIGATION_ALTED_ACTION = 7;
    public final static int NAVIGATION_BACKSPACE    = 6;
    public final static int NAVIGATION_BACK         = 8;
	
	private int action;
	
	public NavigationEvent(int action) {
		super();
		this.action = action;
	}

	public int getAction() {
		return action;
	}
	
}
