package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.CustomPositionItemsManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Menu item that behaves differently based on specific platform name, with additional platform-specific flags.
 *
 */
public class PlatformDependentMenuItem extends MenuItem {
	/**
	 * Maps platform name to Integer flags added on that platform.
	 */
	private Hashtable configs;
	private String currentPlatformName;
	
	public PlatformDependentMenuItem(int itemPriority, String itemName) {
		// Base flags 64 apply on every platform.
		super (itemPriority, itemName, 64);
		configs = new Hashtable();
		// Platform is taken from the default configuration unless a constructor or
		// getCustomPositionFlags(c) overrides it.
		currentPlatformName = CustomPositionItemsManager.getDefaultConfiguration().getPlatformName();
	}
	
	/**
	 * Creates new menu item
	 * @param itemPriority initial item priority
	 * @param itemName init item name
	 * @param itemConfig vector with ItemConfiguration objects. Respected only on specific platforms.
	 * Note: this is not a hashtable to show that for each platform one combination of flags can be applied.  
	 */
	public PlatformDependentMenuItem(int itemPriority, String itemName, Vector itemConfig) {
		this (itemPriority, itemName);
		setItemConfigurations(itemConfig);
	}
	
	public PlatformDependentMenuItem(int itemPriority, String itemName, Vector configs, UIRoot.DeviceConfiguration c) {
	   this(itemPriority, itemName, configs);
       currentPlatformName = c.getPlatformName();
	}
	
	/**
	 * Overridden empty, so base flags cannot be extended after construction; per-platform flags go
	 * through addItemConfiguration.
	 */
	public void addCustomPositionFlags(int flags) {} //does nothing
	
    /**
     * Base flags OR-ed with the current platform's flags, e.g. base 64 with platform flags 2 gives
     * 66.
     */
    public int getCustomPositionFlags() {
		int ret = flags;
		if (currentPlatformName != null && configs.size() != 0 && configs.containsKey(currentPlatformName)) {
		    ret |= ((Integer)configs.get(currentPlatformName)).intValue();
		}
        return ret;
    }
	
	/**
	 * Also changes the remembered platform, which affects later calls of getCustomPositionFlags().
	 */
	public int getCustomPositionFlags(UIRoot.DeviceConfiguration c) {
		currentPlatformName = c.getPlatformName();
		return getCustomPositionFlags();
	}
	
	/**
	 * Paste item set into configs hashtable
	 * @param itemConfig vector containing ready configuration objects
	 */
	public void setItemConfigurations(Vector itemConfig) {
		if (itemConfig != null) {
			for (Enumeration setConfigs = itemConfig.elements(); setConfigs.hasMoreElements();)
				addItemConfiguration((ItemConfiguration)setConfigs.nextElement());
		}
	}
	
	/**
	 * Convenience method for adding new configuration from some third-party class exterior to the menu item
	 * @param c new item configuration to add
	 */
	public void addItemConfiguration(ItemConfiguration c) {
        // Repeated entries for one platform merge: flags 1 then 4 give stored 5.
        int storedFlags = 0;
		if (configs.containsKey(c.platformName)) {
		    storedFlags = ((Integer)configs.get(c.platformName)).intValue();
		}
		configs.put (c.platformName, new Integer(c.platromFlags | storedFlags));
	}
	
	public static class ItemConfiguration {
		public String platformName;
		public int platromFlags;
		
		public ItemConfiguration(String platform, int flags) {
			this.platformName = platform;
			this.platromFlags = flags;
		}
	}
	
}
