/*
 * Coordinates soft keys, the global menu and context menus through three
 * ExtendedCustomItemsManager instances: one for global holders, one for context holders, and a
 * combined one. The combined one is used where isMenuNeeded is true, or when a component adds its
 * own items to the global menu. Holders come from an AppMenuDataProvider through
 * onContextMenuChanged, onGlobalMenuChanged and fillHolders, and the managers then open menus
 * against the two NativeMenuManager instances. As listener of the global manager, it copies the
 * active left and right soft key items onto the SoftKeysBar. Until setAppMenuDataProvider is
 * called, setContextMenu and setGlobalMenu return false and change nothing.
 */
package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.menu.AppMenuDataListener;
import com.fenvetro.mobui.navigation.menu.AppMenuDataProvider;
import com.fenvetro.mobui.navigation.menu.AppMenuStateListener;
import com.fenvetro.mobui.navigation.menu.NativeMenuManager;
import com.fenvetro.mobui.navigation.menu.NonStandardMenuProcessor;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class that coordinates between soft keys/global/context menus. 
 */
public class AppNavigationManager implements AppMenuDataListener, AppSoftKeysStateListener, AppMenuStateListener {

	/**
	 * Tells fillHolders which manager to refill; TYPE_MIXED refills the context manager as
	 * TYPE_CONTEXT does, but always rebuilds the combined manager as well.
	 */
	private static final int TYPE_CONTEXT = 0;
	private static final int TYPE_GLOBAL = 1;
	private static final int TYPE_MIXED = 2;

	/**
	 * Every global menu is opened against global and every context menu against context.
	 */
	NativeMenuManager global = new NativeMenuManager(0);
	NativeMenuManager context = new NativeMenuManager(1);
	private final UIRoot.DeviceConfiguration config = CustomPositionItemsManager.getDefaultConfiguration();
	ExtendedCustomItemsManager contextItemsManager = new ExtendedCustomItemsManager(config);
	ExtendedCustomItemsManager globalItemsManager = new ExtendedCustomItemsManager(config);
	/**
	 * Union of the holders of the manager not being refilled plus the newly filled ones; it is
	 * only rebuilt when isMenuNeeded is true or for a global menu addition.
	 */
	ExtendedCustomItemsManager allItemsManager;
	SoftKeysBar softKeysBar;
	private AppMenuDataProvider menuDataProvider;
	/**
	 * Component whose context holders were loaded last; doOpenContextMenu refetches holders only
	 * when a different component asks, and it is set to null once the context manager holds
	 * something else.
	 */
	private Component lastProcessorRef;
	/**
	 * Set while a soft key is disabled here for want of an active item, so that only such a key
	 * is enabled again when an item comes back; one disabled through setEnabledLeftSK or
	 * setEnabledRightSK stays as set.
	 */
	private boolean leftSKDisabledHere;
	private boolean rightSKDisabledHere;

	public AppNavigationManager() {
		// The global manager reports soft key changes here; only on the "ppc" and "android"
		// platforms does it also report content changes to onMenuContentsChange.
		globalItemsManager.setAppSoftKeysDataListener(this);
		if (config.getPlatformName().equals("ppc") || config.getPlatformName().equals("android")){
			globalItemsManager.setMenuStateListenener(this);
		}
		allItemsManager = new ExtendedCustomItemsManager(config);
		// Requires the default UIRoot to exist when this object is built.
		softKeysBar = UIRoot.getDefaultRoot().getSoftKeysBar();
	}

	public boolean doLeftSoftKeyPress() {
		// Returns false without doing anything on a device without soft keys.
		return (config.hasSoftKeys()) ? globalItemsManager.doLeftSoftKeyPress() : false;
	}

	public boolean doRightSoftKeyPress() {
		return (config.hasSoftKeys()) ? globalItemsManager.doRightSoftKeyPress() : false;
	}

