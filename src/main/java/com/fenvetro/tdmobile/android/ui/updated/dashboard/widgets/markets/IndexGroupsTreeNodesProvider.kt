/*
 * Turns the data provider's current index groups into a two-level tree: a root whose children are
 * group nodes, each with one leaf per symbol. Children are built from
 * indexGroupsProvider.indexGroups when createChildren runs, so the tree reflects whatever list the
 * provider last built. The node type constants tell the item binder which view holder to create.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNodesProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeViewState
import com.fenvetro.tosmobile.api.SymbolTO

class IndexGroupsTreeNodesProvider(
    private val indexGroupsProvider: IndexGroupsDataProvider
) : TreeNodesProvider {

    companion object {
        const val INDEX_GROUP_NODE_TYPE = 1
        const val INDEX_NODE_TYPE = 0
    }

    override fun createRootNode(treeViewState: TreeViewState?): TreeNode = object : TreeNode() {
        override fun createChildren(parent: TreeNode?): List<TreeNode> {
            val children = ArrayList<TreeNode>()
            indexGroupsProvider.indexGroups.forEach {
                children.add(IndexGroupNode(this, it))
            }
            return children
        }
    }


    class IndexGroupNode(parent: TreeNode, data: IndexGroup) : TreeNode(
        parent,
        data,
        INDEX_GROUP_NODE_TYPE,
        data.indexName
    ) {

        init {
            // Groups start collapsed, so only group rows show until the user expands one.
            isDefaultExpanded = false
        }

        override fun createChildren(node: TreeNode?): List<TreeNode> {
            val children = ArrayList<TreeNode>()
            // The cast holds because the constructor passes an IndexGroup as this node's data.
            val group: IndexGroup = getData() as IndexGroup
            group.indexList.forEach {
                // Each leaf carries the SymbolTO as its data, which SymbolViewHolder later casts
                // back to SymbolTO.
                children.add(TreeNode(this, it, INDEX_NODE_TYPE, it.systemSymbol))
            }
            return children
        }

    }
}
