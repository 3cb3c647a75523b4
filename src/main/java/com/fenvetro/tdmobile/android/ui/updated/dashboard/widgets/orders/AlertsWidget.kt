/*
 * Dashboard widget that shows alert counts in three sectors, left, center and right, with the
 * counts taken from a shared AlertsWidgetViewModel. onCreateView must run first, because it
 * fetches the view model that the sector type getters read and then binds each sector count to
 * that model's LiveData. A tap on the header logs a clickstream event and publishes
 * ShowAlertsEvent with no arguments. A tap on a sector also logs the sector's title and sends a
 * page tag, so the alerts screen opens on the matching page. Pause and resume are passed on to the
 * view model.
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
import com.fenvetro.tdmobile.android.ui.alerts.ShowAlertsEvent
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.orders.OrderEventTypeHelper
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model.AlertsWidgetViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.OrderEventTypeEnum
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class AlertsWidget(context: Context,
                   private val viewModelStoreOwner: ViewModelStoreOwner,
                   widgetInfo: DashboardWidgetInfo
) : SectorViewWidget(context, widgetInfo) {

  /**
   * Assigned only in onCreateView, so reading leftType, centerType or rightType before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var alertViewModel: AlertsWidgetViewModel

  override val leftType: OrderEventTypeEnum
    get() = alertViewModel.leftType

  override val leftColorStateList: ColorStateList
    get() = context.resources.getColorStateList(R.color.green_selector, context.theme)

  override val centerType: OrderEventTypeEnum
    get() = alertViewModel.centerType

  override val centerColorStateList: ColorStateList
    get() = context.resources.getColorStateList(R.color.yellow_selector, context.theme)

  override val rightType: OrderEventTypeEnum
    get() = alertViewModel.rightType

  override val rightColorStateList: ColorStateList
    get() = context.resources.getColorStateList(R.color.red_selector, context.theme)

  /**
   * Only the exact value "theme.white" gets the first palette, and every other theme value falls
   * to the else branch. Both palettes list green, orange and red, in the same order as the left,
   * center and right selectors.
   */
  override val sectorsColors: IntArray
    get() = when (ThemeManager.getSelectedThemeValue()) {
      "theme.white" -> {
        intArrayOf(
            ContextCompat.getColor(context, R.color.tda_green_24_400),
            ContextCompat.getColor(context, R.color.tda_orange_58_600),
            ContextCompat.getColor(context,R.color.tda_red_41))
      }
      else -> {
        intArrayOf(
            ContextCompat.getColor(context, R.color.tda_green_32),
            ContextCompat.getColor(context, R.color.tda_orange_58_400),
            ContextCompat.getColor(context,R.color.tda_red_60))
      }
    }

  override fun onCreateView(container: ViewGroup?): View {
    val factory = ViewModelProvider.AndroidViewModelFactory(application);
    // The provider is keyed on viewModelStoreOwner, so widgets that share that owner get the same
    // view model instance. The factory passes it the application.
    alertViewModel = ViewModelProvider(viewModelStoreOwner, factory).get(AlertsWidgetViewModel::class.java)
    val view = super.onCreateView(container)
    // The observers follow lifeCycleOwner. A null count makes the !! throw instead of clearing the
    // sector.
    alertViewModel.left.observe(lifeCycleOwner) { setLeftCount(it!!)}
    alertViewModel.center.observe(lifeCycleOwner){ setCenterCount(it!!)}
    alertViewModel.right.observe(lifeCycleOwner){ setRightCount(it!!)}
    // Throws if the base class returned no view.
    return view!!
  }

  override fun onClick() {
    DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ALERTS_HEADER_ACTIVATED)
    application.uiEventBus.publishEvent(ShowAlertsEvent.getInstance())
  }

  override fun onLeftViewClick() {
    // The logged detail is the localized title of the sector's event type, not the page tag.
    DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ALERTS_STATUS_SELECTED, OrderEventTypeHelper.getTitle(context, leftType))
    openAlertsPage("ALERTS_ACTIVE_PAGE")
  }

  override fun onCenterViewClick() {
    DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ALERTS_STATUS_SELECTED, OrderEventTypeHelper.getTitle(context, centerType))
    openAlertsPage("ALERTS_TRIGGERED_PAGE")
  }

  override fun onRightViewClick() {
    DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.ALERTS_STATUS_SELECTED, OrderEventTypeHelper.getTitle(context, rightType))
    openAlertsPage("ALERTS_CANCELED_PAGE")
  }

  /**
   * The tag is placed in a Bundle under the key "PAGE_TAG" and carried inside the published event.
   */
  private fun openAlertsPage(pageTag: String) {
    val args = Bundle().apply {
      putString("PAGE_TAG", pageTag)
    }
    application.uiEventBus.publishEvent(ShowAlertsEvent.getInstance(args))
  }

  override fun onPause() {
    super.onPause()
    // The base class handles pause first, then the view model is told.
    alertViewModel.onPause()
  }

  override fun onResume() {
    super.onResume()
    alertViewModel.onResume()
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    // hideInfo runs after the base class has finished setting up the view.
    hideInfo()
  }
}
