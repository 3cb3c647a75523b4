/*
 * Base widget that draws three proportional sectors and three labelled counters from the
 * sector_view_widget layout, leaving types, colours and click behaviour to subclasses.
 * onViewCreated binds the layout, adds three zero-sized sectors in left, center, right order and
 * wires the click handlers. The set*Count methods later resize a sector by index and update its
 * counter. Counts are cached so a repeated value does nothing, and onDestroyView clears both the
 * binding and the cache. The count setters check the binding first, so they do nothing while no
 * view exists.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.SectorViewWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.orders.OrderEventTypeHelper
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewAbstractWidget
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.OrderEventTypeEnum

abstract class SectorViewWidget(context: Context, widgetInfo: DashboardWidgetInfo) : NewAbstractWidget(context, widgetInfo) {
    /**
     * Null until onViewCreated and again after onDestroyView.
     */
    var binding: SectorViewWidgetBinding? = null
    /**
     * Last counts pushed to the sectors. They start at 0 to match the sectors added with 0 and the
     * initial "0" labels.
     */
    private var leftCount = 0
    private var rightCount = 0
    private var centerCount = 0
    abstract val leftType: OrderEventTypeEnum
    abstract val centerType: OrderEventTypeEnum
    abstract val rightType: OrderEventTypeEnum
    abstract val leftColorStateList: ColorStateList
    abstract val centerColorStateList: ColorStateList
    abstract val rightColorStateList: ColorStateList
    abstract val sectorsColors: IntArray
    override fun getContentLayoutId(): Int =
        R.layout.sector_view_widget

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = SectorViewWidgetBinding.bind(view)
        // sectorsColors must hold at least three entries. Index 0 becomes the left sector, 1 the
        // center and 2 the right, matching the updateSector indexes used in the setters.
        val colors = sectorsColors
        binding?.sector?.addSector(0, colors[0])
        binding?.sector?.addSector(0, colors[1])
        binding?.sector?.addSector(0, colors[2])
        binding?.left?.run {
            amount.setTextColor(leftColorStateList)
            text.text = OrderEventTypeHelper.getTitle(context, leftType)
            this.container.setOnClickListener { onLeftViewClick() }
        }
        binding?.center?.run {
            amount.setTextColor(centerColorStateList)
            text.text = OrderEventTypeHelper.getTitle(context, centerType)
            this.container.setOnClickListener { onCenterViewClick() }
        }
        binding?.right?.run {
            amount.setTextColor(rightColorStateList)
            text.text = OrderEventTypeHelper.getTitle(context, rightType)
            this.container.setOnClickListener { onRightViewClick() }
        }
        binding?.infoContainer?.run {
            setOnClickListener { onInfoContainerClick() }
        }
        // Labels start at "0" because the setters' equality check drops a first count of 0, which
        // would otherwise leave the text unset.
        setLeftText(0)
        setCenterText(0)
        setRightText(0)
    }

    open fun onInfoContainerClick() {}
    open fun onLeftViewClick() {}
    open fun onCenterViewClick() {}
    open fun onRightViewClick() {}

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Counts are reset along with the binding so that, once a new view is created, every
        // nonzero count redraws its sector instead of being skipped as unchanged.
        leftCount = 0
        centerCount = 0
        rightCount = 0
    }

    fun setCenterCount(newCount: Int) {
        // Skips when no view is bound or the count is unchanged. For example, if center holds 5
        // and 5 arrives, nothing happens; if 7 arrives, sector 1 is resized to 7 and the label
        // reads 7.
        if (binding != null && newCount != centerCount) {
            centerCount = newCount
            binding?.sector?.updateSector(1, newCount)
            setCenterText(newCount)
        }
    }

    fun setRightCount(newCount: Int) {
        if (binding != null && newCount != rightCount) {
            rightCount = newCount
            binding?.sector?.updateSector(2, newCount)
            setRightText(newCount)
        }
    }

    fun setInfoText(infoText: String?) {
        // Null or empty text hides the whole info container; otherwise the container is shown and
        // its text replaced.
        if (!TextUtils.isEmpty(infoText)) {
            UiUtils.showAnimated(binding?.infoContainer)
            binding?.infoText?.setText(infoText)
        } else {
            UiUtils.hideAnimated(binding?.infoContainer, 0L, null, 4)
        }
    }

    fun setLeftCount(newCount: Int) {
        if (binding != null && newCount != leftCount) {
            leftCount = newCount
            binding?.sector?.updateSector(0, newCount)
            setLeftText(newCount)
        }
    }

    fun setCenterText(newCount: Int) {
        binding?.center?.amount?.text = newCount.toString()
    }

    fun setLeftText(newCount: Int) {
        binding?.left?.amount?.text = newCount.toString()
    }

    fun setRightText(newCount: Int) {
        binding?.right?.amount?.text = newCount.toString()
    }

    fun showInfoProgress() {
        // Progress swaps with the info text and icon: whichever side is shown, the other is
        // hidden, and hideInfoProgress reverses it.
        UiUtils.showAnimated(binding?.infoProgress)
        UiUtils.hideAnimated(binding?.infoText, 0L, null, 4)
        UiUtils.hideAnimated(binding?.infoIcon, 0L, null, 4)
    }

    fun hideInfoProgress() {
        UiUtils.showAnimated(binding?.infoText)
        UiUtils.showAnimated(binding?.infoIcon)
        UiUtils.hideAnimated(binding?.infoProgress, 0L, null, 4)
    }

    fun hideInfo() {
        // Unlike the animated hides, this sets GONE directly on the container and spinner.
        binding?.infoContainer?.visibility = View.GONE
        binding?.infoProgress?.visibility = View.GONE
    }
}
