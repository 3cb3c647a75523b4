package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.commoninterface.UserSelection

/**
 * Selection with id "Cancel", shown as "Change Users". The id and the display name differ on
 * purpose of matching.
 */
class GeneralAuthCancelSelection : UserSelection {

    private val id = "Cancel"

    private val params = HashMap<String, String>()

    override fun getItemId(): String {
        return id
    }

    override fun getItemName(): String {
        return "Change Users"
    }

    override fun getParams(): HashMap<String, String> = params
}
