/*
 * Binds a positions action footer row in the tree list and turns its button clicks into close or
 * roll requests. On each bind and on each checked-positions change, it asks the item's
 * ActionFooterData which positions are checked and whether any are closable, and sets the roll and
 * close buttons' visibility. Close and roll clicks publish a dialog event on uiEventBus, or show a
 * toast when nothing is checked. The listener registered in setData is removed in onRecycled.
 */
package com.fenvetro.tdmobile.android.ui.positions.recycler.holder.actionFooter

import android.view.View
import android.widget.Toast
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.BaseTreeView
import com.fenvetro.tdmobile.android.ui.positions.PositionsActionFooterView
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.BaseTreeItemViewHolder
import com.fenvetro.tdmobile.android.ui.positions.rolling.ShowClosingOptionsEvent
import com.fenvetro.tdmobile.android.ui.positions.rolling.ShowRollingOptionsEvent
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.positions.CheckedPosition
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel
import com.fenvetro.tosmobile.api.PositionItemTO

class ActionFooterViewHolder(
    itemView: View,
    private val checkedPositionsViewModel: CheckedPositionsViewModel,
    parentTreeView: BaseTreeView
) :
    BaseTreeItemViewHolder<ActionFooterItem>(itemView, parentTreeView),
    PositionsActionFooterView.ActionFooterClickListener,
    CheckedPositionsViewModel.PositionsCheckListener {

    /**
     * The cast fails at construction if the row view is not a PositionsActionFooterView.
     */
    private val actionFooterView: PositionsActionFooterView = itemView as PositionsActionFooterView

    init {
        actionFooterView.setActionFooterClickListener(this)
    }

    override fun setData(data: ActionFooterItem, indentLevel: Int) {
        // super.setData comes first because the visibility checks below read data.
        super.setData(data, indentLevel)
        updateFooterVisibility()
        actionFooterView.setTopPaddingVisible(data.isTopMarginVisible)
        // This registration is undone in onRecycled; until then the bound holder refreshes its
        // buttons whenever checks change.
        checkedPositionsViewModel.addPositionsCheckListener(this)
    }

    fun onClosePositionsClicked() {
        // Uses every checked item held by the view model, not only those under this footer's data.
        if (getCheckedPositionItems().isEmpty()) {
            showNoPositionsSelectedToast()
        } else {
            showClosingOptions(*getCheckedPositionItems())
        }

    }

    fun getCheckedPositionItems(): Array<PositionItemTO> {
        // Builds a new array on each call from the view model's current checked items.
        return checkedPositionsViewModel.checkedPositionItemTos.toTypedArray()
    }

    fun onRollPositionsClicked() {
        if (getCheckedPositionItems().isEmpty()) {
            showNoPositionsSelectedToast()
        } else {
            showRollingOptions(*getCheckedPositionItems())
        }
    }

    fun hasClosablePositions(): Boolean {
        return data.positionData.hasClosablePositions()
    }


    fun showClosingOptions(vararg fullPositions: PositionItemTO) {
        // The first event argument comes from UiUtils.isTablet, while the rolling event always
        // receives true.
        val event = ShowClosingOptionsEvent(UiUtils.isTablet(context), *fullPositions).apply {
            setShowAsDialog(true)
        }
        uiEventBus.publishEvent(event)
    }

    fun canRollPositions(): Boolean {
        // Unlike the click handlers, this asks the footer's own data which positions are checked.
        val checkedPositions = data.positionData.getCheckedPositions(checkedPositionsViewModel)
        return PositionsUtils.hasRollablePositions(*checkedPositions)
    }

    fun showRollingOptions(vararg fullPositions: PositionItemTO) {
        val event = ShowRollingOptionsEvent(true, *fullPositions).apply {
            setShowAsDialog(true)
        }
        uiEventBus.publishEvent(event)
    }

    fun showNoPositionsSelectedToast() {
        Toast.makeText(context, R.string.no_positions_selected, Toast.LENGTH_SHORT).show()
    }

    private fun updateFooterVisibility() {
        data.apply {
            actionFooterView.setVisibilityOnRoll(canRollPositions())
            actionFooterView.setVisibilityOnClose(hasClosablePositions())
        }
    }

    override fun onActionFooterItemClicked(view: View) {
        when (view.id) {
            // Clears every checked position rather than opening a dialog; ids not listed here are
            // ignored.
            R.id.close_action_footer -> checkedPositionsViewModel.clearCheckedPositions()
            R.id.roll_position_action_footer -> onRollPositionsClicked()
            R.id.close_position_action_footer -> onClosePositionsClicked()
        }
    }

    override fun onCheckedPositionsChanged(checkedPositions: MutableCollection<CheckedPosition>) {
        // The passed collection is ignored; visibility is recomputed from data and the view model.
        updateFooterVisibility()
    }

    override fun onRecycled() {
        super.onRecycled()
        checkedPositionsViewModel.removePositionsCheckListener(this)
    }

}
