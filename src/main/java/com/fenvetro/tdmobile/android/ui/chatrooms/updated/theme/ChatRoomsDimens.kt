/*
 * Supplies fixed scalable-pixel text sizes for chat room titles and subtitles.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.theme

import androidx.compose.ui.unit.sp

/**
 * Holds chat specific dimensions.
 */
object ChatRoomsDimens {
    val titleTextSize = 18.sp
    val subtitleTextSie = 14.sp
}
