/*
 * Gathers item holders and derives two things from them for one device configuration: the soft key
 * assignments and an ordered list of menu items. makeSKUpdate scans every holder and keeps, for
 * each soft key, the last active item whose flags point to it. getMenuItemsUpdate walks the
 * priority groups in the order PriorityGroupManager gives and collects each holder's menu items
 * for that group, using the touch or non-touch flag. It then settles items that share an id, sorts
 * sortable items by name, and puts separators between groups. idMap is shared state that is
 * rebuilt on every menu build.
 */
package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.Utils;
import com.fenvetro.mobui.navigation.id.Identifiable;
import com.fenvetro.mobui.navigation.menu.MenuPositionItem;
import com.fenvetro.mobui.navigation.menu.MenuSeparator;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CustomPositionItemsManager {
	
	/**
	 * Kept in insertion order; addHolder keeps duplicates out.
	 */
	protected Vector holders = new Vector();
	/**
	 * Maps item id to the menu item kept for it during one createMenuItemsList run.
	 */
	protected Hashtable idMap = new Hashtable(); 
	
	protected DisplayableActionItem leftSoftKeyItem;
	protected DisplayableActionItem rightSoftKeyItem;
	protected UIRoot.DeviceConfiguration config;
	
	public CustomPositionItemsManager(UIRoot.DeviceConfiguration configuration) {
		config = configuration;
	}
	
	/**
	 * @return a result flag with <code>true</code> value if a valid holder was added  
	 */
	public boolean addHolder(CustomPositionItemsHolder holder){
		// A null holder or one already present is rejected with false.
		if (holder != null && !holders.contains(holder)){
			holders.addElement(holder);
			return true;
		}else{
			return false;
		}
	}
	/**
	 * @return true if removed successfully.  
	 */
	public boolean removeHolder(CustomPositionItemsHolder holder){
		// True only when the holder was present.
		return holders.removeElement(holder);
	}
	
	/**
	 * Returns the manager's own vector, so changes made by the caller affect this manager.
	 */
	public Vector getHolders(){
		return holders;
	}
	
	/**
	 * Fills the caller's vector in place after emptying it. Returns true when any
	 * platform-dependent item entered the menu; a null vector returns false with no work done.
	 */
	public boolean getMenuItemsUpdate(Vector items){
		if (items == null){
			return false;
		}else{
			items.removeAllElements();
			return createMenuItemsList(items);
		}
	}
	
	/**
	 * Both keys are reset first, so a key with no active item ends as null. Later holders, and
	 * later items within a holder, override earlier ones.
	 */
	public void makeSKUpdate(){
		leftSoftKeyItem = null;
		rightSoftKeyItem = null;
		for (Enumeration e = holders.elements(); e.hasMoreElements();){
			assignSoftKeys((CustomPositionItemsHolder)e.nextElement());
		}
	}
	
	public DisplayableActionItem getRightSKItem(){
		return rightSoftKeyItem;
	}
	public DisplayableActionItem getLeftSKItem(){
		return leftSoftKeyItem;
	}
	
	private void assignSoftKeys(CustomPositionItemsHolder holder){
		Vector v = holder.getItems();
		for (int i = 0; i < v.size(); i++){
			CustomPositionItem item = (CustomPositionItem)v.elementAt(i);
			DisplayableActionItem displayableItem = item.getDisplayableItem();
			// An inactive item flagged for a soft key leaves an earlier assignment in place.
			if (itemGoesToLeftSoftKey(item.getCustomPositionFlags(), config) && displayableItem.isActive()){
				leftSoftKeyItem = displayableItem;
			}
			if (itemGoesToRightSoftKey(item.getCustomPositionFlags(), config) && displayableItem.isActive()){
				rightSoftKeyItem = displayableItem;
			}
		}
	}
	
	private boolean createMenuItemsList(Vector items){
		Vector add;
		int currentPriority;
		Object tmp;
		ProcessHolderResult result;
		Enumeration priorities = PriorityGroupManager.getGroupPriorities().elements();
		Enumeration holderEnum;
		boolean separate = false;
		boolean hasPlatformItems = false;
		idMap.clear();
		while(priorities.hasMoreElements()){
			// A separator goes in before the next group only after some holder added items and the
			// list is non-empty.
			if (separate && items.size() > 0){
				items.addElement(new MenuSeparator());
				separate = false;
			}
			add = new Vector();
			holderEnum = holders.elements();
			currentPriority = ((Integer)priorities.nextElement()).intValue();
			while (holderEnum.hasMoreElements()){
				tmp = holderEnum.nextElement(); 
				// Elements that are not holders are skipped.
				if (tmp instanceof CustomPositionItemsHolder){
					result = processHolderToMenu(add, (CustomPositionItemsHolder)tmp, currentPriority);
					separate |= result.holderProcessed; 
					hasPlatformItems |= result.platformDependentInMenu > 0;
				}
			}
			appendSortedMenuItems(items, add);
		}
		// Collapses each run of separators to one, then trims a trailing and a leading separator;
		// for example, [sep, A, sep, sep, B, sep] becomes [A, sep, B].
		for (int i = 0; i < items.size(); i++){
			if (items.elementAt(i) instanceof MenuSeparator){
				while (i+1 < items.size() && items.elementAt(i+1) instanceof MenuSeparator){
					items.removeElementAt(i+1);
				}
			}
		}
		if (items.size() > 0 && items.lastElement() instanceof MenuSeparator){
			items.removeElementAt(items.size()-1);
		} 
		if (items.size() > 0 && items.firstElement() instanceof MenuSeparator){
			items.removeElementAt(0);
		}
		return hasPlatformItems;
	}
	
	/**
	 * Items that are not sortable keep their order and come first, followed by the sortable ones
	 * in name order; for example, [X, "b", Y, "a"], with X and Y not sortable, appends X, Y, "a",
	 * "b".
	 */
	private static void appendSortedMenuItems(Vector appendTo, Vector add){
		int addCount = add.size();
		int sortableCount = 0;
		DisplayableActionItem [] items = new DisplayableActionItem[addCount];
		int i, len;
		for (i = 0; i < addCount; i++){
			Object item = add.elementAt(i); 
			if (item instanceof DisplayableActionItem && ((DisplayableActionItem)item).isSortable()){
				items[sortableCount] = (DisplayableActionItem) item;
				sortableCount++;
			}else{
				appendTo.addElement(item);
			}
		}
		len = sortableCount;
		sortMenuItems(items, len);
		for (i = 0; i < len; i++){
			appendTo.addElement(items[i]);
		}
	}
	
	/**
	 * Shell sort that reads the first four gaps from Utils.SHELL_SORT_INCS and skips any gap not
	 * smaller than len; each pass is an insertion sort over elements that gap apart.
	 */
	private static void sortMenuItems(DisplayableActionItem [] menuItems, int len){
		int inc, i, j;
		DisplayableActionItem temp, nxt;
	    for ( int pass = 0; pass < 4; pass++ ) {
	      inc = Utils.SHELL_SORT_INCS[pass];
	      if ( inc < len ) {
	        for ( i = inc; i < len; ++i ){
	          temp = menuItems[i];
	          // nxt is only refreshed while j >= inc, so index j-inc never goes below zero; once j
	          // < inc, the stale nxt is not compared because the check short-circuits.
	          for ( j = i, nxt = menuItems[j-inc]; j >= inc && Utils.compareToIgnoreCase(nxt.getItemName(), temp.getItemName()) > 0; ){   
	            menuItems[j] = menuItems[j-inc];
	            j -= inc;
	            if (j >= inc){ 
	            	nxt = menuItems[j-inc];
	            }
	          }
	          menuItems[j] = temp;
	        }
	      }
	    }		
	}
	
	/**
	 * An empty or invalid holder, or one with no items in this priority group, yields an all-zero
	 * result. Items without the menu flag for this device are ignored. A flagged item that is not
	 * a MenuPositionItem throws IllegalArgumentException. Items with an empty name or that are
	 * inactive are skipped.
	 */
	private ProcessHolderResult processHolderToMenu(Vector items, CustomPositionItemsHolder holder, int priority){
		ProcessHolderResult result = new ProcessHolderResult();
		if (!holder.isEmpty() && holder.isValid()){
			Vector holderItemsVector = holder.getPriorityGoupItems(priority); 
			if (holderItemsVector == null || holderItemsVector.size() == 0){
				return result;
			}
			Enumeration holderItems = holderItemsVector.elements();
			Object tmp;
			CustomPositionItem customItem;
			MenuPositionItem menuItem;
			DisplayableActionItem displayableActionItem;
			while(holderItems.hasMoreElements()){
				tmp = holderItems.nextElement();
				if (tmp instanceof CustomPositionItem){
					customItem = (CustomPositionItem) tmp;
					int flags = customItem.getCustomPositionFlags();
					if (config.isTouch() ? CustomPositionItem.Helper.isInMenuTouch(flags) : CustomPositionItem.Helper.isInMenuNonTouch(flags)) {
						displayableActionItem = customItem.getDisplayableItem();
					if (displayableActionItem instanceof MenuPositionItem ){
						menuItem = (MenuPositionItem)displayableActionItem; 
						if (!menuItem.getItemName().equals("") && menuItem.isActive()){
							if (menuItem instanceof Identifiable){
								String currentId = ((Identifiable)menuItem).getId();
								// Ids equal to "___NA___" are not tracked. For a repeated id, the
								// earlier item is removed from the items vector and replaced when
								// its priority compares below this group's priority; otherwise the
								// new item is skipped.
								if (!currentId.equals("___NA___")){
									if (idMap.containsKey(currentId)){
										MenuPositionItem idItem = (MenuPositionItem) idMap.get(currentId);
										if (PriorityGroupManager.compare(idItem.getPriority(), priority) < 0){
											items.removeElementAt(items.indexOf(idItem));
										}else{
											continue;
										}
									}
									idMap.put(currentId, menuItem);
								}
							}
							items.addElement(menuItem);
							if (CustomPositionItem.Helper.isPlatformDependent(flags)){
								result.platformDependentInMenu++;
							}
							result.itemsAdd++;
						}
					}else {
						throw new IllegalArgumentException("CustomPositionItemsManager:  item with menu flags is not of the needed class type - MenuPositionItem");
					}
					}
				}
			}
			// holderProcessed becomes true only when at least one item was added.
			result.setFinalResult();
		}
		return result;
	}
	
	/**
	 * The static shortcuts that take no configuration use the default root's device configuration.
	 */
	public static boolean itemGoesToMenu(int customPositionFags){
		return itemGoesToMenu(customPositionFags, getDefaultConfiguration());
	}
	
	public static boolean itemGoesToMenu(CustomPositionItem item){
		return itemGoesToMenu(item.getCustomPositionFlags(), getDefaultConfiguration());
	}
	
	public static boolean itemGoesToScreen(int customPositionFlags){
		return itemGoesToScreen(customPositionFlags, getDefaultConfiguration());
	}
	
	public static boolean itemGoesToScreen(CustomPositionItem item){
		return itemGoesToScreen(item.getCustomPositionFlags(), getDefaultConfiguration());
	}
	
	public static boolean itemGoesToSoftKey(CustomPositionItem item){
		return itemGoesToLeftSoftKey(item) || itemGoesToRightSoftKey(item);
	}
	
	public static boolean itemGoesToLeftSoftKey(CustomPositionItem item){
		return itemGoesToLeftSoftKey(item.getCustomPositionFlags(), getDefaultConfiguration());
	}
	
	public static boolean itemGoesToRightSoftKey(CustomPositionItem item){
		return itemGoesToRightSoftKey(item.getCustomPositionFlags(), getDefaultConfiguration());
	}
	
	/**
	 * A touch device checks the touch menu flag and any other device checks the non-touch flag;
	 * for example, flags 0x18 reach the menu on both, while 0x08 reaches it only on touch.
	 */
	public static boolean itemGoesToMenu(int customPositionFags, UIRoot.DeviceConfiguration configuration){
		 return configuration.isTouch() ? CustomPositionItem.Helper.isInMenuTouch(customPositionFags) :
			 (CustomPositionItem.Helper.isInMenuNonTouch(customPositionFags));
	}
	
	public static boolean itemGoesToScreen(int customPositionFlags, UIRoot.DeviceConfiguration configuration){
		return configuration.isTouch() ? CustomPositionItem.Helper.isOnTouchScreen(customPositionFlags) :
			(CustomPositionItem.Helper.isOnNonTouchScreen(customPositionFlags));
	}
	
	/**
	 * The soft key flag counts only when the device has soft keys; for example, flags 4 on a
	 * device without soft keys give false.
	 */
	public static boolean itemGoesToLeftSoftKey(int customPositionFlags, UIRoot.DeviceConfiguration configuration){
		return CustomPositionItem.Helper.isOnLeftSK(customPositionFlags) && configuration.hasSoftKeys();
	}
	
	public static boolean itemGoesToRightSoftKey(int customPositionFlags, UIRoot.DeviceConfiguration configuration){
		return CustomPositionItem.Helper.isOnRightSK(customPositionFlags) && configuration.hasSoftKeys();
	}
	
	/**
	 * Requires the default UIRoot to exist.
	 */
	public static UIRoot.DeviceConfiguration getDefaultConfiguration(){
		return UIRoot.getDefaultRoot().getDeviceConfiguration();
	}

	/**
	 * Tally for one holder in one priority group: the items added, and how many of them are
	 * platform-dependent.
	 */
	private class ProcessHolderResult {

		ProcessHolderResult (){};

		boolean holderProcessed = false;
		int platformDependentInMenu = 0;

		int itemsAdd = 0;

		void setFinalResult (){
			holderProcessed = itemsAdd > 0;
		}

	}

}
