/*
 * Builds the event that asks the UI to show WebPageFragment, packing the page url, title and
 * subtitle into the fragment's argument Bundle. The getters read them back on the fragment side.
 */
package com.fenvetro.tdmobile.android.ui.web

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

class ShowWebPageEvent private constructor(
    type: UiEventType,
    fragmentClass: Class<out Fragment>,
    backStackName: String,
    arguments: Bundle
) : ShowFragmentEvent(type, fragmentClass, backStackName, arguments) {

    companion object {

        /**
         * The fragment's simple class name is used as the back stack name, and the subtitle
         * defaults to empty.
         */
        @JvmStatic
        fun newInstance(url: String, title: String, subTitle: String = ""): ShowWebPageEvent{
            return ShowWebPageEvent(
                UiEventType.SHOW_FRAGMENT,
                WebPageFragment::class.java,
                WebPageFragment::class.java.simpleName,
                createArguments(
                    url, title, subTitle
                )
            )
        }

        private fun createArguments(
            url: String,
            title: String,
            subTitle: String
        ): Bundle {
            // These keys must match the ones the getters below read.
            return Bundle().apply {
                putString("url", url)
                putString("title", title)
                putString("subtitle", subTitle)
            }
        }

        /**
         * Each getter returns an empty string when the Bundle is null or lacks the key, so callers
         * never get null.
         */
        fun getUrl(arguments: Bundle?): String {
            return arguments?.getString("url", "").orEmpty()
        }

        fun getTitle(arguments: Bundle?): String{
            return arguments?.getString("title", "").orEmpty()
        }

        fun getSubTitle(arguments: Bundle?): String{
            return arguments?.getString("subtitle", "").orEmpty()
        }

    }

}
