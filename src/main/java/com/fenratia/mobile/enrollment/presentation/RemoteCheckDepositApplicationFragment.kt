/*
 * Shows a remote check deposit enrollment screen as two recycler sections: one for the bank and
 * brokerage options and one for the continue and back buttons. Status strings from the fragment
 * arguments set which options start checked in enrollMap, and each toggle rewrites the map and
 * rebuilds both sections. Continue pushes an Initial action into actionSubject, which the view
 * model gets through actions(). The view model's state comes back through render, which shows or
 * hides a progress dialog and opens the submit activity on success. A RESULT_OK from that activity
 * pops this screen off the navigation stack.
 */
package com.fenratia.mobile.enrollment.presentation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.enrollment.data.RdcEnrollApplicationRequest
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.submitted.presentation.RemoteCheckDepositSubmitActivity
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class RemoteCheckDepositApplicationFragment : Fragment(), RdcEnrollApplicationView {
    lateinit var sectionAdapter: SectionedRecyclerViewAdapter
    private var submittingDialog: ProgressDialog? = null

    @Inject
    lateinit var component: RemoteCheckDepositComponent
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    lateinit var enrollViewModel: RemoteCheckDepositEnrollViewModel
    /**
     * A PublishSubject only delivers to current subscribers; registerActions subscribes in
     * onViewCreated, before any button can be pressed.
     */
    private val actionSubject = PublishSubject.create<RdcEnrollApplicationView.Action.Initial>()

    fun openSubmitScreen() {
        val intent = Intent(requireContext(), RemoteCheckDepositSubmitActivity::class.java)
        // Request code 2 is the one onActivityResult checks, so the two values must stay the same.
        startActivityForResult(intent, 2)
    }

    fun showSubmittingDialog() {
        // Hides any showing dialog and resets the flag first, then reuses the same dialog
        // instance. onDestroyView nulls it, so each new view gets a dialog built from its own
        // context.
        dismissDialog()
        if (submittingDialog == null) {
            submittingDialog = createProgressDialog(requireContext(),
                R.string.rdc_dialog_submitting_title,
                getString(R.string.rdc_dialog_submitting_text)
            )
            submittingDialog?.setCancelable(true)
            submittingDialog?.setCanceledOnTouchOutside(false)
            // Back cancels the dialog and clears the showing flag, while touches outside it are
            // ignored.
            submittingDialog?.setOnCancelListener { enrollViewModel.showAcceptingDialog = false }
        }
        submittingDialog?.show()
        // Setting the flag after show lets onViewCreated show the dialog again when the view is
        // recreated mid-submit.
        enrollViewModel.showAcceptingDialog = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves the user on this screen.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                goBack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_remote_check_deposit_application, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sectionAdapter = SectionedRecyclerViewAdapter()
        requireView().findViewById<RecyclerView>(R.id.rdc_application_recycler_view).adapter = sectionAdapter
        // Missing arguments become empty strings, which count as not enrolled; bank "X" with no
        // brokerage gives bank=true and brokerage=false.
        bankStatus = arguments?.getString("bank") ?: ""
        brokerageStatus = arguments?.getString("brokerage") ?: ""

        enrollMap["bank"] = bankStatus.length > 0
        enrollMap["brokerage"] = brokerageStatus.length > 0

        // Runs before enrollViewModel is assigned and uses only component and enrollMap, so
        // component must already be injected here.
        updateAdapter()

        enrollViewModel = ViewModelProviders.of(this, mViewModelFactory).get(RemoteCheckDepositEnrollViewModel::class.java)
        enrollViewModel.state().observe(viewLifecycleOwner, Observer(::render))

        enrollViewModel.registerActions(actions())

        // The view model outlives the view, so a submit still in progress gets its dialog back
        // after recreation.
        if(enrollViewModel.showAcceptingDialog){
            showSubmittingDialog()
        }

    }

    /**
     * The same map instance is passed to the application section, and toggles write back into it
     * through updateApplication.
     */
    val enrollMap = mutableMapOf<String, Boolean>("bank" to false, "brokerage" to false)
    /**
     * Starts true whatever the map holds; it is only recomputed on a toggle, for example to false
     * when both entries are unchecked.
     */
    private var enableContinue = true
    var bankStatus = ""
    var brokerageStatus = ""



    fun updateAdapter(){
        // Clearing all sections means each rebuild recreates both sections from the current map
        // and flag.
        sectionAdapter.removeAllSections()
        // Bank status wins when both are checked. The request is built from this value, which
        // follows the toggled enrollMap entries.
        val enrollmentStatusType = if(enrollMap["bank"] == true) bankStatus else brokerageStatus
        val email = component.provideEmailAddress()
        // Each toggle stores the new value, sets enableContinue to true if any entry is true, and
        // calls updateAdapter again to redraw.
        sectionAdapter.addSection(
            RemoteCheckDepositApplicationSection(
                bankStatus,
                brokerageStatus,
                email,
                enrollMap,
                updateApplication = { type, value ->
                    enrollMap.set(type, value)
                    enableContinue = enrollMap.filter { s -> s.value == true }.isNotEmpty()
                    updateAdapter()
                }
            )
        )

        // The positive action captures the enrollmentStatusType from this rebuild and reads the
        // email again when it is pressed.
        sectionAdapter.addSection(
            RemoteCheckDepositConfirmationSection(
                enableContinue,
                negativeAction = ::goBack,
                positiveAction = {
                    val requestAction = RdcEnrollApplicationRequest(enrollmentStatusType, component.provideEmailAddress())
                    actionSubject.onNext(RdcEnrollApplicationView.Action.Initial(requestAction))
                }
            )
        )

        sectionAdapter.notifyDataSetChanged()
    }



    /**
     * Failure only hides the dialog and keeps the user on this screen, so they can press continue
     * again.
     */
    override fun render(state: RdcEnrollApplicationView.State) {
        when (state) {
            is RdcEnrollApplicationView.State.Success -> {
                dismissDialog()
                openSubmitScreen()
            }
            is RdcEnrollApplicationView.State.Failure -> {
                dismissDialog()
            }
            is RdcEnrollApplicationView.State.Loading -> {
                when (state.isLoading) {
                    true -> showSubmittingDialog()
                    false -> dismissDialog()
                }
            }
        }
    }

    private fun dismissDialog() {
        submittingDialog?.dismiss()
        // Resetting the flag here keeps a dialog closed by state from coming back on recreation;
        // this needs enrollViewModel to be assigned already.
        enrollViewModel.showAcceptingDialog = false
    }

    override fun actions(): ObservableSource<RdcEnrollApplicationView.Action> {
        return Observable.mergeArray(actionSubject)
    }

    fun goBack(){
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        // Dismissing before dropping the reference keeps the dialog from outliving its view. The
        // view model flag is left as it is, so onViewCreated shows the dialog again.
        submittingDialog?.dismiss()
        submittingDialog = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds the dialog without showing it; showSubmittingDialog sets the cancel behaviour.
         */
        fun createProgressDialog(context: Context, titleResourceStringId: Int, message: CharSequence?): ProgressDialog {
            val progressDialog = ProgressDialog(context)
            progressDialog.setMessage(message)
            progressDialog.setTitle(titleResourceStringId)
            progressDialog.setIcon(0)
            return progressDialog
        }
    }
}
