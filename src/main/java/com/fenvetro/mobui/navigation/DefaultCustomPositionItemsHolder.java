package com.fenvetro.mobui.navigation;

import com.fenvetro.mobui.event.HolderChangeListener;
import com.fenvetro.mobui.navigation.menu.MenuPositionItem;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Standard implementation for CustomPositionItemsHolder with valid state and change listener support.
 */
public class DefaultCustomPositionItemsHolder implements CustomPositionItemsHolder, CustomItemChangeListener {

	/**
	 * Store table priority -> items
	 */
	protected Hashtable priorityBuckets = new Hashtable();

	/**
	 * Store valid boolean state for holder
	 */
	protected boolean isValid;

	/**
	 * Store listeners
	 */
	protected Vector listeners = new Vector();

	/**
	 * Bucket key for items whose displayable is not a MenuPositionItem; such items are never moved
	 * between buckets when they change.
	 */
	private int UNCHANGABLE_ID = -1;

	/**
	 * Protected DefaultCustomPositionItemsHolder constructor.
	 */
	protected DefaultCustomPositionItemsHolder (boolean valid) {
		isValid = valid;
	}

	/**
	 * Protected DefaultCustomPositionItemsHolder constructor.
	 */
	protected DefaultCustomPositionItemsHolder (boolean valid, Vector items) {
		// Items are added through addItem, so nulls are skipped, duplicates in the same bucket are
		// dropped and listeners are notified once per added item.
		this (valid);
		// store items
		Enumeration e = items.elements ();
		while (e.hasMoreElements ()) {
			addItem ((CustomPositionItem) e.nextElement ());
		}
	}

	/**
	 * Adds specified item to specific bucket based on item priority.
	 * 
	 * @param item
	 *            item to add
	 */
	public void addItem (CustomPositionItem item) {
		if (item != null) {
			// Get bucket id
			Integer priority = getBucketId (item);
			// Check this group exists or not
			if (!priorityBuckets.containsKey (priority)) {
				priorityBuckets.put (priority, new Vector ());
			}
			// Gets set of items with current priority
			Vector itemsPriority = (Vector) priorityBuckets.get (priority);
			// Keeps each item at most once per bucket; re-adding an item already held triggers no
			// notification and no listener change.
			if (!itemsPriority.contains (item)) {
				// add item to current priority
				itemsPriority.addElement (item);

				// The holder listens to each item it holds so a priority change can move the item
				// to its new bucket.
				if (item instanceof ChangableItem) {
					((ChangableItem) item).setItemChangeListener (this);
				}
				notifyListeners ();
			}
		}
	}

	/**
	 * Removes specified item from bucket.
	 * 
	 * @param item
	 *            Item to remove
	 */
	public void removeItem (CustomPositionItem item) {
		if (item != null) {
			// Get current item priority
			Integer priority = getBucketId (item);
			// Gets vector for priority
			// Gets internal set with the same priority level
			if (priorityBuckets.containsKey (priority)
				&& ((Vector) priorityBuckets.get (priority)).removeElement (item)) {
				notifyListeners ();
				// Listeners are notified before the item is detached, so they still see it as
				// attached during the callback.
				if (item instanceof ChangableItem) {
					((ChangableItem) item).setItemChangeListener (null);
				}
			}
		}
	}

	/**
	 * Returns copy of all items held by holder.
	 * 
	 * @return items vector
	 */
	public Vector getItems () {
		Vector ret = new Vector ();
		// Bucket order follows Hashtable enumeration, not priority, so the returned items are not
		// sorted by priority.
		Enumeration buckets = priorityBuckets.elements ();
		// get all elements in buckets
		while (buckets.hasMoreElements ()) {
			Enumeration items = ((Vector) buckets.nextElement ()).elements ();
			// Add buckets items to return result
			while (items.hasMoreElements ()) {
				ret.addElement (items.nextElement ());
			}
		}
		return ret;
	}

	/**
	 * Gets priority group items.
	 * 
	 * @param priority
	 *            Priority id
	 * @return Group vector
	 */
	public Vector getPriorityGoupItems (int priority) {
		// Gets set of items with current priority
		return (Vector) priorityBuckets.get (new Integer (priority));
	}

	/**
	 * Returns item holder state (valid/invalid).
	 * 
	 * @return true if items in current holder are valid
	 */
	public boolean isValid () {
		return isValid;
	}

	/**
	 * Adds listener to component
	 * 
	 * @param l
	 *            The listener to add
	 */
	public void addChangeListener (HolderChangeListener l) {
		if (!listeners.contains (l)) {
			listeners.addElement (l);
		}
	}

