/*
 * Shows a disclosures layout and handles back navigation and the host's menu indicator. On each
 * back press the fragment reads the redesign flag from the injected component to choose between
 * the navigation controller and the parent fragment manager. On every resume it asks the host
 * activity to show its menu indicator.
 */
package com.fenratia.mobile.module.transfers.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.dagger.TransfersHostActivityActions
import com.fenratia.mobile.module.transfers.databinding.TransfersFragmentDisclosuresBinding
import javax.inject.Inject

/**
 * Fragment responsible for displaying the transfers disclosures screen.
 */
class DisclosuresFragment : Fragment() {

    /**
     * Inflated without a parent on first access, which needs an attached context; onCreateView
     * then returns this same root on every call.
     */
    val binding: TransfersFragmentDisclosuresBinding by lazy {
        TransfersFragmentDisclosuresBinding.inflate(LayoutInflater.from(requireContext()), null, false)
    }

    @Inject
    lateinit var component: TransfersComponent

    private fun isRedesignTabEnabled(): Boolean = component.provideTransfersFeatureFlags().redesignTransfersTabFlag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is started. With the flag off and an empty back stack, the press is
        // consumed and nothing happens.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isRedesignTabEnabled()) {
                findNavController().popBackStack()
            } else {
                if (parentFragmentManager.backStackEntryCount != 0) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        // The context may be the host itself or a ContextThemeWrapper around it; anything else
        // throws a NullPointerException that names the required interface.
        super.onResume()
        // Tell the host activity that this fragment should trigger the top-bar menu indicator to be displayed
        (this@DisclosuresFragment.context as? TransfersHostActivityActions
            ?: (this@DisclosuresFragment.context as? ContextThemeWrapper)?.baseContext as? TransfersHostActivityActions
            ?: throw NullPointerException(
                "Receiver must implement ${TransfersHostActivityActions::class.simpleName}"
            ))
            .displayMenuIndicatorInHostApp()
    }

    companion object {
        const val FRAGMENT_TAG = "DisclosuresFragment"
    }
}
