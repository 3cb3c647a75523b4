/*
 * Shows the media channels of one of two pages, chosen by the "tag_parameter" argument that
 * createInstance sets: "help_videos" selects help videos, and any other value or no arguments
 * selects trader education. That choice picks the view model page, the adapter class, the item
 * decoration and the screen name. onCreate builds the adapter and its click listener, onCreateView
 * attaches them to the list, and onViewCreated starts observing channelsLiveData. Each emitted
 * ListContainer replaces the list content, and taps are handed to the view model's onChannelClick.
 * When the host is a TabletMainActivity, full-screen mode is turned on with the view and off in
 * onDestroyView.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener
import com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel.LearningCenterPage
import com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel.LearningCenterViewModel
import com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel.LearningCenterViewModelFactory
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView
import com.fenvetro.tdmobile.media.MediaChannel
import com.fenvetro.tdmobile.media.view.MediaChannelsViewModel
import com.fenvetro.tdmobile.tablet.GenericPageFragment
import com.fenvetro.tdmobile.tablet.TabletMainActivity

class LearningCenterPageFragment : GenericPageFragment() {
    /**
     * The view model is created lazily, so page, which reads arguments, is first evaluated on
     * first access, in onCreate.
     */
    private val viewModel: LearningCenterViewModel by viewModels {
        LearningCenterViewModelFactory(
            application,
            page
        )
    }
    /**
     * Assigned in onCreate and read in onCreateView, so the adapter must exist before the view is
     * built.
     */
    private lateinit var adapter: BaseRecyclerAdapter<MediaChannel>

    override fun getScreenName(): String {
        return if (isHelpVideos) {
            "App Help Videos"
        } else {
            "Trader Education"
        }
    }

    override fun getActionBarTitle(): CharSequence {
        return getString(R.string.education)
    }

    override fun getActionBarSubtitle(): CharSequence {
        // Phones get an empty subtitle, and tablets show the page title under the shared education
        // title.
        return if (isPhoneLayout()) {
            ""
        } else {
            pageTitle
        }
    }

    private val isHelpVideos: Boolean
        get() = arguments?.getString("tag_parameter") == "help_videos"

    private val page: LearningCenterPage
        get() = if (isHelpVideos) LearningCenterPage.HELP_VIDEOS else LearningCenterPage.TRADER_EDUCATION

    private val pageTitle: String
        get() = when (page) {
            LearningCenterPage.HELP_VIDEOS -> getString(R.string.app_help_videos)
            LearningCenterPage.TRADER_EDUCATION -> getString(R.string.trader_education)
        }

    private fun isPhoneLayout(): Boolean {
        return !UiUtils.isTablet(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // added again for a new view.
        viewModel.channelsLiveData.observe(viewLifecycleOwner, channelsObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = if (isHelpVideos) {
            HelpVideosChannelsAdapter(
                requireContext(),
                viewModel,
                true
            )
        } else {
            TraderEducationChannelsAdapter(requireContext())
        }

        adapter.setItemClickListener(ChannelClickListener(viewModel))
    }

    override fun onDestroyView() {
        // Undoes the full-screen switch made in onCreateView, before the view is torn down.
        if (activity is TabletMainActivity) {
            (activity as TabletMainActivity).setFullScreenEnabled(false)
        }
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.media_channels_fragment, container, false)

        val emptyRecyclerView: EmptyRecyclerView = view.findViewById(R.id.recycler_list)

        emptyRecyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        emptyRecyclerView.addItemDecoration(createItemDecoration())

        val emptyView: TextView = view.findViewById(android.R.id.empty)
        // LinkMovementMethod makes any links in the footer message tappable.
        emptyView.text = viewModel.getFooterTextMessage(requireContext())
        emptyView.movementMethod = LinkMovementMethod.getInstance()

        emptyRecyclerView.emptyView = emptyView
        emptyRecyclerView.adapter = adapter

        if (activity is TabletMainActivity) {
            (activity as TabletMainActivity).setFullScreenEnabled(true)
        }

        return view
    }

    private fun updateList(container: ListContainer<MediaChannel>) {
        adapter.setListContainer(container)
        // Called on every emission, including an empty list, so the progress indicator clears once
        // the first result arrives.
        hideProgressImmediate()
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val dividerDrawable = ThemeManager.getRes(activity, R.attr.listDivider)

        // Help videos use the learning center decoration, and trader education uses the generic
        // divider with 1 as its extra argument.
        return if (isHelpVideos) {
            LearningCenterDividerItemDecoration(activity, dividerDrawable)
        } else {
            DividerItemDecoration(context, dividerDrawable, 1)
        }
    }

    /**
     * Kept as a single property so the same observer instance is registered each time the view is
     * created.
     */
    private val channelsObserver: Observer<ListContainer<MediaChannel>> = Observer { listContainer ->
        updateList(listContainer)
    }

    class ChannelClickListener(private val viewModel: MediaChannelsViewModel) : OnRecyclerItemClickListener.Template<MediaChannel>() {
        override fun onItemClick(v: View, position: Int, viewHolder: BaseRecyclerAdapter.BaseRecyclerHolder<MediaChannel>) {
            // The holder's data is cast to MediaChannel, matching the adapter's item type.
            val channel = viewHolder.data as MediaChannel
            val context = viewHolder.context
            viewModel.onChannelClick(channel, context)
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(tag: String): GenericPageFragment {
            val args = Bundle()
            // Stored under the key that isHelpVideos reads, so passing "help_videos" selects the
            // help videos page.
            args.putString("tag_parameter", tag)

            val fragment = LearningCenterPageFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