	/**
	 * Removes listener
	 * 
	 * @param l
	 *            The listener to remove
	 */
	public void removeChangeListener (HolderChangeListener l) {
		listeners.removeElement (l);
	}

	/**
	 * Sets valid state for items of current holder
	 * 
	 * @param value
	 *            New value for holder state
	 */
	public void setValid (boolean value) {
		if (isValid != value) {
			isValid = value;
			notifyListeners ();
		}
	}

	/**
	 * Notifies all listeners about changes; Called by holder when necessary
	 */
	protected void notifyListeners () {
		Enumeration l = listeners.elements ();
		while (l.hasMoreElements ()) {
			((HolderChangeListener) l.nextElement ()).onHolderChange (this);
		}
	}

	/**
	 * True if holder doesn't contain any items.
	 * 
	 */
	public boolean isEmpty () {
		// Gets all buckets
		Enumeration buckets = priorityBuckets.elements ();
		while (buckets.hasMoreElements ()) {
			// Gets vector for priority
			Vector vPrior = (Vector) buckets.nextElement ();
			// Gets internal set with the same priority level
			if (vPrior.size () > 0) {
				// The holder is NOT empty
				return false;
			}
		}
		// The holder is empty
		return true;
	}

	/**
	 * Removes all items, detaches this holder from them and notifies listeners.
	 */
	public void clear () {
		// Detaching goes through a copied list because clearing the buckets afterwards would leave
		// items still pointing at this holder.
		if (priorityBuckets.size () > 0) {
			Vector items = getItems ();
			if (items.size () > 0) {
				Enumeration e = items.elements ();
				while (e.hasMoreElements ()) {
					Object i = e.nextElement ();
					if (i instanceof ChangableItem) {
						((ChangableItem) i).setItemChangeListener (null);
					}
				}
			}
		}
		priorityBuckets.clear ();
		// Listeners are notified even when the holder was already empty.
		notifyListeners ();
	}

	// //////////////////////////////CustomItemChangeListener implementation//////////////////////////////

	public void onItemChanged (CustomPositionItem itemChanged) {

		boolean doAction = true;
		Integer id = getBucketId (itemChanged);
		Vector bucketSet = (Vector) priorityBuckets.get (id);
		// An item absent from the bucket for its current priority has changed priority, so it is
		// looked up in the other buckets and moved.
		if (bucketSet == null || !bucketSet.contains (itemChanged)) {
			doAction = false;
			// Non-menu items always map to the -1 bucket, so a miss there means the item is not
			// held, and no move is tried.
			if (id.intValue () != UNCHANGABLE_ID) {
				doAction = changeItemBucket (itemChanged);
			}
		}
		// If the item is still in its bucket, only its display changed, and listeners are notified
		// without any move.
		if (doAction) {
			notifyListeners ();
		}
	}

	// Moves item to another bucket if it is necessary
	private boolean changeItemBucket (CustomPositionItem item) {
		Enumeration keys = priorityBuckets.keys ();
		boolean result = false;
		Integer key = null;

		while (keys.hasMoreElements ()) {
			key = (Integer) keys.nextElement ();
			// Gets vector for priority
			Vector vPrior = ((Vector) priorityBuckets.get (key));
			// Gets internal set with the same priority level
			if (vPrior.removeElement (item)) {
				result = true;
				break;
			}
		}

		// Items not found in any bucket are not added, so changes from items this holder does not
		// hold are ignored.
		if (result) {
			Integer id = getBucketId (item);
			// Check this group exists or not
			if (!priorityBuckets.containsKey (id)) {
				priorityBuckets.put (id, new Vector ());
			}
			// Gets set of items with current priority
			Vector itemsPriority = (Vector) priorityBuckets.get (id);
			if (!itemsPriority.contains (item)) {
				// add item to current priority
				itemsPriority.addElement (item);
			}
		}

		return result;
	}

	/**
	 * Buckets are keyed by the MenuPositionItem priority, or by -1 when the displayable is of
	 * another type.
	 */
	private Integer getBucketId (CustomPositionItem item) {
		Integer priority;
		DisplayableActionItem displayable = item.getDisplayableItem ();
		if (displayable instanceof MenuPositionItem) {
			priority = new Integer (((MenuPositionItem) displayable).getPriority ());
		} else {
			priority = new Integer (UNCHANGABLE_ID);
		}
		return priority;
	}

}
