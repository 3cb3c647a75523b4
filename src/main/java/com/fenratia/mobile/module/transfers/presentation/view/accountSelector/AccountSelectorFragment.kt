/*
 * Shows the account selector list and reports the choice back through AccountSelectorDataHolder.
 * onViewCreated builds the adapter from the holder's current inputs. A tap writes the picked
 * account with writeResult and then leaves the screen, and both that path and the back button go
 * through navigateBack. The binding and the adapter live only between onCreateView and
 * onDestroyView.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentAccountSelectorBinding
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AccountSelectorFragment : Fragment() {
    /**
     * Read once from the navigation arguments. Without arguments the value is false, so
     * navigateBack falls back to the fragment manager.
     */
    private val popWithNavControllerLazy: Lazy<Boolean> = lazy {
        arguments?.let { AccountSelectorFragmentArgs.fromBundle(it).popWithNavController } ?: false
    }
    private val isPopWithNavController: Boolean get() = popWithNavControllerLazy.value

    private var binding: TransfersFragmentAccountSelectorBinding? = null

    @Inject
    lateinit var accountViewModelBuilder: AccountViewModelBuilder
    private var adapter: AccountSelectorAdapter? = null

    @Inject
    lateinit var config: InitialConfigFlags

    @Inject
    lateinit var input: AccountSelectorDataHolder

    @Inject
    lateinit var transfersFeatureFlags: TransfersFeatureFlags

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as the lifecycle owner routes back presses to
        // navigateBack only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransfersFragmentAccountSelectorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener and the adapter and dropping the binding stops this fragment from
        // holding on to the destroyed view.
        adapter?.setOnSelectListener(null)
        binding?.accountSelector?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(AccountSelectorDataHolder) {
            // The inputs are read from the holder each time the view is created, so they must be
            // set with resetValues before this screen is shown.
            AccountSelectorAdapter(transferType, selector, accounts, selectedAccount, otherSelectedAccount, resources,
                externalAccountMsg, transfersFeatureFlags, accountViewModelBuilder) { selected ->
                onAccountSelected(selected)
            }
        }.let {
            adapter = it
            binding?.accountSelector?.adapter = it
        }
    }

    private fun onAccountSelected(selected: MoveMoneyAccount) {
        // The result is written before navigateBack pops this screen, so it is already in the
        // holder when the screen is gone.
        AccountSelectorDataHolder.writeResult(selected)
        navigateBack()
    }

    fun navigateBack() {
        when {
            isPopWithNavController -> findNavController().popBackStack()
            // With no navigation flag and an empty back stack, nothing happens.
            parentFragmentManager.backStackEntryCount != 0 -> parentFragmentManager.popBackStack()
            else -> {}
        }
    }

    companion object {
        const val FRAGMENT_TAG = "AccountSelectorFragment"
    }
}
