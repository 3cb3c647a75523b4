/*
 * Shows the user's devices grouped by client and lets them toggle or remove devices, driven by a
 * view model in a one-way loop. User actions leave through a PublishSubject that is handed to the
 * view model in onCreate. States and one-off events come back through LiveData that onViewCreated
 * wires to render and eventHandler. render picks the startup path: UUID authentication when an
 * external access token was passed in, otherwise a plain session. For list states it rebuilds a
 * nested list in which each client's outer section wraps its own adapter holding a header and one
 * change section per device.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.databinding.SwsFragmentDeviceManagementBinding
import com.fenratia.mobile.auth.presentation.BaseAuthActivity
import com.fenratia.mobile.auth.presentation.BaseAuthFragment
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.extensions.negativeButton
import com.fenratia.mobile.components.extensions.positiveButton
import com.fenratia.mobile.components.extensions.showDialog
import com.fenratia.mobile.components.recycler.SectionedRecyclerViewAdapter
import com.fenratia.mobile.components.views.SchwabUINotificationPanelType
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import io.reactivex.ObservableSource
import io.reactivex.subjects.PublishSubject

class DeviceManagementFragment : BaseAuthFragment(), DeviceManagementFragmentView {

    /**
     * Assigned in onCreate, so onCreate must run before onViewCreated, which reads it.
     */
    private lateinit var mViewModel: DeviceManagementViewModel
    private lateinit var binding: SwsFragmentDeviceManagementBinding
    private lateinit var viewAdapter: SectionedRecyclerViewAdapter
    /**
     * Created eagerly so registerActions in onCreate can subscribe before any action is emitted; a
     * PublishSubject does not replay actions sent before a subscriber exists.
     */
    private val deviceManagementPublisher: PublishSubject<DeviceManagementFragmentView.Action> =
        PublishSubject.create()
    /**
     * Stays empty when no token argument was passed, which makes the Initialized state start a
     * plain session instead of authenticating.
     */
    private var externalAccessToken: String = ""
    private var logger: LogEvents? = null

    companion object {
        /**
         * When this is the first payload of a bind, the adapter rebinds only the row's toggle, as
         * off, instead of rebinding the whole row.
         */
        private const val UPDATE_TOGGLE = "UPDATE_TOGGLE"
    }

    /**
     * Both callbacks of the error dialog finish the activity, so a fatal error closes the screen
     * however the dialog is dismissed; a remove error only shows the banner and keeps the list.
     */
    override fun eventHandler(viewEvent: DeviceManagementFragmentView.Event) {
        when (viewEvent) {
            is DeviceManagementFragmentView.Event.ErrorDialog ->
                (activity as? BaseAuthActivity)?.showErrorDialog(
                    viewEvent.title, viewEvent.message, { activity?.finish() }, { activity?.finish() }
                )

            is DeviceManagementFragmentView.Event.RemoveDeviceError ->
                showErrorBanner(getString(R.string.sws_device_management_remove_device_error))
        }
    }

    override fun render(state: DeviceManagementFragmentView.State) {
        // INVISIBLE rather than GONE keeps the progress view's space in the layout between states.
        binding.deviceManagementProgress.showOrInvisible(state is DeviceManagementFragmentView.State.Loading)
        when (state) {
            is DeviceManagementFragmentView.State.Loading ->
                viewAdapter.sectionsMap.values.filterIsInstance<DeviceManagementSection>().forEach { client ->
                    client.mClientSection.sectionsMap.values.mapIndexed { index, section ->
                        if (section is DeviceManagementChangeSection && section.mSwitchToggle) {
                            // While loading, each change section whose switch is on is bound
                            // again with its switch off. The change sections sit in the client
                            // sections' own lists, one row each, so the index is the section's
                            // row there.
                            section.mSwitchToggle = false
                            client.mClientSection.notifyItemChanged(index)
                        }
                    }
                }

            is DeviceManagementFragmentView.State.Initialized -> {

                // With a token, the component data is marked and a UUID is requested; its reply
                // returns as ObtainedUUIDData, which sends the authentication.
                if (externalAccessToken.isNotEmpty()) {
                    component.data().put("DEVICE_MANAGEMENT", "true")
                    deviceManagementPublisher.onNext(
                        DeviceManagementFragmentView.Action.GetUUIDForAuthenticate
                    )
                } else {
                    deviceManagementPublisher.onNext(
                        DeviceManagementFragmentView.Action.StartSession
                    )
                }
            }

            is DeviceManagementFragmentView.State.StartDeviceManagement -> {
                deviceManagementPublisher.onNext(DeviceManagementFragmentView.Action.StartSession)
            }

            is DeviceManagementFragmentView.State.ObtainedUUIDData -> {
                // An empty UUID sends nothing, so the flow stops in this state.
                if (state.uuid.isNotEmpty()) {
                    deviceManagementPublisher.onNext(
                        DeviceManagementFragmentView.Action.SendDeviceManagementAuthentication(state.uuid)
                    )
                }
            }

            is DeviceManagementFragmentView.State.ShowManagedDevices -> {
                // A local refresh keeps the banner, so an error banner shown by ToggleDeviceError
                // stays up if its refresh returns here with fromLocalRefresh set.
                if (!state.fromLocalRefresh) {
                    binding.deviceManagementBanner.visibility = View.GONE
                }
                // Ends the timer started when a device row's action was tapped.
                stopAnalyticTimer()
                binding.deviceManagementDescription.text =
                    getString(R.string.sws_device_management_description)
                updateDeviceList(
                    clientLists = state.clientLists,
                    currentClient = state.currentClient,
                    isEditMode = false
                )
            }

            is DeviceManagementFragmentView.State.EditDevices -> {
                // Entering edit mode always hides the banner, even after a local refresh.
                binding.deviceManagementBanner.visibility = View.GONE
                stopAnalyticTimer()
                binding.deviceManagementDescription.text =
                    getString(R.string.sws_device_management_edit_description)
                updateDeviceList(
                    clientLists = state.clientLists,
                    currentClient = state.currentClient,
                    isEditMode = true
                )
            }

            is DeviceManagementFragmentView.State.ToggleDeviceError -> {
                // The banner is shown first, then a refresh is requested so the list can be
                // redrawn from the view model's data.
                showErrorBanner(getString(R.string.sws_device_management_toggle_device_error))
                deviceManagementPublisher.onNext(
                    DeviceManagementFragmentView.Action.RequestLocalRefresh
                )
            }
        }
    }

    override fun actions(): ObservableSource<DeviceManagementFragmentView.Action> = deviceManagementPublisher

    /**
     * EndSession is sent only when the activity is finishing; a configuration change destroys the
     * view without finishing it, so the session continues. It is sent before super.
     */
    override fun onDestroyView() {
        activity?.let {
            if (it.isFinishing) {
                deviceManagementPublisher.onNext(DeviceManagementFragmentView.Action.EndSession)
            }
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For an UPDATE_TOGGLE payload, the position indexes the outer map's values in iteration
        // order; only a change section found there is rebound. Any other payload falls through to
        // a full bind.
        viewAdapter = object : SectionedRecyclerViewAdapter() {
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
                if (payloads.isNotEmpty() && payloads[0] == UPDATE_TOGGLE) {
                    (viewAdapter.sectionsMap.values.toList()[position] as? DeviceManagementChangeSection)
                        ?.bindToggleState(holder = holder, toggleState = false)
                } else {
                    super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
        // Tied to the view lifecycle, so these observers are dropped at onDestroyView and added
        // again when the view is recreated.
        mViewModel.state().observe(viewLifecycleOwner, ::render)
        mViewModel.eventRequest().observe(viewLifecycleOwner, ::eventHandler)

        binding.devicesList.let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = viewAdapter
        }
    }

    private fun updateDeviceList(
        clientLists: HashMap<String, List<DeviceManagementUI>>,
        currentClient: String,
        isEditMode: Boolean
    ) {
        // The whole list is rebuilt. The current client is added first, then the rest in HashMap
        // order: for clients A, B and C with B current, B comes first and A and C follow in map
        // order. If currentClient is not a key, its lookup is null and an empty outer section
        // still leads the list.
        viewAdapter.removeAllSections()
        createClientSection(currentClient, clientLists[currentClient], isEditMode)

        clientLists.iterator().forEach {
            if (it.key != currentClient)
                createClientSection(it.key, it.value, isEditMode)
        }
        // A full refresh, since every section was replaced.
        viewAdapter.notifyDataSetChanged()
    }

    private fun createClientSection(
        clientName: String,
        deviceList: List<DeviceManagementUI>?,
        isEditMode: Boolean
    ) {
        // Every client gets its own inner adapter, wrapped as one outer section.
        val clientSectionList = SectionedRecyclerViewAdapter()

        // A null or empty list adds no header, but the empty wrapper is still added.
        if (deviceList.isNotNullNorEmpty()) {
            clientSectionList.addSection(
                clientName,
                DeviceManagementHeaderSection(getClientImage(clientName), clientName)
            )
            addDevicesToClientSection(deviceList!!, isEditMode).forEach {
                // Devices without a logicalID were already left out of the returned list, so this
                // let always runs. The key joins the logical ID and the client name.
                it.mDevice.logicalID?.let { lId ->
                    clientSectionList.addSection(lId + clientName, it)
                }
            }
        }

        viewAdapter.addSection(DeviceManagementSection(clientSectionList))
    }

    private fun addDevicesToClientSection(
        devices: List<DeviceManagementUI>,
        isEditMode: Boolean
    ): MutableList<DeviceManagementChangeSection> {
        val devicesList = mutableListOf<DeviceManagementChangeSection>()

        devices.forEach { device ->
            device.logicalID?.let {
                // curDevice is compared with true because it may be null. Only the current device
                // in edit mode gets the remove label; every other row shows its last access time.
                val deviceLastUse: String = if (device.curDevice == true
                    && isEditMode
                ) getString(R.string.sws_device_management_current_device_remove_label)
                else getString(R.string.sws_device_management_last_used_label, device.lastAccess)

                // The last device is found by equality with devices.last(). If that device has no
                // logicalID, no section is marked as last.
                devicesList.add(
                    DeviceManagementChangeSection(
                        mDevice = device,
                        mLastUsedString = deviceLastUse,
                        mIsEditMode = isEditMode,
                        mIsLastDevice = devices.last() == device,
                        mAction = if (isEditMode) {
                            {
                                startAnalyticTimer()
                                showRemoveDeviceDialog(device)
                            }
                        } else {
                            {
                                startAnalyticTimer()
                                deviceManagementPublisher.onNext(DeviceManagementFragmentView.Action.ToggleDevice(device))
                            }
                        }
                    )
                )
            }
        }
        return devicesList
    }

    private fun showRemoveDeviceDialog(device: DeviceManagementUI) {
        // No dialog appears while the fragment has no context. The title uses the device name
        // unless it is null, empty or the text "null", in which case it falls back to the model.
        context?.showDialog {
            setTitle(
                getString(
                    R.string.sws_device_management_remove_device_title,
                    if (device.name.isNotNullNorEmpty() && device.name != "null") device.name
                    else device.deviceModel
                )
            )
            setMessage(getString(R.string.sws_device_management_remove_device_description))
            negativeButton(getString(R.string.sws_no))
            // Only the positive button sends RemoveDevice, and the dialog cannot be cancelled, so
            // the user must choose yes or no.
            positiveButton(getString(R.string.sws_yes)) {
                deviceManagementPublisher.onNext(DeviceManagementFragmentView.Action.RemoveDevice(device))
            }
            setCancelable(false)
        }
    }

    /**
     * The logo is chosen by comparing the client name with a localized label, so only an exact
     * match gets the first drawable.
     */
    private fun getClientImage(clientName: String) =
        if (clientName == getString(R.string.sws_device_management_tos_app_label))
            R.drawable.ic_tos_logo
        else R.drawable.ic_blue_charles_schwab

    private fun View.showOrInvisible(show: Boolean) {
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Reuses the single banner view: it sets an error-type model holding only the message, then
     * makes the banner visible.
     */
    private fun showErrorBanner(message: String) {
        binding.deviceManagementBanner.let {
            it.setModel(
                SchwabUINotificationPanelViewModel(
                    null,
                    message,
                    null,
                    null,
                    null,
                    SchwabUINotificationPanelType.ERROR
                )
            )
            it.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model survives configuration changes; a
        // recreated fragment registers its new action stream with it.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)[DeviceManagementViewModel::class.java]
        mViewModel.registerActions(actions())
        // A missing argument or bundle becomes an empty string.
        externalAccessToken = arguments?.getString("external.access.token") ?: ""
        logger = component.events()
    }

    override fun analyticString() = "Auth_Management"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own inflater and not attached to the container; the
        // fragment attaches the returned root itself.
        binding = SwsFragmentDeviceManagementBinding.inflate(layoutInflater)
        return binding.root
    }
}
