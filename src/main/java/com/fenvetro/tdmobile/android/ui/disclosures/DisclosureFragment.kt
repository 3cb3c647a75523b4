/*
 * Shows one disclosure's title, publish date and HTML body, and connects its accept, cancel, close
 * and done controls to analytics events and back navigation. onCreateView reads the arguments
 * before the layout is inflated, so disclosureId and the origin flags are set before initializeUi
 * or the observers call bindDisclosure. bindDisclosure runs again on every disclosure data change,
 * rebinding text and listeners from the view model's lookup. A login disclosure returns the user's
 * choice through a fragment result; other origins accept through the view model's disclosure
 * manager.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import android.os.Bundle
import android.text.Html
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class DisclosureFragment : MvvmFragment<DisclosureViewModel>() {

    /**
     * Set by the app component injection in onCreate; every reporting call uses a safe call, so
     * nothing is sent while this is null.
     */
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    override val viewModel: DisclosureViewModel by viewModels()
    private var disclosureId: Int = 0
    private var messageText: String = ""
    /**
     * Nullable because it is read through a safe call on arguments; the checks compare with ==
     * true, so null behaves like false.
     */
    private var loginDisclosure: Boolean? = false
    private var messagesDisclosure: Boolean? = false
    // The message center "opened" event is reported only once per fragment instance
    private var messageCenterOpenTracked = true
    private var needsAccept: Boolean? = false

    override fun getScreenName(): String = "Disclosure"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the reporter is in place before the base
        // class's onCreate runs.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initializeUi(view: View) {
        // The first bind uses whatever the view model already holds; if that is null, only
        // messageText is shown and the action buttons stay hidden until an observer rebinds.
        bindDisclosure(viewModel.getDisclosure(disclosureId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Bundle.getBoolean yields false for absent keys, so a missing flag selects the settings
        // analytics branch.
        disclosureId = arguments?.getInt("DISCLOSURE_ID")!!
        messageText = arguments?.getString("DISCLOSURE_MESSAGE_TEXT") ?: ""
        loginDisclosure = arguments?.getBoolean("LOGIN_DISCLOSURE")
        messagesDisclosure = arguments?.getBoolean("MESSAGES_DISCLOSURE")
        needsAccept = arguments?.getBoolean("NEEDS_ACCEPT")
        return inflater.inflate(R.layout.disclosure_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        toolbarHolder.hideToolbar()
    }

    fun close(disclosureId: Int) {
        logClose(disclosureId)
        activity?.onBackPressed()
    }

    /**
     * Publishes the choice under the "DISCLOSURE" request key, logs a matching accepted or closed
     * event, then pops the screen.
     */
    fun markDisclosure(disclosureId: Int, accepted: Boolean) {
        setFragmentResult(
            "DISCLOSURE",
            bundleOf("DISCLOSURE_ID" to disclosureId, "DISCLOSURE_ACCEPTED" to accepted)
        )
        if (accepted) {
            logAccept(disclosureId)
        } else {
            logClose(disclosureId)
        }
        activity?.onBackPressed()
    }

    /**
     * Branch order sets precedence: if both flags are true, DISCLOSURE_ACCEPTED is sent, not the
     * message-center event. The title is looked up again and is null when the view model finds no
     * disclosure.
     */
    fun logAccept(disclosureId: Int) {
        when {
            loginDisclosure == true -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_ACCEPTED,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
            messagesDisclosure == true -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_ACCEPTED_MESSAGE_CENTER,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
            else -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_ACCEPTED_SETTINGS,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
        }
    }

    /**
     * Uses the same precedence as logAccept, but with the closed events.
     */
    fun logClose(disclosureId: Int) {
        when {
            loginDisclosure == true -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_DETAILS_CLOSED,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
            messagesDisclosure == true -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_DETAILS_CLOSED_MESSAGE_CENTER,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
            else -> {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.DISCLOSURE_DETAILS_CLOSED_SETTINGS,
                    viewModel.getDisclosure(disclosureId)?.title
                )
            }
        }
    }

    /**
     * Unlike markDisclosure, this records acceptance through the view model's manager and sets no
     * fragment result.
     */
    fun acceptDisclosure(disclosureId: Int) {
        logAccept(disclosureId)
        viewModel.disclosureManager.acceptDisclosure(disclosureId)
        activity?.onBackPressed()
    }

    private fun bindDisclosure(disclosure: DisclosureTO?) {
        // The observer can fire before a view exists; returning early skips binding.
        val view = view ?: return

        view.findViewById<TextView>(R.id.disclosureTitle).text = disclosure?.title
        val date = view.findViewById<TextView>(R.id.disclosureDate)
        // publishingTime is passed to Date as epoch milliseconds; when it is null, the date view
        // keeps its existing text.
        if (disclosure?.publishingTime != null) {
            date.text = SimpleDateFormat("MM/dd/yyyy").format(Date(disclosure.publishingTime!!))
        }
        // Falls back to messageText as unstyled text when there is no disclosure or no body.
        view.findViewById<TextView>(R.id.disclosureContent).text =
            disclosure?.body?.let { body ->
                Html.fromHtml(body)
            } ?: SpannedString(messageText)

        val cancel = view.findViewById<AppCompatButton>(R.id.cancel)

        cancel.setOnClickListener {
            markDisclosure(disclosureId, false)
        }

        val close = view.findViewById<ImageButton>(R.id.closeButton)
        close.setOnClickListener { close(disclosureId) }

        val button = view.findViewById<AppCompatButton>(R.id.accept)
        // Without a disclosure, both action buttons are hidden and only the close button remains.
        if (disclosure == null) {
            button.visibility = View.GONE
            cancel.visibility = View.GONE
        } else {
            button.visibility = View.VISIBLE
            cancel.visibility = View.VISIBLE
        }
        // Login disclosures keep the layout's button label and report the choice through
        // markDisclosure.
        if (loginDisclosure == true) {
            button.setOnClickListener {
                markDisclosure(disclosureId, true)
            }
        } else {
            // Otherwise the view model decides: Accept stores the acceptance; Done only closes,
            // and cancel becomes INVISIBLE, which unlike GONE keeps its space.
            if (viewModel.checkDisclosureNeedsAccept(disclosure)) {
                button.text = getString(R.string.accept)
                button.setOnClickListener {
                    acceptDisclosure(disclosureId)
                }
            } else {
                button.text = getString(R.string.done)
                button.setOnClickListener {
                    close(disclosureId)
                }
                cancel.visibility = View.INVISIBLE
            }
        }
        // Sent on the first bind that finds the disclosure; later rebinds skip it.
        if (messagesDisclosure == true) {
            if (messageCenterOpenTracked) {
                viewModel.getDisclosure(disclosureId)?.let { disclosure ->
                    clickstreamReporter?.buttonTapped(
                        AnalyticsTapEvent.DISCLOSURE_OPENED_MESSAGE_CENTER,
                        disclosure.title
                    )
                    messageCenterOpenTracked = false
                }
            }
        }
    }

    override fun setupObservers() {
        // Each emission ignores its value and looks up disclosureId again; the view lifecycle
        // owner stops the observer when the view is destroyed.
        viewModel.disclosureLiveData.observe(viewLifecycleOwner) {
            val disclosure = viewModel.getDisclosure(disclosureId)
            bindDisclosure(disclosure)
        }
        viewModel.disclosuresLoadingLiveData.observe(viewLifecycleOwner) {
            if (it) showProgress() else hideProgress()
        }
    }
}
