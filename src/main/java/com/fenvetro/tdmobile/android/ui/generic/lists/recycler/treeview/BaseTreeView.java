package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Generic interface of views which are displaying data which is representing itself
 * as tree structure.
 *
 */
public interface BaseTreeView {

  /**
   * Payload key used when a node's expansion state changes, for partial rebinds.
   */
  String EXPANDED_PAYLOAD_KEY = "EXPANDED_PAYLOAD_KEY";

  void toggleTreeNode(int position);

  boolean isTreeNodeExpanded(int itemPosition);

  @Nullable
  TreeNode getTreeNodeById(String nodeId);

  /**
   * Applies the visitor to the node with this id, if one exists.
   */
  void updateTreeNode(String nodeId, TreeNode.Visitor visitor);

  @NonNull
  TreeNode getTreeNode(int itemPosition);

  TreeViewState getTreeViewState();

}
