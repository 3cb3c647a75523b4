/*
 * User selection with the fixed item id Cancel, the display name Change Users, and empty params.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.UserSelection

class GeneralAuthCancelSelection : UserSelection {

    private val id = "Cancel"

    override val params = HashMap<String, String>()

    override val itemId: String get() {
        return id
    }

    override val itemName: String get() {
        return "Change Users"
    }

}
