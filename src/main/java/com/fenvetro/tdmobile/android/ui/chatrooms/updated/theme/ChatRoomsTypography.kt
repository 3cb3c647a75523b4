/*
 * Fixed text sizes in sp for the chat rooms title and subtitle.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.sp

@Immutable
object ChatRoomsTypography {
    val titleTextSize = 18.sp
    val subtitleTextSie = 14.sp
}
