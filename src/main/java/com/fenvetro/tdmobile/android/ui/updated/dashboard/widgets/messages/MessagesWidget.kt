/*
 * Dashboard widget that lists notification messages from a MessagesViewModel and opens the full
 * message view when tapped. onCreateView binds the layout, gets the view model from the supplied
 * ViewModelStoreOwner, observes its messages to refresh the adapter and the empty state, and sets
 * up the RecyclerView. Header taps and row taps both report a clickstream tap event and publish
 * ShowMessagesEvent on the UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.messages

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.MessagesWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.messages.ShowMessagesEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewProgressWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.messages.model.MessagesViewModel
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

@StabilityInferred(parameters = 0)
class MessagesWidget(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewProgressWidget(context, widgetInfo) {

    private var binding: MessagesWidgetBinding? = null
    private var adapter: MessagesRecyclerAdapter? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var messagesModel: MessagesViewModel

    override fun getContentLayoutId(): Int = R.layout.messages_widget

    override fun onClick() {
        super.onClick()
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.MESSAGES_HEADER_ACTIVATED)
        application.uiEventBus.publishEvent(ShowMessagesEvent.instance())
    }

    override fun onCreateView(container: ViewGroup?): View {
        val result = super.onCreateView(container)
        binding = MessagesWidgetBinding.bind(result)

        messagesModel = ViewModelProvider.AndroidViewModelFactory(application).let {
            ViewModelProvider(viewModelStoreOwner, it).get(MessagesViewModel::class.java)
        }
        // Registered before the adapter exists: if it fires then, adapter?. skips the update and
        // the adapter is seeded from the current value below.
        messagesModel.messages.observe(lifeCycleOwner) { messages ->
            adapter?.setData(messages!!)
            updateEmptyState()
        }

        adapter = MessagesRecyclerAdapter(messagesModel.messages.value) {
            DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.MESSAGES_MESSAGE_ACTIVATED)
            application.uiEventBus.publishEvent(ShowMessagesEvent.instance())
        }

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MessagesWidget.adapter
            // With no item animator, diff updates from setData appear at once without animation.
            itemAnimator = null
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    ThemeManager.getRes(context, R.attr.listDividerPadded),
                    1
                )
            )
        }
        // Sets the initial visibility, since the observer may not have run yet.
        updateEmptyState()

        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later updateEmptyState calls leave the views untouched.
        binding = null
    }

    private fun updateEmptyState() {
        // A null value counts as empty, so the empty view shows and the list hides until messages
        // arrive.
        val empty = messagesModel.messages.value?.isEmpty() ?: true
        binding?.emptyView?.isVisible = empty
        binding?.recyclerView?.isVisible = !empty
    }
}
