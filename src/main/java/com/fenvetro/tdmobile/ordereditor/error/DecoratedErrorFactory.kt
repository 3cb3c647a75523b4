/*
 * Builds the non-tradable-account error as styled text. A web-action decorator gets a link and a
 * colour that both depend on whether the selected account is the view-only blue one, and is then
 * applied to the error string resource.
 */
package com.fenvetro.tdmobile.ordereditor.error

import android.app.Application
import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.brand.BrandDataProvider
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.model.AccountsModel
import javax.inject.Inject

@AppScope
class DecoratedErrorFactory @Inject constructor(
    private val uiEventBus: UiEventBus,
    private val brandDataProvider: BrandDataProvider
) {
    fun newNonTradableAccountWithGreenLinkError(context: Context): CharSequence {
        // The colour is resolved through context.theme, so an Application context is rejected with
        // IllegalArgumentException.
        require(context !is Application) { "Should be styleable Context" }
        val actionTitle = context.getString(R.string.media_learning_center)
        val decorator = WebActionErrorDecorator(
            uiEventBus = uiEventBus,
            actionURL = if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected) {
                brandDataProvider.localizedLearningCenterAccountUnavailableLink
            } else {
                brandDataProvider.localizedLearningCenterLink
            },
            actionTitle = actionTitle,
            actionColor = if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected) {
                context.resources.getColor(R.color.blue_text_dark, context.theme)
            } else {
                context.resources.getColor(R.color.green_text_dark, context.theme)
            }

        )
        // A link appears only if the resource text contains a valid underscore-delimited segment;
        // otherwise the plain text is returned.
        return decorator.decorate(context.getString(R.string.order_editor_account_non_tradable))
    }
}
