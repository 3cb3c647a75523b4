/*
 * Looks up chart text in the app's string resources by resource name. getIdentifier returns 0 for
 * an unknown name, and getString then throws NotFoundException. That case, or an empty string,
 * falls back to defaultValue.
 */
package com.fenvetro.tdmobile.android.chart

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.fenvetro.dxmobchart.model.localization.ChartLocalize

class ChartLocalizeImpl(private val context: Context): ChartLocalize {

    override fun getString(resourceKey: String, defaultValue: String): String {
        val resId = context.resources.getIdentifier(resourceKey, "string", context.packageName)
        val string = try {
            context.getString(resId)
        } catch (e: Resources.NotFoundException ) {
            defaultValue
        }
        return if (!TextUtils.isEmpty(string)) {
            string
        } else {
            defaultValue
        }
    }
}
