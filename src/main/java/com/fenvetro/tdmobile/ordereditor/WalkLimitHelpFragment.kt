/*
 * Shows a full-screen walk limit help page. It inflates a fixed layout, hides the toolbar whenever
 * the fragment starts, and makes links inside the help text clickable. A finish icon acts like the
 * back button, and a learn-more text opens an external help page picked by the selected server.
 */
package com.fenvetro.tdmobile.ordereditor

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.utils.IntentUtils

class WalkLimitHelpFragment : GenericFragment() {

    val infoUrlPROD = "https://help.example/manual/order-types/walk-limit"
    val infoUrlQA = "https://help-qa.example/manual/order-types/walk-limit"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.walk_limit_help_view, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart rather than once at creation, so the toolbar is hidden again each time
        // the fragment comes back to the foreground.
        toolbarHolder.hideToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.walk_limit_help_finish).setOnClickListener { this.handleFinishClick(it) }
        // Without LinkMovementMethod, link spans in this text would render but not respond to
        // taps.
        view.findViewById<TextView>(R.id.walk_limit_help_text_view).movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<TextView>(R.id.walk_limit_learn_more_text_view).setOnClickListener { handleLearnMoreClick(it) }
    }

    override fun getScreenName(): String {
        return "Walk Limit Info"
    }

    private fun handleFinishClick(walkLimitFragmentView: View) {
        // activity is null when the fragment is detached; the safe call then makes the tap do
        // nothing.
        activity?.onBackPressed()
    }

    // Opens the help page matching the selected server (production or QA).
    private fun handleLearnMoreClick(walkLimitFragmentView: View) {
        // Only the production flag is checked, so every non-production selection opens the QA
        // page.
        val isOnProdUrl: Boolean = application.serverInfo.selection.isProductionServer
        if (isOnProdUrl) {
            IntentUtils.openUrl(context, infoUrlPROD)
        } else {
            IntentUtils.openUrl(context, infoUrlQA)
        }
    }

}
