/*
 * Shows the disclosure list on the settings screen and opens a single disclosure when a row is
 * tapped. onCreate injects dependencies and builds the adapter, which initializeUi later attaches
 * to the RecyclerView. setupObservers waits for the view model's disclosure manager to publish a
 * non-null value. It then hides the progress bar and shows either the manager's error text or the
 * refreshed list. A tapped row starts a DisclosureFragment that replaces this screen and stays on
 * the back stack.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

class SettingsDisclosureFragment : MvvmFragment<DisclosureViewModel>() {

    /**
     * Set through its setter by DI.appComponent.inject in onCreate; it is nullable, so the tap
     * report is skipped while it is null.
     */
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    override val viewModel by viewModels<DisclosureViewModel>()
    override fun getActionBarTitle(): CharSequence = getString(R.string.disclosures)
    override fun getScreenName(): String = "Settings Disclosure"

    private lateinit var disclosureList: RecyclerView
    /**
     * Built in onCreate, which runs before initializeUi, so the adapter already exists when it is
     * attached to the list.
     */
    private lateinit var disclosureAdapter: DisclosureListAdapter
    private lateinit var progressBar: View
    private lateinit var errorView: TextView

    override fun initializeUi(view: View) {
        disclosureList = view.findViewById(R.id.disclosureList) as RecyclerView
        disclosureList.adapter = disclosureAdapter
        // A vertical linear layout manager for the disclosure list.
        val dividerItemDecoration = LinearLayoutManager(view.context)
        dividerItemDecoration.orientation = LinearLayoutManager.VERTICAL
        disclosureList.layoutManager = dividerItemDecoration
        progressBar = view.findViewById(R.id.generic_fragment_progress) as View
        errorView = view.findViewById(R.id.disclosureError) as TextView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the reporter is set before the base class's
        // onCreate code runs.
        DI.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        disclosureAdapter = DisclosureListAdapter(viewModel,
                { disclosureTO: DisclosureTO -> this.onDisclosureItemClick(disclosureTO) },
                { disclosureItem: DisclosureListAdapter.DisclosureItem -> this.onDisclosureItemCheckboxClick(disclosureItem) }, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.settings_disclosure_fragment, container, false)
    }

    override fun setupObservers() {
        // A null value is ignored, so the progress bar stays visible until a non-null value
        // arrives.
        viewModel.disclosureManager.disclosuresReadyLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                UiUtils.hide(progressBar)
                if (viewModel.disclosureManager.hasErrorMessage()) {
                    UiUtils.show(errorView)
                    errorView.text = viewModel.disclosureManager.errorMessage
                } else {
                    UiUtils.show(disclosureList)
                    refreshDisclosureList()
                }
            }
        })
    }

    private fun onDisclosureItemCheckboxClick(disclosureItem: DisclosureListAdapter.DisclosureItem) {}

    private fun onDisclosureItemClick(disclosure: DisclosureTO) {
        val bundle = Bundle()
        bundle.putInt("DISCLOSURE_ID", disclosure.disclosureId)
        bundle.putBoolean("LOGIN_DISCLOSURE", false)
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.DISCLOSURE_OPENED_SETTINGS, disclosure.title)
        // NEEDS_ACCEPT is added only for an unaccepted disclosure (acceptedTime of 0L) whose type
        // is not DO_NOT_NOTIFY. A DO_NOT_NOTIFY disclosure, or one with a non-zero acceptedTime,
        // leaves the key out of the bundle.
        if ((!disclosure.disclosureType.equals(DisclosureTypeEnum.DO_NOT_NOTIFY)) && disclosure.acceptedTime == 0L) {
            bundle.putBoolean("NEEDS_ACCEPT", true)
        }
        val fragment: Fragment = DisclosureFragment()
        fragment.arguments = bundle
        // Adding the transaction to the back stack means Back returns to this list.
        requireFragmentManager().beginTransaction()
                .replace(R.id.fragment, fragment)
                .addToBackStack(null)
                .commit()
    }

    /**
     * The view model's list is cleared first, so setData rebuilds the adapter's rows from a fresh
     * list.
     */
    private fun refreshDisclosureList() {
        viewModel.clearDisclosureList()
        disclosureAdapter.setData()
    }
}
