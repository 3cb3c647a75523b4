/*
 * Adds only a fixed screen name string to GenericFragment.
 */
package com.fenratia.thinkorswim.performance.ui

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment

class PerformanceDiagnosticsFragment : GenericFragment() {
    override fun getScreenName(): String
        = "PerformanceDiagnostics"
}
