/*
 * Help page that shows a light and a dark theme button and switches the app theme when the user
 * taps the one that is not active. bind attaches the view binding, marks the active button and
 * installs a click listener on each button; unbind drops the binding. A tap stores the new theme,
 * reports it to clickstream, sets the matching LMS theme code, refreshes the buttons and then
 * calls onThemeChanged.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.view.View
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.HelpLookAndFeelPageBinding
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.LMSUtils
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.dagger.DI

class LookAndFeelPage(val onThemeChanged: () -> Unit) :
    HelpPage(
        titleId = R.string.help_look_and_feel_title,
        subTitleId = R.string.help_look_and_feel_subtitle,
        layoutId = R.layout.help_look_and_feel_page
    ) {

    /**
     * Non-null only between bind and unbind; every use goes through ?. so a call made after
     * unbind, such as updateThemeButtons, does nothing.
     */
    private var binding: HelpLookAndFeelPageBinding? = null

    override fun bind(pageView: View) {
        super.bind(pageView)
        binding = HelpLookAndFeelPageBinding.bind(pageView)
        // Runs before the listeners are attached, so the buttons show the stored theme as soon as
        // the page is bound.
        updateThemeButtons()
        binding?.apply {
            lightThemeButton.setOnClickListener(ThemeClickListener(true))
            darkThemeButton.setOnClickListener(ThemeClickListener(false))
        }
    }

    override fun unbind() {
        super.unbind()
        binding = null
    }

    /**
     * lightTheme is true for the light button and false for the dark one, and it is the theme that
     * a tap asks for.
     */
    inner class ThemeClickListener(val lightTheme: Boolean) : View.OnClickListener {
        override fun onClick(view: View) {
            val context = view.context
            val lightEnabled = ThemeManager.isLightThemeEnabled(context)
            // Only react when the chosen theme differs from the current one
            if (lightEnabled xor lightTheme) {
                ThemeManager.setTheme(
                    context,
                    if (lightTheme) context.getString(R.string.theme_light_value) else context.getString(R.string.theme_dark_value)
                )
                DI.appComponent.clickstreamReporter.trackTheme(lightTheme)
                // LMS theme codes: 1 for light, 2 for dark
                if (ThemeManager.isLightThemeEnabled(context)) {
                    LMSUtils.setLMSTheme(1)
                } else {
                    LMSUtils.setLMSTheme(2)
                }
                updateThemeButtons()
                // Called last, after the stored theme and the button states are already updated.
                onThemeChanged()
            }
        }
    }

    fun updateThemeButtons() {
        binding?.apply {
            val lightEnabled = ThemeManager.isLightThemeEnabled(lightThemeButton.context)
            lightThemeButton.isSelected = lightEnabled
            darkThemeButton.isSelected = !lightEnabled
        }
    }
}
