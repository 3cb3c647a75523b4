/*
 * Shows a top-anchored, undimmed dialog with one clickable label after an entry is submitted.
 * Whether the fragment arguments mark the entry as an alert decides both the label text and where
 * a click leads. A click first tells the view model, which cancels its timer and emits a dismiss
 * event. The fragment then publishes an event on the application UI bus to open the working orders
 * page or the active alerts page. If nobody clicks, the timer started in onViewCreated emits the
 * same dismiss event, and the fragment dismisses itself on any emission observed while its view
 * exists.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.ConfirmationStatusPopupBinding
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent
import com.fenvetro.tdmobile.android.ui.events.EntrySubmittedEvent
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent
import com.fenvetro.tdmobile.tablet.GenericDialogFragment

@StabilityInferred(parameters = 0)
class ConfirmationStatusPopup : GenericDialogFragment() {

    private var _binding: ConfirmationStatusPopupBinding? = null

    /**
     * Created lazily because requireContext only works once the fragment is attached. The provider
     * is keyed to this fragment, so later accesses return the same instance rather than a new one.
     */
    private val viewModel: ConfirmationStatusPopupViewModel by lazy {
        val factory = ConfirmationStatusPopupViewModel.Factory(requireContext())
        ViewModelProvider(this, factory)[ConfirmationStatusPopupViewModel::class.java]
    }

    override fun getScreenName() = "Order Confirmation Status Popup"

    override fun getDialogLayoutId() = R.layout.confirmation_status_popup

    /**
     * Clearing FLAG_DIM_BEHIND leaves the content behind the popup undimmed. TOP gravity makes
     * attributes.y an offset from the top edge; for example, a screen height of 1920 px gives y =
     * 1286.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setGravity(Gravity.TOP)
                attributes = attributes?.apply {
                    // Offsets the popup from the top edge by two thirds of the screen height.
                    y = (resources.displayMetrics.heightPixels * 0.67).toInt()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        super.onCreateView(inflater, container, savedInstanceState)!!.apply {
            toolbarHolder?.hideToolbar()

            // The binding is attached to the child view with id confirmation_popup, not to the
            // root view returned by the superclass.
            _binding = ConfirmationStatusPopupBinding.bind(
                findViewById(R.id.confirmation_popup)
            )

            // Read once here. The click listener captures this value, so the label text and the
            // navigation target always agree.
            val alert = EntrySubmittedEvent.isAlert(arguments)
            _binding?.run {
                label.setText(
                    if (alert) R.string.notification_action_view_alert
                    else R.string.notification_action_view_order
                )
                // onClicked runs before the navigation event is published, so the auto-dismiss
                // timer cannot fire a second dismiss event after the click.
                root.setOnClickListener {
                    viewModel.onClicked()
                    if (alert) openAlerts()
                    else openOrders()
                }
            }
        }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view references once the view is gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.OrderConfirmationDialogAnimation)
        // The observer is tied to the view lifecycle, so it is removed with the view. start is
        // called only after observing begins. If the view is recreated, start cancels the earlier
        // job and the full delay restarts.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismiss() }
        viewModel.start()
    }

    private fun openOrders() {
        val args = Bundle().apply {
            // The PAGE_TAG value selects which orders page the receiver of ShowOrdersEvent opens.
            putString("PAGE_TAG", "ORDERS_WORKING_PAGE")
        }
        application.uiEventBus.publishEvent(ShowOrdersEvent.getInstance(args))
    }

    private fun openAlerts() {
        val args = Bundle().apply {
            putString("PAGE_TAG", "ALERTS_ACTIVE_PAGE")
        }
        application.uiEventBus.publishEvent(ShowAlertsEvent.getInstance(args))
    }

    companion object
}
