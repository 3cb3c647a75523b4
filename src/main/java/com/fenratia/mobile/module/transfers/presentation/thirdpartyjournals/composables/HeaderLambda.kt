/*
 * Renders the header section as a lazy-list item and does not read the item scope argument.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object HeaderLambda {


    @Composable
    fun drawHeader(itemScope: LazyItemScope) {
        HeaderSection()
    }

}
