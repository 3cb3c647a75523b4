package com.fenvetro.tdmobile.android.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.Set;

/**
 * Flattens groups and their visible children into one list: each group row is followed by its
 * children only while expanded. Positions are rebuilt lazily by ensureGroups after every
 * notifyDataSetChanged.
 */
public abstract class ExpandingAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    public static final GroupState[] EMPTY_GROUPS = new GroupState[0];

    public GroupState[] groups = EMPTY_GROUPS;
    public OnExpandListener expandListener;
    public int itemCount;
    public boolean groupsInitialized;

    /**
     * Returns a view to display the specified child in the list.
     */
    public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                         View convertView, ViewGroup parent);

    /**
     * Returns a view to display the specified group in the list.
     */
    public abstract View getGroupView(int groupPosition, boolean isExpanded,
                                         View convertView, ViewGroup parent);

    /**
     * Returns the number of children in the group. This method may correspond to
     * data changes.
     */
    public abstract int getChildrenCount(int groupPosition);

    /**
     * Returns the child at specified position.
     */
    public abstract Object getChild(int groupPosition, int childPosition);

    /**
     * Returns the group subject at specified position.
     */
    public abstract Object getGroup(int groupPosition);

    /**
     * Returns the total number of groups in the adapter.
     */
    public abstract int getGroupCount();

    /**
     * Indicates whether specified child is selectable. This method may correspond to
     * data changes.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * @return the number of view types: one for groups and one for children.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        ensureGroups();
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            // Groups are scanned in order, so the first group whose last position is at or past
            // the given position owns it; the child index is the offset after the group row.
            if (GroupState.getPosition(state) == position) {
                return isGroupEnabled(i);
            }
            if (position <= GroupState.getLastPosition(state)) {
                return isChildSelectable(i, position - GroupState.getPosition(state) - 1);
            }
        }

        // Positions past the last row are reported as enabled.
        return true;
    }

    @Override
    public int getCount() {
        ensureGroups();
        return itemCount;
    }

    @Override
    public Object getItem(int position) {
        ensureGroups();
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            if (GroupState.getPosition(state) == position) {
                return getGroup(i);
            }
            if (position <= GroupState.getLastPosition(state)) {
                return getChild(i, position - GroupState.getPosition(state) - 1);
            }
        }

        return null;
    }

    @Override
    public long getItemId(int position) {
        // Flat positions are used as ids; onItemClick compares the id against group positions, so
        // this must stay in step with it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ensureGroups();
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            if (GroupState.getPosition(state) == position) {
                return 0;
            }
            if (position <= GroupState.getLastPosition(state)) {
                return 1;
            }
        }

        // Only reached for a position beyond itemCount; 0 is group rows and 1 is child rows,
        // matching getViewTypeCount of 2.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ensureGroups();
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            if (GroupState.getPosition(state) == position) {
                return getGroupView(i, GroupState.isExpanded(state), convertView, parent);
            }
            if (position <= GroupState.getLastPosition(state)) {
                return getChildView(i, position - GroupState.getPosition(state) - 1,
                        position == GroupState.getLastPosition(state), convertView, parent);
            }
        }

        return null;
    }

    @Override
    public void notifyDataSetChanged() {
        // Cleared before notifying so observers that call getCount or getView during the
        // notification see positions rebuilt with the new expanded states and counts.
        groupsInitialized = false;
        super.notifyDataSetChanged();
    }

    /**
     * Sets up listener which will be notified when a group is expanded/collapsed.
     *
     * @param expandListener the listener
     */
    public void setExpandListener(ExpandingAdapter.OnExpandListener expandListener) {
        this.expandListener = expandListener;
    }

    /**
     * Expands all child list groups.
     */
    public void expandAll() {
        // Works on the current array without calling ensureGroups, so groups added since the last
        // rebuild are not expanded here. No listener is notified.
        for (GroupState group : groups) {
            GroupState.setExpanded(group, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Expands the group with the specified group position.
     *
     * @param groupPosition The group position
     */
    public void expand(int groupPosition) {
        setExpandedAt(groupPosition, true);
    }

    /**
     * Collapses the group with the specified group position.
     *
     * @param groupPosition The group position
     */
    public void collapse(int groupPosition) {
        setExpandedAt(groupPosition, false);
    }

    /**
     * Indicates whether the specified group is expanded.
     */
    public boolean isGroupExpanded(int groupPosition) {
        // Throws ArrayIndexOutOfBoundsException for positions outside the current groups array.
        return GroupState.isExpanded(groups[groupPosition]);
    }

    /**
     * Indicates whether the specified group is enabled, i.e. has children.
     */
    public boolean isGroupEnabled(int groupPosition) {
        return GroupState.getChildCount(groups[groupPosition]) > 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ensureGroups();
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            // Matches on id rather than position; that only works while getItemId returns the
            // position. Clicks on child rows fall through and do nothing.
            if (GroupState.getPosition(state) == id) {
                toggleGroup(i, state);
                // Reads the state after the toggle, so the callback receives the new expanded
                // value.
                onGroupItemClicked(GroupState.isExpanded(state));
                return;
            }
        }
    }

    public void onGroupItemClicked(boolean isExpanded) {
        // do nothing by default
    }

    public final void setExpandedAt(int groupPosition, boolean expanded) {
        // Out-of-range positions are ignored silently. Setting the same state again is a no-op, so
        // the listener fires only on real changes.
        if (groupPosition >= 0 && groupPosition < groups.length) {
            GroupState state = groups[groupPosition];
            if (expanded == GroupState.isExpanded(state)) {
                return;
            }
            GroupState.setExpanded(state, expanded);
            if (expandListener != null) {
                expandListener.onExpandedStateChanged(groupPosition, expanded);
            }
            notifyDataSetChanged();
        }
    }

    public final void ensureGroups() {
        if (groupsInitialized) {
            return;
        }

        int size = getGroupCount();
        resizeGroups(size);
        updatePositions(size);
        groupsInitialized = true;
    }

    public final void resizeGroups(int size) {
        // Replacing the array drops every expanded flag whenever the group count changes, so all
        // groups start collapsed again. With an equal count, flags stay with the index even if the
        // data behind it moved.
        if (size != groups.length) {
            groups = new GroupState[size];
            for (int i = 0; i < size; i++) {
                groups[i] = new GroupState();
            }
        }
    }

    public final void updatePositions(int size) {
        // Example: group A with 3 children expanded, then group B collapsed with 2 children gives
        // A at 0 with last position 3, B at 4 with last position 4, and itemCount 5.
        int position = 0;
        for (int i = 0; i < size; i++) {
            GroupState group = groups[i];
            int childCount = getChildrenCount(i);
            GroupState.setChildCount(group, childCount);
            GroupState.setPosition(group, position);
            if (GroupState.isExpanded(group)) {
                position += childCount;
            }
            // A collapsed or childless group has a last position equal to its own position, so no
            // child rows resolve to it.
            GroupState.setLastPosition(group, position);
            position++;
        }
        itemCount = position;
    }

    public final void toggleGroup(int groupPosition, GroupState groupState) {
        if (GroupState.isExpanded(groupState)) {
            collapse(groupPosition);
        } else {
            expand(groupPosition);
        }
    }

    public int getGroupSize() {
        return groups.length;
    }

    /**
     * Indices missing from the set are collapsed. Indices beyond the current groups are ignored,
     * and no expand listener is called.
     */
    public void setExpandedGroupIndices(Set<Integer> expandedGroupIndices) {
        boolean somethingChanged = false;
        for (int i = 0; i < groups.length; i++) {
            GroupState state = groups[i];
            boolean newValue = expandedGroupIndices.contains(i);
            if (GroupState.isExpanded(state) != newValue) {
                GroupState.setExpanded(state, newValue);
                somethingChanged = true;
            }
        }
        if (somethingChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Per-group cache of child count and flat positions, valid only while groupsInitialized is
     * true; expanded is the one field kept across rebuilds.
     */
    public static class GroupState {
        public int childCount;
        public int position;
        public int lastPosition;
        public boolean expanded;

        public GroupState() {}

        public static int getChildCount(GroupState state) {
            return state.childCount;
        }

        public static boolean isExpanded(GroupState state) {
            return state.expanded;
        }

        public static int getPosition(GroupState state) {
            return state.position;
        }

        public static int getLastPosition(GroupState state) {
            return state.lastPosition;
        }

        public static void setChildCount(GroupState state, int count) {
            state.childCount = count;
        }

        public static void setExpanded(GroupState state, boolean expanded) {
            state.expanded = expanded;
        }

        public static void setPosition(GroupState state, int position) {
            state.position = position;
        }

        public static void setLastPosition(GroupState state, int lastPosition) {
            state.lastPosition = lastPosition;
        }
    }

    /**
     * Interface definition for a callback to be invoked
     * when a specified group is expanded/collapsed.
     */
    public interface OnExpandListener {
        /**
         * Invoked when a specified group is expanded or collapsed by the user or the method call.
         *
         * @param groupPosition The group position that was expanded or collapsed
         * @param expanded The expanded state
         */
        void onExpandedStateChanged(int groupPosition, boolean expanded);
    }
}
