/*
 * A dialog for a post-CD1 login error that gives the user two choices. The Schwab button turns on
 * shared login, sets the server domain to SCHWAB and starts the intent from SharedLoginHelper.
 * Cancel only dismisses the dialog. The binding is created in onViewCreated, and both click
 * handlers are attached there.
 */
package com.fenvetro.tdmobile.android.ui.login

import android.os.Bundle
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.PostCd1ErrorFragmentBinding
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.tablet.GenericDialogFragment

class PostCd1LoginErrorDialogFragment : GenericDialogFragment() {

    companion object {
        const val POST_CD1_DIALOG_TAG = "postCd1LoginErrorDialog"
    }

    private lateinit var binding: PostCd1ErrorFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PostCd1ErrorFragmentBinding.bind(view)

        with(binding) {
            schwabButton.setOnClickListener { onSchwabButtonClicked(it) }
            cancelButton.setOnClickListener { onCancelButtonClicked(it) }
        }
        // toolbarHolder may be null, so the toolbar is hidden only when a holder exists.
        toolbarHolder?.hideToolbar()
    }

    private fun onSchwabButtonClicked(view: View) {
        // The shared-login flag and the domain are set before the intent is built and started.
        TDApplication.setSharedLoginEnabled(true)
        application.serverInfo.selection.setDomain("SCHWAB")
        startActivity(SharedLoginHelper.getLMSIntent(requireActivity()))
    }

    private fun onCancelButtonClicked(view: View) {
        dismiss()
    }

    override fun getDialogLayoutId(): Int = R.layout.post_cd1_error_fragment

    override fun getScreenName(): String {
        return "PostCd1LoginErrorDialog"
    }
}
