/*
 * Shows a TOTP code with a seconds countdown, driven by TotpCodeViewModel. onCreate gets the view
 * model from the injected factory and registers this fragment's action stream. onViewCreated
 * observes the view model's state for the view's lifetime, and render writes each Update into the
 * binding. render needs the binding from onCreateView, so it works only once the view exists. The
 * callback from the latest Update is kept and run in onDestroy.
 */
package com.fenratia.mobile.auth.presentation.totp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentTotpBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.auth.presentation.totp.TotpView.Action
import com.fenratia.mobile.auth.presentation.totp.TotpView.State

import io.reactivex.Observable

import java.util.Locale

class TotpCodeFragment: BaseAuthFragment(), TotpView {
    private lateinit var binding: SwsFragmentTotpBinding
    private lateinit var mViewModel: TotpCodeViewModel
    /**
     * Holds the callback from the most recent Update. It stays null until one arrives, so
     * onDestroy then does nothing.
     */
    private var mCancelAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TotpCodeViewModel::class.java)

        mViewModel.registerActions(actions())
    }

    override fun actions(): Observable<Action> {
        // Emits nothing and completes, so this fragment sends no Initial action to the view model.
        return Observable.empty<Action>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = SwsFragmentTotpBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun render(state: State) {
        when (state) {
            is State.Update -> {
                // The progress indicator is visible only before the first Update. The swap to the
                // code group therefore happens once, and later updates skip it.
                if (binding.totpProvisionProgress.visibility == View.VISIBLE) {
                    binding.totpProvisionProgress.visibility = View.GONE
                    binding.totpGroup.visibility = View.VISIBLE
                }

                binding.totpCodeText.text = state.code
                // The format runs with Locale.US, so a value of 17 is written with plain ASCII
                // digits whatever the device locale.
                binding.totpTimerText.text = String.format(Locale.US, getString(R.string.sws_seconds_left), state.remainingSeconds)
                binding.totpProgressBar.progress = state.remainingSeconds
                mCancelAction = state.action
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, and only if an Update has set a callback.
        mCancelAction?.invoke()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.state().observe(viewLifecycleOwner, observer)
    }

    /**
     * Built when the fragment is constructed, so it already exists when onViewCreated passes it to
     * observe.
     */
    private val observer = Observer<State>(::render)
}
