package com.fenvetro.mobui.navigation;

import java.util.Vector;

/**
 * Class for comparing custom items with their priorities. 
 */
public class PriorityGroupManager {
	

	
	public final static int PRIORITY_HIGHEST = 0;
	public final static int PRIORITY_HIGH = 1;
	public final static int PRIORITY_MEDIUM = 2;
	public final static int PRIORITY_LOW = 3;
	public final static int PRIORITY_LOWEST = 4;
	
	/**
	 * Max number of subgroups which can be created in one priority group (highest, high, medium, low, lowest). <BR>
	 * Total priority IDs are: MAX_SUBGROUPS_NUMBER * (1+PRIORITY_LOWEST).
	 */
	private static final int MAX_SUBGROUPS_NUMBER = 10;
	private static final int RANGE_LOW_LIMIT = 0;
	/**
	 * With 10 subgroups and 5 groups, valid IDs run from 0 to 49.
	 */
	private static final int RANGE_HIGH_LIMIT = MAX_SUBGROUPS_NUMBER * (1 + PRIORITY_LOWEST) - 1;
	
	/**
	 * NA - Group number for priority which isn't used by the component.
	 */
	public final static int PRIORITY_NA = -1;

	/**
	 * Cached list of priorities sorted in ascending order
	 */	
	private static Vector cachedPriorities = new Vector(); // elements: Integer

	
	/**
	 * List of the current groups known to the manager. Groups are stored in their
	 * priority order - lowest items are first.
	 */
	private static int [] currentGroups = new int [] {PRIORITY_NA, PRIORITY_NA, PRIORITY_NA, PRIORITY_NA, PRIORITY_NA};
	
	/**
	 * Flag marking the cached group priorities as dirty - have to be recalculated
	 */
	private static boolean updateCache = true;

	/**
	 * PRIORITY_ID for features 
	 */
	public final static int DEFAULT_PRIORITY_ID_HIGHEST = getPriorityGroupId (PRIORITY_HIGHEST);
	/**
	 * Each initializer creates subgroup 0 of its group, so the five defaults are 0, 10, 20, 30 and
	 * 40.
	 */
	public final static int DEFAULT_PRIORITY_ID_HIGH = getPriorityGroupId (PRIORITY_HIGH);	
	public final static int DEFAULT_PRIORITY_ID_MEDIUM = getPriorityGroupId (PRIORITY_MEDIUM);
	public final static int DEFAULT_PRIORITY_ID_LOW = getPriorityGroupId (PRIORITY_LOW);
	public final static int DEFAULT_PRIORITY_ID_LOWEST = getPriorityGroupId (PRIORITY_LOWEST);
	

	
	/**
	 * Returns group ID to which given priority is mapped.
	 */
	public static int priorityToGroup(int priority) {
		if ((priority < 0) || (priority > RANGE_HIGH_LIMIT))
			throw new IllegalArgumentException("Priority is invalid");
		// Example: priority 23 maps to group 2, medium.
		return priority / MAX_SUBGROUPS_NUMBER;
	}
	
	/**
	 * Compares two priority IDs.
	 * @param id1 the priority ID (the mapping from group to ID may be checked using priorityToGroup() method).
	 * @param id2 the priority ID (the mapping from group to ID may be checked using priorityToGroup() method).
	 * @return id2 - id1: positive if id1 < id2, 0 if id1 = id2, negative if id1 > id2.
	 * @exception IllegalArgumentException if either of priority IDs is invalid. 
	 */
	public static int compare(int id1, int id2) {
		priorityToGroup(id1);
		priorityToGroup(id2);
		// Returns a positive value when id1 ranks higher, that is, has the smaller ID; for example
		// compare(3, 12) is 9.
		return id2 - id1;
	}
	
	
	/**
	 * @return all known priority IDs in ascending order
	 */
	public static Vector getGroupPriorities() {
		if (updateCache) {
			cachedPriorities.removeAllElements();
			// Iterate through all top-level groups to find their current 
			// subgroup IDs
			for (int i = 0; i < currentGroups.length; i++) {
				// currentGroups holds the highest subgroup index in use, so every subgroup from 0
				// up to that index is listed; unused groups hold -1.
				if (currentGroups[i] >= 0) {
					for (int j = 0; j <= currentGroups[i]; j++)
						cachedPriorities.addElement(new Integer(i * MAX_SUBGROUPS_NUMBER + j));
				}
			}
			updateCache = false;
		}
		// The shared cached Vector is returned; callers must not modify it, and it is rebuilt in
		// place on the next call after a change.
		return cachedPriorities;
	}

	/**
	 * Return PriorityGroupId for specific Group. 
	 * If Group for this group number doesn't exists, creates this group and return ID (<priorityGroup>*10 + 0). <br>
	 * If Group already exists, returns ID of its current subgroup.<br>
	 */
	public static int getPriorityGroupId (int priorityGroup) {
		return getPriorityGroupId (priorityGroup, false);
	}

	/**
	 * Use it when you are going to create subGroup. <br>
	 * f.e if you are going to create subGroup for highest priority, call getNewPriorityGroupId(PRIORITY_HIGHEST) <br>
	 * you'll get Group ID like  <priorityGroup>*10 + ID of recreated at the time subgroup (PRIORITY_HIGHEST*10+2). <br>
	 * and new group will have coord = 2  
	 */
	public static int getNewPriorityGroupId (int priorityGroup) {
		return getPriorityGroupId (priorityGroup, true);
	}

	private static int getPriorityGroupId (int priorityGroup, boolean createSubGroup) {
		if ((priorityGroup > PRIORITY_LOWEST) || (priorityGroup < PRIORITY_HIGHEST))
			throw new IllegalArgumentException ("Wrong priority group");

		// The first request for a group creates subgroup 0, even when a new subgroup was asked
		// for.
		if (currentGroups[priorityGroup] == PRIORITY_NA){
			currentGroups[priorityGroup] = 0;
		} else if (createSubGroup) {
			// Subgroup indices stop at 9, so the tenth call to getNewPriorityGroupId on an
			// existing group throws.
			if (currentGroups[priorityGroup] + 1 >= MAX_SUBGROUPS_NUMBER)
				throw new NoMoreSubgroupsException();
			currentGroups[priorityGroup] += 1;
		}
		// The cache is invalidated on every call, even when no subgroup was created.
		updateCache = true;
		return priorityGroup * MAX_SUBGROUPS_NUMBER + currentGroups[priorityGroup];
	}
	
	public static class NoMoreSubgroupsException extends RuntimeException {
		public NoMoreSubgroupsException() {
			super("Number of subgroups exceeded");
		}
		public NoMoreSubgroupsException(String msg) {
			super(msg);
		}
	}


}
