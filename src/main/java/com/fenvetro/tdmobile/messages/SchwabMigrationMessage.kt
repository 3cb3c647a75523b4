/*
 * Notification message whose body and link text are string resources, looked up through the
 * caller's Context on every call, while the date label stays a plain string.
 */
package com.fenvetro.tdmobile.messages

import android.content.Context

import androidx.annotation.StringRes

class SchwabMigrationMessage(
    @StringRes textId: Int,
    @StringRes val contentTextId: Int,
    @StringRes val migrationLinkTextId: Int,
    val cd1DateLabel: String
) :
    NotificationMessage(textId) {

    override fun getContent(context: Context): String {
        return context.getString(contentTextId)
    }

    fun getMigrationLinkText(context: Context): String {
        return context.getString(migrationLinkTextId)
    }
}
