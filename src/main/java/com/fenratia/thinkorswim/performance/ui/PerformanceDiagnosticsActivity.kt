/*
 * Declares a diagnostics activity that adds nothing to GenericSimpleActivity's behaviour.
 */
package com.fenratia.thinkorswim.performance.ui

import com.fenvetro.tdmobile.android.ui.generic.GenericSimpleActivity

class PerformanceDiagnosticsActivity : GenericSimpleActivity()
