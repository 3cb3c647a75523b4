/*
 * Exposes a vertical arrangement from TopWithFooterArrangement as an Arrangement extension
 * property.
 */
package com.fenratia.mobile.compose.ui.util

import androidx.compose.foundation.layout.Arrangement
import unnamed.TopWithFooterArrangement

val Arrangement.topWithFooter: Arrangement.Vertical
    get() = TopWithFooterArrangement.arrangement
