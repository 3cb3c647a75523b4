/*
 * Hosts the screen that starts a session with the JWT passed in its arguments, linking a view
 * model through a PublishSubject of actions and two LiveData streams. onCreate obtains the view
 * model and registers the subject. onViewCreated observes state, where Initial starts the
 * analytics timer and emits Action.Initial. It also observes events, where the tenant
 * configuration outcome emits StartClweSession with the JWT or TenantConfigError.
 */
package com.fenratia.mobile.auth.presentation.clweinitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.databinding.SwsFragmentClweInitialBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweInitialFragment : BaseAuthFragment(), ClweInitialView {

    private val observer = Observer<ClweInitialView.State> {
        render(it)
    }
    private lateinit var mViewModel: ClweInitialViewModel
    private lateinit var binding: SwsFragmentClweInitialBinding
    /**
     * Set in onCreateView and read when the tenant configuration event arrives, which works
     * because event observers are only registered later, in onViewCreated.
     */
    private lateinit var jwt: String

    /**
     * The subject is registered with the view model in onCreate, ahead of the observers in
     * onViewCreated that emit into it.
     */
    private val publisher: PublishSubject<ClweInitialView.Action> = PublishSubject.create()

    override fun analyticString(): String {
        return "Initialize_CLWE"
    }

    override fun eventHandler(viewEvent: ClweInitialView.Event) {
        when (viewEvent) {
            ClweInitialView.Event.TenantConfigInitialized  -> {
                publisher.onNext(ClweInitialView.Action.StartClweSession(jwt))
            }
            ClweInitialView.Event.TenantConfigFailed -> {
                publisher.onNext(ClweInitialView.Action.TenantConfigError)
            }
        }
    }
    override fun render(state: ClweInitialView.State) {
        when (state) {
            ClweInitialView.State.Initial -> {
                startAnalyticTimer()
                publisher.onNext(ClweInitialView.Action.Initial)
            }
        }
    }

    override fun actions(): ObservableSource<ClweInitialView.Action> {
        return publisher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClweInitialViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Calling toString on a null result yields the text "null" rather than throwing, so a
        // missing argument still initializes jwt.
        jwt = arguments?.getString("extra.jwt").toString()
        binding = SwsFragmentClweInitialBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer<ClweInitialView.Event> {
            eventHandler(it)
        })
    }
}
