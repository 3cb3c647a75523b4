/*
 * Sets up the shared three-slot order counter for alerts. The left, center and right counts follow
 * the active, triggered and canceled event models.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.orders.model

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.fenvetro.tosmobile.api.OrderEventTypeEnum

@StabilityInferred(parameters = 1)
class AlertsWidgetViewModel(app: Application) : BaseOrdersWidgetViewModel(app) {
    override val leftType: OrderEventTypeEnum get() = OrderEventTypeEnum.ACTIVE
    override val centerType: OrderEventTypeEnum get() = OrderEventTypeEnum.TRIGGERED
    override val rightType: OrderEventTypeEnum get() = OrderEventTypeEnum.CANCELED
}
