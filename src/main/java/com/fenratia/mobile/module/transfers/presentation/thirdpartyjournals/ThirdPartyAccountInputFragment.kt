/*
 * Shows the third-party account input screen in Compose and passes its result to the transfers
 * component. User actions go from the screen through eventSubject to the view model, and view
 * model events return through eventRequest to eventHandler, which sends the account data on and
 * finishes the host activity.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.foundation.Theme
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.dagger.TransfersComponent
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables.ThirdPartyAccountInputScreen

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class ThirdPartyAccountInputFragment : Fragment() {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var component: TransfersComponent

    private lateinit var mViewModel: ThirdPartyAccountInputViewModel

    /**
     * The Compose screen emits actions here and the view model gets them through registerActions;
     * a PublishSubject replays nothing to later subscribers.
     */
    private val eventSubject: PublishSubject<ThirdPartyAccountInputView.Action> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both injected fields must be set before this runs: the factory is read here, and the
        // component is read later in eventHandler.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[ThirdPartyAccountInputViewModel::class.java]
        mViewModel.registerActions(eventSubject)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again each time the view is recreated.
        mViewModel.eventRequest().observe(viewLifecycleOwner,
            object : Observer<ThirdPartyAccountInputView.Event> {
                override fun onChanged(event: ThirdPartyAccountInputView.Event) = eventHandler(event)
            }
        )

        val compatActivity = context as? AppCompatActivity
        compatActivity?.supportActionBar?.title = context?.getString(R.string.transfers_third_party_journals_title)

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view tree lifecycle rather than when
            // the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Everest(Theme.UNIFIED) {
                    // getAccountData gives null when there are no arguments or no parcel under the
                    // key, and the screen receives that null.
                    ThirdPartyAccountInputScreen(eventSubject, mViewModel, getAccountData())
                }
            }
        }
    }

    private fun eventHandler(viewEvent: ThirdPartyAccountInputView.Event) {
        when (viewEvent) {
            is ThirdPartyAccountInputView.Event.SendThirdPartyAccountDataToHost -> {
                component.sendThirdPartyAccountToHost(viewEvent.accountData)
                // Finishes the activity after handing the data over, closing the whole flow
                // instead of going back one step.
                activity?.finish()
            }
        }
    }

    private fun getAccountData(): ThirdPartyAccountData? {
        return arguments?.getParcelable("third_party_data")
    }

}
