/*
 * Screen where the user picks whether to trust this device. A click on either of two cards pushes
 * a NextStep action with a ClweTrustDeviceDataModel JSON into a PublishSubject, and the view model
 * gets that subject through actions() in onCreate. The view model's state and events are observed
 * in onViewCreated against the view lifecycle, and a help button opens an explanatory dialog. The
 * analytic timer starts on each card click and stops whenever a state is rendered.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.clwe.ClweTrustDeviceDataModel
import com.fenratia.mobile.auth.databinding.SwsFragmentClweTrustBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.extensions.positiveButton
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweTrustFragment : BaseAuthFragment(), ClweTrustView, View.OnClickListener {

    private val observer = Observer(::render)
    private val publisher = PublishSubject.create<ClweTrustView.Action>()
    private lateinit var mViewModel: ClweTrustViewModel
    private lateinit var binding: SwsFragmentClweTrustBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders
            .of(this, mViewModelFactory)
            .get(ClweTrustViewModel::class.java)
        // A PublishSubject hands items only to subscribers present when they are emitted, so
        // clicks reach the view model only once its subscription exists.
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentClweTrustBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying these observers to viewLifecycleOwner removes them when the view is destroyed, so
        // a recreated view doesn't stack duplicate observers.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer(::eventHandler))

        binding.clweTrustQuestionBtn.setOnClickListener {
            showTrustDeviceDialog()
        }

        binding.clweTrustCard1.setOnClickListener(this)
        binding.clweTrustCard2.setOnClickListener(this)
    }

    private fun showTrustDeviceDialog(){
        MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog).apply {
            setTitle(getString(R.string.sws_clwe_trust_question_title))
            setMessage(getString(R.string.sws_clwe_trust_question_description))
            positiveButton(getString(R.string.sws_close))
            // Not cancelable, so a back press or a tap outside doesn't close it.
            setCancelable(false)
        }.show()
    }

    override fun eventHandler(viewEvent: ClweTrustView.Event) {

    }

    override fun render(state: ClweTrustView.State) {
        when (state) {
            is ClweTrustView.State.Initial -> {
                // Initial is the only State, so every render stops the timer.
                stopAnalyticTimer()
            }
        }
    }

    override fun actions(): ObservableSource<ClweTrustView.Action> {
        return publisher
    }

    override fun analyticString(): String {
        return "CLWE_Trust_Device"
    }

    override fun onClick(v: View?) {
        // Card 1 sends the data model built with true and card 2 the one built with false. Any
        // other view id is ignored.
        when(v?.id){
            R.id.clwe_trust_card_1 -> {
                startAnalyticTimer()
                publisher.onNext(ClweTrustView.Action.NextStep(json = ClweTrustDeviceDataModel(true).toJsonObject()))
            }
            R.id.clwe_trust_card_2 -> {
                startAnalyticTimer()
                publisher.onNext(ClweTrustView.Action.NextStep(json = ClweTrustDeviceDataModel(false).toJsonObject()))
            }
        }
    }
}
