/*
 * Shows an account selector as a bottom sheet dialog that renders AccountSelectorScreen, backed by
 * a view model scoped to the hosting activity. The fragment observes that view model's navigation
 * commands while its view exists and dismisses itself on Dismiss.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MVVMBottomSheetFragment
import com.fenvetro.tdmobile.utils.livedata.EventObserver

class AccountSelectorFragment : MVVMBottomSheetFragment<AccountSelectorViewModel>() {

    companion object {
        val SHOW_EVENT = ShowFragmentEvent(AccountSelectorFragment::class.java).apply {
            setShowAsDialog(true)
        }
    }

    /**
     * The ViewModelProvider is keyed on the activity, so every access returns the instance that
     * the activity and its other fragments share.
     */
    override val viewModel: AccountSelectorViewModel get() =
        ViewModelProvider(requireActivity()).get(AccountSelectorViewModel::class.java)

    override fun setupObservers() {
        viewModel.navigationLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                AccountSelectorViewModel.NavigationCommand.Dismiss -> dismiss()
                else -> {
                }
            }
        })
    }

    @Composable
    override fun BottomSheetContent() {
        AccountSelectorScreen(viewModel = viewModel)
    }
}
