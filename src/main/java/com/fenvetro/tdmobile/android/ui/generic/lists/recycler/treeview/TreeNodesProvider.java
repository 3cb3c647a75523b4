package com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview;

/**
 * Interface which is responsible for providing of tree nodes.
 */
public interface TreeNodesProvider {

  /**
   * Creating root node of hierarchy, according to current view state.
   */
  TreeNode createRootNode(TreeViewState viewState);


}
