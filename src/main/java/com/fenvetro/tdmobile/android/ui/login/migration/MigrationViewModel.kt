/*
 * Exposes isSignOnScreen, which is true when the authentication manager's migration state is
 * NORMAL_LOGIN. The value is computed once, when the view model is created.
 */
package com.fenvetro.tdmobile.android.ui.login.migration

import android.app.Application
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tosmobile.api.MigrationStateEnum

class MigrationViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    val tdaApp = getApplication<Application>() as TDApplication
    val isSignOnScreen =
        tdaApp.authenticationManager.schwabMigrationData.migrationState == MigrationStateEnum.NORMAL_LOGIN
}
