/*
 * Keeps a nullable root side menu item in an Android view model, so it outlives configuration
 * changes.
 */
package com.fenvetro.tdmobile.quotes.tablet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem

class TabletQuoteDetailsViewModel(
    app: Application
): AndroidViewModel(app) {

    var rootSideMenuItem: SideMenuItem? = null

}
