/*
 * Three plain constants, with no fields, naming playback sources.
 */
package com.fenvetro.tdmobile.media

enum class PlaybackSource {
    TRADER_TV,
    INVEST_TOOLS,
    CHATS;
}
