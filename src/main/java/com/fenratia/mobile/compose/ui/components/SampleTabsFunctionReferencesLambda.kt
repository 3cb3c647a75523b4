package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

internal object SampleTabsFunctionReferencesLambda {
    @JvmStatic
    private fun onFooClick() {
    }

    @JvmStatic
    private fun onBarClick() {
    }

    @JvmStatic
    private fun onBazClick() {
    }

    @JvmStatic
    @Composable
    fun `content`() {
        // These are the same tabs as SampleTabsLambda, with handlers passed as function references
        // instead of wrapping lambdas. The selected flags are fixed, so clicks never move the
        // selection.
        SchwabUI.tabs.Tab("foo", true, ::onFooClick)
        SchwabUI.tabs.Tab("bar", false, ::onBarClick)
        SchwabUI.tabs.Tab("baz", false, ::onBazClick)
    }
}
