/*
 * Help tour page with a fixed title, subtitle and layout and no extra behavior.
 */
package com.fenvetro.tdmobile.android.ui.help

import com.fenvetro.tdmobile.android.R

class InAppHelpPage : HelpPage(
    R.string.help_in_app_help_title,
    R.string.help_in_app_help_subtitle,
    R.layout.help_in_app_help_page
)
