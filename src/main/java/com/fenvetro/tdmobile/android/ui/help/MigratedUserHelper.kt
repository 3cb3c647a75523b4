/*
 * Decides whether to show only the push help screen. It returns true only when no notification
 * device is registered, the migration data reports the post-CD1 state, dynamic properties allow
 * push and this is not a first login.
 */
package com.fenvetro.tdmobile.android.ui.help

import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.model.NotificationsModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel

object MigratedUserHelper {
    fun shouldShowPushHelpScreenOnly(authManager: AuthenticationManager, config: Configuration): Boolean {
        // The conditions are checked left to right and stop at the first failure.
        return !isNotificationDeviceRegistered() && authManager.schwabMigrationData.isPostCD1State() && isPushAllowed() && !config.isFirstLogin
    }

    fun isNotificationDeviceRegistered() = NotificationsModel.getInstance().isDeviceRegistered

    fun isPushAllowed() = DynamicPropertiesModel.getInstance().isPushAllowed
}
