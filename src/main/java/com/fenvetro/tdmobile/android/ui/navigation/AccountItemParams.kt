/*
 * Holds per-account flags: view-only status and an OmsEnum, defaulting to false and LEGACY.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tosmobile.api.OmsEnum

data class AccountItemParams(
    val isViewOnly: Boolean = false,
    val oms: OmsEnum = OmsEnum.LEGACY
)
