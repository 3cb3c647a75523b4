/*
 * Builds a mail-deposit instruction screen as a list of sections in a sectioned RecyclerView
 * adapter, and rebuilds the whole list whenever a choice changes. The view is inflated in
 * onCreateView, the adapter is attached in onViewCreated, and refreshSections then clears the
 * adapter and adds each section again in display order. When the injected configuration enables
 * account selectors, the list is interactive. The account, check type and mailing region choices
 * are kept in fields that survive each rebuild, and a deposit-slip button opens a PDF chosen from
 * them. Otherwise a fixed list of regular, overnight and no-envelope addresses is shown.
 */
package com.fenratia.mobile.mail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.RDCAccountSelectorSection
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.views.SchwabUIAccountType
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.components.views.sections.SchwabUIHeaderViewSection
import com.fenratia.mobile.components.views.sections.SchwabUINotNoMaySection
import com.fenratia.mobile.remotecheckdeposit.R
import com.fenratia.mobile.status.data.enrollment.RDCAccount
import com.fenratia.mobile.status.data.enrollment.RDCAccountList
import javax.inject.Inject

/**
 * Remote Check Deposit Mail Fragment displays information needed by a user before they submit
 * a check
 */

class RemoteCheckDepositMailFragment(val accountList: RDCAccountList? = null): Fragment() {

