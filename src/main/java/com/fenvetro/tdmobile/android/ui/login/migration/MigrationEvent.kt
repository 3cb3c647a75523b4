/*
 * Carries a migration page URL, an optional title and an access token as a UiEvent whose type
 * getType reports back.
 */
package com.fenvetro.tdmobile.android.ui.login.migration

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType

class MigrationEvent(
    var migrationUrl: String,
    var title: String?,
    var accessToken: String,
    var uiEventType: UiEventType,
) : UiEvent {

    constructor(uiEventType: UiEventType) : this("", "", "", uiEventType)

    override fun getType(): UiEventType = uiEventType
}
