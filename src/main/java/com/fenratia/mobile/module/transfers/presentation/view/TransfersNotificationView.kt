/*
 * Renders a list of transfer messages as a vertical stack of notification panels. setModel clears
 * any earlier panels, sorts the messages by type, and adds one panel per message, each styled
 * through TransfersHelper from that type. The view is hidden when the model or its message list is
 * null.
 */
package com.fenratia.mobile.module.transfers.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenratia.mobile.components.views.SchwabUINotificationPanel
import com.fenratia.mobile.components.views.SchwabUINotificationPanelViewModel
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.utils.TransfersHelper

class TransfersNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Root returned by inflate. Because the layout is attached to this view, setModel toggles the
     * visibility of this whole view through it.
     */
    private var rootView: View? = null
    /**
     * Container that receives one panel per message. It is bound in init, before setModel can run.
     */
    private lateinit var notificationPanelLayout: LinearLayout

    init {
        rootView = inflate(context, R.layout.transfers_view_notification_panels, this)
        rootView?.let {
            bindViews(it)
        }
    }

    private fun bindViews(view: View) {
        notificationPanelLayout = view.findViewById(
            R.id.notification_panel_layout
        )
    }

    /**
     * Removing all views first means repeated calls replace the panels instead of adding to them.
     */
    fun setModel(model: TransfersNotificationViewModel?) {
        if (model != null) {
            notificationPanelLayout.removeAllViews()
            val messages = model.messages
            if (messages != null) {
                // sortedBy returns a sorted copy, so the model's list is not reordered. Messages
                // with the same type keep their given order.
                messages.sortedBy { it.transferMessageType }.forEach { bannerMessage ->
                    val notificationPanel = SchwabUINotificationPanel(context)
                    notificationPanel.setModel(
                        SchwabUINotificationPanelViewModel(
                            body = bannerMessage.transferMessageDescription,
                            notificationPanelType = TransfersHelper.getSchwabUINotificationPanelType(
                                bannerMessage.transferMessageType
                            )
                        )
                    )
                    // Each panel fills the width, wraps its height, and has a size_spacing_m top
                    // margin, so panels are spaced apart, including above the first one.
                    notificationPanel.layoutParams = CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = resources.getDimension(R.dimen.size_spacing_m).toInt()
                    }
                    notificationPanelLayout.addView(notificationPanel)
                }
                if (messages.isNotEmpty()) rootView?.visibility = View.VISIBLE
                // Returns early so the view is not hidden; an empty list still returns here and
                // leaves the view's visibility as it was.
                return
            }
        }
        // Hide the view when there is no model or no messages to show
        rootView?.visibility = View.GONE
    }
}
