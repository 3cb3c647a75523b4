/*
 * Holds a menu entry's label, priority, position flags, active state and default state, plus an
 * optional command, and reports changes to a single registered listener. The setters for priority,
 * name, active state and default state compare old and new values first, so the listener hears
 * only real changes. The two flag setters notify on every call. action() runs the stored command,
 * and getId() derives the substitution identity from that command when there is one.
 */
package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.event.ActionItem;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.event.CommandExecuter;
import com.fenvetro.mobui.navigation.ChangableItem;
import com.fenvetro.mobui.navigation.CustomItemChangeListener;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.id.Identifiable;

/**
 * Default implementation of CustomPositionItem interface
 *
 */
public class DefaultMenuPositionItem 
	implements MenuPositionItem, ChangableItem, ActionItem, Identifiable, CommandExecuter
{
	protected Command cmd;
	protected int priority;
	protected String name;
	protected int flags;
	protected boolean active;
	protected boolean defaultItem;
	protected CustomItemChangeListener listener;
	
	protected DefaultMenuPositionItem (String itemName, int itemPriority, int itemFlags, boolean isActive, boolean isDefault)
	{
		priority = itemPriority;
		// A null name is stored as "", so the equals check in setItemName and callers of
		// getItemName never meet null.
		name = (itemName == null) ? "" : itemName;
		flags = itemFlags;
		active = isActive;
	    defaultItem = isDefault;
	}
	
	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		if (this.priority != priority) {
			this.priority = priority;
			notifyListener();
		}
	}

	public void setItemName(String name) {
		if (name == null) name = "";
		if (!this.name.equals(name)) {
			this.name = name;
			notifyListener();
		}
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		if (this.active != active) {
			this.active = active;
			notifyListener();
		}
	}

	/**
	 * The new bits are OR-merged into the existing flags, and the listener is notified even when
	 * every bit was already set.
	 */
	public void addCustomPositionFlags(int flags) {
		this.flags |= flags;
		notifyListener();
	}

	public void setCustomPositionFlags(int flags) {
		this.flags = flags;
		notifyListener();
	}

	public int getCustomPositionFlags() {
		return flags;
	}

    public boolean isDefault() {
        return defaultItem;
    }

    public void setDefault(boolean val) {
        if (defaultItem != val) {
            defaultItem = val;
            notifyListener();
        }
    }
    
	/**
	 * Only one listener is kept, so a later call replaces the earlier one; with none set, changes
	 * are silent.
	 */
	public void setItemChangeListener(CustomItemChangeListener l) {
		this.listener = l;
	}
	
    protected void notifyListener() {
    	if (listener != null)
    		listener.onItemChanged(this);
    }
	
	public String getItemName() {
		return name;
	}

	public void setCommand(Command cmdToExecute) {
		this.cmd = cmdToExecute;
	}
	
	/**
	 * Returns false without doing anything when no command is set; any exception thrown by execute
	 * passes straight to the caller.
	 */
	public final boolean action() {
		boolean executed = false;
		if (cmd != null) {
			cmd.execute();
			executed = true;
		}
		return executed; 
	}

	public String getId() {
		// Identity comes from the first that applies: an Identifiable command's own id, else the
		// command's toString, else this item's toString.
		return (cmd != null) ? (cmd instanceof Identifiable)? ((Identifiable)cmd).getId() : cmd.toString() : toString();
	}

	public DisplayableActionItem getDisplayableItem() {
		return this;
	}

	public boolean isSortable() {
		return true;
	}
}
