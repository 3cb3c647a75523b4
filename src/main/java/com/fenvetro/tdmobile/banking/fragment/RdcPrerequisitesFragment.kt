/*
 * Reads enrollment details from the hosting activity's intent extras, formats them into the texts
 * of several included panels, and shows at most one panel, chosen by the enrollment state. Buttons
 * in the panels either call the view model's checkDepositProvider, to enroll or to accept the
 * terms, or leave the screen through the activity's back press. Checkbox listeners enable the
 * submit and accept buttons while the matching box is checked. All of this runs in onCreateView,
 * and the separate UI and observer hooks are left empty.
 */
package com.fenvetro.tdmobile.banking.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.RdcPrerequisitesBinding
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.banking.remotecheckdeposit.EnrollmentStatusType

class RdcPrerequisitesFragment : MvvmFragment<TransferTypeSelectionViewModel>() {

    /**
     * Assigned in onCreateView and only ever reached through safe calls, so the code tolerates it
     * being null.
     */
    var binding: RdcPrerequisitesBinding? = null
    override val viewModel: TransferTypeSelectionViewModel by viewModels()
    /**
     * These defaults last only until onCreateView, which overwrites every one of these fields, and
     * the value becomes null rather than the default when the activity, its intent or its extras
     * are null.
     */
    var accountPrimaryEmail: String? = "test@example.com"
    var accountState: String? = "UNKNOWN"
    var accountTcState: Boolean? = false
    var clientId: String? = ""
    var brokerageTCStatusVersion: String? = ""
    var brokerageTCStatusDocName: String? = ""

    companion object {
        fun newInstance(): RdcPrerequisitesFragment {
            val fragment = RdcPrerequisitesFragment()
            return fragment
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The default passed to getString applies only when the bundle exists but lacks the key.
        accountPrimaryEmail = activity?.intent?.extras?.getString("REGISTERED_PRIMARY_EMAIL", "test@example.com")
        accountState = activity?.intent?.extras?.getString("CD_ENROLLMENT_STATE", "UNKNOWN")
        accountTcState = activity?.intent?.extras?.getBoolean("CD_TC_STATE", false)
        clientId  = activity?.intent?.extras?.getString("clientId","")
        brokerageTCStatusVersion =  activity?.intent?.extras?.getString("brokerageTCStatusVersion","")
        brokerageTCStatusDocName =  activity?.intent?.extras?.getString("brokerageTCStatusDocName","")

        var enrollmentContent = getString(R.string.rdc_enrollment_agreement_text,accountPrimaryEmail)
        var enrollSubmittedContent = getString(R.string.rdc_enrollment_submitted_text,accountPrimaryEmail)
        var enrollBeingReviewedContent = getString(R.string.rdc_enroll_being_reviewed_info,accountPrimaryEmail)
        // The error text also shows the raw state and terms flag, so an unmatched state such as
        // the default UNKNOWN appears in the message.
        var enrollErrorContent = getString(R.string.rdc_enroll_error_description,accountPrimaryEmail,accountState,accountTcState)

        binding = RdcPrerequisitesBinding.inflate(inflater, container, false)

        // Texts are set before any panel is shown, so whichever panel the state selects below
        // already has its content.
        binding?.chkAgreement?.idCdEnrollmentAgreementText?.setText(enrollmentContent)
        binding?.chkAgreementSubmitted?.idCdEnrollmentSubmittedText?.setText(enrollSubmittedContent)
        binding?.chkAgreementReview?.idAmdBeingReviewedInfo?.setText(enrollBeingReviewedContent)
        binding?.chkEnrollError?.rdcEnrollErrorInfo?.setText(enrollErrorContent)



        // The submit button is enabled exactly while the agreement box is checked.
        binding?.chkAgreement?.agreeEnrollment?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding?.chkAgreement?.amdSubmit?.isEnabled = true
            } else {
                binding?.chkAgreement?.amdSubmit?.isEnabled = false
            }
        }
        binding?.chkAgreement?.amdSubmit?.setOnClickListener {
            // Sends the email read from the extras at creation time.
            viewModel.checkDepositProvider.enrollForCheckDepositCapability(requireView(),activity, accountPrimaryEmail)
        }

        // Cancel and OK buttons in every panel only close the screen through the back press.
        binding?.chkAgreement?.amdCancel?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.chkAgreementSubmitted?.amdSubmittedOk?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.chkAgreementReview?.amdSubmittedOk?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.chkAgreementTerms?.amdTCancel?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.chkAgreementTerms?.amdTAccept?.setOnClickListener {
           // Passes the client id and the terms version and document name, all taken from the
           // extras.
           viewModel.checkDepositProvider.acceptRdcTermsAndConditions(requireView(),clientId!!, brokerageTCStatusVersion!!, brokerageTCStatusDocName!!,activity)
        }

        // Mirrors the agreement checkbox: accepting is possible only while consent is checked.
        binding?.chkAgreementTerms?.amdConsent?.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked) {
                binding?.chkAgreementTerms?.amdTAccept?.isEnabled = true
            } else {
                binding?.chkAgreementTerms?.amdTAccept?.isEnabled = false
            }
        }

        binding?.chkEnrollError?.rdcEnrollErrorOk?.setOnClickListener {
            activity?.onBackPressed()
        }

        // The state is compared against each EnrollmentStatusType's type string, and any state
        // that matches none of them, including null, falls through to the error panel.
        if(accountState == EnrollmentStatusType.NOT_ENROLLED.type) {
            UiUtils.show(binding?.chkAgreement?.root)
        } else if(accountState == EnrollmentStatusType.SUBMITTED.type) {
            UiUtils.show(binding?.chkAgreementSubmitted?.root)
        } else if(accountState == EnrollmentStatusType.ENROLLED.type) {
            // A null terms flag does not equal false, so it takes the else branch, the same as an
            // accepted flag.
            if(accountTcState == false) {
                UiUtils.show(binding?.chkAgreementTerms?.root)
                // The terms panel is shown before its web view starts loading the terms page.
                binding?.chkAgreementTerms?.amdTermsWv?.loadUrl("https://www.brokerage.example/system/asset/MOBILE-MRDC-TC-brokerage")
            } else {
                // The screen is closed once the view has been attached, and the fetch is
                // started against the inflated root rather than requireView().
                binding?.root?.post { activity?.onBackPressed() }
                // The fragment's view is not set yet while onCreateView runs, so use the inflated root
                binding?.root?.let { root ->
                    viewModel?.checkDepositProvider?.fetchEATCashMovement(root)
                }
            }
        } else if(accountState == EnrollmentStatusType.PENDING.type) {
            UiUtils.show(binding?.chkAgreementReview?.root)
        } else {
            UiUtils.show(binding?.chkEnrollError?.root)
        }


        // The binding was just inflated above, so this returns the inflated root.
        return binding?.root
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.rdc_title)
    }

    /**
     * A fixed screen name that does not depend on which panel is shown.
     */
    override fun getScreenName(): String = "Check Deposit Enrollment , Terms and Conditions"

    override fun initializeUi(view: View) {  }

    override fun setupObservers() {
    }
}
