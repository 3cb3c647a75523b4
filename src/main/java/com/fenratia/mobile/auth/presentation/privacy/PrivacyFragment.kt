/*
 * Privacy screen that shows greeting text driven by PrivacyViewModel. In onCreate it gets the view
 * model and registers its action stream. In onViewCreated it observes the view model's state and
 * passes each state to render, which writes into the binding. Because render uses binding,
 * observing must start only after onCreateView has set it.
 */
package com.fenratia.mobile.auth.presentation.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.fenratia.mobile.auth.databinding.SwsFragmentPrivacyBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class PrivacyFragment : BaseAuthFragment(), PrivacyView {

    private val disposables = CompositeDisposable()

    private lateinit var mViewModel: PrivacyViewModel
    private lateinit var binding: SwsFragmentPrivacyBinding

    /**
     * Emits exactly one Initial action. The cast makes Observable.just infer the sealed Action
     * type rather than Initial.
     */
    override fun actions(): Observable<PrivacyView.Action> =
        Observable.merge(
                listOf(
                        Observable.just(PrivacyView.Action.Initial as PrivacyView.Action)
                )
        )

    override fun render(state: PrivacyView.State) {
        when (state) {
            is PrivacyView.State.Loading -> {
                // Empty text, as in the default state, leaves the current label untouched.
                if (state.greetingText.isNotEmpty()) {
                    binding.privacyGreetingText?.text = state.greetingText
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads mViewModel to observe state.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(PrivacyViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SwsFragmentPrivacyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and never reach a
        // stale binding.
        mViewModel.state().observe(viewLifecycleOwner, Observer(this::render))
    }
}
