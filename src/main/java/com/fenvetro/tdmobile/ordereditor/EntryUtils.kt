/*
 * Picks the submit button background drawable from the account type, the alert flag, the buy side
 * and the color-inversion setting.
 */
package com.fenvetro.tdmobile.ordereditor

import androidx.annotation.DrawableRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import kotlin.jvm.JvmStatic

class EntryUtils {
    companion object {
        @JvmStatic
        @DrawableRes
        fun getSubmitButtonBackground(application: TDApplication, buy: Boolean, createAlert: Boolean = false): Int {
            val liveAccount: Boolean = application.isLiveAccount
            val baseColorInverted: Boolean = UiUtils.isColorsInverted(application)
            // A non-live account always gets the plain primary drawable, even when createAlert is
            // true.
            return if (!liveAccount) {
                R.drawable.btn_primary
            } else if (createAlert) {
                R.drawable.btn_primary_create_alert
            } else if (baseColorInverted && buy || !baseColorInverted && !buy) {
                R.drawable.btn_primary_sell
            } else {
                R.drawable.btn_primary_buy
            }
        }
    }
}
