/*
 * Shared string constants for third-party journal screens: tags for header, banner, screen and
 * continue views, a data key, and a bullet character.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.utils

object ThirdPartyConstants {
    const val TAG_HEADER_SECTION = "header_section"
    const val TAG_HEADER_SECTION_TEXT = "header_section_text"
    const val TAG_SCREEN = "form_screen"
    const val TAG_BANNER_MESSAGE = "BANNER_MESSAGE"
    const val TAG_BANNER_MESSAGE_TEXT = "BANNER_MESSAGE_ERROR_TEXT"
    const val TAG_CONTINUE = "CONTINUE"
    const val THIRD_PARTY_DATA = "third_party_data"
    const val BULLET ="\u2022"
}
