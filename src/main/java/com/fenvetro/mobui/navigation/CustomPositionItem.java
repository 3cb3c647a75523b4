package com.fenvetro.mobui.navigation;

public interface CustomPositionItem extends DisplayableItemProvider {
	/**
	 * Bit flags that may be combined; for example, 0x10 | 4 puts an item in the non-touch menu and
	 * on the left soft key.
	 */
	public static final int
	POSITION_SCREEN_TOUCH = 1,
	POSITION_RIGHT_SK = 2,
	POSITION_LEFT_SK = 4,
	POSITION_MENU_TOUCH = 8,
	POSITION_MENU_NONTOUCH = 0x10,
	POSITION_SCREEN_NONTOUCH = 0x20,
	/**
	 * If this flag is set (additionally to others) representative mode will check this flag on MENU item to determine
	 * whether it should be added to global menu. 
	 * For these items menu addition doesn't depend on specific device but only on platform device has. 
	 */
	POSITION_PLATFORM_DEPENDENT = 0x40;
	
	public void setCustomPositionFlags(int flags);
	public void addCustomPositionFlags(int flags);
	public int getCustomPositionFlags();
	
	public class Helper {
		/**
		 * True only when every bit of flagsToKnow is set in srcFlags.
		 */
		static boolean includesFlags(int srcFlags, int flagsToKnow){
    		return (srcFlags & flagsToKnow) == flagsToKnow ? true : false;
    	}
		
		/**
		 * True only when both the touch and non-touch menu bits are set.
		 */
		static boolean isAlwaysInMenu(int flags){
			return isInMenuNonTouch(flags) && isInMenuTouch(flags);
		}
		
		public static boolean isInMenuNonTouch(int flags){
			return (flags & POSITION_MENU_NONTOUCH) != 0;
		}
		
		public static boolean isInMenuTouch(int flags){
			return (flags & POSITION_MENU_TOUCH) != 0;
		}
		
		static boolean isOnLeftSK(int flags){
			return (flags & POSITION_LEFT_SK) != 0;
		}
		
		static boolean isOnRightSK(int flags){
			return (flags & POSITION_RIGHT_SK) != 0;
		}
		
		static boolean isOnTouchScreen(int flags){
			return (flags & POSITION_SCREEN_TOUCH) != 0;
		}
		
		static boolean isOnNonTouchScreen(int flags){
			return (flags & POSITION_SCREEN_NONTOUCH) != 0;
		}
		
		static boolean isAlwaysOnScreen(int flags){
			return isOnTouchScreen(flags) && isOnNonTouchScreen(flags);
		}
		
		static boolean isPlatformDependent(int flags){
			return (flags & POSITION_PLATFORM_DEPENDENT) != 0; 
		}
	}
}