	public boolean doOpenContextMenu(Component eventProcessor){
		return doOpenContextMenu(eventProcessor, 0, 0);
	}
	/**
	 * x and y shift the component's own menu position; for example, a menu position of (10,40)
	 * with x=5 and y=0 opens at (15,40). The combined manager is used when isMenuNeeded is true,
	 * so the context menu then also shows global items.
	 */
	public boolean doOpenContextMenu(Component eventProcessor, int x, int y) {
		int menuX = eventProcessor.getContextMenuX() + x;
		int menuY = eventProcessor.getContextMenuY() + y;
		if (lastProcessorRef != eventProcessor){
			setContextMenu(eventProcessor);
			lastProcessorRef = eventProcessor;
		}
		return (isMenuNeeded() ? allItemsManager.doOpenMenu(context, menuX, menuY) : contextItemsManager.doOpenMenu(context, menuX, menuY));
	}

	/**
	 * @param eventProcessor a component that should add global menu items to menu items. To be able to do this it should implement {@link NonStandardMenuProcessor}
	 * interface.  
	 */
	public boolean doOpenGlobalMenu(Component eventProcessor) {
		// Throws on a device that has neither a menu key nor soft keys.
		if (!config.hasMenuKey() && !config.hasSoftKeys()){
			throw new RuntimeException("AppNavigationManager: attempt to open global menu on unappropriate device");
		}
		boolean doOpenMenu;
		if (hasItemsToShowInGlobalMenu(eventProcessor)){
			// The context manager now holds only the addition, so the cached component is
			// reset to force a refetch on the next context menu.
			lastProcessorRef = null;
			// The combined manager now holds the global holders plus the addition, as built in
			// hasItemsToShowInGlobalMenu.
			doOpenMenu = allItemsManager.doOpenMenu(global);
		}else{
			doOpenMenu = globalItemsManager.doOpenMenu(global);
		}
		return doOpenMenu;
	}

