package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.holders

import android.view.View
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder

/**
 * Footer row whose only action is forwarding clicks to the optional listener.
 */
class ViewAllViewHolder(
  itemView: View,
  treeView: BaseTreeView,
  private val onClick: OnViewAllItemClickListener?,
) : BaseTreeItemViewHolder<String>(itemView, treeView) {

  /**
   * The bound string is not used here; only the base binding runs.
   */
  override fun setData(data: String, position: Int) {
    super.setData(data, position)
  }

  /**
   * Clicks are ignored when no listener was passed.
   */
  override fun onClick(v: View?) {
    onClick?.onViewAllClicked()
  }

  /**
   * Interface definition for a callback to be invoked when "View all" button is clicked.
   */
  fun interface OnViewAllItemClickListener {

    /**
     * Called when "View all" is clicked.
     */
    fun onViewAllClicked()
  }
}
