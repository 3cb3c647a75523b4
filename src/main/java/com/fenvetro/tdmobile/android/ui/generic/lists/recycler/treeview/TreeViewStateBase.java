/*
 * Keeps expand and collapse flags in a map keyed by node type and id, plus a free-form custom
 * Bundle, and saves both to a Bundle and restores them from one. A node with no stored flag falls
 * back to its own default.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class TreeViewStateBase implements TreeViewState {

    public HashMap<String, Boolean> expandedStates = new HashMap<>();
    public Bundle customState = new Bundle();

    public final String keyOf(TreeNode node) {
        // Example: type 2 with id "a" gives "2#a", so equal ids of different types stay separate.
        return node.getNodeType() + "#" + node.getNodeId();
    }

    @Override
    public void fromStorage(@Nullable Bundle bundle) {
        if (bundle != null) {
            // A missing entry restores an empty map, so every node goes back to its default.
            expandedStates = (HashMap<String, Boolean>) (bundle.getSerializable("TREE_VIEW_STATE_KEY") == null
                    ? new HashMap<>()
                    : bundle.getSerializable("TREE_VIEW_STATE_KEY"));
            Bundle storedCustomState = bundle.getBundle("CUSTOM_STATE_KEY");
            customState = storedCustomState == null ? new Bundle() : storedCustomState;

        }
    }

    @Override
    public Bundle getCustomState() {
        return customState;
    }

    @Override
    public boolean isTreeNodeExpanded(TreeNode node) {
        // Only absent keys use the node's default; a stored false is kept.
        return expandedStates.getOrDefault(keyOf(node), node.isDefaultExpanded());
    }

    @Override
    public void setTreeNodeExpanded(TreeNode node, boolean expanded) {
        expandedStates.put(keyOf(node), expanded);
    }

    @Override
    public void toStorage(Bundle bundle) {
        if (bundle != null) {
            bundle.putSerializable("TREE_VIEW_STATE_KEY", expandedStates);
            bundle.putBundle("CUSTOM_STATE_KEY", customState);
        }
    }
}
