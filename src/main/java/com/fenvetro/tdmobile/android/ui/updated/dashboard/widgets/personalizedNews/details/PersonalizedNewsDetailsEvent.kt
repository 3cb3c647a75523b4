/*
 * Builds the event that shows the personalized news details fragment for one news id. getInstance
 * puts the id and data source into the fragment's arguments, gives the event a back stack name
 * unique to each call, and shows it inside a dialog on tablets.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.PersonalizedNewsDetailsViewModel
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

class PersonalizedNewsDetailsEvent(
    type: UiEventType?,
    fragmentClass: Class<out Fragment>?,
    backStackName: String?,
    arguments: Bundle?
) : ShowFragmentEvent(type, fragmentClass, backStackName, arguments) {

    companion object {
        fun getInstance(
            context: Context,
            id: String,
            dataSource: PersonalizedNewsDetailsViewModel.DataSource
        ): PersonalizedNewsDetailsEvent {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putSerializable("dataSource", dataSource)
            // The current milliseconds make each call's key distinct even for the same id: id 42
            // gives "PersonalizedNewsDetailsFragment_42_" followed by the time.
            val key = PersonalizedNewsDetailsFragment::class.java.simpleName + "_" + id + "_" + System.currentTimeMillis()
            val event = PersonalizedNewsDetailsEvent(
                UiEventType.SHOW_FRAGMENT,
                PersonalizedNewsDetailsFragment::class.java,
                key,
                bundle
            )
            // On tablets the fragment is shown in a dialog.
            event.setShowInsideDialog(UiUtils.isTablet(context))
            event.setCheckAlreadyOpened(false)
            return event
        }
    }
}
