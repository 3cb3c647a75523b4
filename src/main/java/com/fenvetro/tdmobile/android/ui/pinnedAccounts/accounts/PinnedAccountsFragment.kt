/*
 * Shows the pinned accounts screen as a bottom sheet whose Compose content gets the view model,
 * which sends navigation events back here to be handled. Pause and resume are passed on so the
 * view model can follow the fragment's lifecycle.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MVVMBottomSheetFragment
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class PinnedAccountsFragment : MVVMBottomSheetFragment<PinnedAccountsViewModel>() {

    companion object {
        val SHOW_EVENT = ShowFragmentEvent(PinnedAccountsFragment::class.java).apply {
            setShowAsDialog(true)
        }
    }

    /**
     * Lazy so that requireContext runs only on first use, after the fragment is attached; calling
     * it earlier would throw.
     */
    override val viewModel: PinnedAccountsViewModel by lazy {
        PinnedAccountsViewModel.Factory(requireContext()).let { factory ->
            ViewModelProvider(this, factory).get(PinnedAccountsViewModel::class.java)
        }
    }

    @Composable
    override fun BottomSheetContent() {
        PinnedAccountsScreen(viewModel)
    }

    override fun setupObservers() {
        // Tied to viewLifecycleOwner, so the observer is removed when the sheet's view is
        // destroyed.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver { event -> handleNavigationEvent(event) })
    }

    override fun onPause() {
        super.onPause()

        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    fun handleNavigationEvent(navigationEvent: PinnedAccountsViewModel.NavigationEvent) {
        when (navigationEvent) {
            PinnedAccountsViewModel.NavigationEvent.Dismiss -> {
                dismiss()
            }
            PinnedAccountsViewModel.NavigationEvent.ShowCustomizationScreen -> {
                // The fragment does no navigation here and hands the request back to the view
                // model.
                viewModel.showCustomizationScreen()
            }
        }
    }

}
