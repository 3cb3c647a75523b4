/*
 * Builds a dismissible banner whose text ends in a tappable phrase that opens the migration
 * screen. All state lives in the shared migration helper: the constructor reads the pre-CD1 and
 * banner-shown flags to pick visibility. Tapping the phrase and pressing the close button both go
 * through hideBanner, which records the banner as shown before hiding it.
 */
package com.fenvetro.tdmobile.android.ui.positions

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.SchwabMigrationBannerBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity

class SchwabMigrationBanner(
    val binding: SchwabMigrationBannerBinding,
    val activity: GenericActivity
) {
    private val migrationHelper = activity.tdApplication.schwabMigrationHelper

    init {
        val bannerTextTemplate = activity.getString(R.string.schwab_migration_banner_text)
        val cd1Date = String.format(bannerTextTemplate, migrationHelper.cd1DateLabel)
        val schwabCredentials = activity.getString(R.string.schwab_credentials)
        val spannable = SpannableString("$cd1Date $schwabCredentials ")
        // The span starts just past the space after the formatted date and stops before the
        // trailing space, so only the credentials text is clickable; for example, date text "Ab"
        // and credentials "Cd" give "Ab Cd " (length 6) and a span from 3 to 5.
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                migrationHelper.showMigrationScreen(activity = activity)
                hideBanner()
            }
        }, cd1Date.length + 1, spannable.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        with(binding.bannerText) {
            text = spannable
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
        binding.bannerCloseButton.setOnClickListener { v -> hideBanner() }
        binding.schwabMigrationBanner.visibility =
            if (isPreCd1Period && !isMigrationBannerShown) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Because the flag is set in the helper first, a banner built later takes the GONE branch of
     * the init check while the helper still reports the banner as shown.
     */
    fun hideBanner() {
        markMigrationBannerShown()
        binding.schwabMigrationBanner.visibility = View.GONE
    }

    private val isMigrationBannerShown: Boolean
        get() = migrationHelper.isMigrationBannerShown()

    private val isPreCd1Period: Boolean
        get() = migrationHelper.isPreCD1Period()

    private fun markMigrationBannerShown() = migrationHelper.setMigrationBannerShown()
}
