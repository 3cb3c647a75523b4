/*
 * Builds the dashboard customization screen on the generic visibility editor fragment. It supplies
 * a dashboard model over the widget list as the data source and the dashboard adapter as the list
 * adapter. While the view exists, it listens to the model and redraws the whole list on each
 * change. The listener is attached after the base view is created and cleared before the view is
 * destroyed.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardModel
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.PersistedVisibilityDataSource
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisibilityEditorAdapter
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.visibilityeditor.VisiblityItemsEditorFragment
import com.fenvetro.tdmobile.android.ui.updated.dashboard.model.NewDashboardWidgetUtils

/**
 * Predefined dashboard customization fragment.
 */
class DashboardCustomizationFragment : VisiblityItemsEditorFragment<DashboardWidgetInfo>() {
    override fun createAdapter(): VisibilityEditorAdapter<DashboardWidgetInfo> {
        return DashboardCustomizationAdapter(activity, dataSource)
    }

    /**
     * A new model is built on each call from the widget infos read through the activity.
     */
    override fun createDataSource(args: Bundle?): PersistedVisibilityDataSource<DashboardWidgetInfo> {
        return DashboardModel(NewDashboardWidgetUtils.getWidgetInfos(activity), false)
    }

    override fun getActionBarTitle(): CharSequence {
        return getString(R.string.customize_data_point)
    }

    override fun getScreenName(): String {
        return "Overview editor"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is created first. The listener then goes on the data source held by
        // viewModel, which is cast to DashboardModel, so any other stored type throws here.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        (viewModel.getDataSource(this) as DashboardModel).setListener(
            DashboardModel.Listener { refreshAdapter() })
        return v
    }

    private fun refreshAdapter() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Clearing the listener before teardown stops model changes from calling refreshAdapter once
     * the view is gone.
     */
    override fun onDestroyView() {
        (viewModel.getDataSource(this) as DashboardModel).setListener(null)
        super.onDestroyView()
    }
}
