/*
 * Shows the authenticators from the navigation arguments as a tappable list. A tap emits a Submit
 * action to the view model and writes the chosen id into the previous back stack entry's saved
 * state. The view model is created in onCreate and subscribes to actions() there, so the subject
 * is registered before any tap can happen. onViewCreated then observes the view model's state and
 * builds the list. render sets the toolbar title on Initial and stops the analytics timer on
 * Initial and Error.
 */
package com.fenratia.mobile.auth.presentation.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentSelectAuthenticatorBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.views.SharedAuthPrimaryItemSection
import com.fenratia.mobile.auth.presentation.views.SharedAuthPrimaryItemSectionViewModel
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class SelectAuthenticatorFragment : BaseAuthFragment(), SelectAuthenticatorView {
    private lateinit var binding: SwsFragmentSelectAuthenticatorBinding

    /**
     * Read lazily from the fragment arguments on first access; its authenticators list drives the
     * rows built in displayAuthenticators.
     */
    private val mArgs by navArgs<SelectAuthenticatorFragmentArgs>()

    private lateinit var mViewModel: SelectAuthenticatorViewModel
    private lateinit var mAdapter: SectionedRecyclerViewAdapter

    /**
     * A PublishSubject keeps no history, so any Submit emitted before the view model subscribed
     * would be dropped; registerActions in onCreate subscribes first.
     */
    private val selectAuthenticatorPublisher = PublishSubject.create<SelectAuthenticatorView.Action>()

    override fun actions(): ObservableSource<SelectAuthenticatorView.Action> {
        return selectAuthenticatorPublisher
    }

    override fun render(state: SelectAuthenticatorView.State) {
        when (state) {
            is SelectAuthenticatorView.State.Initial -> {
                stopAnalyticTimer()
                setHeader(getString(R.string.sws_verification_header))
            }
            is SelectAuthenticatorView.State.Loading -> {
            }
            is SelectAuthenticatorView.State.Error -> {
                stopAnalyticTimer()
            }
        }
    }

    private fun displayAuthenticators() {
        stopAnalyticTimer()
        // A new adapter is created each time the view is built, so returning to this screen
        // rebuilds the sections instead of appending to an old adapter.
        mAdapter = SectionedRecyclerViewAdapter()

        with(binding.selectAuthenticatorList) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            adapter = mAdapter
            setHasFixedSize(true)
        }

        // One section per authenticator, in argument order; an empty list leaves the list view
        // empty.
        mArgs.authenticators.forEach {
            mAdapter.addSection(
                SharedAuthPrimaryItemSection().apply {
                    // Tapping a row starts the timer and posts Submit with that authenticator. It
                    // then stores the authenticator's id under SELECT_AUTHENTICATOR_RESULT in the
                    // previous entry's saved state; if there is no previous entry, nothing is
                    // stored.
                    setModel(
                        SharedAuthPrimaryItemSectionViewModel(
                            icon = 0,
                            text = it.title,
                            action = {
                                //Start the analytic timer; render() stops it again.
                                startAnalyticTimer()
                                selectAuthenticatorPublisher.onNext(SelectAuthenticatorView.Action.Submit(it))

                                val navBackStackEntry = findNavController().previousBackStackEntry
                                navBackStackEntry?.savedStateHandle?.set(SELECT_AUTHENTICATOR_RESULT, it.id)
                            }
                        )
                    )
                }
            )
        }

        // Sections are added after the adapter is attached to the list, so the list is told to
        // redraw.
        mAdapter.notifyDataSetChanged()
    }

    private fun setHeader(header: String) {
        // If the fragment has no activity, or no toolbar has this id, the title stays as it was.
        val tb = activity?.findViewById<Toolbar>(R.id.toolbar)
        tb?.title = header
    }

    override fun analyticString() = "Select_Auth"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(SelectAuthenticatorViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = SwsFragmentSelectAuthenticatorBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and
        // resume with the next view.
        mViewModel.state().observe(viewLifecycleOwner) { render(it) }

        displayAuthenticators()
    }

    companion object {
        /**
         * Key for the selected authenticator id in the previous back stack entry's saved state
         * handle, where the opening screen can read it.
         */
        const val SELECT_AUTHENTICATOR_RESULT = "select authenticator result"
    }
}
