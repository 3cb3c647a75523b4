/*
 * Drives a two-button bar for an order entry screen, with one primary and one secondary button.
 * initButtons styles both buttons and attaches the click listener. updateButtons enables the
 * primary button from the context's validator. destroyButtons detaches the listener. Each click
 * goes by button id through the open onButtonClicked to the actions helper, and the helper's
 * result is returned to the bar.
 */
package com.fenvetro.tdmobile.ordereditor.buttons

import android.content.Context
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.BarButton
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.BarButtonClickListener
import com.fenvetro.tdmobile.android.ui.widget.twobuttons.DoubleButtonBar
import com.fenvetro.tdmobile.ordereditor.EntryContext

/**
 * A generic implementation of the [EntryButtonsHolder] which uses a [DoubleButtonBar] as the view
 * showing entry buttons.
 *
 * One of the buttons is assumed primary, the other - secondary.
 *
 * [C] is the type of the context being hosted by the holder.
 *
 * @see DoubleButtonBar
 */
open class DoubleButtonBarHolder<C: EntryContext>(
    rootView: View,
    override val actionsHelper: EntryActionsHelper
) : EntryButtonsHolder<C> {

    val buttonBar = DoubleButtonBar(rootView.findViewById(R.id.two_buttons))
    val context: Context = rootView.context
    val application: TDApplication = TDApplication.get(context)
    /**
     * Checked once at construction; isTablet returns this cached value.
     */
    private val tablet = UiUtils.isTablet(context)

    /**
     * Forwards clicks through the open onButtonClicked so subclasses can intercept them, and
     * passes its Boolean back to the bar.
     */
    private val buttonClickListener = object : BarButtonClickListener {
        override fun onBarButtonClicked(barButton: BarButton): Boolean {
            return onButtonClicked(barButton.id)
        }
    }

    open fun onButtonClicked(buttonId: Int): Boolean {
        return actionsHelper.executeEntryAction(buttonId)
    }

    fun isTablet(): Boolean = tablet

    /**
     * Clicks reach this holder only after this call, because the listener is attached here; this
     * base class ignores entryContext.
     */
    override fun initButtons(entryContext: C) {
        buttonBar.barButtonClickListener = buttonClickListener
        buttonBar.primaryButton.style.textStyleId = R.style.PrimaryButtonText
        buttonBar.secondaryButton.style.textStyleId = R.style.SecondaryButtonText
        buttonBar.secondaryButton.style.backgroundId = R.drawable.btn_secondary
    }

    /**
     * Each update recomputes the primary button's enabled state from the validator; the secondary
     * button is never touched here.
     */
    override fun updateButtons(entryContext: C) {
        val order = entryContext
        buttonBar.primaryButton.enabled = order.validator.isValid
    }

    override fun setButtonsVisible(visible: Boolean, animated: Boolean) {
        buttonBar.setVisible(visible, animated)
    }

    /**
     * Clearing the listener drops the bar's reference to the anonymous listener and, through it,
     * to this holder.
     */
    override fun destroyButtons() {
        buttonBar.barButtonClickListener = null
    }
}
