/*
 * Shows up to three HTML-formatted disclosure texts passed in its arguments under the companion
 * keys, sets the action bar title on each resume, and hides any text whose argument is missing or
 * empty. onCreateView inflates the binding that onViewCreated later reads, so that order of calls
 * is required.
 */
package com.fenratia.mobile.components.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.databinding.SchwabUiFragmentDisclosuresFootnotesBinding

class DisclosuresFootnotesFragment : Fragment() {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SchwabUiFragmentDisclosuresFootnotesBinding

    /**
     * These keys are shared with the view holder that builds the argument bundle; changing one on
     * only one side leaves that text hidden.
     */
    companion object {
        const val DISCLOSURES_FOOTNOTES_TITLE_KEY = "DISCLOSURES_FOOTNOTES_TITLE_KEY"
        const val DISCLOSURES_FOOTNOTES_BODY_KEY = "DISCLOSURES_FOOTNOTES_BODY_KEY"
        const val DISCLOSURES_FOOTNOTES_NUMBER_KEY = "DISCLOSURES_FOOTNOTES_NUMBER_KEY"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SchwabUiFragmentDisclosuresFootnotesBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs on every resume, so the title is restored whenever this fragment returns to the front;
     * the host must be an AppCompatActivity or the cast throws ClassCastException.
     */
    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.disclosures_footnotes_label)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleText = binding.balancesDisclosuresFootnotesTitleText
        // A null or empty argument hides the view with GONE so it takes no layout space; for
        // example, a bundle holding only a title shows just the title.
        if (arguments?.getString(DISCLOSURES_FOOTNOTES_TITLE_KEY).isNullOrEmpty()) {
            titleText.visibility = View.GONE
        } else {
            titleText.text = HtmlCompat.fromHtml(
                arguments?.getString(DISCLOSURES_FOOTNOTES_TITLE_KEY) ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            // Makes links in the parsed HTML respond to taps.
            titleText.movementMethod = LinkMovementMethod.getInstance()
        }


        val bodyText = binding.balancesDisclosuresFootnotesBodyText
        if (arguments?.getString(DISCLOSURES_FOOTNOTES_BODY_KEY).isNullOrEmpty()) {
            bodyText.visibility = View.GONE
        } else {
            bodyText.text = HtmlCompat.fromHtml(
                arguments?.getString(DISCLOSURES_FOOTNOTES_BODY_KEY) ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            bodyText.movementMethod = LinkMovementMethod.getInstance()
        }

        val numberText = binding.balancesDisclosuresFootnotesNumberText
        if (arguments?.getString(DISCLOSURES_FOOTNOTES_NUMBER_KEY).isNullOrEmpty()) {
            numberText.visibility = View.GONE
        } else {
            numberText.text = HtmlCompat.fromHtml(
                arguments?.getString(DISCLOSURES_FOOTNOTES_NUMBER_KEY) ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            numberText.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
