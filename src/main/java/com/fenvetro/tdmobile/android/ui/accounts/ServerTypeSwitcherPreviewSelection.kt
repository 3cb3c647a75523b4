/*
 * Platform-type selection callback that ignores the chosen type and does nothing.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tosmobile.api.PlatformTypeEnum

internal object ServerTypeSwitcherPreviewSelection : (PlatformTypeEnum) -> Unit {
    override fun invoke(platformType: PlatformTypeEnum) {
        Unit
    }
}
