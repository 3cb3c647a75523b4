/*
 * Fragment for entering a time-based one-time code: button clicks become Action values pushed
 * through a PublishSubject, and State values from TotpAuthViewModel are drawn by render. onCreate
 * gets the view model from mViewModelFactory and hands it the action stream before any view
 * exists. onViewCreated then sets up the banner, observes state against the view lifecycle and
 * wires both buttons. render and onClick both read binding, so they depend on onCreateView having
 * run first.
 */
package com.fenratia.mobile.auth.presentation.totp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.databinding.SwsFragmentTotpAuthBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.model.ActionModel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class TotpAuthFragment : BaseAuthFragment(), TotpAuthView, View.OnClickListener {

    private val mArgs: TotpAuthFragmentArgs by navArgs()
    /**
     * A single Observer instance forwards each emitted State to render and is reused whenever the
     * view is recreated.
     */
    private val observer = Observer<TotpAuthView.State>(::render)
    private lateinit var binding: SwsFragmentTotpAuthBinding
    private lateinit var mViewModel: TotpAuthViewModel
    /**
     * A PublishSubject only delivers to current subscribers, so actions emitted before the view
     * model subscribes in registerActions would be lost.
     */
    private val publiser = PublishSubject.create<TotpAuthView.Action>()

    /**
     * Only Loading and Invalid change the screen; NoTOTPEntered falls through both branches and
     * leaves the views untouched.
     */
    override fun render(state: TotpAuthView.State) {
        if (state is TotpAuthView.State.Loading) {
            // Setting an empty string clears any error left by an earlier Invalid state.
            binding.totpInputLayout.error = ""
            binding.totpProgress.showOrInvisible(state.enabled)

        } else if (state is TotpAuthView.State.Invalid) {
            // Re-enables the buttons that onClick disabled on submit and clears the rejected code
            // so the user can retry.
            setUserEnabledActions(true)
            binding.totpProgress.showOrInvisible(false)
            binding.totpInputText.text = null
            binding.totpInputLayout.error = state.errorMessage
        }
    }

    private fun setUserEnabledActions(enabled: Boolean) {
        binding.totpSubmitButton.isEnabled = enabled
        binding.totpChangeUserBtn.isEnabled = enabled
    }

    private fun View.showOrInvisible(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun actions(): ObservableSource<TotpAuthView.Action> = publiser

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.totp_submit_button -> {
                // Both buttons stay disabled until an Invalid state re-enables them, so a second
                // tap cannot send another SubmitTOTP while one is pending.
                setUserEnabledActions(false)
                publiser.onNext(TotpAuthView.Action.SubmitTOTP(binding.totpInputText.text.toString()))
            }
            R.id.totp_change_user_btn -> {
                publiser.onNext(TotpAuthView.Action.ChangeUser)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TotpAuthViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwsFragmentTotpAuthBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.singleLineErrorBanner.model = SchwabUINotificationPanelViewModel(
            R.drawable.ic_baseline_check_circle_24,
            resources.getString(R.string.sws_otp_security_update_title),
            resources.getString(R.string.sws_otp_security_update_body),
            ActionModel("Dismiss", null,
                {
                    binding.singleLineErrorBanner.dismiss()
                }, null, null),
            null,
            SchwabUINotificationPanelType.SUCCESS
        )

        // The banner is hidden when the totpInput navigation argument is true and shown otherwise.
        binding.singleLineErrorBanner.visibility = if (mArgs.totpInput) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the fragment and its view model survive.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        binding.totpSubmitButton.setOnClickListener(this)
        binding.totpChangeUserBtn.setOnClickListener(this)
    }

}
