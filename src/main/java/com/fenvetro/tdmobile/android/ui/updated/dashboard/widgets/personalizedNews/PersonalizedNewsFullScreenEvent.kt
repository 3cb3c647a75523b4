/*
 * Builds the UI event that opens the personalized news full-screen fragment for a given page and
 * sort option.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

@StabilityInferred(parameters = 1)
class PersonalizedNewsFullScreenEvent(
    type: UiEventType,
    fragmentClass: Class<out Fragment>,
    backStackName: String,
    arguments: Bundle
) : ShowFragmentEvent(type, fragmentClass, backStackName, arguments) {

    companion object {

        /**
         * Uses the fragment's simple class name as the back stack name. On tablets it asks for the
         * fragment to be shown inside a dialog; elsewhere the flag is set to false.
         */
        fun newInstance(
            context: Context,
            page: NewsPage,
            sorting: SortOption
        ): PersonalizedNewsFullScreenEvent = PersonalizedNewsFullScreenEvent(
            type = UiEventType.SHOW_FRAGMENT,
            fragmentClass = PersonalizedNewsFullScreenFragment::class.java,
            backStackName = PersonalizedNewsFullScreenFragment::class.java.simpleName,
            arguments = createArguments(page, sorting)
        ).also { event ->
            event.setShowInsideDialog(UiUtils.isTablet(context))
        }

        /**
         * The fragment must read its arguments back under the same "page" and "sorting" keys. Both
         * values go in through putSerializable, so NewsPage and SortOption must be Serializable.
         */
        private fun createArguments(page: NewsPage, sorting: SortOption): Bundle =
            Bundle().also { bundle ->
                bundle.putSerializable("page", page)
                bundle.putSerializable("sorting", sorting)
            }
    }
}
