/*
 * Shows the CLWE security preference screen and turns its two choice buttons into NextStep actions
 * for ClwePreferencesViewModel. Each click pushes a JSON-encoded CLWESecurityPreferenceDataModel
 * into a PublishSubject. The view model receives that subject through registerActions in onCreate.
 * State and event LiveData are observed in onViewCreated against the view lifecycle. An analytics
 * timer is started on each choice and stopped when an Initial state is rendered.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.clwe.CLWESecurityPreferenceDataModel
import com.fenratia.mobile.auth.databinding.SwsFragmentClwePreferencesBinding
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class ClwePreferencesFragment : BaseAuthFragment(), ClwePreferencesView, View.OnClickListener {

    private lateinit var binding: SwsFragmentClwePreferencesBinding
    private lateinit var mViewModel: ClwePreferencesViewModel

    /**
     * Initial is the only State subtype, so every rendered state stops the analytics timer.
     */
    override fun render(state: ClwePreferencesView.State) {
        when (state) {
            is ClwePreferencesView.State.Initial -> stopAnalyticTimer()
        }
    }

    /**
     * Event declares no subtypes, so there is nothing to handle.
     */
    override fun eventHandler(viewEvent: ClwePreferencesView.Event) = Unit

    private fun showTwoFactorDialog() {
        // Because setCancelable(false) is set below, a back press or an outside tap does not
        // dismiss the dialog.
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.SchwabUIAlertDialog)
            .setTitle(getString(R.string.sws_clwe_preferences_two_step_title))
            .setMessage(getString(R.string.sws_clwe_preferences_two_step_description))
            .also { it.positiveButton(
                getString(R.string.sws_close)
            ) }
            .setCancelable(false)
        builder.show()
    }


    //region View Boilerplate

    private val observer = Observer<ClwePreferencesView.State> {
        render(it)
    }

    /**
     * Created with the fragment, so it already exists when onCreate registers it with the view
     * model; a PublishSubject drops clicks emitted while it has no subscriber.
     */
    private val publisher: PublishSubject<ClwePreferencesView.Action> = PublishSubject.create()

    override fun actions(): ObservableSource<ClwePreferencesView.Action> {
        return publisher
    }

    //endregion

    //region Analytics Boilerplate

    override fun analyticString(): String {
        return "CLWE_Security_Preferences"
    }

    //endregion

    //region Fragment Boilerplate

    override fun onClick(view: View?) {
        when (view?.id) {
            // The always button sends a preference model built with true, and the sometimes branch
            // below sends false.
            R.id.clwe_preferences_always_btn -> {
                startAnalyticTimer()
                publisher.onNext(
                    ClwePreferencesView.Action.NextStep(
                        CLWESecurityPreferenceDataModel(true).toJsonObject()
                    )
                )
            }
            R.id.clwe_preferences_sometimes_btn -> {
                startAnalyticTimer()
                publisher.onNext(
                    ClwePreferencesView.Action.NextStep(
                        CLWESecurityPreferenceDataModel(false).toJsonObject()
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads the lateinit mViewModel.
        mViewModel =
            ViewModelProviders.of(this, mViewModelFactory).get(ClwePreferencesViewModel::class.java)
        mViewModel.registerActions(actions())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the passed inflater, and
        // does not attach to container.
        binding = SwsFragmentClwePreferencesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not register duplicates.
        mViewModel.state().observe(viewLifecycleOwner, observer)
        mViewModel.eventRequest().observe(viewLifecycleOwner, Observer {
            eventHandler(it)
        })
        // Only the message text and the SUCCESS type are set; the other panel fields are left
        // null.
        binding.clwePreferencesBanner.setModel(
            SchwabUINotificationPanelViewModel(
                null,
                null,
                getString(R.string.sws_clwe_preferences_banner),
                null,
                null,
                SchwabUINotificationPanelType.SUCCESS
            )
        )
        binding.clwePreferencesExplanationBtn.setOnClickListener { showTwoFactorDialog() }
        binding.clwePreferencesAlwaysBtn.setOnClickListener(this)
        binding.clwePreferencesSometimesBtn.setOnClickListener(this)
    }

    //endregion
}