    /**
     * Must be injected before onViewCreated runs: refreshSections reads it, and reading a lateinit
     * property before it is assigned throws.
     */
    @Inject
    lateinit var component:RemoteCheckDepositComponent
    /**
     * Created in onViewCreated; refreshSections uses it directly, so it must not run before then.
     */
    private lateinit var mAdapter: SectionedRecyclerViewAdapter
    /**
     * Stays null until the account selector reports a choice. While it is null, the mailing
     * address options are hidden, the check type section gets the unselected account type, and the
     * deposit slip section is passed false.
     */
    private var selectedAccount: RDCAccount? = null
    /**
     * Region for the brokerage deposit slip. The address dropdown sets it, and only the slip
     * button reads it, at click time, so changing it needs no rebuild.
     */
    private var mMailType = MailType.WEST
    /**
     * Starts true and is passed to the check type section on every rebuild, so the radio choice
     * survives it.
     */
    private var mCheckTypeCorporate:Boolean = true

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_remote_check_deposit_mail,
                container,
                false)
        return view
    }

    /**
     * The title is set on each resume. The cast assumes the host is an AppCompatActivity; any
     * other host throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        ( activity as AppCompatActivity).supportActionBar?.title = getString(R.string.rdc_toolbar_mail_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh adapter for each new view, so sections are never carried over from a destroyed
        // view.
        mAdapter = SectionedRecyclerViewAdapter()

        val recyclerView: RecyclerView =
                view.findViewById(R.id.list_rdc_mail)
        recyclerView.adapter = mAdapter

        refreshSections()
    }

    /**
     * The selector callbacks below call this method again, so each rebuild has to start from an
     * empty adapter and re-add every section from the current fields.
     */
    private fun refreshSections() {
        mAdapter.removeAllSections()

        val headerSectionModel= RDCMailHeaderSectionModel(getString(R.string.rdc_mail_instruction_header))
        val headerSection = RemoteCheckDepositMailHeaderSection(headerSectionModel)
        mAdapter.addSection(headerSection)
        // Chooses between the interactive flow and the static list of addresses.
        if (component.provideConfiguration().displayAccountSelectors) {
            mAdapter.addSection(RemoteCheckDepositMailAccountHeaderSection())

            val accountSection = RDCAccountSelectorSection()
            // Gets the current selection and its id so it can show them. A new choice is stored
            // and the list is rebuilt, which shows the address options the first time an account
            // is picked.
            accountSection.setModel(selectedAccount, component.provideAccountSelector(), activity, selectedAccount?.accountId, accountList) { selection ->
                selectedAccount = selection
                refreshSections()
            }
            mAdapter.addSection(accountSection)

            // display check type selector
            val accountType = selectedAccount?.accountType ?: SchwabUIAccountType.UNSELECTED
            // Example: checking the button with id mail_corporate sets the flag to true, and any
            // other id sets it to false; the list then rebuilds with that choice.
            mAdapter.addSection(RemoteCheckDepositMailCheckTypeSection(mCheckTypeCorporate, accountType, RadioGroup.OnCheckedChangeListener{ group, checkedId ->
                group.check(checkedId)
                mCheckTypeCorporate = checkedId == R.id.mail_corporate
                refreshSections()
            }))

            // if account selected, display mailing address options
            if (selectedAccount != null) {
                mAdapter.addSection(SchwabUIHeaderViewSection().apply {
                    this.setModel(SchwabUIHeaderViewModel(this@RemoteCheckDepositMailFragment.requireContext().getString(R.string.rdc_mailing_address),
                            action =  { /* no-op */ }))
                })

                val accountType = selectedAccount?.accountType == SchwabUIAccountType.BROKERAGE
                // The flag is true only for brokerage accounts. Dropdown index 1 maps to EAST, 2
                // maps to INTERNATIONAL, and 0 or any other index maps to WEST.
                mAdapter.addSection(RemoteCheckDepositMailAddressDropdownSection(accountType) { selection ->
                    mMailType = when (selection) {
                        1 -> MailType.EAST
                        2 -> MailType.INTERNATIONAL
                        else -> MailType.WEST
                    }
                })
            }

            // display some deposit slip information ...
            mAdapter.addSection(SchwabUIHeaderViewSection().apply {
                this.setModel(SchwabUIHeaderViewModel(this@RemoteCheckDepositMailFragment.requireContext().getString(R.string.rdc_mail_deposit_slip),
                        action =  { /* no-op */ }))
            })

            // ... and tell them where to get a deposit slip
            val onClickListener = View.OnClickListener {
                // Example: a brokerage account with EAST opens the east slip, while a bank
                // account, or no account, opens the bank slip. Nothing happens if no PDF viewer is
                // provided.
                if (selectedAccount?.accountType == SchwabUIAccountType.BROKERAGE) {
                    val pdfViewer = component.providePDFViewer()
                    if (pdfViewer != null) {
                        val urlString: String = when (mMailType) {
                            MailType.EAST -> getString(R.string.rdc_mail_deposit_slip_east)
                            MailType.INTERNATIONAL -> getString(R.string.rdc_mail_deposit_slip_international)
                            else -> getString(R.string.rdc_mail_deposit_slip_west)
                        }
                        pdfViewer.displayPDF(urlString)
                    }
                } else {
                    component.providePDFViewer()?.displayPDF(getString(R.string.rdc_mail_deposit_slip_bank))
                }
            }
            // The second argument is true only once an account has been chosen.
            mAdapter.addSection(RemoteCheckDepositMailDepositSlipSection(onClickListener, selectedAccount != null))
        } else {
            // Only this branch adds a vertical divider between rows.
            val listRdcMail: RecyclerView = this@RemoteCheckDepositMailFragment.requireView().findViewById(R.id.list_rdc_mail)
            listRdcMail.addItemDecoration(DividerItemDecoration(this@RemoteCheckDepositMailFragment.context, DividerItemDecoration.VERTICAL))

            // The bullet points come first, followed by a header and address pair for each of east
            // regular, east overnight, west regular and west overnight.
            mAdapter.addSection(RemoteCheckDepositMailBulletPointSection())
            // east regular mail address
            val eastRegularHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_east_regular_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(eastRegularHeaderModel))
            val eastRegularModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_east_regular_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(eastRegularModel))
            // east overnight mail address
            val eastOvernightHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_east_overnight_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(eastOvernightHeaderModel))
            val eastOvernightAddressModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_east_overnight_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(eastOvernightAddressModel))

            // west regular mail address
            val westRegularHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_west_regular_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(westRegularHeaderModel))
            val westRegularModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_west_regular_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(westRegularModel))

            // west overnight mail address
            val westOvernightHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_west_overnight_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(westOvernightHeaderModel))
            val westOvernightAddressModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_west_overnight_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(westOvernightAddressModel))

            // The same four headers repeat below this section, each followed by the address to use
            // when mailing without an envelope.
            mAdapter.addSection(RemoteCheckDepositMailNoEnvelopeSection())
            // east regular mail address without envelope
            val eastNoEnvRegularHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_east_regular_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(eastNoEnvRegularHeaderModel))
            val eastNoEnvRegularModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_east_regular_without_envelope_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(eastNoEnvRegularModel))
            // east overnight mail address without envelope
            val eastNoEnvOvernightHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_east_overnight_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(eastNoEnvOvernightHeaderModel))
            val eastNoEnvOvernightAddressModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_east_overnight_without_envelope_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(eastNoEnvOvernightAddressModel))

            // west regular mail address without envelope
            val westNoEnvRegularHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_west_regular_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(westNoEnvRegularHeaderModel))
            val westNoEnvRegularModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_west_regular_without_envelope_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(westNoEnvRegularModel))

            // west overnight mail address without envelope
            val westNoEnvOvernightHeaderModel = RDCMailHeaderSectionModel(getString(R.string.rdc_mail_west_overnight_header))
            mAdapter.addSection(RemoteCheckDepositMailHeaderSection(westNoEnvOvernightHeaderModel))
            val westNoEnvOvernightModel = RDCMailAddressSectionModel(getString(R.string.rdc_mail_west_overnight_without_envelope_body))
            mAdapter.addSection(RemoteCheckDepositMailAddressSection(westNoEnvOvernightModel))
        }
        // Added in both branches, so the footer is always the last section.
        mAdapter.addSection(SchwabUINotNoMaySection()) // footer
        // The sections were replaced as a whole, so the entire list is redrawn rather than
        // reporting individual changes.
        mAdapter.notifyDataSetChanged()
    }

}
