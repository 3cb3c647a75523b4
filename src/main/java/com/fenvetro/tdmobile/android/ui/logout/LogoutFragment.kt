package com.fenvetro.tdmobile.android.ui.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.LogoutFragmentBinding
import com.fenratia.thinkorswim.guestpass.GuestpassActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Shown by [LogoutActivity] after the user logged out: the brand (or guest pass) logo and the way
 * back in. Logging in again goes through the shared login; a guest pass user can start a new guest
 * pass instead.
 */
class LogoutFragment : Fragment() {

    private var binding: LogoutFragmentBinding? = null

    private val application: TDApplication
        get() = TDApplication.get(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LogoutFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The guest pass logo and button are shown only for a guest pass configuration.
        val isGuestpass = application.configuration.isGuestpass
        binding.guestpassLogo.isVisible = isGuestpass
        binding.tdaLogo.isVisible = !isGuestpass
        binding.loginGuestpassBtn.isVisible = isGuestpass
        binding.loginBtn.setOnClickListener { onLoginClick() }
        binding.loginGuestpassBtn.setOnClickListener { onGuestpassLoginClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun onLoginClick() {
        // Leaves guest pass and the choose-your-own-account screen, then restarts into the shared
        // login.
        val configuration = application.configuration
        configuration.isGuestpass = false
        configuration.setShowCyoa(false)
        application.showSharedLogin()
        requireActivity().finish()
    }

    private fun onGuestpassLoginClick() {
        if (GuestpassActivity.startGuestpassFlow(requireContext(), false)) {
            requireActivity().finish()
        } else {
            Snackbar.make(requireView(), R.string.guestpass_error, Snackbar.LENGTH_LONG).show()
        }
    }
}
