/*
 * Builds and drives the help tour pager. The inner adapter decides once, when it is created, which
 * pages exist, based on device support reported by settingsModeHelper. It then passes the pager's
 * title, layout and bind requests to those pages by index. On each page change the fragment
 * updates the skip and next buttons, and the skip button hands control to the activity's back
 * handling.
 */
package com.fenvetro.tdmobile.android.ui.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.welcomescreen.HelpPagerFragment
import com.fenvetro.tdmobile.biometric.SettingsModeHelper
import com.fenvetro.tdmobile.dagger.DI

import javax.inject.Inject

class HelpFragment : HelpPagerFragment() {

    @Inject
    lateinit var settingsModeHelper: SettingsModeHelper

    private var skipButton: View? = null

    inner class HelpTourAdapter(context: Context?) : HelpPagerAdapter(context) {

        private val pages: MutableList<HelpPage> = ArrayList()

        init {
            // Pages are fixed at construction. With both features supported, the order is
            // notifications, biometrics, look and feel, then in-app help, so the count ranges from
            // 2 to 4.
            addHelpPages()
        }

        private fun addHelpPages() {
            if (settingsModeHelper.isNotificationsSupportedOnDevice()) {
                pages.add(createLmsNotificationsPage())
            }

            if (settingsModeHelper.isBiometricsSupportedOnDevice()) {
                pages.add(BiometricsPage(settingsModeHelper))
            }

            pages.add(
                LookAndFeelPage {
                    // The look-and-feel page's callback recreates the hosting activity.
                    getGenericActivity().recreateAnimated()
                }
            )
            pages.add(InAppHelpPage())
        }

        private fun createLmsNotificationsPage(): HelpPage {
            // requireActivity throws if the fragment is detached, and the cast fails unless the
            // host is a GenericActivity.
            val configuration = (requireActivity() as GenericActivity).tdApplication.configuration

            return LMSNotificationsPage(settingsModeHelper, configuration)
        }

        override fun bindPageView(pageView: View, i: Int) {
            pages[i].bind(pageView)
        }

        override fun getPageTitle(i: Int): String {
            return getString(pages[i].getTitleId())
        }

        override fun getCount(): Int {
            return pages.size
        }

        override fun getPageLayoutId(i: Int): Int {
            return pages[i].getLayoutId()
        }
    }

    override fun createAdapter(): HelpPagerAdapter {
        return HelpTourAdapter(activity)
    }

    override fun getLayoutId(): Int {
        return R.layout.help_fragment
    }

    override fun getScreenName(): String {
        return "Help"
    }

    private fun bindSkipButton(contentView: View) {
        skipButton = contentView.findViewById(R.id.skip)
        skipButton?.setOnClickListener { v: View -> this.onSkipClicked(v) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so settingsModeHelper is set before the base class can create the
        // adapter, whose init reads it; reading an unset lateinit would throw.
        DI.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        v?.let { bindSkipButton(it) }
        return v
    }

    private fun onSkipClicked(v: View) {
        getGenericActivity().onBackPressed()
    }

    override fun onPageSelected(position: Int) {
        // Example with all four pages: position 0 hides skip because it is the notifications page,
        // positions 1 and 2 show skip, and position 3 hides skip and labels the next button done.
        UiUtils.changeVisibility(skipButton, shouldShowSkipButton(position))
        nextButtonView.text = getString(
            if (isLastPageSelected(position)) R.string.done_button else R.string.next_button
        )
    }

    private fun shouldShowSkipButton(position: Int): Boolean {
        val isLastPage = isLastPageSelected(position)
        val title = adapter.getPageTitle(position)
        // The notifications page is recognised by its title text, so changing either title string,
        // or the page's title resource, breaks this check.
        val isLmsNotificationsPage = title == getString(R.string.help_tda_notifications_title) ||
            title == getString(R.string.help_lms_notifications_title)
        return !isLastPage && !isLmsNotificationsPage
    }
}
