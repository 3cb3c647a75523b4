/*
 * Screen showing the steps for closing accounts, plus a contact label that opens a contact web
 * page. onCreateView inflates the layout. initializeUi fills the bullet text from the view model's
 * buildCloseAccountInstructions and wires the label's click to the browser. It registers no
 * observers.
 */
package com.fenvetro.tdmobile.tablet.settings

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment.MvvmFragment
import com.fenvetro.tdmobile.utils.IntentUtils

@StabilityInferred(parameters = 0)
class CloseAccountPreferenceFragment : MvvmFragment<CloseAccountsViewModel>() {
    override val viewModel: CloseAccountsViewModel by viewModels()

    override fun getActionBarTitle(): CharSequence {
        return getString(R.string.close_account_toolbar_title)
    }

    override fun getScreenName(): String {
        return "Close Accounts"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.close_accounts_fragment, container, false)
    }

    override fun initializeUi(view: View) {
        // These casts throw ClassCastException if either id is not a TextView in the layout.
        val contactLabel = view.findViewById<View>(R.id.callSchwab) as TextView
        val bullets = view.findViewById<View>(R.id.bullets) as TextView
        contactLabel.isClickable = true
        // LinkMovementMethod makes link spans inside the label text respond to touches. The click
        // listener below also opens the contact page.
        contactLabel.movementMethod = LinkMovementMethod.getInstance()
        bullets.text = viewModel.buildCloseAccountInstructions()
        contactLabel.setOnClickListener { v: View ->
            openContactUs(
                this,
                v
            )
        }
    }


    override fun setupObservers() {
    }

    private fun openContactUs(fragment: CloseAccountPreferenceFragment, v: View) {
        // Uses the context of the fragment that is passed in. That context is null when the
        // fragment is not attached.
        IntentUtils.openUrl(fragment.context, "https://www.brokerage.example/contact-us")
    }
}
