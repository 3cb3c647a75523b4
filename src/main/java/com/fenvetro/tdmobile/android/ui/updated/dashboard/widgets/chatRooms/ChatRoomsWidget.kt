/*
 * Shows chat rooms in a horizontal list on the dashboard, backed by a ChatRoomsWidgetViewModel
 * scoped to the supplied ViewModelStoreOwner so it outlives the widget's view. onCreateView
 * obtains the view model, observes progress and room data, binds the layout, and restores the
 * saved scroll state; onDestroyView saves that state back into the view model. Tapping the header
 * or a room reports a clickstream event and posts a navigation event on the UI bus. Pause and
 * resume are forwarded to the view model.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.ChatRoomsWidgetBinding
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomEvent
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomsEvent
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.model.ChatRoomsWidgetViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.recycler.ChatRoomsItemDecorator
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.recycler.ChatRoomsRecyclerAdapter
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

internal class ChatRoomsWidget(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo,
) : NewProgressWidget(context, widgetInfo) {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var chatRoomsModel: ChatRoomsWidgetViewModel

    /**
     * Cleared in onDestroyView so the widget does not keep the old view hierarchy.
     */
    private var binding: ChatRoomsWidgetBinding? = null

    private var adapter: ChatRoomsRecyclerAdapter? = null

    override fun getContentLayoutId(): Int {
        return R.layout.chat_rooms_widget
    }

    override fun onClick() {
        super.onClick()
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.CHAT_ROOM_HEADER_ACTIVATED)
        application.uiEventBus.publishEvent(ShowChatRoomsEvent.newInstance())
    }

    override fun onCreateView(container: ViewGroup?): View {
        val view = super.onCreateView(container)

        // The same owner returns the same instance, so room data and scroll state survive view
        // recreation.
        chatRoomsModel =
            ViewModelProvider(
                viewModelStoreOwner,
                ViewModelProvider.AndroidViewModelFactory(application)
            ).get(
                ChatRoomsWidgetViewModel::class.java
            )
        chatRoomsModel.progress.observe(lifeCycleOwner) {
            if (it) showProgress() else hideProgress()
        }
        chatRoomsModel.chatRooms.observe(lifeCycleOwner) {
            // Null before the adapter is built below; the adapter then starts from the current
            // value instead.
            adapter?.setData(it)
        }

        binding = ChatRoomsWidgetBinding.bind(view).also {
            adapter = ChatRoomsRecyclerAdapter(chatRoomsModel.chatRooms.value) { chatRoom ->
                DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.CHAT_ROOM_SELECTED, chatRoom.name)
                uiEventBus.publishEvent(ShowChatRoomEvent(chatRoom.chatId))
            }
            it.recyclerView.apply {
                setHasFixedSize(true)
                val spacing: Int = resources.getDimensionPixelOffset(R.dimen.small_margin)
                addItemDecoration(ChatRoomsItemDecorator(spacing))
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = this@ChatRoomsWidget.adapter
                // Applies the state saved by onDestroyView once, then clears it so a later rebind
                // does not reapply a stale position.
                layoutManager?.onRestoreInstanceState(chatRoomsModel.recyclerViewInstanceState)
                chatRoomsModel.recyclerViewInstanceState = null
                itemAnimator = null
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Read before binding is cleared, since afterwards the recycler view is unreachable and
        // null would be stored.
        chatRoomsModel.recyclerViewInstanceState = binding?.recyclerView?.layoutManager?.onSaveInstanceState()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        chatRoomsModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        chatRoomsModel.onResume()
    }
}
