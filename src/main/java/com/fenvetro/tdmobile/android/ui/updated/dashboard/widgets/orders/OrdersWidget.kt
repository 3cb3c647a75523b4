/*
 * Dashboard widget that shows order counts in three sectors backed by OrdersWidgetViewModel and
 * opens the orders screen when tapped. onCreateView gets the view model from the supplied
 * ViewModelStoreOwner and builds the base view. It then observes the view model's LiveData and
 * passes progress, info text and the three counts to the SectorViewWidget setters. Sector types,
 * colours and text selectors reach the base class through overridden properties. Taps are reported
 * to the clickstream reporter and then published on the app's UI event bus as ShowOrdersEvent,
 * where a PAGE_TAG bundle picks the working, filled or canceled page.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog
import com.fenvetro.tdmobile.android.ui.orders.OrderEventTypeHelper
import com.fenvetro.tdmobile.android.ui.orders.ShowOrdersEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model.OrdersWidgetViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.OrderEventTypeEnum
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class OrdersWidget constructor(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : SectorViewWidget(context, widgetInfo) {

    /**
     * Assigned in onCreateView. Every type getter, the pause and resume relays and onViewCreated
     * read it, so touching any of them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ordersViewModel: OrdersWidgetViewModel
    /**
     * The three types are read from the view model each time rather than cached. The base class
     * uses them for the sector labels, and the tap handlers use them for analytics titles.
     */
    override val leftType: OrderEventTypeEnum
        get() = ordersViewModel.leftType

    override val centerType: OrderEventTypeEnum
        get() = ordersViewModel.centerType

    override val rightType: OrderEventTypeEnum
        get() = ordersViewModel.rightType

    override val sectorsColors: IntArray
        get() {
            // The "theme.white" theme gets one palette and every other theme value gets the other.
            // Colours go left, center, right (orange, green, red), matching the yellow, green and
            // red selectors below, because SectorViewWidget adds its sectors in this order.
            return if (ThemeManager.getSelectedThemeValue() == "theme.white") {
                intArrayOf(
                    ContextCompat.getColor(
                        context,
                        R.color.tda_orange_58_600
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.tda_green_24_400
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.tda_red_41
                    )
                )
            } else {
                intArrayOf(
                    ContextCompat.getColor(
                        context,
                        R.color.tda_orange_58_400
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.tda_green_32
                    ),
                    ContextCompat.getColor(
                        context,
                        R.color.tda_red_60
                    )
                )
            }
        }

    override val centerColorStateList: ColorStateList
        get() =
            context.resources.getColorStateList(R.color.green_selector, context.theme)

    override val leftColorStateList: ColorStateList
        get() = context.resources.getColorStateList(R.color.yellow_selector, context.theme)

    override val rightColorStateList: ColorStateList
        get() =
            context.resources.getColorStateList(R.color.red_selector, context.theme)

    override fun onClick() {
        super.onClick()
        // The header tap opens the orders screen without a PAGE_TAG, unlike the sector taps, which
        // go through openPage.
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ORDERS_HEADER_ACTIVATED)
        application.uiEventBus.publishEvent(ShowOrdersEvent.getInstance())
    }

    override fun onCreateView(container: ViewGroup?): View {
        // ViewModelProvider returns the instance already held in the owner's store for this class,
        // so view model state outlives a recreated widget view. It is fetched before
        // super.onCreateView so the getters it backs are ready.
        ordersViewModel = ViewModelProvider(
            viewModelStoreOwner,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(OrdersWidgetViewModel::class.java)
        val view = super.onCreateView(container)
        // Only an explicit true shows the spinner; false or null hides it.
        ordersViewModel.infoProgressLiveData.observe(lifeCycleOwner) {
            if (it == true) showInfoProgress() else hideInfoProgress()
        }
        ordersViewModel.infoText.observe(lifeCycleOwner) {
            setInfoText(it)
        }
        ordersViewModel.left.observe(lifeCycleOwner) {
            // Counts are unwrapped with !!, so a null emitted by left, center or right throws.
            // Non-null values go to a setter, which ignores unchanged counts.
            setLeftCount(it!!)
        }
        ordersViewModel.center.observe(lifeCycleOwner) {
            setCenterCount(it!!)
        }
        ordersViewModel.right.observe(lifeCycleOwner) {
            setRightCount(it!!)
        }
        return view!!
    }

    override fun onInfoContainerClick() {
        // Tapping the info row logs its own analytics event, then shows an informational dialog
        // about day trades with a dismiss label.
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ORDERS_DAY_TRADES_LEFT_INFO_ACTIVATED)
        SimpleAlertDialog.showDialog(
            context,
            context.getString(R.string.order_widget_day_trades_dialog_title),
            context.getString(R.string.order_widget_day_trades_dialog_description),
            context.getString(R.string.dismiss), false
        )
    }

    override fun onLeftViewClick() {
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.ORDERS_STATUS_SELECTED,
            OrderEventTypeHelper.getTitle(context, leftType)
        )
        // The left sector maps to the working-orders page.
        openPage("ORDERS_WORKING_PAGE")
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded after the base class handles them, so the view model
        // follows the widget's pause and resume state.
        ordersViewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        ordersViewModel.onResume()
    }

    override fun onRightViewClick() {
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.ORDERS_STATUS_SELECTED,
            OrderEventTypeHelper.getTitle(context, rightType)
        )
        // The right sector maps to the canceled-orders page.
        openPage("ORDERS_CANCELED_PAGE")
    }

    override fun onCenterViewClick() {
        DI.getAppComponent().clickstreamReporter.buttonTapped(
            AnalyticsTapEvent.ORDERS_STATUS_SELECTED,
            OrderEventTypeHelper.getTitle(context, centerType)
        )
        // The center sector maps to the filled-orders page.
        openPage("ORDERS_FILLED_PAGE")
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        // This runs after super has bound the views, because hideInfo works through the binding.
        // When day-trades-left is disabled, the info row and spinner are removed with GONE.
        if (!ordersViewModel.dayTradesLeftEnabled) {
            hideInfo()
        }
    }

    private fun openPage(pageTag: String) {
        // The PAGE_TAG value selects which page the orders screen opens on.
        val bundle = Bundle()
        bundle.putString("PAGE_TAG", pageTag)
        application.uiEventBus.publishEvent(ShowOrdersEvent.getInstance(bundle))
    }

}
