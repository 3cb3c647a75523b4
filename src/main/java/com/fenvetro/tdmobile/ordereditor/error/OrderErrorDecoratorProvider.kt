/*
 * Picks an ErrorDecorator for an order error. Text without an underscore always gets the plain
 * decorator. SHOW_URL gets a web link to the message's URL. The non-tradable message with
 * SHOW_LEARNING_CENTER gets a learning-center link chosen by the account selection, and everything
 * else stays plain. No colour is passed, so these links get no colour span.
 */
package com.fenvetro.tdmobile.ordereditor.error

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.brand.BrandDataProvider
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.ordereditor.OrderErrorActionTypeEnum
import com.fenvetro.tdmobile.model.ordereditor.OrderErrorMessage
import javax.inject.Inject

@AppScope
class OrderErrorDecoratorProvider @Inject constructor(
    private val uiEventBus: UiEventBus,
    private val brandDataProvider: BrandDataProvider
) {
    fun getDecorator(context: Context, errorMessage: OrderErrorMessage): ErrorDecorator {
        // A single underscore passes this check, but ActionableErrorDecorator will then leave the
        // text unchanged.
        if (!errorMessage.hasActionMarker)
            return DefaultOrderErrorDecorator()

        val message = errorMessage.text
        val actionType = errorMessage.actionType
        val actionTitle = context.getString(R.string.media_learning_center)


        // SHOW_URL wins regardless of the message text, so it is checked before the message
        // comparison.
        if (actionType == OrderErrorActionTypeEnum.SHOW_URL) {
            // A missing URL becomes an empty string, not null.
            return WebActionErrorDecorator(
                uiEventBus = uiEventBus,
                actionURL = errorMessage.url ?: "",
                actionTitle = actionTitle
            )
        }

        // The message must exactly equal the current localized resource string to match.
        return if (
            message == context.getString(R.string.order_editor_account_non_tradable) &&
            actionType == OrderErrorActionTypeEnum.SHOW_LEARNING_CENTER
        ) {
            WebActionErrorDecorator(
                uiEventBus = uiEventBus,
                actionURL = if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected) {
                    brandDataProvider.localizedLearningCenterAccountUnavailableLink
                } else {
                    brandDataProvider.localizedLearningCenterLink
                },
                actionTitle = actionTitle
            )
        } else {
            DefaultOrderErrorDecorator()
        }
    }

    /**
     * This only checks for a marker; whether the pair is valid is decided later by
     * ActionableErrorDecorator.
     */
    private val OrderErrorMessage.hasActionMarker: Boolean
        get() = text.contains("_")
}
