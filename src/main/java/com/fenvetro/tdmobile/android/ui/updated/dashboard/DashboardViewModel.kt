/*
 * Exposes two LiveData streams for the dashboard: the selected account's title and the list of
 * visible widget infos. Each stream listens to its model only while it has active observers,
 * attaching a listener in onActive and removing it in onInactive. When the dashboard model reports
 * a change, loadWidgets reloads it and republishes the visible widgets in index order.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel
import com.fenvetro.tdmobile.android.model.selectedAccountTO
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardModel
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.model.NewDashboardWidgetUtils
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.utils.api.buildTitle

class DashboardViewModel(app: Application) : MvvmViewModel(app as TDApplication) {
    val accountLiveData: LiveData<String?> = AccountLiveData()
    val dashboardWidgetsLiveData: LiveData<List<DashboardWidgetInfo>> = DashboardModelLiveData()

    /**
     * Kept as a field so the same listener instance is attached and detached by
     * DashboardModelLiveData.
     */
    val dashboardModelListener = DashboardModel.Listener {
        onDashboardModelChanged()
    }

    private val dashboardModel =
        DashboardModel(NewDashboardWidgetUtils.getWidgetInfos(getApplication()), true)

    private fun onDashboardModelChanged() {
        loadWidgets()
    }

    /**
     * Publishes one entry per visible index, so a visibleCount of 3 yields widgets 0, 1 and 2 in
     * order, and a count of 0 yields an empty list; the cast holds because the property is created
     * as DashboardModelLiveData.
     */
    fun loadWidgets() {
        dashboardModel.load(false)
        (dashboardWidgetsLiveData as DashboardModelLiveData).value =
            (0 until dashboardModel.visibleCount).map {
                dashboardModel.getVisibleWidgetInfo(it)
            }
    }

    inner class DashboardModelLiveData : MutableLiveData<List<DashboardWidgetInfo>>() {
        override fun onActive() {
            dashboardModel.setListener(dashboardModelListener)
        }

        override fun onInactive() {
            dashboardModel.setListener(null)
        }
    }

    inner class AccountLiveData : MutableLiveData<String?>() {

        private val authenticatedAccountModel = AuthenticatedAccountModel()

        private val authenticatedAccountListener =
            object : AuthenticatedAccountModel.AuthenticatedAccountListener {
                // Initial updates are ignored, so the title stays unset until the first onUpdate.
                override fun onInitialUpdate() {}

                override fun onUpdate() {
                    // Becomes null when no account is selected.
                    value = AccountsModel.getInstance().selectedAccountTO()?.buildTitle()
                }
            }

        override fun onActive() {
            authenticatedAccountModel.register(authenticatedAccountListener)
        }

        override fun onInactive() {
            authenticatedAccountModel.unregister(authenticatedAccountListener)
        }
    }
}
