/*
 * Supplies the learning-center screen with a media channel source and a styled footer string. The
 * page passed to the constructor decides which channels the source provides when the base class
 * asks for one. getFooterTextMessage builds a Spannable from localized strings. In it, one
 * character is shrunk and raised, and the link text becomes a clickable URL tinted with the
 * theme's link color.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel

import android.app.Application
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.brand.BrandDataProvider
import com.fenvetro.tdmobile.media.MediaChannelsSource
import com.fenvetro.tdmobile.media.MediaChannelsSourceFactory
import com.fenvetro.tdmobile.media.view.MediaChannelsViewModel

class LearningCenterViewModel(
    application: Application,
    private val brandDataProvider: BrandDataProvider,
    private val learningCenterPage: LearningCenterPage
) : MediaChannelsViewModel(application) {

    override fun buildMediaChannelsSource(): MediaChannelsSource {
        val factory = MediaChannelsSourceFactory(tdApplication)
        // Only HELP_VIDEOS selects help channels; every other page value falls through to the
        // trader-education channels.
        return if (learningCenterPage == LearningCenterPage.HELP_VIDEOS) {
            factory.getHelpChannelsSource()
        } else {
            factory.getTraderEducationChannelsSource()
        }
    }

    fun getFooterTextMessage(stylableContext: Context): Spannable {
        // Resolves the linkColor theme attribute to a color resource through ThemeManager, then
        // reads that color, so the given context must carry a theme that defines the attribute.
        val color = stylableContext.resources.getColor(
            ThemeManager.getRes(stylableContext, R.attr.linkColor)
        )
        val learningCenterLink: String = brandDataProvider.localizedLearningCenterLink

        val registered: String = getString(R.string.help_learning_footer_registered)
        val linkText: String = getString(R.string.help_learning_footer_link_text)
        val footer: String = stylableContext.getString(R.string.help_learning_footer_pattern, registered, linkText)

        // Positions are searched after formatting, so the spans follow wherever the localized
        // pattern places each piece; indexOf takes the first occurrence.
        val registeredStartIndex = footer.indexOf(registered)
        val linkTextStartIndex = footer.indexOf(linkText)

        val commentSpannable = SpannableString(footer)
        // Only the first character of the registered string is shrunk to 75% and superscripted;
        // for example, if it starts at index 10, both spans cover 10 to 11.
        commentSpannable.setSpan(
            RelativeSizeSpan(0.75f),
            registeredStartIndex,
            registeredStartIndex + 1,
            0
        )
        commentSpannable.setSpan(SuperscriptSpan(), registeredStartIndex, registeredStartIndex + 1, 0)
        // The anonymous URLSpan keeps URLSpan's click behavior but replaces its drawing, so the
        // link text takes the color captured above and has no underline.
        commentSpannable.setSpan(object : URLSpan(learningCenterLink) {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false // remove default underline style
            }
        }, linkTextStartIndex, linkTextStartIndex + linkText.length, 0)

        return commentSpannable
    }
}
