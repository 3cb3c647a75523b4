/*
 * Shows a PDF loaded from a URL passed in the navigation arguments, inside a ComposeView themed
 * from the injected configuration. onCreateView wraps PdfScreen in Everest using config.theme. It
 * also passes a share config hosted by the activity toolbar, with a file name from a string
 * resource. config must be injected before the view is composed, or the lateinit read throws.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.ui.pdfviewer.domain.model.PdfSource
import com.fenratia.mobile.ui.pdfviewer.presentation.compose.PdfScreen
import com.fenratia.mobile.ui.pdfviewer.presentation.model.SharePdfConfig
import javax.inject.Inject

class RdcPdfFragment : Fragment() {

    /**
     * The navArgs delegate reads the fragment's arguments bundle only on first access.
     */
    private val navArgs by navArgs<RdcPdfFragmentArgs>()
    private val args: RdcPdfFragmentArgs get() = navArgs

    @Inject
    internal lateinit var config: RemoteCheckDepositConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // The content lambda runs when composition happens, so args and config are read then
            // rather than when the view is created.
            setContent {
                Everest(theme = config.theme) {
                    PdfScreen(
                        PdfSource.Url(url = args.pdfUrl),
                        SharePdfConfig.ActivityToolbarHosted(fileName = stringResource(R.string.rdc_mail_deposit_slip))
                    )
                }
            }
        }
}