	/**
	 * Returns true only when a NonStandardMenuProcessor supplies a non-null addition. In that
	 * case, as a side effect, it refills the context manager with the addition and rebuilds the
	 * combined manager from the global holders followed by the addition.
	 */
	private boolean hasItemsToShowInGlobalMenu(Component eventProcessor){
		if (eventProcessor != null && eventProcessor instanceof NonStandardMenuProcessor){
			CustomPositionItemsHolder items = ((NonStandardMenuProcessor) eventProcessor).getGlobalMenuAddition();
			if (items != null){
				Vector holders = new Vector();
				holders.addElement(items);
				fillHolders(holders, TYPE_MIXED);
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	public boolean doOpenGlobalMenu(){
		return doOpenGlobalMenu(null);
	}

	/**
	 * Returns false with no change when no provider is set. A null or empty vector from the
	 * provider still clears the context manager, and the method then returns false.
	 */
	private boolean setContextMenu(Component eventProcessor) {
		if (menuDataProvider == null) {
			return false;
		}
		Vector contextMenu = menuDataProvider.getContextMenuHolders(eventProcessor);
		return fillHolders(contextMenu, TYPE_CONTEXT);
	}

	private boolean setGlobalMenu() {
		if (menuDataProvider == null) {
			return false;
		}
		Vector globalMenu = menuDataProvider.getGlobalMenuHolders();
		return fillHolders(globalMenu, TYPE_GLOBAL);
	}

	/**
	 * Clears the target manager, then, when combining, rebuilds allItemsManager: first the other
	 * manager's holders, then the new ones. addHolder ignores a holder that is already present, so
	 * a holder in both lists appears once. Returns true only for a non-empty holdersVector.
	 */
	private boolean fillHolders(Vector holdersVector, int holdersType) {
		ExtendedCustomItemsManager target = (holdersType == TYPE_GLOBAL) ? globalItemsManager : contextItemsManager;
		ExtendedCustomItemsManager complement = (holdersType == TYPE_GLOBAL) ? contextItemsManager : globalItemsManager;
		boolean result = false;
		target.clear();
		// For a context or global fill with isMenuNeeded false, allItemsManager is left unchanged.
		if (isMenuNeeded() || holdersType == TYPE_MIXED){
			allItemsManager.clear();
			Enumeration e = complement.getHolders().elements();
			while(e.hasMoreElements()){
				allItemsManager.addHolder((CustomPositionItemsHolder)e.nextElement());
			}
		}
		if (holdersVector != null && holdersVector.size() > 0) {
			for (Enumeration e = holdersVector.elements(); e.hasMoreElements();) {
				CustomPositionItemsHolder holder = (CustomPositionItemsHolder) e.nextElement();
				target.addHolder(holder);
				if (isMenuNeeded() || holdersType == TYPE_MIXED){
					allItemsManager.addHolder(holder);
				}
			}
			result = true;
		}

		return result;
	}

	/**
	 * True only on a non-touch device with a wheel and no menu key; for example, touch=false, menu
	 * key=false, wheel=true gives true, and any touch device gives false.
	 */
	public boolean isMenuNeeded(){
		boolean noMenuKeyWithWheel = !config.hasMenuKey() && config.hasWheel();
		return !config.isTouch() && noMenuKeyWithWheel; 
	}
	/**
	 * Sets a provider of menu that will be used as a context menu data
	 * @param menuDataProvider  
	 * @see AppMenuDataProvider
	 */
	public void setAppMenuDataProvider(AppMenuDataProvider menuDataProvider) {
		this.menuDataProvider = menuDataProvider;
	}

	@Override
	public void onContextMenuChanged(Component menuOwner) {
		setContextMenu(menuOwner);
		lastProcessorRef = menuOwner;
	}

	@Override
	public void onGlobalMenuChanged() {
		// The native menu is cleared before the global holders are refilled.
		global.clearNativeMenu();
		setGlobalMenu();
	}

	@Override
	public void onLeftSoftKeyChanged() {
		// Does nothing without soft keys. Shows the name of the active left item; otherwise it
		// disables the key, blanks its label and marks it as disabled here, and only a key marked
		// that way is enabled again.
		boolean skExists = false;
		if (config.hasSoftKeys()){
			if (globalItemsManager.hasLeftSoftKeyItem()){
				DisplayableActionItem leftSKItem = globalItemsManager.getLeftSKItem();
				if (leftSKItem.isActive()){
					if (leftSKDisabledHere){
						softKeysBar.setEnabledLeftSK(true);
						leftSKDisabledHere = false;
					}
					softKeysBar.setLeftSKName(leftSKItem.getItemName());
					skExists = true;
				}
			}
			if (!skExists){
				softKeysBar.setEnabledLeftSK(false);
				softKeysBar.setLeftSKName("");	
				leftSKDisabledHere = true;
			}
		}
	}

	@Override
	public void onRightSoftKeyChanged() {
		// Same rules as onLeftSoftKeyChanged, applied to the right key.
		boolean skExists = false;
		if (config.hasSoftKeys()){
			if (globalItemsManager.hasRightSoftKeyItem()){
				DisplayableActionItem rightSKItem = globalItemsManager.getRightSKItem();
				if (rightSKItem.isActive()){
					if (rightSKDisabledHere){
						softKeysBar.setEnabledRightSK(true);
						rightSKDisabledHere = false;
					}
					softKeysBar.setRightSKName(rightSKItem.getItemName());
					skExists = true;
				}
			}
			if (!skExists){
				softKeysBar.setEnabledRightSK(false);
				softKeysBar.setRightSKName("");	
				rightSKDisabledHere = true;
			}
		}
	}

	@Override
	public void onMenuContentsChange(ExtendedCustomItemsManager menuHolder) {
		// Acts only on "ppc" and "android", and only for the global manager; the native global
		// menu is rebuilt from that manager's itemsToMenu.
		if ((config.getPlatformName().equals("ppc") || config.getPlatformName().equals("android")) && menuHolder == globalItemsManager){
			global.initMenu(globalItemsManager.itemsToMenu);
		}
	}

	/**
	 * Ignored when the device has no soft keys or no right soft key item is assigned;
	 * rightSKDisabledHere is not changed.
	 */
	public void setEnabledRightSK(boolean state){
		if (config.hasSoftKeys() && globalItemsManager.hasRightSoftKeyItem()){
			softKeysBar.setEnabledRightSK(state);
		}
	}

	/**
	 * Ignored when the device has no soft keys or no left soft key item is assigned;
	 * leftSKDisabledHere is not changed.
	 */
	public void setEnabledLeftSK(boolean state){
		if (config.hasSoftKeys() && globalItemsManager.hasLeftSoftKeyItem()){
			softKeysBar.setEnabledLeftSK(state);
		}
	}

}
