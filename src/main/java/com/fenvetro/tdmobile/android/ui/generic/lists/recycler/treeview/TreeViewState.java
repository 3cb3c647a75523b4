package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Implemented by objects to allow them to know the state of their tree nodes.
 *
 */
public interface TreeViewState {

    /**
     * Reads state from Bundle
     */
    void fromStorage(@Nullable Bundle bundle);

    /**
     * @return custom state container which will be saved
     */
    Bundle getCustomState();

    /**
     * Determines if the given {@code TreeNode} is expanded or only its header is visible.
     * @param treeNode The tree node to check
     * @return {@code true} if the node is expanded, {@code false} otherwise
     */
    boolean isTreeNodeExpanded(final TreeNode treeNode);

    /**
     * Sets the state of the given tree node between expanded and collapsed.
     * @param treeNode The tree node to set its state
     * @param expanded {@code true} to expand the node, {@code false} to collapse it
     */
    void setTreeNodeExpanded(final TreeNode treeNode, final boolean expanded);

    /**
     * Saves state to Bundle
     */
    void toStorage(Bundle bundle);
}
