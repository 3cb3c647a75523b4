/*
 * Shows the disclosures a user must accept at login and keeps the accept button disabled until
 * every item is checked. onCreate injects dependencies, builds the adapter and listens for results
 * from the single-disclosure screen; initializeUi binds the views and wires the buttons and the
 * accept-all switch. The checked state lives in the adapter items, and after each item, switch or
 * result change the switch and the accept button are recomputed from it. Cancel logs out through
 * the view model, while accept records acceptance and opens the dashboard.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.LoginDisclosureFragmentBinding
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent
import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.tablet.TabletMainActivity
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

class LoginDisclosureFragment : MvvmFragment<DisclosureViewModel>() {

    companion object {
        const val PRESERVED_DISCLOSURE_LIST = "PRESERVED_DISCLOSURE_LIST"
    }

    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    private val viewModelLazy by viewModels<DisclosureViewModel>()
    override val viewModel: DisclosureViewModel
        get() = viewModelLazy

    private var binding: LoginDisclosureFragmentBinding? = null
    private lateinit var disclosureAdapter: DisclosureListAdapter

    override fun getScreenName(): String = "Login Disclosure"

    override fun initializeUi(view: View) {
        binding = LoginDisclosureFragmentBinding.bind(view).apply {
            // The adapter already exists here because onCreate builds it before the view is
            // created; reading the lateinit field earlier would throw.
            disclosureList.adapter = disclosureAdapter
            disclosureList.layoutManager = LinearLayoutManager(view.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            cancel.setOnClickListener(::onCancelClicked)
            accept.setOnClickListener(::onAcceptClicked)
            acceptAllSwitch.setOnClickListener(::onAcceptAllSwitchClicked)
            acceptAllSwitch.setOnCheckedChangeListener(::onAcceptAllCheckedChanged)
        }

        updateAcceptButton()
    }

    /**
     * True when the adapter's checked count equals its item count, so an adapter reporting zero
     * items and zero checked counts as all checked.
     */
    private fun isAllChecked(): Boolean = disclosureAdapter.getNumChecked() == disclosureAdapter.itemCount

    override fun onCreate(savedInstanceState: Bundle?) {
        DI.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // The two callbacks link adapter events back to this fragment: a row tap opens that
        // disclosure, and a checkbox tap re-evaluates the switch and the accept button.
        disclosureAdapter = DisclosureListAdapter(viewModel, ::onDisclosureItemClick, ::onDisclosureItemCheckboxClick)
        loadDisclosures()

        // Result of a single disclosure being accepted or declined on its own screen
        setFragmentResultListener("DISCLOSURE") { _, bundle ->
            bundle.getInt("DISCLOSURE_ID").also { disclosureId ->
                val checked = bundle.getBoolean("DISCLOSURE_ACCEPTED")
                // An id the adapter does not know gives null, so nothing changes, but the switch
                // and the button are still re-evaluated below.
                disclosureAdapter.getItemById(disclosureId)?.let {
                    it.checked = checked
                    disclosureAdapter.notifyItemChanged(disclosureAdapter.getItemPosition(it))
                }
            }
            updateAcceptAllSwitch()
        }
    }

    override fun setupObservers() {
        // Nothing
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.login_disclosure_fragment, container, false)

    override fun onStart() {
        super.onStart()

        binding?.disclosureReview?.text = getString(R.string.disclosures_login_review_schwab)
        toolbarHolder.hideToolbar()
    }

    private fun updateAcceptAllSwitch() {
        // Changing isChecked here fires onAcceptAllCheckedChanged, but only when the value
        // actually changes.
        binding?.acceptAllSwitch?.isChecked = isAllChecked()
        updateAcceptButton()
    }

    private fun onDisclosureItemCheckboxClick(disclosureItem: DisclosureListAdapter.DisclosureItem) {
        // Analytics fire only when the item's checked flag is true; unchecking goes unreported,
        // but the switch is still updated.
        if (disclosureItem.checked) {
            DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.DISCLOSURE_CHECKMARK_ACTIVATED,
                disclosureItem.disclosureTO.title)
        }
        updateAcceptAllSwitch()
    }

    private fun onDisclosureItemClick(disclosure: DisclosureTO) {
        val disclosureFragment = DisclosureFragment().apply {
            arguments = Bundle().apply {
                putInt("DISCLOSURE_ID", disclosure.disclosureId)
                putBoolean("LOGIN_DISCLOSURE", true)
            }
        }

        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.DISCLOSURE_OPENED, disclosure.title)

        // Tablets show the disclosure directly. Other activities publish an OpenSectionEvent with
        // the same arguments, so the new fragment instance is used only to build its arguments
        // bundle.
        if (requireActivity() is TabletMainActivity) {
            (requireActivity() as TabletMainActivity).showDisclosureFragment(disclosureFragment.arguments)
        } else {
            application.uiEventBus.publishEvent(OpenSectionEvent(DisclosureFragment::class.java, disclosureFragment.arguments))
        }
    }

    private fun updateAcceptButton() {
        binding?.accept?.isEnabled = isAllChecked()
    }

    private fun loadDisclosures() {
        disclosureAdapter.setData()
    }

    private fun onCancelClicked(view: View) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.CANCEL_DISCLOSURE_ACCEPTANCE)
        viewModel.logout()
    }

    private fun onAcceptClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.CONTINUE)
        viewModel.disclosureManager.acceptDisclosures()
        // Acceptance is recorded in every case, but the dashboard opens only when the host is a
        // GenericMainActivity.
        if (requireActivity() is GenericMainActivity) {
            (requireActivity() as GenericMainActivity).launchDashboard()
        }
    }

    private fun onAcceptAllSwitchClicked(view: View) {
        // This listener only reports analytics; the checked-change listener does the actual check
        // or uncheck work.
        if((view as SwitchCompat).isChecked) {
            clickstreamReporter?.buttonTapped(AnalyticsTapEvent.DISCLOSURE_ACCEPT_ALL_ACTIVATED)
        }
    }

    private fun onAcceptAllCheckedChanged(@Suppress("UNUSED_PARAMETER")button: CompoundButton, isChecked: Boolean) {
        // Turning the switch on checks every item. Turning it off clears items only if all were
        // checked. Example: with three items all checked, unchecking one row makes
        // updateAcceptAllSwitch set the switch to false; here isAllChecked is then false (2 of 3),
        // so the other two stay checked. Flipping the switch off while all three are checked
        // clears them all.
        if (isChecked || isAllChecked()) {
            disclosureAdapter.setAllChecked(isChecked)
            updateAcceptButton()
        }
    }
}
