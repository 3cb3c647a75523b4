package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PositionsWidgetLayoutBinding
import com.fenvetro.tdmobile.android.databinding.ViewOnlyAccountViewBinding
import com.fenvetro.tdmobile.android.domain.pldayCalculation.formatAsPercent
import com.fenvetro.tdmobile.android.domain.pldayCalculation.getColor
import com.fenvetro.tdmobile.android.domain.pldayCalculation.model.ValueWithSign
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.positions.ShowPositionsEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list.ClassicPositionsWidgetAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list.PositionsWidgetAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list.PositionsWidgetLayoutManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list.TilePositionsWidgetAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.PositionsWidgetViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.settings.PositionMoversWidgetSettingsFragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI

/**
 * Dashboard widget showing the positions with the largest day P/L moves, as tiles or in the
 * classic layout, with the account's day P/L percent on top.
 */
class PositionsWidget(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewProgressWidget(context, widgetInfo) {

    private lateinit var positionsViewModel: PositionsWidgetViewModel
    private var binding: PositionsWidgetLayoutBinding? = null
    private var positionsAdapter: PositionsWidgetAdapter? = null
    private var positionsLayoutManager: PositionsWidgetLayoutManager? = null

    override fun getContentLayoutId(): Int = R.layout.positions_widget_layout

    override fun onClick() {
        super.onClick()
        openPositions()
    }

    override fun onCreateView(container: ViewGroup?): View {
        val view = super.onCreateView(container)

        // The view model is scoped to viewModelStoreOwner, so the mode and scroll offset outlive a
        // recreated widget view.
        positionsViewModel = ViewModelProvider(
            viewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PositionsWidgetViewModel::class.java)

        val binding = PositionsWidgetLayoutBinding.bind(view).also { this.binding = it }
        // The layout has no view_content / view_progress ids, so the base progress handling is
        // pointed at this layout's own content and progress views.
        content = binding.dataContent
        progress = binding.progress.root

        binding.tilesMode.setOnClickListener { positionsViewModel.setTilesMode(true) }
        binding.classicMode.setOnClickListener { positionsViewModel.setTilesMode(false) }
        binding.widgetInfo.setOnClickListener {
            uiEventBus.publishEvent(ShowFragmentEvent(PositionMoversWidgetSettingsFragment::class.java))
        }
        binding.title.setOnClickListener { openPositions() }

        positionsLayoutManager = PositionsWidgetLayoutManager()
        binding.positionsRecyclerView.apply {
            layoutManager = positionsLayoutManager
            // Diff updates rebind rows in place; the default change animations are not wanted.
            itemAnimator = null
        }

        // The current mode is applied before observing, so the adapter exists when the first
        // list arrives.
        applyMode(positionsViewModel.getTilesMode())

        positionsViewModel.positionsModeLiveData.observe(lifeCycleOwner) { tilesMode ->
            applyMode(tilesMode ?: positionsViewModel.getTilesMode())
        }
        positionsViewModel.positionsLiveData.observe(lifeCycleOwner) { positions ->
            onPositionsChanged(positions ?: emptyList())
        }
        positionsViewModel.plLiveData.observe(lifeCycleOwner) { pl ->
            updatePlDay(pl ?: ValueWithSign.EMPTY)
        }
        positionsViewModel.progressLiveData.observe(lifeCycleOwner) { inProgress ->
            if (inProgress == true) showProgress() else hideProgressImmediate()
        }

        updateEmptyState()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll position is kept in the view model so the next view starts where this one was.
        positionsLayoutManager?.let { positionsViewModel.positionsScrollOffset = it.horizontalOffset }
        binding = null
        positionsAdapter = null
        positionsLayoutManager = null
    }

    override fun showProgress() {
        super.showProgress()
        UiUtils.hide(binding?.viewOnlyAccount)
    }

    override fun hideProgressImmediate() {
        super.hideProgressImmediate()
        updateEmptyState()
    }

    private fun openPositions() {
        uiEventBus.publishEvent(ShowPositionsEvent.getInstance(context))
    }

    private fun onPositionClick(@Suppress("UNUSED_PARAMETER") item: DashboardPositionItem) {
        openPositions()
    }

    /**
     * Tiles show the mark line per position; the classic layout shows only the day P/L and net
     * liq. The adapter is only replaced when the mode really changes.
     */
    private fun applyMode(tilesMode: Boolean) {
        val binding = binding ?: return
        val wanted = if (tilesMode) TilePositionsWidgetAdapter::class.java else ClassicPositionsWidgetAdapter::class.java
        if (positionsAdapter?.javaClass != wanted) {
            val adapter = if (tilesMode) {
                TilePositionsWidgetAdapter(::onPositionClick)
            } else {
                ClassicPositionsWidgetAdapter(::onPositionClick)
            }
            adapter.setData(positionsViewModel.positionsLiveData.value ?: emptyList())
            positionsAdapter = adapter
            binding.positionsRecyclerView.adapter = adapter
        }
        binding.tilesMode.isSelected = tilesMode
        binding.tilesModeIcon.isSelected = tilesMode
        binding.classicMode.isSelected = !tilesMode
        binding.classicModeIcon.isSelected = !tilesMode
    }

    private fun onPositionsChanged(positions: List<DashboardPositionItem>) {
        positionsAdapter?.setData(positions)
        // A saved offset is restored once, after the first list is in place.
        positionsViewModel.positionsScrollOffset?.let {
            if (positions.isNotEmpty()) {
                positionsLayoutManager?.scrollHorizontallyTo(it)
                positionsViewModel.positionsScrollOffset = null
            }
        }
        updateEmptyState()
    }

    private fun updatePlDay(pl: ValueWithSign) {
        binding?.plDay?.run {
            text = pl.formatAsPercent()
            setTextColor(pl.sign.getColor(context))
        }
    }

    /**
     * A view-only account replaces the list with the view-only notice; otherwise an empty list
     * shows the empty state.
     */
    private fun updateEmptyState() {
        val binding = binding ?: return
        if (positionsViewModel.isBlueOnlyAccountSelected) {
            val viewOnly = ViewOnlyAccountViewBinding.bind(binding.viewOnlyAccount)
            viewOnly.viewOnlyAccountMessage.text =
                DI.getAppComponent().decoratedErrorFactory.newNonTradableAccountWithGreenLinkError(context)
            viewOnly.viewOnlyAccountMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.viewOnlyAccount.isVisible = true
            binding.empty.isVisible = false
            binding.positionsRecyclerView.isVisible = false
            return
        }
        binding.viewOnlyAccount.isVisible = false
        val empty = positionsViewModel.isEmpty()
        binding.empty.isVisible = empty
        binding.positionsRecyclerView.isVisible = !empty
    }
}
