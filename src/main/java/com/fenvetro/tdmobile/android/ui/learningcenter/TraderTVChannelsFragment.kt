/*
 * Shows the list of media channels on a screen that can appear either as a dialog or as a full
 * screen. onCreate builds the adapter and click listener and runs injection. onCreateView wires up
 * the recycler, and onViewCreated starts observing the activity-scoped view model's channel list.
 * Each emission replaces the adapter contents and hides the progress indicator. A tap reports an
 * analytics event, then hands the channel to the view model; when not shown as a dialog, resuming
 * marks the media entry as the selected side-menu screen.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuMedia
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.view.MediaChannelsViewModel
import com.fenvetro.tdmobile.tablet.GenericDialogFragment
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

open class TraderTVChannelsFragment : GenericDialogFragment() {

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with anything
     * else in that activity that requests the same type.
     */
    private val viewModel by activityViewModels<MediaChannelsViewModel>()

    private val channelsObserver = Observer<ListContainer<MediaChannel>> { updateList(it) }

    override fun getScreenName() = "Media List"

    override fun getDialogLayoutId() = R.layout.media_channels_fragment

    private lateinit var adapter: MediaChannelAdapter

    @Inject
    lateinit var selectedScreenHolder: SideMenuSelectedScreenHolder

    override fun getActionBarTitle(): CharSequence = getString(R.string.media_channels)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created once per fragment instance, before any view exists, and is reused
        // if the view is rebuilt; the click listener keeps its own reference to the view model.
        adapter = MediaChannelAdapter(requireContext()).apply {
            setItemClickListener(ChannelClickListener(viewModel))
        }
        // Injection must finish before onResume, which reads selectedScreenHolder.
        DI.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // super.onCreateView inflates the layout from getDialogLayoutId; the !! throws if it
        // returns null.
        view!!.findViewById<EmptyRecyclerView>(R.id.recycler_list).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            addItemDecoration(createDividerDecoration())
            // The empty-state text view comes from the same layout, gets the no-channels message
            // and is attached to the list as its empty view.
            val emptyView = view.findViewById(android.R.id.empty) as TextView
            emptyView.setText(R.string.media_empty_channel)
            setEmptyView(emptyView)
            setAdapter(this@TraderTVChannelsFragment.adapter)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        if (isNotDialog) {
            selectedScreenHolder.onScreenOpened(SideMenuMedia)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not stack a second observer on the same field.
        viewModel.channelsLiveData.observe(viewLifecycleOwner, channelsObserver)
    }

    private val isNotDialog get() = !isShownAsDialog

    private fun updateList(data: ListContainer<MediaChannel>) {
        adapter.setListContainer(data)
        // The progress indicator is hidden after every update, including one that carries an empty
        // list.
        hideProgressImmediate()
    }

    private fun createDividerDecoration(): RecyclerView.ItemDecoration {
        val res = ThemeManager.getRes(activity, R.attr.listDividerPadded)
        return DividerItemDecoration(activity, res, 1)
    }

    class MediaChannelAdapter(context: Context) : BaseRecyclerAdapter<MediaChannel>(context) {

        override fun getItemLayoutId(itemType: Int) = R.layout.media_channel_item

        /**
         * Each row uses MediaChannelItemViewHolder and the adapter's click listener, which was set
         * to ChannelClickListener in onCreate.
         */
        override fun createHolder(view: View, itemType: Int): BaseRecyclerHolder<MediaChannel> = MediaChannelItemViewHolder(view, clickListener)
    }

    class ChannelClickListener(private val viewModel: MediaChannelsViewModel) : OnRecyclerItemClickListener.Template<MediaChannel>() {

        override fun onItemClick(view: View, position: Int, holder: BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel>?) {
            // The holder may be null, so its data is cast to a nullable type. The analytics report
            // and the view model call run only when both are present.
            val data = holder?.data as MediaChannel?
            if (data != null && holder != null) {
                // The tap is reported with the channel name before the view model handles the
                // click.
                DI.appComponent.clickstreamReporter.buttonTapped(
                    AnalyticsTapEvent.TRADER_TV_CHANNEL_SELECTED,
                    data.channelName
                )
                // The holder's context is passed along with the channel to the view model.
                viewModel.onChannelClick(data, holder.context)
            }
        }
    }
}
