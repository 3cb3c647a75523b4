/*
 * Shows media channels as a horizontal list on the dashboard. Its state lives in a
 * MediaChannelsViewModel from the passed ViewModelStoreOwner. That view model supplies the
 * channels LiveData and keeps the list's scroll state between view creations. onCreateView binds
 * the layout, restores any saved scroll position and starts observing channels. onDestroyView
 * saves the scroll position and drops the binding. A header tap publishes ShowMediaEvent, and a
 * channel tap goes to the view model, each after an analytics report.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.media

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MediaWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.learningcenter.ShowMediaEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.view.MediaChannelsViewModel
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

@StabilityInferred(parameters = 0)
class MediaWidget(
    context: Context,
    viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewProgressWidget(context, widgetInfo) {

    /**
     * This is non-null only between onCreateView and onDestroyView, which is why every use goes
     * through safe calls.
     */
    private var binding: MediaWidgetBinding? = null

    /**
     * The view model comes from the owner's store, not from this widget. It can therefore outlive
     * the widget's views and carry the saved list state across them.
     */
    private val viewModel: MediaChannelsViewModel = ViewModelProvider(
        viewModelStoreOwner,
        ViewModelProvider.AndroidViewModelFactory(application)
    )[MediaChannelsViewModel::class.java]
    private val adapter: MediaWidgetAdapter = MediaWidgetAdapter(context)
    /**
     * Each channel update replaces the adapter's list and then removes the progress indicator at
     * once.
     */
    private val channelsObserver = Observer<ListContainer<MediaChannel>> { onChannelsChanged(it!!) }

    init {
        adapter.setItemClickListener(ChannelClickListener(viewModel))
    }

    private fun onChannelsChanged(container: ListContainer<MediaChannel>) {
        adapter.setListContainer(container)
        hideProgressImmediate()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.media_widget
    }

    override fun onClick() {
        DI.getAppComponent().clickstreamReporter
            .buttonTapped(AnalyticsTapEvent.TRADER_TV_HEADER_ACTIVATED)
        uiEventBus.publishEvent(ShowMediaEvent(UiUtils.isTablet(context)))
    }

    override fun onCreateView(container: ViewGroup?): View {
        val view = super.onCreateView(container)
        binding = MediaWidgetBinding.bind(view)
        binding?.mediaList?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(context))
            setEmptyView(binding?.emptyContent?.root)
            adapter = this@MediaWidget.adapter
            // The saved state is applied once and then cleared, so a later recreation without a
            // new save will not jump back to an old position.
            viewModel.listLayoutInstanceState?.let { parcelable ->
                layoutManager?.onRestoreInstanceState(parcelable)
                viewModel.listLayoutInstanceState = null
            }
            itemAnimator = null
        }
        binding?.emptyContent?.genericFragmentEmpty?.setText(R.string.media_empty_channel)
        // Observation is tied to lifeCycleOwner. If a channel list is already set, LiveData
        // delivers it as soon as the owner is active.
        viewModel.channelsLiveData.observe(lifeCycleOwner, channelsObserver)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs before binding is cleared, because the layout manager can only be reached
        // through binding.
        viewModel.listLayoutInstanceState = binding?.mediaList?.layoutManager?.onSaveInstanceState()
        binding = null
    }

    class ChannelClickListener(private val viewModel: MediaChannelsViewModel) :
        OnRecyclerItemClickListener.Template<MediaChannel>() {

        override fun onItemClick(
            clickedView: View,
            position: Int,
            holder: BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel>?
        ) {
            // A null holder or data makes the tap a no-op. Otherwise the channel name goes into
            // the analytics event before the view model handles the channel with the holder's
            // context.
            holder?.data?.run {
                DI.getAppComponent()
                    .clickstreamReporter
                    .buttonTapped(AnalyticsTapEvent.TRADER_TV_CHANNEL_SELECTED, channelName)
                viewModel.onChannelClick(this, holder.context)
            }
        }
    }

    /**
     * Horizontal spacing depends on position, and every item gets widgetPadding at the bottom. For
     * 3 items: item 0 gets left widgetPadding and right 0, item 1 gets left edgePadding and right
     * 0, and item 2 gets left edgePadding and right widgetPadding. A single item gets
     * widgetPadding on both sides.
     */
    class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val edgePadding: Int = context.resources.getDimensionPixelSize(R.dimen.dashboard_padding)
        private val widgetPadding: Int = context.resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            outRect.set(
                if (position > 0) edgePadding else widgetPadding,
                0,
                if (position == parent.adapter!!.itemCount - 1) widgetPadding else 0,
                widgetPadding
            )
        }
    }
}
