/*
 * Adapts ActionableErrorDecorator so that tapping the marked text publishes a ShowWebPageEvent
 * with the URL and title on the UI event bus. The decorate method delegates entirely to the inner
 * decorator.
 */
package com.fenvetro.tdmobile.ordereditor.error

import android.graphics.Color
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.web.ShowWebPageEvent

open class WebActionErrorDecorator(
    private val uiEventBus: UiEventBus,
    actionURL: String,
    actionTitle: String,
    actionColor: Int = Color.TRANSPARENT
) : ErrorDecorator {

    /**
     * The inner decorator is built once per instance, and the lambda captures actionTitle for
     * every tap.
     */
    private val actionableErrorDecorator = ActionableErrorDecorator(
        actionURL = actionURL,
        actionColor = actionColor,
        onAction = { url ->
            val event = ShowWebPageEvent.newInstance(url, actionTitle)
            uiEventBus.publishEvent(event)
        }
    )

    override fun decorate(text: String): CharSequence {
        return actionableErrorDecorator.decorate(text)
    }
}
