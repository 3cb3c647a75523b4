/*
 * Pairs a view with the padding data that belongs to it.
 */
package com.fenvetro.tdmobile.helpAssistance.items

import android.view.View

class HelpAssistanceViewData(
    var view: View,
    val padding: HelpAssistancePaddingData
)
