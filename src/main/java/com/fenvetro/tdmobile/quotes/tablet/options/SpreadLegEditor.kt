/*
 * Shows a numpad overlay for editing one spread leg's quantity, with the leg's rect set as the
 * window of a TransparentWindowDrawable background. showLegEditor waits until the leg is laid out,
 * then builds a SpinnerNumpad bound to the quantity holder and shows the inner Overlay, which can
 * slide the numpad up from below. The editor closes on numpad submit, on closeLegEditor, or on a
 * touch outside the leg's rect, and each of these paths informs the listener through
 * notifyEditorClosed.
 */
package com.fenvetro.tdmobile.quotes.tablet.options

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.graphics.TransparentWindowDrawable
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

open class SpreadLegEditor(view: View, overlayViewId: Int) : SpreadLegEditorController {
    /**
     * Uses the default overlay id from resources.
     */
    constructor(view: View): this(view, R.id.leg_editor_overlay)

    protected val overlay: Overlay
    protected val numpadView : ViewGroup

    private var spinnerNumpad: SpinnerNumpad? = null

    /**
     * The overlay view must contain a view with the numpad id that is a ViewGroup, or the cast
     * throws. The numpad gets the theme's window background.
     */
    init {
        val overlayView = view.findViewById<View>(overlayViewId)
        numpadView = overlayView.findViewById<View>(R.id.numpad) as ViewGroup
        numpadView.background = UiUtils.getAttrDrawable(view.context, android.R.attr.windowBackground)
        overlay = Overlay(overlayView, numpadView)
    }

    /**
     * Holds the shown state, the masked leg view and its rect. The overlay view's touch listener
     * reads these three fields to decide whether a touch closes the editor.
     */
    protected inner class Overlay(val overlayView: View, val bottomView: View) : View.OnTouchListener {
        private val windowDrawable: TransparentWindowDrawable
        private val numpadHeight: Int
        private val shortDuration: Long

        private var isShown: Boolean = false
        private var maskView: View? = null
        private var hitRect: Rect? = null

        init {
            windowDrawable = TransparentWindowDrawable(overlayView)
            overlayView.setOnTouchListener(this)
            overlayView.background = windowDrawable
            val resources = overlayView.resources
            numpadHeight = resources.getDimensionPixelSize(R.dimen.numpad_height)
            shortDuration = AnimationFactory.getShortDuration(overlayView.context).toLong()
        }

        /**
         * Showing again for the leg that is already masked does nothing, while a different leg
         * moves the rect without hiding first.
         */
        fun show(maskView: View, animated: Boolean) {
            if (!isMasking(maskView)) {
                isShown = true
                this.maskView = maskView
                // The rect is kept so that onTouch can test each touch point against it.
                val rect = UiUtils.getHitRect(maskView, overlayView)
                hitRect = rect
                windowDrawable.setWindowRect(rect)
                if (animated) {
                    UiUtils.showAnimated(overlayView, shortDuration)
                    // Moves the numpad from one numpad height of offset up to zero, its resting
                    // place.
                    animateTranslation(numpadHeight, 0)
                } else {
                    UiUtils.show(overlayView)
                }
            }
        }

        /**
         * Clearing the masked view makes isMasking return false. With the rect null, touches are
         * still consumed but no longer close anything.
         */
        fun hide(animated: Boolean) {
            if (isShown) {
                isShown = false
                maskView = null
                hitRect = null
                if (animated) {
                    UiUtils.hideAnimated(overlayView, shortDuration)
                    animateTranslation(0, numpadHeight)
                } else {
                    UiUtils.hide(overlayView)
                }
            }
        }

        fun isMasking(maskView: View): Boolean {
            return isShown && this.maskView == maskView
        }

        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            // Any touch outside the masked leg, or any touch when no rect is set, is consumed; it
            // closes the editor only while it is shown.
            if (hitRect?.contains(event!!.x.toInt(), event.y.toInt()) != true) {
                if (isShown) {
                    hide(true)
                    QuoteDetailsHelpAssistance.instance.customLegsEditorHide(true)
                    notifyEditorClosed()
                }
                return true
            }

            return false // allow user interaction with chain view
        }

        fun animateTranslation(startTranslation: Int, endTranslation: Int) {
            // Cancelling first stops a running show or hide animation, so it cannot overwrite the
            // new start offset.
            bottomView.animate().cancel()
            bottomView.translationY = startTranslation.toFloat()
            bottomView.animate()
                .translationY(endTranslation.toFloat())
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(shortDuration)
                .start()
        }
    }

    private fun notifyEditorClosed() {
        editorListener?.onEditorClose()
    }
    
    private var editorListener: SpreadLegEditorController.SpreadLegEditorListener? = null

    /**
     * Drops the numpad and notifies the listener even when the overlay was already hidden.
     */
    override fun closeLegEditor(animated: Boolean) {
        spinnerNumpad = null
        overlay.hide(animated)
        QuoteDetailsHelpAssistance.instance.customLegsEditorHide(animated)
        notifyEditorClosed()
    }

    /**
     * True only while the overlay is shown and is masking this exact leg view.
     */
    override fun isSpreadLegEditorVisible(legView: View): Boolean {
        return overlay.isMasking(legView)
    }

    override fun setSpreadLegEditorListener(spreadLegEditorListener: SpreadLegEditorController.SpreadLegEditorListener?) {
        editorListener = spreadLegEditorListener
    }

    /**
     * Runs at once only when the leg is laid out, attached and parented, since the hit rect
     * depends on its position. Otherwise the show waits for the next layout pass.
     */
    override fun showLegEditor(legView: View, quantityHolder: EditableSpinnerHolder<Int>, animated: Boolean) {
        val showNow = Runnable { showLegEditorNow(animated, quantityHolder, this@SpreadLegEditor, legView) }
        if (legView.isLaidOut && legView.isAttachedToWindow && legView.parent != null) showNow.run()
        else UiUtils.executeOnLayout(legView, showNow)
    }

    /**
     * Each edit and each sign toggle reports the holder's current value to clickstream analytics.
     * Submit closes the editor with animation.
     */
    private fun showLegEditorNow(animated: Boolean, quantityHolder: EditableSpinnerHolder<Int>, editor: SpreadLegEditor, legView: View) {
        QuoteDetailsHelpAssistance.instance.customLegsEditorShown(animated)
        val adapter = quantityHolder.createPhoneNumpadAdapter(null, null)
        editor.spinnerNumpad = SpinnerNumpad(editor.numpadView, adapter, quantityHolder,
            object : BaseNumpad.SimpleNumpadListener() {
                override fun onEdit(value: String?) {
                    DI.getAppComponent().clickstreamReporter.buttonTapped(
                        AnalyticsTapEvent.UPDATED_QUANTITY_FOR_OPTION,
                        quantityHolder.value
                    )
                }

                override fun onSign() {
                    DI.getAppComponent().clickstreamReporter.buttonTapped(
                        AnalyticsTapEvent.PLUS_MINUS_CHANGED_FOR_OPTION,
                        quantityHolder.value
                    )
                }

                override fun onSubmit() {
                    editor.closeLegEditor(true)
                }
            })
        // The overlay is shown after the numpad is built, so a leg that is already masked keeps
        // its overlay but gets a fresh numpad.
        editor.overlay.show(legView, animated)
    }

}
