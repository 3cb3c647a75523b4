/*
 * Hosts the chat rooms list, drawn with Compose, inside a view-based fragment backed by a lazily
 * built view model. The Compose content takes its theme from the view model's theme LiveData,
 * while observers hand navigation commands to NewChatRoomsNavigator and switch between the list
 * and a progress view. Data subscription runs only between onResume and onPause. A chat room id
 * passed in the arguments is opened once, on the first resume that sees it.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.NewChatRoomsFragmentBinding
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.liveTradingDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuChatRooms
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import javax.inject.Inject

class NewChatRoomsListFragment : MvvmFragment<ChatRoomsListViewModel>() {

    companion object {
        const val SPECIFIED_CHAT_ROOM_ID = "specifiedChatRoomId"
    }

    @Inject
    lateinit var selectedScreenHolder: SideMenuSelectedScreenHolder

    /**
     * The factory reads context only when viewModel is first accessed, not when the fragment is
     * constructed.
     */
    private val viewModelLazy = lazy {
        val factory = ChatRoomsListViewModelFactory(TDApplication.get(context), false)
        ViewModelProvider(this, factory).get(ChatRoomsListViewModel::class.java)
    }

    override val viewModel: ChatRoomsListViewModel by viewModelLazy

    override fun getActionBarTitle(): CharSequence = getString(R.string.chat_rooms)

    override fun getScreenName(): String = getString(R.string.chat_rooms)

    private var binding: NewChatRoomsFragmentBinding? = null

    private val navigator = NewChatRoomsNavigator(DI.appComponent.uiEventBus)

    override fun initializeUi(view: View) {
        binding = NewChatRoomsFragmentBinding.bind(view).also { binding ->
            binding.composeView.apply {
                // Disposes the composition when the view's lifecycle is destroyed, matching
                // onDestroyView clearing binding.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Uses liveTradingDarkTheme until the theme LiveData emits its first value.
                    val theme by viewModel.theme.observeAsState(liveTradingDarkTheme)
                    TDTheme(theme) {
                        ChatRoomsListScreen(viewModel, showWelcome = true)
                    }
                }
            }
        }
    }

    /**
     * -1 is the "no id" marker. If the argument is absent, getInt returns the -1 default and this
     * returns null; a stored 42 returns 42. With no arguments bundle the chain yields null too, so
     * an id of -1 itself can never be requested.
     */
    private fun getSpecifiedChatRoomId(): Int? {
        return arguments?.getInt(SPECIFIED_CHAT_ROOM_ID, -1)
            .let { if (it != -1) it else null }
    }

    /**
     * Resets to the -1 marker so a later resume does not reopen the same room. Does nothing when
     * there is no arguments bundle.
     */
    private fun clearSpecifiedChatRoomId() {
        arguments?.putInt(SPECIFIED_CHAT_ROOM_ID, -1)
    }

    /**
     * The list and the progress view are shown one at a time. Calls that arrive after
     * onDestroyView find binding null and are ignored.
     */
    private fun updateProgressVisibility(isProgressVisible: Boolean) {
        binding?.run {
            composeView.isVisible = !isProgressVisible
            progress.root.isVisible = isProgressVisible
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects here so selectedScreenHolder is set before onResume uses it.
        DI.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = NewChatRoomsFragmentBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the destroyed view.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Pairs with subscribeToData in onResume, so data flows only while the fragment is
        // resumed.
        viewModel.unsubscribeFromData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.subscribeToData()

        // The id is cleared before showChatRoom is called, so it is handled once per argument
        // value.
        getSpecifiedChatRoomId()?.let { chatRoomId ->
            clearSpecifiedChatRoomId()
            viewModel.showChatRoom(chatRoomId)
        }

        // record that user has opened chat rooms fragment
        selectedScreenHolder.onScreenOpened(SideMenuChatRooms)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.start()
    }

    override fun setupObservers() {

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed.
        viewModel.navigationCommands.observe(
            viewLifecycleOwner,
            EventObserver { navigator.handleNavigationCommand(it) }
        )

        viewModel.isProgressVisible.observe(viewLifecycleOwner, ::updateProgressVisibility)
    }
}
