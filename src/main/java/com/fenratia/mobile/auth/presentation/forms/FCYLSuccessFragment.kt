/*
 * Shows the confirmation screen, with a success banner, optional header links and a Continue
 * button. Taps on Continue go into a PublishSubject, which the view model takes as its action
 * stream, and the view model's LiveData state drives render. The view model is obtained and given
 * the action source in onCreate, and the binding is inflated in onCreateView. State is observed
 * only in onViewCreated, so render runs only after the binding exists.
 */
package com.fenratia.mobile.auth.presentation.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentForceChangeLoginSucessBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.forms.FCYLSuccessView.Action
import com.fenratia.mobile.auth.presentation.forms.FCYLSuccessView.State
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

@StabilityInferred(parameters = 0)
class FCYLSuccessFragment : BaseAuthFragment(), FCYLSuccessView, View.OnClickListener {
    private lateinit var binding: SwsFragmentForceChangeLoginSucessBinding
    private lateinit var mViewModel: FCYLSuccessViewModel
    private val observer = Observer<State> { state -> this.render(state) }

    /**
     * A hot subject, so a Continue emitted before the view model subscribes is not replayed.
     */
    private val publisher = PublishSubject.create<Action>()

    /**
     * The button stays disabled while a request is in flight and is re-enabled on any other state.
     */
    override fun render(state: State) {
        binding.fcylSuccessContinueBtn.isEnabled = !(state is State.Loading && state.enabled)

        // Loading(false) hides the progress bar with GONE, which frees its space. Initial stops
        // the timer that the Continue tap started.
        when(state) {
            is State.Loading -> showOrGone(binding.fcylSuccessProgressBar, state.enabled)
            is State.Initial -> stopAnalyticTimer()
        }
    }

    private fun showOrGone(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun actions(): ObservableSource<Action> = publisher
    override fun analyticString(): String = "FCYL_Confirmation"

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.fcyl_success_continue_btn -> {
                startAnalyticTimer()
                // Disabled at once rather than when a Loading state arrives, so a second tap can't
                // emit a second Continue.
                binding.fcylSuccessContinueBtn.isEnabled = false
                publisher.onNext(FCYLSuccessView.Action.Continue)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FCYLSuccessViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentForceChangeLoginSucessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A success-type panel whose only content is the description string; its other fields are
        // null.
        binding.fcylSuccessBanner.setModel(
            SchwabUINotificationPanelViewModel(
                null,
                getString(R.string.sws_fcyl_success_description),
                null,
                null,
                null,
                SchwabUINotificationPanelType.SUCCESS
            )
        )

        // Bound to the view lifecycle, so updates stop when the view is destroyed, and a recreated
        // view is given the current state again.
        mViewModel.state().observe(viewLifecycleOwner, observer)

        // Header links appear only when the config provides them; when the value is null, the view
        // keeps its layout's visibility.
        component.authentication().config().headerLinks?.let {
            binding.fcylSuccessHeaderLinks.setModel(it)
            binding.fcylSuccessHeaderLinks.visibility = View.VISIBLE
        }

        binding.fcylSuccessContinueBtn.setOnClickListener(this)
    }
}
