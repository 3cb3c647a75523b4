/*
 * Emits three tabs in fixed order, each click going through a wrapping lambda to an empty private
 * handler.
 */
package com.fenratia.mobile.compose.ui.components

import androidx.compose.runtime.Composable

internal object SampleTabsLambda {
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
        // The selected flags are constants, so only foo ever shows as selected.
        SchwabUI.tabs.Tab("foo", true, { onFooClick() })
        SchwabUI.tabs.Tab("bar", false, { onBarClick() })
        SchwabUI.tabs.Tab("baz", false, { onBazClick() })
    }
}
