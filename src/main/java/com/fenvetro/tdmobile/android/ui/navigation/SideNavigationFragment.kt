/*
 * Hosts the side menu as Compose content and turns events from the fragment-scoped menu view model
 * into app-wide UI events. The view model feeds the Menu composable, and its event stream is
 * observed once the view exists: screen-open events are tracked and then published, while
 * account-switch events publish a fixed switch-account event.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.sidemenu.Menu
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class SideNavigationFragment : Fragment() {

    internal val viewModel by viewModels<SideMenuViewModel>()

    /**
     * Looked up from the application on each read, so it needs an attached context.
     */
    private val uiEventBus: UiEventBus
        get() = TDApplication.get(context).uiEventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The menu applies its own theme and recomposes on every new ui state.
                Menu(model = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so observation stops with the view; event types other than
        // the two handled here are ignored.
        viewModel.eventLiveData.observe(viewLifecycleOwner, EventObserver { sideEvent ->
            when (sideEvent) {
                is SideEventOpenScreen -> {
                    DI.appComponent.clickstreamReporter.trackNavigation()
                    uiEventBus.publishEvent(sideEvent.uiEvent)
                }
                is SideEventSwitchAccount -> {
                    uiEventBus.publishEvent(ShowSwitchAccountScreenEvent)
                }
            }
        })
    }
}
