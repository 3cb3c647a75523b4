/*
 * Read-only news flags, each read fresh from the DynamicPropertiesModel singleton on every access
 * rather than cached.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard

import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel

object PersonalizedNewsToggle {

    val isIndustryNewsAllowed: Boolean
        get() = DynamicPropertiesModel.getInstance().isIndustryNewsAllowed

    val isNewsDigestAllowed: Boolean
        get() = DynamicPropertiesModel.getInstance().isNewsDigestAllowed
}
