/*
 * Phone variant of SpreadLegEditor that delays showing the leg editor until the quote summary has
 * collapsed or settled and the leg row is on screen. showLegEditor builds a chain of steps: an
 * optional wait, then scrollToLegThenRun, then the base class show. Each delayed step is posted on
 * briefSummaryView. pendingShowRunnable holds the step currently queued so that closeLegEditor can
 * cancel it. The caller must set optionsListView for scrolling to happen; while it is null, the
 * editor is shown without scrolling.
 */
package com.fenvetro.tdmobile.quotes.options

import android.view.View
import android.widget.ListView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.transition.SummaryBriefBehaviour
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditor

class PhoneSpreadLegEditor(
    view: View,
    briefSummaryView: View,
    summaryHolder: QuoteSummaryHolder,
    overlayViewId: Int
) : SpreadLegEditor(view, overlayViewId) {

    constructor(view: View, summaryContainer: View, quoteSummaryHolder: QuoteSummaryHolder) :
        this(view, summaryContainer, quoteSummaryHolder, R.id.leg_editor_overlay)

    private val collapseDelayMs: Long = 350L
    private val transitionDelayMs: Long = 200L
    private val scrollDelayMs: Long = 200L
    private val briefSummaryView: View
    private val summaryHolder: QuoteSummaryHolder
    private var pendingShowRunnable: Runnable? = null
    var optionsListView: ListView? = null

    init {
        this.briefSummaryView = briefSummaryView
        this.summaryHolder = summaryHolder
    }

    override fun showLegEditor(legView: View, quantityHolder: EditableSpinnerHolder<Int>, animated: Boolean) {
        val deferredShow = Runnable { this.showLegEditorDeferred(legView, quantityHolder, animated) }
        val scrollAndShow = Runnable { this.scrollToLegThenRun(legView, deferredShow) }
        // Recorded so that closeLegEditor can cancel this step; scrollToLegThenRun replaces it
        // with the final step when it posts that step.
        pendingShowRunnable = scrollAndShow

        // Wait for the summary to collapse or finish its transition before showing the editor
        when {
            // A true return from collapseQuoteSummary means a collapse is under way, so the chain
            // waits 350 ms before it starts.
            summaryHolder.collapseQuoteSummary(true) -> {
                briefSummaryView.postDelayed(scrollAndShow, collapseDelayMs)
            }

            // The summary is partway through its transition, so the chain waits 200 ms.
            !isBriefSummaryInTerminalState -> {
                briefSummaryView.postDelayed(scrollAndShow, transitionDelayMs)
            }

            else -> {
                scrollAndShow.run()
            }
        }
    }

    override fun closeLegEditor(animated: Boolean) {
        // Cancels whichever step is still queued; removeCallbacks has no effect on a runnable that
        // is not queued.
        briefSummaryView.removeCallbacks(pendingShowRunnable)
        super.closeLegEditor(animated)
    }

    private fun showLegEditorDeferred(
        legView: View,
        quantityHolder: EditableSpinnerHolder<Int>,
        animated: Boolean
    ) {
        super.showLegEditor(legView, quantityHolder, animated)
    }

    private fun scrollToLegThenRun(legView: View, showRunnable: Runnable) {
        val listView = optionsListView
        // No scroll is needed when the leg is already fully visible, and none is possible without
        // a list, so the editor is shown at once.
        if (UiUtils.isFullyVisible(legView) || listView == null) {
            showRunnable.run()
            return
        }

        // A negative distance scrolls toward the start of the list by one leg height over 200 ms;
        // for example, a leg 120 px tall gives -120.
        listView.smoothScrollBy(-legView.height, scrollDelayMs.toInt())
        pendingShowRunnable = showRunnable
        // Shows the editor after the same 200 ms that the scroll takes.
        briefSummaryView.postDelayed(showRunnable, scrollDelayMs)
    }

    /**
     * True when the brief summary's behaviour sits at either end of its transition (transitionPart
     * is exactly 0 or 1), or when its layout params are not CoordinatorLayout params. For example,
     * a value of 0.4 gives false, and showLegEditor then waits 200 ms.
     */
    val isBriefSummaryInTerminalState: Boolean
        get() {
            var correctState = true
            val params = briefSummaryView.layoutParams
            if (params is CoordinatorLayout.LayoutParams) {
                val behaviour = (params as CoordinatorLayout.LayoutParams).getBehavior() as SummaryBriefBehaviour
                val transitionPart = behaviour.transitionPart
                correctState = transitionPart == 0f || transitionPart == 1f
            }
            return correctState
        }
}
