/*
 * Screen that shows the login id from its navigation arguments and offers two buttons, each
 * sending a NextStep action that differs only in its prefill flag. The view model is fetched in
 * onCreate and handed the action stream, so it exists before onViewCreated subscribes to its state
 * and event LiveData. A click starts an analytic timer, and rendering the Initial state stops it.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentClwePrefillBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

class ClwePrefillFragment: BaseAuthFragment(), ClwePrefillView, View.OnClickListener {
    private lateinit var mViewModel: ClwePrefillViewModel
    /**
     * Hot subject behind actions(); it does not replay, so an action emitted while nothing is
     * subscribed is lost.
     */
    private val publisher = PublishSubject.create<ClwePrefillView.Action>()
    private lateinit var binding: SwsFragmentClwePrefillBinding
    private val observer = Observer<ClwePrefillView.State> {
        render(it)
    }

    private val mArgs: ClwePrefillFragmentArgs by navArgs()

    override fun eventHandler(viewEvent: ClwePrefillView.Event) {

    }

    override fun render(state: ClwePrefillView.State) {
        when (state) {
            is ClwePrefillView.State.Initial -> stopAnalyticTimer()
        }
    }

    override fun actions(): ObservableSource<ClwePrefillView.Action> = publisher

    override fun analyticString(): String = "CLWE_Prefill"


    override fun onClick(view: View?) {
        when (view?.id) {
            // Sends an empty JSON payload with shouldPrefill true; the login button below differs
            // only by passing false.
            R.id.clwe_prefill_tda_btn -> {
                startAnalyticTimer()
                this.publisher.onNext(ClwePrefillView.Action.NextStep(JSONObject(), true))
            }
            R.id.clwe_prefill_login_btn -> {
                startAnalyticTimer()
                this.publisher.onNext(ClwePrefillView.Action.NextStep(JSONObject(), false))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mViewModelFactory comes from BaseAuthFragment; scoped to this fragment, the same view
        // model instance is returned across configuration changes.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClwePrefillViewModel::class.java)
        mViewModel.registerActions(this.actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentClwePrefillBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        mViewModel.state().observe(this.viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(this.viewLifecycleOwner, Observer {
            eventHandler(it)
        })
        binding.clwePrefillTdaBtnId.setText(mArgs.loginId)
        binding.clwePrefillTdaBtn.setOnClickListener(this)
        binding.clwePrefillLoginBtn.setOnClickListener(this)
    }
}
