/*
 * Screen that observes the view model's state and turns clicks on the exit button into actions.
 * The view model is created and given the action stream in onCreate. The binding is inflated in
 * onCreateView, and state observation starts only in onViewCreated, so render never touches
 * binding before it exists.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentClweDualExperienceBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClweDualExperienceFragment : BaseAuthFragment(), ClweDualExperienceView {

    private val observer = Observer<ClweDualExperienceView.State>(::render)

    /**
     * Hot subject with no replay: a click reaches only the subscribers present when it happens.
     * That is why actions are registered in onCreate, before any click is possible.
     */
    private val publisher: PublishSubject<ClweDualExperienceView.Action> = PublishSubject.create()

    private lateinit var mViewModel: ClweDualExperienceViewModel

    private lateinit var binding: SwsFragmentClweDualExperienceBinding

    private val mArgs: ClweDualExperienceFragmentArgs by navArgs()

    override fun render(state: ClweDualExperienceView.State) {
        when (state) {
            is ClweDualExperienceView.State.Initial -> {
                stopAnalyticTimer()
                // Only a post-conversion arrival swaps in the post-conversion body text and
                // reveals the exit button. Otherwise the layout stays as inflated and nothing
                // emits an action.
                if (mArgs.isPostConversion) {
                    binding.clweDualExperienceDescription.setText(getString(R.string.sws_clwe_dual_experience_post_conversion_body))
                    val clweDualExperienceButton = binding.clweDualExperienceButton
                    clweDualExperienceButton.visibility = View.VISIBLE
                    clweDualExperienceButton.setOnClickListener {
                        publisher.onNext(
                            ClweDualExperienceView.Action.ExitDualExperience
                        )
                    }
                }
            }
        }
    }

    override fun actions(): ObservableSource<ClweDualExperienceView.Action> {
        return publisher
    }

    override fun analyticString(): String {
        return "CLWE_Create_Credential"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ClweDualExperienceViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentClweDualExperienceBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed while the
        // fragment and view model live on.
        mViewModel.state().observe(viewLifecycleOwner, observer)
    }
}
